// Stands in for the support library's android.support.v7.view.ContextThemeWrapper (named by the served JiaoZi player; see AppCompatActivity).
package android.support.v7.view;

/**
 * Only a no-argument constructor, unlike the library's class, which also takes a context with a
 * theme id or theme.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}

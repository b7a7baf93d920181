// Stands in for the support library's android.support.v7.app.ActionBar (named by the served JiaoZi player; see AppCompatActivity).
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}

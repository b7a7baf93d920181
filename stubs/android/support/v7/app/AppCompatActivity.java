// Stands in for the support library's android.support.v7.app.AppCompatActivity, which the served JiaoZi player
// (cn.jzvd 6.4.1, built against the support library) names; in the app's AndroidX build Jetifier rewrites those
// names. No screen of the app extends this class, so JiaoZi's instanceof checks fail and it takes the plain-Activity way.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}

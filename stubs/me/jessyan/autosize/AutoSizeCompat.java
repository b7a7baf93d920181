// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, not served): scales the density so that
// the screen is as many dp wide as the design width set with setDesignWidthInDp (nothing until it is set).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private static int sDesignWidthInDp = -1;

    private AutoSizeCompat() {
    }

    /** The width of the app's design, in dp. */
    public static void setDesignWidthInDp(int dp) {
        sDesignWidthInDp = dp;
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // The library reads the design width from manifest meta-data, but this stub has no such
        // source, so nothing is scaled until setDesignWidthInDp is called.
        if (sDesignWidthInDp <= 0 || resources == null) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.widthPixels / (float) sDesignWidthInDp;
        float scaledDensity = density * (dm.scaledDensity / dm.density);
        dm.density = density;
        dm.scaledDensity = scaledDensity;
        dm.densityDpi = (int) (density * 160);
    }
}

/*
 * Fixed scale factors; the minimum and middle values are both 0.6.
 */
package app.ui.scale;

public class ScaleConstants {

    public static final float scaleMin = 0.6f;
    public static final float scaleMid = 0.6f;
    public static final float scaleMax = 0.8f;

}

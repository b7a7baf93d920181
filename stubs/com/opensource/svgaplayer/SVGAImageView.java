// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): the view the animation plays
// in. The app only inflates it; with no SVGA engine here it shows nothing. Inflates from XML.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

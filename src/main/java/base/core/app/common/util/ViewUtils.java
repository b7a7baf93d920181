/*
 * Sets a view's width and height in pixels, creating plain LayoutParams when the view has none
 * yet.
 */
package base.core.app.common.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View 工具
 */
public class ViewUtils {

    /** 设置 View 的宽高（像素） */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Reassigning the params makes the view request a new layout.
        view.setLayoutParams(params);
    }
}

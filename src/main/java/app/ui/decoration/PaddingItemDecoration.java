/*
 * Gives every item the same four offsets from the constructor, whatever its position or the layout
 * manager in use.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 调整内间距（Padding）
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    public int left, top, right, bottom;

    /**
     * @param left   左偏移量
     * @param top    顶部偏移量
     * @param right  右边偏移量
     * @param bottom 底部偏移量
     */
    public PaddingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The fields are read on every call, so changing them affects the next layout pass.
        // Neighbouring items end up separated by bottom plus top.
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}

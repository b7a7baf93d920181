/*
 * Gets the scroll deltas dx and dy together with the current refresh offset.
 */
package app.lib.widget.ui.refresh;

/**
 * 刷新时的滚动监听
 */
public interface RefreshScrollListener {

    void onScrolled(int dx, int dy, int offset);
}

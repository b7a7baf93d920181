/*
 * The view calls these when its left or right edge starts refreshing.
 */
package app.lib.widget.landscape;

/**
 * 横向刷新回调：左侧刷新、右侧加载更多
 */
public interface RefreshControl {

    void onLeftRefreshing();

    void onRightRefreshing();
}

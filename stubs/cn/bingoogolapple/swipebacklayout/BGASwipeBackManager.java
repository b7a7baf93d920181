// Stand-in for BGASwipeBackLayout's BGASwipeBackManager (not served): the stack of activities that can be swiped
// back to (the app reorders it by reflection on mActivityStack).
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

import java.util.Stack;

public class BGASwipeBackManager {
    private static final BGASwipeBackManager sInstance = new BGASwipeBackManager();
    private final Stack<Activity> mActivityStack = new Stack<>();

    private BGASwipeBackManager() {
    }

    public static BGASwipeBackManager getInstance() {
        return sInstance;
    }

    void push(Activity activity) {
        mActivityStack.remove(activity);
        mActivityStack.add(activity);
    }

    void remove(Activity activity) {
        mActivityStack.remove(activity);
    }
}

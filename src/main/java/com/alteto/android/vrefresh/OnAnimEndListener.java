/*
 * Callback that IHeaderView.onFinish runs when the header's finish animation ends.
 */
package com.alteto.android.vrefresh;

public interface OnAnimEndListener {

    void onAnimEnd();
}

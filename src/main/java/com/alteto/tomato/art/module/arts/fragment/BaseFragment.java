/*
 * Base for fragments that inflate their layout once, keep it, and delay loading data until the
 * fragment is both shown and marked visible to the user. onCreateView builds the root view and
 * calls initView only on the first call; later calls reuse the same view. initData runs at most
 * once: either onViewCreated or setUserVisibleHint can start it, whichever first sees the visible
 * hint while the view is showing, and the shared lazyLoaded flag stops the second. After that
 * first load, real changes of the hint are reported through onFragmentResume and onFragmentPause.
 */
package com.alteto.tomato.art.module.arts.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteto.tomato.art.base.BaseActivity;

import java.io.Serializable;

public abstract class BaseFragment extends Fragment implements Serializable {
    public static final long serialVersionUID = -1227939717518142102L;

    public BaseActivity mActivity;
    public boolean lazyLoaded = false;
    public boolean userVisibleHint = false;

    public View mRootView;

    public boolean isViewCreated() {
        return mRootView != null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated with a null parent so the same view can be returned again on a later
            // onCreateView.
            mRootView = inflater.inflate(getLayoutId(), null);
            initView();
        }
        // A cached root can still be attached to the container from an earlier view creation, and
        // a view that already has a parent cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (userVisibleHint && !lazyLoaded) {
            initData();
            lazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Also needs isVisible(), because the hint can arrive before the view exists; in that case
        // the stored hint lets onViewCreated start the load instead.
        if (!lazyLoaded && isVisibleToUser && isVisible()) {
            initData();
            lazyLoaded = true;
        }
        // Compares with the old hint, so this must run before the assignment below. A load started
        // just above also gets onFragmentResume when the hint changed from false to true.
        if (isVisibleToUser != userVisibleHint && lazyLoaded) {
            if (isVisibleToUser) {
                onFragmentResume();
            } else {
                onFragmentPause();
            }
        }
        this.userVisibleHint = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    /**
     * @return 是否开启懒加载
     */
    public boolean isLazyLoadEnabled() {
        return true;
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    public void refreshData() {
    }

}

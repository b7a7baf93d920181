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

    public BaseActivity activity;
    public boolean lazyLoaded = false;
    public boolean userVisibleHint = false;

    public View rootView;

    public boolean isViewCreated() {
        return rootView != null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (userVisibleHint && !lazyLoaded) {
            loadData();
            lazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!lazyLoaded && isVisibleToUser && isVisible()) {
            loadData();
            lazyLoaded = true;
        }
        this.userVisibleHint = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract int getLayoutId();

    public abstract void loadData();

    public abstract void initView();

    /**
     * @return 是否开启懒加载
     */
    public boolean isLazyLoadEnabled() {
        return true;
    }

    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    public void onFragmentRefresh() {
    }

}

/*
 * A RelativeLayout that every list card extends, keeping its Context, the item and position it
 * shows, and the adapter that built it. Subclasses draw the item in setContent. The card adapters
 * set adapter right after creating the view, so it is null only before that. setImagePic loads a
 * URL into an ImageView with Glide.
 */
package com.alteto.tomato.art.widget.recview.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.ImageView;

import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter;

import com.bumptech.glide.Glide;

/**
 * 列表卡片的基类：持有数据项与位置，由子类在 {@link #setContent} 中填充视图。
 */
public abstract class AbstractItem<T> extends RelativeLayout {

    public Context mContext;
    public T mItemObj;
    /**
     * Boxed, so it stays null until a position is stored.
     */
    public Integer mPosition;
    /** 所在适配器，卡片通过它回调点击 */
    public AbsItemAdapter<T> adapter;

    public AbstractItem(Context context) {
        super(context);
        this.mContext = context;
    }

    public AbstractItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public abstract void setContent(T item, int position);

    public Context getMContext() {
        return mContext;
    }

    public T getMItemObj() {
        return mItemObj;
    }

    public void setMItemObj(T itemObj) {
        this.mItemObj = itemObj;
    }

    public Integer getMPosition() {
        return mPosition;
    }

    public void setMPosition(Integer position) {
        this.mPosition = position;
    }

    public AbsItemAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(AbsItemAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** 加载图片到卡片的图片视图 */
    public void setImagePic(ImageView imageView, String url) {
        // A null view, a null URL or an empty URL is skipped, leaving whatever the view already
        // shows.
        if (imageView != null && url != null && !url.isEmpty()) {
            Glide.with(mContext).load(url).into(imageView);
        }
    }
}

/*
 * Base list holder that only passes the item view to RecyclerView.ViewHolder.
 */
package com.alteto.android.recview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表视图保持器的基类
 */
public class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }
}

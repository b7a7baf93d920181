/*
 * A RecyclerView that keeps the context it was built with in a public field; each constructor
 * passes its arguments to RecyclerView and then stores the context through init.
 */
package com.alteto.android.recview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AbsRecyclerView extends RecyclerView {

    /**
     * Set by init in every constructor, so it is non-null once construction finishes.
     */
    public Context mContext;

    public AbsRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AbsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(@NonNull Context context) {
        this.mContext = context;
    }

}

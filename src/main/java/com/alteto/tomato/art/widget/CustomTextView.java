/*
 * A compound view: a central TextView with an optional icon on each side, inflated from a layout
 * and set up from XML attributes or setters. An icon slot is shown only when it gets a non-zero
 * resource id or a non-empty URL; otherwise it is hidden with GONE. Each shown slot adds
 * drawablePadding to the matching side of the text padding, and paddingAttrs keeps those sides in
 * left, top, right, bottom order. iconSize resizes the icons only when it is positive.
 */
package com.alteto.tomato.art.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alteto.tomato.art.R;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.core.app.common.util.ViewUtils;

/**
 * 带图标textView
 *
 */
public class CustomTextView extends RelativeLayout {

    /**
     * A resource id of 0 means "no icon" for a slot.
     */
    public static final int ID_NULL = 0;

    public TextView mContentTv;

    public ImageView mLeftIconIv;
    public ImageView mTopIconIv;
    public ImageView mRightIconIv;
    public ImageView mBottomIconIv;
    public Context mContext;

    public int iconSize;
    public int drawablePadding;
    /**
     * Text padding per side, indexed 0 left, 1 top, 2 right, 3 bottom; setters rewrite entries
     * here and then apply all four.
     */
    public int[] paddingAttrs = {0, 0, 0, 0};

    public CustomTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public TextView getTextView() {
        return mContentTv;
    }

    /**
     * The views must be looked up before setViewAttr, because applying the attributes writes into
     * them.
     */
    public void init(Context context, AttributeSet attrs) {
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.widget_custom_text_view, this);

        mLeftIconIv = (ImageView) findViewById(R.id.iv_left_icon);
        mTopIconIv = (ImageView) findViewById(R.id.iv_top_icon);
        mRightIconIv = (ImageView) findViewById(R.id.iv_right_icon);
        mBottomIconIv = (ImageView) findViewById(R.id.iv_bottom_icon);
        mContentTv = (TextView) findViewById(R.id.tv_content);

        setViewAttr(context, attrs);
    }

    private void setViewAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        try {
            String contentText = typedArray.getString(6);
            // Text color defaults to black, text size to the text_size_16 dimension, and icon size
            // and padding to 0, which means no resize and no padding.
            int contentColor = typedArray.getColor(7,
                    Color.BLACK);
            int contentSize = typedArray.getDimensionPixelSize(8,
                    getResources().getDimensionPixelOffset(R.dimen.text_size_16));
            int leftIconId = typedArray.getResourceId(1, ID_NULL);
            int topIconId = typedArray.getResourceId(4, ID_NULL);
            int rightIconId =
                    typedArray.getResourceId(3, ID_NULL);
            int bottomIconId =
                    typedArray.getResourceId(0, ID_NULL);
            iconSize = typedArray.getDimensionPixelOffset(5, 0);
            drawablePadding =
                    typedArray.getDimensionPixelOffset(2, 0);

            setText(contentText);
            setTextColor(contentColor);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
            // Here a missing icon only leaves its side at the array's starting 0, while the later
            // setters reset it explicitly.
            if (setImageView(mLeftIconIv, leftIconId)) {
                paddingAttrs[0] = drawablePadding;
            }
            if (setImageView(mTopIconIv, topIconId)) {
                paddingAttrs[1] = drawablePadding;
            }
            if (setImageView(mRightIconIv, rightIconId)) {
                paddingAttrs[2] = drawablePadding;
            }
            if (setImageView(mBottomIconIv, bottomIconId)) {
                paddingAttrs[3] = drawablePadding;
            }
            // With zero drawablePadding the text keeps whatever padding the layout gave it.
            if (drawablePadding != 0) {
                mContentTv.setPadding(paddingAttrs[0], paddingAttrs[1], paddingAttrs[2],
                        paddingAttrs[3]);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setText(String content) {
        // A null or empty string both show as empty text.
        mContentTv.setText(content == null || content.isEmpty() ? "" : content);
    }

    public void setText(CharSequence content) {
        mContentTv.setText(content);
    }

    public void setTextColor(@ColorInt int textColor) {
        mContentTv.setTextColor(textColor);
    }

    public void setTextSize(float textSize) {
        // The one-argument form treats the size as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTextSize(int unit, float textSize) {
        mContentTv.setTextSize(unit, textSize);
    }

    /**
     * With drawablePadding 8 and icons only on the left and right, the padding becomes (8, 0, 8,
     * 0); sides without an icon are reset to 0.
     */
    public void setDrawable(@DrawableRes int leftIconId, @DrawableRes int topIconId,
            @DrawableRes int rightIconId, @DrawableRes int bottomIconId) {
        if (setImageView(mLeftIconIv, leftIconId)) {
            paddingAttrs[0] = drawablePadding;
        } else {
            paddingAttrs[0] = 0;
        }
        if (setImageView(mTopIconIv, topIconId)) {
            paddingAttrs[1] = drawablePadding;
        } else {
            paddingAttrs[1] = 0;
        }
        if (setImageView(mRightIconIv, rightIconId)) {
            paddingAttrs[2] = drawablePadding;
        } else {
            paddingAttrs[2] = 0;
        }
        if (setImageView(mBottomIconIv, bottomIconId)) {
            paddingAttrs[3] = drawablePadding;
        } else {
            paddingAttrs[3] = 0;
        }
        if (drawablePadding != 0) {
            mContentTv.setPadding(paddingAttrs[0], paddingAttrs[1], paddingAttrs[2], paddingAttrs[3]);
        }
    }

    /**
     * Returns whether the slot is now visible, which tells callers whether that side gets padding.
     */
    private boolean setImageView(ImageView iconIv, @DrawableRes int iconId) {
        if (iconId != ID_NULL) {
            iconIv.setImageResource(iconId);
            setViewSize(iconIv, iconSize);
            iconIv.setVisibility(VISIBLE);
            return true;
        }
        iconIv.setVisibility(GONE);
        return false;
    }

    private boolean setImageView(ImageView iconIv, String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            // Glide loads the image asynchronously, but the slot is sized and shown right away.
            Glide.with(mContext).load(iconUrl).into(iconIv);
            setViewSize(iconIv, iconSize);
            iconIv.setVisibility(VISIBLE);
            return true;
        }
        iconIv.setVisibility(GONE);
        return false;
    }

    private void setViewSize(@NonNull View view, int size) {
        // A size of zero or less leaves the view's layout size alone.
        if (size <= 0) {
            return;
        }
        ViewUtils.setSize(view, size, size);
    }

    /**
     * Applies even when drawablePadding is 0, and a later setDrawable or setIconUrl call
     * overwrites this right-side value.
     */
    public void setDrawableRightPadding(int padding) {
        paddingAttrs[2] = padding;
        mContentTv.setPadding(paddingAttrs[0], paddingAttrs[1], paddingAttrs[2], paddingAttrs[3]);
    }

    public void setDrawableRightSize(int size) {
        setViewSize(mRightIconIv, size);
    }

    /**
     * Works like setDrawable but takes image URLs; a null or empty URL hides its slot and zeroes
     * that side.
     */
    public void setIconUrl(String leftIconUrl, String topIconUrl, String rightIconUrl,
            String bottomIconUrl) {
        if (setImageView(mLeftIconIv, leftIconUrl)) {
            paddingAttrs[0] = drawablePadding;
        } else {
            paddingAttrs[0] = 0;
        }
        if (setImageView(mTopIconIv, topIconUrl)) {
            paddingAttrs[1] = drawablePadding;
        } else {
            paddingAttrs[1] = 0;
        }
        if (setImageView(mRightIconIv, rightIconUrl)) {
            paddingAttrs[2] = drawablePadding;
        } else {
            paddingAttrs[2] = 0;
        }
        if (setImageView(mBottomIconIv, bottomIconUrl)) {
            paddingAttrs[3] = drawablePadding;
        } else {
            paddingAttrs[3] = 0;
        }
        if (drawablePadding != 0) {
            mContentTv.setPadding(paddingAttrs[0], paddingAttrs[1], paddingAttrs[2], paddingAttrs[3]);
        }
    }
}

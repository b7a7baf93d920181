// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, not served): a row of numStars star images,
// the first `rating` of them filled; a tap sets the rating unless it is an indicator. Inflates from XML.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Reads none of the library's XML attributes, so an inflated bar starts with five stars, no images
 * and a rating of 0 until these are set in code.
 */
public class ScaleRatingBar extends LinearLayout {
    private int mNumStars = 5;
    private float mRating;
    private float mMinimumStars;
    private float mStepSize = 1f;
    private int mStarPadding;
    private int mStarWidth;
    private int mStarHeight;
    private boolean mIsIndicator;
    private boolean mScrollable = true;
    private int mFilledRes;
    private int mEmptyRes;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        build();
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < mNumStars; i++) {
            ImageView star = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(mStarWidth > 0 ? mStarWidth : LayoutParams.WRAP_CONTENT,
                    mStarHeight > 0 ? mStarHeight : LayoutParams.WRAP_CONTENT);
            lp.setMargins(mStarPadding, mStarPadding, mStarPadding, mStarPadding);
            addView(star, lp);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // A star is filled when its index is below the rating, so 2.5 fills three whole stars;
            // the library draws the half star partly filled.
            int res = i < mRating ? mFilledRes : mEmptyRes;
            if (res != 0) ((ImageView) getChildAt(i)).setImageResource(res);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                if (event.getX() <= getChildAt(i).getRight()) {
                    setRating(i + 1);
                    break;
                }
            }
        }
        return true;
    }

    public int getNumStars() {
        return mNumStars;
    }

    public void setNumStars(int numStars) {
        mNumStars = Math.max(numStars, 1);
        build();
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        if (rating > mNumStars) rating = mNumStars;
        if (rating < mMinimumStars) rating = mMinimumStars;
        if (mStepSize > 0) rating = Math.round(rating / mStepSize) * mStepSize;
        mRating = rating;
        refresh();
    }

    public void setMinimumStars(float minimumStars) {
        mMinimumStars = minimumStars;
        if (mRating < minimumStars) setRating(minimumStars);
    }

    public float getStepSize() {
        return mStepSize;
    }

    public void setStepSize(float stepSize) {
        mStepSize = stepSize;
    }

    public int getStarPadding() {
        return mStarPadding;
    }

    public void setStarPadding(int starPadding) {
        mStarPadding = starPadding;
        build();
    }

    public int getStarWidth() {
        return mStarWidth;
    }

    public void setStarWidth(int starWidth) {
        mStarWidth = starWidth;
        build();
    }

    public int getStarHeight() {
        return mStarHeight;
    }

    public void setStarHeight(int starHeight) {
        mStarHeight = starHeight;
        build();
    }

    public boolean isIndicator() {
        return mIsIndicator;
    }

    public void setIsIndicator(boolean indicator) {
        mIsIndicator = indicator;
    }

    /**
     * Scrollable is only stored: the rating changes on a tap's release, never by dragging as in
     * the library.
     */
    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    public void setFilledDrawableRes(int res) {
        mFilledRes = res;
        refresh();
    }

    public void setEmptyDrawableRes(int res) {
        mEmptyRes = res;
        refresh();
    }
}

/*
 * Shows a list of Banner items as a paged, auto-rolling carousel with a row of indicator dots,
 * inside a header layout that it inflates into itself. setBannerList is the entry point. It copies
 * the data, rebuilds one dot per item, and sizes the banner area from the screen width and the
 * first item's ratio. setPagerAdapter then installs the adapter, jumps to a far-out start page and
 * starts rolling. Pager positions are folded back to list indexes with a modulo throughout. Layout
 * switches (showMore, showDigitalMore, isScreen, setShowIndicator, initPosition) are read inside
 * setBannerList, so they must be set before it.
 */
package com.alteto.tomato.art.extendview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.alteto.library.common.utils.Screen;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.BaseActivity;
import com.alteto.tomato.art.entity.home.Banner;
import com.alteto.tomato.art.module.arts.ArtBigWorksDetailActivity;
import com.alteto.tomato.art.module.home.HomeActivity;
import com.alteto.tomato.art.widget.circleviewpager.AutoScrollViewPager;

import app.statistics.Statistics;
import app.ui.transform.CardPageTransformer;
import app.widget.banner.BannerPagerAdapter;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the adapter's item click listener; setPagerAdapter registers it the first time the
 * adapter is created.
 */
public class BannerView extends RelativeLayout implements BannerItemView.OnBannerItemClickListener {
    /**
     * 根布局
     */
    public RelativeLayout mRootView;
    /**
     * 广告布局
     */
    public RelativeLayout mBannerLayout;

    /**
     * Activity
     */
    public BaseActivity mActivity;
    /**
     * 广告view页面
     */
    public AutoScrollViewPager mViewPager;
    /**
     * 底部标记图
     */
    public ViewGroup mIndicatorGroup;
    /**
     * 广告页面的adapter
     */
    public BannerPagerAdapter mAdapter;
    /**
     * 广告数据List
     */
    public List<Banner> mBannerList;
    /**
     * 是否显示底部标记点,默认是显示
     */
    public boolean showIndicator = true;

    /**
     * Side margin of each page in dp; setBannerList subtracts it twice from the width when
     * showMore is on. showMore resets it to 15 and showDigitalMore to 66.
     */
    public int commonMargin = 15;

    /**
     * When true, setBannerList makes the banner fill its parent on a black background and hides
     * the dots.
     */
    public boolean isAllScreen=false;

    public BannerView(Context context) {
        super(context);
        init();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor runs this, so the fields below are set before any other method can use
     * them.
     */
    private void init() {
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        mActivity = (BaseActivity) getContext();
        inflate(mActivity, R.layout.include_ad_header_view, this);
        mRootView = (RelativeLayout) findViewById(R.id.rlayout_root_view);
        mBannerLayout = (RelativeLayout) findViewById(R.id.rlayout_banner);
        mViewPager = (AutoScrollViewPager) findViewById(R.id.cvp_ad_view_pager);
        mIndicatorGroup = (ViewGroup) findViewById(R.id.llayout_indicator);
    }

    /**
     * The bottom edge always gets zero padding.
     */
    public void setPadding(int padding) {
        mRootView.setPadding(padding, padding, padding, 0);
    }

    public void showTopPadding() {
        mRootView.setPadding(0, DimensionsKt.dip(mActivity, 10.0F), 0, 0);
    }

    /**
     * 显示更多滑动样式
     */
    public void showMore(boolean showMore) {
        this.showMore = showMore;
        commonMargin = 15;

        // Passing false only clears the flag; earlier margins and page limit stay on the pager.
        if (showMore) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Side margins leave room for neighbouring pages to peek in, and an offscreen limit of
            // 3 keeps those pages built.
            params.leftMargin = DimensionsKt.dip(mActivity, commonMargin);
            params.rightMargin = DimensionsKt.dip(mActivity, commonMargin);
            mViewPager.setLayoutParams(params);
            mViewPager.setPageMargin(DimensionsKt.dip(mActivity, 7));
            mViewPager.setOffscreenPageLimit(3);
        }
    }

    /**
     * 数字馆广告样式
     */
    public void showDigitalMore() {
        showMore = true;
        // The larger 66 dp margin gives narrower pages than showMore, with a wider 38 dp gap
        // between them.
        commonMargin = 66;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = DimensionsKt.dip(mActivity, commonMargin);
        params.rightMargin = DimensionsKt.dip(mActivity, commonMargin);
        mViewPager.setLayoutParams(params);
        mViewPager.setPageMargin(DimensionsKt.dip(mActivity, 38));
        mViewPager.setOffscreenPageLimit(3);

    }

    /**
     * 设置广告背景色
     */
    public void setBannerBackgroundColor(int clr) {
        mBannerLayout.setBackgroundColor(clr);
    }

    public int getCurrentItem() {
        if (mBannerList == null || mBannerList.isEmpty())
            return 0;
        // The pager index can run past the list size, so it is folded back; with 3 banners, page
        // 251 gives index 2.
        return mViewPager.getCurrentItem() % mBannerList.size();
    }

    public String getCurrentBannerPicUrl() {
        if (mBannerList == null || mBannerList.isEmpty())
            return "";
        // Uses the same folding as getCurrentItem and returns an empty string when there is no
        // data.
        return mBannerList.get(mViewPager.getCurrentItem() % mBannerList.size()).getPic();
    }

    @Override
    public void onBannerItemClick(BannerItemView itemView, Banner banner, int position) {
        // A null banner is ignored and nothing is logged.
        if (banner == null)
            return;
        if (mActivity instanceof HomeActivity) {
            // Falls back to an empty id when the banner has none, so the event map never gets a
            // null id.
            String bannerID = "";
            if (!TextUtils.isEmpty(banner.getId())) {
                bannerID = banner.getId();
            }
            HashMap<String,String> map = new HashMap<>();
            map.put("refer","phome");
            map.put("opid",bannerID);
            map.put("pos", String.valueOf(position));
            Statistics.Companion.onEvent(mActivity,"opcli", map);
        }
        banner.bannerClick(mActivity);
    }

    @Override
    public void onDoubleClick(@NotNull BannerItemView bannerItemView, @Nullable Banner banner, int i) {

    }
    /**
     * Holds the view weakly and skips all work once the view is gone or its activity is finishing.
     */
    public static class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
        public WeakReference<BannerView> viewRef;

        public BannerPageListener(BannerView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            BannerView v = viewRef.get();
            if (v != null && v.mActivity != null && !v.mActivity.isFinishing() && v.mListener != null) {
                v.mListener.onScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            BannerView v = viewRef.get();
            if (v != null && v.mActivity != null && !v.mActivity.isFinishing()) {
                // Folds the page number into a real index before marking a dot. It is only
                // registered when the list has more than one item, so the list is non-empty here.
                v.updateIndicator(position % v.mBannerList.size());
            }
        }
    }

    /**
     * The dot's look is switched by updateIndicator through its enabled flag. Its margins are raw
     * pixels, not dp.
     */
    private void addPoint() {
        ImageView point = new ImageView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 0, 8, 0);
        point.setLayoutParams(params);
        point.setBackgroundResource(R.drawable.bg_cicle_indicator);
        mIndicatorGroup.addView(point);
    }

    /**
     * Offset in real items added to the start page; setPagerAdapter reads it, so it must be set
     * before setBannerList.
     */
    public void initPosition(int position) {
        this.initPosition = position;
    }

    public int initPosition;

    /**
     * 设置Adapter
     */
    private void setPagerAdapter() {
        if (mAdapter == null) {
            mAdapter = new BannerPagerAdapter(mActivity);
            mAdapter.setOnItemClickListener(this);
        }
        // Stops rolling before the data is swapped, and rolling restarts only when there is more
        // than one item.
        stopRoll();
        mAdapter.setData(mBannerList);
        mViewPager.setAdapter(mAdapter);
        if (mBannerList.size() > 1) {
            mViewPager.setInterval(5 * 1000);
            startRoll();
            mViewPager.setStopScrollWhenTouch(true);
            // 250 - 250 % size is the largest multiple of size not above 250, so the start page
            // folds to initPosition. With 3 items and initPosition 1: 250 % 3 = 1, giving 249 + 1
            // = 250, and 250 % 3 = 1.
            mViewPager.setCurrentItem(250 - 250 % mBannerList.size() + initPosition);
            mViewPager.addOnPageChangeListener(new BannerPageListener(this));
        } else {
            mViewPager.setCurrentItem(0);
        }
        // Always marks the first dot, whatever page was chosen above.
        updateIndicator(0);
    }

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; isShown reads it.
     */
    public boolean hasAttached;
    /**
     * 重置数据
     */
    private void resetData() {
        if (mBannerList.size() > 1) {
            int pos = mViewPager.getCurrentItem() % mBannerList.size();
            if (pos > mBannerList.size() - 1) {
                int diff = pos - mBannerList.size();
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - diff);
                updateIndicator((mViewPager.getCurrentItem() - diff) % mBannerList.size());
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem());
                updateIndicator(pos);
            }
            startRoll();// 重新开始滚动
        } else {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem());
            mViewPager.stopAutoScroll();
            updateIndicator(0);
            mViewPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hasAttached = true;
    }

    @Override
    public boolean isShown() {
        // Reports shown only if the view is also attached or still has a parent.
        return super.isShown() && (hasAttached || getParent() != null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hasAttached = false;
    }

    /**
     * 开始自动循环滚动
     */
    public void startRoll() {
        // Auto-scroll starts only when the adapter has more than one page.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            mViewPager.startAutoScroll();
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopRoll() {
        mViewPager.stopAutoScroll();
    }
    /**
     * 当前广告是否已显示
     */
    public boolean hasShown() {
        // Follows the banner layout's visibility, which showBanner and hideBanner toggle.
        return mBannerLayout.getVisibility() == View.VISIBLE;
    }

    public boolean showMore = false;

    public void isScreen(Boolean screen){
        this.isAllScreen = screen;
    }
    /**
     * 设置广告数据，数据模型
     *
     * @param dataList 广告数据的list
     */
    public void setBannerList(List<Banner> dataList) {

        // A null or empty list is ignored, so any banners already shown stay as they are.
        if (dataList == null || dataList.isEmpty())
            return;
        mViewPager.stopAutoScroll();
        if (mBannerList == null) {

            mBannerList = new ArrayList<>();
        } else {
            mBannerList.clear();
        }
        // Old dots are removed here and rebuilt one per item in the loop below.
        mIndicatorGroup.removeAllViews();

        if (isAllScreen) {
            //全面屏
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            mBannerLayout.setLayoutParams(params);
            mBannerLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.black));
        } else {
            // Uses this view's own margins, or zero margins if it has no layout params yet, to
            // work out the usable width.
            MarginLayoutParams params=(MarginLayoutParams) this.getLayoutParams();
            if(params==null){
                params= new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int screenWidth = Screen.lazy.getWidthLazy() - params.leftMargin - params.rightMargin -
                    mRootView.getPaddingLeft() - mRootView.getPaddingRight();
            // Height is 16:9 with integer division first. A 1080 px width gives 1080 / 16 = 67,
            // times 9 = 603. With showMore, 2 × commonMargin dp is taken off the width first.
            int screenHeight = (int) ((showMore ? (screenWidth - DimensionsKt.dip(mActivity, commonMargin * 2)) / 16
                    : screenWidth / 16) * 9.0);

            // In this activity the banner becomes a full-width square.
            if (getContext() instanceof ArtBigWorksDetailActivity) {
                screenWidth = Screen.lazy.getWidthLazy();
                screenHeight = Screen.lazy.getWidthLazy();
            }

            int adHeight = screenHeight;
            // A non-zero ratio on the first banner sets the height to width × ratio; for example,
            // 1000 px × 0.5 gives 500. The width kept on the layout is still screenWidth.
            if (dataList.get(0) != null && dataList.get(0).getRatio() != (float) 0.0) {

                if (showMore) {
                    adHeight = Math.round((screenWidth - DimensionsKt.dip(mActivity, commonMargin * 2)) * dataList.get(0).getRatio());

                } else {
                    adHeight = Math.round((screenWidth) * dataList.get(0).getRatio());
                }
            }

            // Assumes the banner layout already holds RelativeLayout params from the inflated
            // layout.
            LayoutParams bannerParams = (LayoutParams) mBannerLayout.getLayoutParams();
            bannerParams.width = screenWidth;
            bannerParams.height = adHeight;
            mBannerLayout.setLayoutParams(bannerParams);
        }

        // One dot is added per item, null items included, when dots are enabled.
        for (Banner bean : dataList) {
            mBannerList.add(bean);
            if (showIndicator) {
                addPoint();
            }
        }
        if (mBannerList == null || mBannerList.isEmpty()) {
            return;
        }
        if (isAllScreen) {
            mIndicatorGroup.setVisibility(View.GONE);
        }else {
            // A single banner hides the dots, since there is nothing to page to.
            mIndicatorGroup.setVisibility(mBannerList.size() == 1 ? View.GONE : View.VISIBLE);
        }
        // The adapter is set up before the banner is made visible.
        setPagerAdapter();
        showBanner();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    private void updateIndicator(int pos) {
        // Indexes outside the adapter's real item count are dropped, so neither the listener nor
        // the dots change. This needs mAdapter to exist already.
        if(pos<0||pos>(mAdapter.getRealCount()-1)){
            // 当广告数据变化时，pos可能越界
            return;
        }
        // The listener is told about the new index before the dots are redrawn.
        if(mChangeIndexListener!=null){
            mChangeIndexListener.onIndexChanged(pos);
        }
        for (int i = 0; i < mIndicatorGroup.getChildCount(); i++) {
            View childView = mIndicatorGroup.getChildAt(i);
            if (i == pos) {
                childView.setEnabled(true);
            } else {
                childView.setEnabled(false);
            }
        }
    }

    /**
     * 显示广告的方法
     */
    public void showBanner() {
        mBannerLayout.setVisibility(VISIBLE);
    }

    /**
     * Kept between calls to updateLayoutHeight; the first call creates it at full screen width,
     * and later calls change only its height.
     */
    public RelativeLayout.LayoutParams params;

    /**
     * 隐藏广告的方法
     */
    public void hideBanner() {
        mBannerLayout.setVisibility(GONE);
    }

    /**
     * 清除view，停止自动滚动
     */
    public void clearView() {
        stopRoll();
    }

    /**
     * 更新layout的高度
     *
     * @param height 新的高度
     */
    public void updateLayoutHeight(int height) {
        // Does nothing until setBannerList has created the adapter.
        if (mAdapter == null) {
            return;
        }
        if (params == null) {
            params = new RelativeLayout.LayoutParams(Screen.lazy.getWidthLazy(), height);
        } else {
            params.height = height;
        }
        // The new height is passed to the adapter, which builds the pages.
        mAdapter.setHeight(height);
    }



    /**
     * Receives the real item index, already checked to be in range, from updateIndicator.
     */
    public interface OnBannerIndexChangedListener {
        public void onIndexChanged(int position);
    }

    /**
     * Does nothing when there is no pager.
     */
    public void setScalTransformer() {
        if (mViewPager != null) {
            mViewPager.setPageTransformer(false, new CardPageTransformer(0.7f));
            mViewPager.setPageTransformer(false, new CardPageTransformer(0.7f));
        }
    }

    public OnBannerIndexChangedListener mChangeIndexListener;

    /**
     * BannerView 页面选择事件监听
     */
    public void setOnBannerIndexChangedListener(OnBannerIndexChangedListener listener) {
        this.mChangeIndexListener = listener;
    }

    /**
     * Receives raw ViewPager scroll-state codes from BannerPageListener, only while the activity
     * is not finishing.
     */
    public interface OnBannerScrollListener {
        public void onScrollStateChanged(int state);
    }

    public OnBannerScrollListener mListener;

    /**
     * ViewPager的状态改变监听
     */
    public void setOnScrollStateChangedListener(OnBannerScrollListener listener) {
        this.mListener = listener;
    }
}

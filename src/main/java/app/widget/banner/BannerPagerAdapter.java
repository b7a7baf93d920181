/*
 * Builds a fresh BannerItemView for each pager page from a copied banner list. With two or more
 * banners the page count is enlarged and positions map back by remainder, so swiping wraps around.
 */
package app.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alteto.tomato.art.entity.home.Banner;
import com.alteto.tomato.art.extendview.BannerItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图的页面：多于一张时循环翻页（页数放大，位置对张数取余）
 */
public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Page count reported when looping; pages 0 to 499 cycle through the banners.
     */
    private static final int LOOP_COUNT = 500;

    private final Context context;
    private final List<Banner> data = new ArrayList<>();
    private BannerItemView.OnBannerItemClickListener listener;
    private int height;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(BannerItemView.OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Banner> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void setHeight(int height) {
        this.height = height;
        notifyDataSetChanged();
    }

    public int getRealCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        // Example: three banners report 500 pages, one banner reports 1, and none reports 0.
        return data.size() > 1 ? LOOP_COUNT : data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged rebuilds the pages with new data or
        // a new height.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with three banners, page 7 shows banner 7 % 3 = 1. A count of 0 for an empty
        // list keeps the pager from asking for pages.
        int realPos = position % data.size();
        BannerItemView itemView = new BannerItemView(context);
        itemView.setPosition(realPos);
        itemView.setBanner(data.get(realPos));
        if (listener != null) itemView.setOnBannerItemClickListener(listener);
        // A height of 0, the default, leaves the item's own image height.
        if (height > 0) itemView.updateImageHeight(height);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

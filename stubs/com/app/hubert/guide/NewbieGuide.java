// Stand-in for NewbieGuide (com.app.hubert.guide, not served): shows guide pages over a fragment's screen, at most
// showCounts times per label (counted in SharedPreferences); a tap moves on to the next page.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Highlights added to a page are stored but never drawn in this stub, unlike NewbieGuide, which
 * cuts each highlighted view out of the tinted layer.
 */
public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label = "";
        private int showCounts = 1;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the first page unless this label was already shown showCounts times. */
        public void show() {
            SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            int shown = sp.getInt(label, 0);
            if (shown >= showCounts || pages.isEmpty()) return;
            sp.edit().putInt(label, shown + 1).apply();
            showPage(0);
        }

        private void showPage(final int index) {
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            GuidePage page = pages.get(index);
            final FrameLayout layer = new FrameLayout(activity);
            layer.setBackgroundColor(page.getBackgroundColor());
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
            }
            layer.setClickable(true);
            final boolean cancelable = page.isEverywhereCancelable();
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!cancelable) return;
                    decor.removeView(layer);
                    if (index + 1 < pages.size()) showPage(index + 1);
                }
            });
            decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

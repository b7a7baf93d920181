/*
 * Inflates or wraps a layout rooted in a LinearLayout and keeps typed references to five of its
 * child views: a CollapsingToolbarLayout, a MagicIndicator, an AppBarLayout, a TopicPlTagsView and
 * a ViewPager. Both inflate overloads only build the view tree and then hand it to bind. bind
 * finds each view by id, so any instance it returns has all five fields set; otherwise it throws
 * naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.TopicPlTagsView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AllTopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CollapsingToolbarLayout collToolLayout;
    @NonNull
    public final MagicIndicator mIndicator;
    @NonNull
    public final AppBarLayout mThemeTitleLayout;
    @NonNull
    public final TopicPlTagsView mTopicPlTagsView;
    @NonNull
    public final ViewPager mViewPager;

    public AllTopicBinding(@NonNull LinearLayout rootView,
            @NonNull CollapsingToolbarLayout collToolLayout, @NonNull MagicIndicator indicator,
            @NonNull AppBarLayout themeTitleLayout, @NonNull TopicPlTagsView topicPlTagsView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.collToolLayout = collToolLayout;
        this.mIndicator = indicator;
        this.mThemeTitleLayout = themeTitleLayout;
        this.mTopicPlTagsView = topicPlTagsView;
        this.mViewPager = viewPager;
    }

    @NonNull
    public static AllTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no parent-derived layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false makes the inflater use the parent only to create layout
        // params and return the inflated root itself; attaching is left to addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.all_topic_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllTopicBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. The message uses the
            // name collToolLayout, not the resource name coll_tool_layout, so a missing toolbar
            // reads "Missing required view with ID: collToolLayout".
            CollapsingToolbarLayout collToolLayout = rootView.findViewById(R.id.coll_tool_layout);
            if (collToolLayout == null) {
                missingId = "collToolLayout";
                break missingId;
            }
            MagicIndicator mIndicator = rootView.findViewById(R.id.mIndicator);
            if (mIndicator == null) {
                missingId = "mIndicator";
                break missingId;
            }
            AppBarLayout mThemeTitleLayout = rootView.findViewById(R.id.mThemeTitleLayout);
            if (mThemeTitleLayout == null) {
                missingId = "mThemeTitleLayout";
                break missingId;
            }
            TopicPlTagsView mTopicPlTagsView = rootView.findViewById(R.id.mTopicPlTagsView);
            if (mTopicPlTagsView == null) {
                missingId = "mTopicPlTagsView";
                break missingId;
            }
            ViewPager mViewPager = rootView.findViewById(R.id.mViewPager);
            if (mViewPager == null) {
                missingId = "mViewPager";
                break missingId;
            }
            // The cast runs only after all five lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than the missing-view
            // message.
            return new AllTopicBinding((LinearLayout) rootView, collToolLayout, mIndicator,
                    mThemeTitleLayout, mTopicPlTagsView, mViewPager);
        }
        // This line is reached only through a break, so missingId is always assigned here. If both
        // mIndicator and mViewPager are absent, only mIndicator is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

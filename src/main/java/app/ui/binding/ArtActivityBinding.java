/*
 * Inflates or wraps the art_activity_layout view tree and hands out typed references to its
 * RelativeLayout root and five child views. The inflate methods build the tree and then call bind,
 * which looks up each child by id in a fixed order, and the constructor only stores what bind
 * found. Every field is final, so callers reuse these references instead of calling findViewById
 * again. If any child is missing, binding stops with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Art页面布局
 */
public final class ArtActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView digitalCollectionIv;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final CircleImageView userPicView;

    @NonNull
    public final ViewPager pager;

    /**
     * Stores the given views as they are, with no lookup or null check; bind is the path that
     * verifies each view exists before calling this.
     */
    public ArtActivityBinding(@NonNull RelativeLayout root,
            @NonNull ImageView digitalCollectionIv, @NonNull MagicIndicator indicator,
            @NonNull RelativeLayout tabLayout, @NonNull CircleImageView userPicView,
            @NonNull ViewPager pager) {
        this.root = root;
        this.digitalCollectionIv = digitalCollectionIv;
        this.indicator = indicator;
        this.tabLayout = tabLayout;
        this.userPicView = userPicView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument inflate with a null parent, so the new tree is not attached and
     * gets no layout params from a parent.
     */
    @NonNull
    public static ArtActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches by itself; attaching happens below only when
        // asked, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.art_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets each failed lookup break straight to the throw after it, so
        // reaching the return means all five views were found; lookups run in field order, so with
        // two ids missing only the first is reported.
        missingId: {
            ImageView digitalCollectionIv = rootView.findViewById(R.id.mDigitalCollectionIv);
            if (digitalCollectionIv == null) {
                missingId = "mDigitalCollectionIv";
                break missingId;
            }
            MagicIndicator indicator = rootView.findViewById(R.id.mIndicator);
            if (indicator == null) {
                missingId = "mIndicator";
                break missingId;
            }
            RelativeLayout tabLayout = rootView.findViewById(R.id.mTabRlayout);
            if (tabLayout == null) {
                missingId = "mTabRlayout";
                break missingId;
            }
            CircleImageView userPicView = rootView.findViewById(R.id.mUserPicTv);
            if (userPicView == null) {
                missingId = "mUserPicTv";
                break missingId;
            }
            ViewPager pager = rootView.findViewById(R.id.mViewPager);
            if (pager == null) {
                missingId = "mViewPager";
                break missingId;
            }
            // rootView must itself be a RelativeLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new ArtActivityBinding((RelativeLayout) rootView, digitalCollectionIv, indicator,
                    tabLayout, userPicView, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

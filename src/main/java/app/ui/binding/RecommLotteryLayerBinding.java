/*
 * Binds a lottery recommendation and sharing layer rooted in a RelativeLayout to its sixteen child
 * views. These are a cancel text, a CustomScrollView, a pager container with a ViewPager of share
 * pictures, a share picture image, a slogan layout and text, a recommend image, share cover and
 * share layouts, save-photo and two share texts, a StatusView and a bottom share container.
 * inflate produces the layer detached or attaches it on request, and bind resolves every child by
 * id in one nested chain, returning the instance only when all are present. Any missing id aborts
 * with a NullPointerException naming it, so a layout edit that drops or renames a view surfaces at
 * bind time. The fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.CustomScrollView;
import com.alteto.tomato.art.widget.StatusView;

public final class RecommLotteryLayerBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot; rootView is a different field found through
     * mRootView and may be the same object only if the root itself has that id.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView cancelTv;
    /**
     * bind casts the view found under mContainerRl to CustomScrollView, so a layout placing
     * another view class there throws ClassCastException.
     */
    @NonNull
    public final CustomScrollView containerRl;
    @NonNull
    public final RelativeLayout pagerContainer;
    @NonNull
    public final RelativeLayout recommSlogonLayout;
    @NonNull
    public final TextView recommSlogonTv;
    @NonNull
    public final ImageView recommendBtn;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView savePhotoTv;
    @NonNull
    public final RelativeLayout shareCoverLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ImageView sharePicIv;
    @NonNull
    public final ViewPager sharePicPagerView;
    @NonNull
    public final TextView shareWxPyqTv;
    @NonNull
    public final TextView shareWxTv;
    @NonNull
    public final StatusView statusView;
    /**
     * Found through R.id.shareBottom, the last id bind looks up, so it is searched only after all
     * fifteen other children were found.
     */
    @NonNull
    public final RelativeLayout shareBottom;

    /**
     * Seventeen parameters in field order; many share a type (six RelativeLayouts, five TextViews,
     * two ImageViews), so a hand-built instance can swap them without a compile error.
     */
    public RecommLotteryLayerBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull CustomScrollView customScrollView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout5, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull ViewPager viewPager, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull StatusView statusView2, @NonNull RelativeLayout relativeLayout6) {
        this.root = relativeLayout;
        this.cancelTv = textView;
        this.containerRl = customScrollView;
        this.pagerContainer = relativeLayout2;
        this.recommSlogonLayout = relativeLayout3;
        this.recommSlogonTv = textView2;
        this.recommendBtn = imageView;
        this.rootView = relativeLayout4;
        this.savePhotoTv = textView3;
        this.shareCoverLayout = relativeLayout5;
        this.shareLayout = linearLayout;
        this.sharePicIv = imageView2;
        this.sharePicPagerView = viewPager;
        this.shareWxPyqTv = textView4;
        this.shareWxTv = textView5;
        this.statusView = statusView2;
        this.shareBottom = relativeLayout6;
    }

    @NonNull
    public static RecommLotteryLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach: the layer root is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecommLotteryLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is always the layer root, never the
        // parent; layout params come from viewGroup when it is non-null.
        View inflate = layoutInflater.inflate(R.layout.layer_recomm_lottery, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns root, not rootView, so the view to add to a window or container is the one that
        // was passed to bind.
        return this.root;
    }

    @NonNull
    public static RecommLotteryLayerBinding bind(@NonNull View view) {
        // Receives the one id name from the deepest branch reached, which is the first lookup that
        // returned null.
        String str;
        // Lookup order runs from mCancelTv to shareBottom; if mShareLayout is missing, the nine
        // earlier lookups succeed, the six later ones are skipped and the message names
        // mShareLayout.
        TextView textView = (TextView) view.findViewById(R.id.mCancelTv);
        if (textView != null) {
            // The cast happens as the lookup returns, so a wrong widget class under this id throws
            // ClassCastException before the null check.
            CustomScrollView customScrollView = (CustomScrollView) view.findViewById(R.id.mContainerRl);
            if (customScrollView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mPagerContainer);
                if (relativeLayout != null) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mRecommSlogonLayout);
                    if (relativeLayout2 != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.mRecommSlogonTv);
                        if (textView2 != null) {
                            ImageView imageView = (ImageView) view.findViewById(R.id.mRecommendBtn);
                            if (imageView != null) {
                                RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.mRootView);
                                if (relativeLayout3 != null) {
                                    TextView textView3 = (TextView) view.findViewById(R.id.mSavePhotoTv);
                                    if (textView3 != null) {
                                        RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.mShareCoverLayout);
                                        if (relativeLayout4 != null) {
                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mShareLayout);
                                            if (linearLayout != null) {
                                                ImageView imageView2 = (ImageView) view.findViewById(R.id.mSharePicIv);
                                                if (imageView2 != null) {
                                                    ViewPager viewPager = (ViewPager) view.findViewById(R.id.mSharePicPagerView);
                                                    if (viewPager != null) {
                                                        TextView textView4 = (TextView) view.findViewById(R.id.mShareWxPyqTv);
                                                        if (textView4 != null) {
                                                            TextView textView5 = (TextView) view.findViewById(R.id.mShareWxTv);
                                                            if (textView5 != null) {
                                                                // Same rule for the StatusView cast: a wrong class
                                                                // under mStatusView fails here even though every
                                                                // earlier lookup succeeded.
                                                                StatusView statusView2 = (StatusView) view.findViewById(R.id.mStatusView);
                                                                if (statusView2 != null) {
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.shareBottom);
                                                                    if (relativeLayout5 != null) {
                                                                        // The root is cast to RelativeLayout only after all
                                                                        // sixteen lookups succeed; a root of another type
                                                                        // fails here with ClassCastException.
                                                                        return new RecommLotteryLayerBinding((RelativeLayout) view, textView, customScrollView, relativeLayout, relativeLayout2, textView2, imageView, relativeLayout3, textView3, relativeLayout4, linearLayout, imageView2, viewPager, textView4, textView5, statusView2, relativeLayout5);
                                                                    }
                                                                    str = "shareBottom";
                                                                } else {
                                                                    str = "mStatusView";
                                                                }
                                                            } else {
                                                                str = "mShareWxTv";
                                                            }
                                                        } else {
                                                            str = "mShareWxPyqTv";
                                                        }
                                                    } else {
                                                        str = "mSharePicPagerView";
                                                    }
                                                } else {
                                                    str = "mSharePicIv";
                                                }
                                            } else {
                                                str = "mShareLayout";
                                            }
                                        } else {
                                            str = "mShareCoverLayout";
                                        }
                                    } else {
                                        str = "mSavePhotoTv";
                                    }
                                } else {
                                    str = "mRootView";
                                }
                            } else {
                                str = "mRecommendBtn";
                            }
                        } else {
                            str = "mRecommSlogonTv";
                        }
                    } else {
                        str = "mRecommSlogonLayout";
                    }
                } else {
                    str = "mPagerContainer";
                }
            } else {
                str = "mContainerRl";
            }
        } else {
            str = "mCancelTv";
        }
        // Callers get either a fully populated binding or this exception; there is no partially
        // bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

/*
 * Holds typed references to the 23 child views of the live manager layout, plus the inflated root
 * RelativeLayout, so the screen using it can reach every control through one object. The inflate
 * overloads create the tree and pass it to bind. bind resolves the children one by one in a fixed
 * order and stops at the first absent id with a NullPointerException naming it. Otherwise it calls
 * the 24-argument constructor. getRoot returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.live.extendview.LiveMsgEditView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveManagerBinding implements ViewBinding {
    /**
     * The inflated layout root itself, not a looked-up child; rootContainer below is a different
     * reference.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Filled from the id mAnchotActionLayout. Field names here do not always match their ids, so
     * search the layout by the id when changing a view.
     */
    @NonNull
    public final LinearLayout anchorActionLayout;
    @NonNull
    public final LinearLayout audienceNumLayout;
    @NonNull
    public final TextView audienceNumTv;
    @NonNull
    public final LinearLayout bottomActionLayout;
    @NonNull
    public final ImageView cameraFlashIv;
    @NonNull
    public final ImageView cameraTurnIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView liveBeautyIv;
    @NonNull
    public final ImageView liveKejianIv;
    @NonNull
    public final LiveMsgEditView liveMsgEditView;
    @NonNull
    public final ImageView liveNoticeIv;
    @NonNull
    public final ImageView liveShopIv;
    @NonNull
    public final TextView liveTitleTv;
    @NonNull
    public final ImageView lotteryIv;
    /**
     * Filled from the id mLotteryRl.
     */
    @NonNull
    public final RelativeLayout lotteryLayout;
    @NonNull
    public final TextView msgTv;
    /**
     * Typed as RoundedImageView, so the layout must hold that exact type under mNewPicIv or bind's
     * cast fails.
     */
    @NonNull
    public final RoundedImageView newPicIv;
    @NonNull
    public final RecyclerView recView;
    /**
     * Filled from the child id mRootView, so it is a view found inside the tree and distinct from
     * rootView, which bind receives directly.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    /**
     * Filled from the id mScreenContainerRl.
     */
    @NonNull
    public final RelativeLayout screenContainerLayout;
    @NonNull
    public final TextView startLotteryTimeTv;
    @NonNull
    public final TextView startPlayTv;
    @NonNull
    public final ImageView touPingIv;

    /**
     * All 24 arguments are positional, and many share a type: nine ImageViews, five TextViews,
     * three LinearLayouts, and four RelativeLayouts counting the root. Swapping two same-typed
     * arguments compiles yet binds fields to the wrong views, so keep the order in step with the
     * single call in bind.
     */
    public LiveManagerBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LiveMsgEditView liveMsgEditView2, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView textView2, @NonNull ImageView imageView8, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView3, @NonNull RoundedImageView roundedImageView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView9) {
        this.rootView = relativeLayout;
        this.anchorActionLayout = linearLayout;
        this.audienceNumLayout = linearLayout2;
        this.audienceNumTv = textView;
        this.bottomActionLayout = linearLayout3;
        this.cameraFlashIv = imageView;
        this.cameraTurnIv = imageView2;
        this.closeIv = imageView3;
        this.liveBeautyIv = imageView4;
        this.liveKejianIv = imageView5;
        this.liveMsgEditView = liveMsgEditView2;
        this.liveNoticeIv = imageView6;
        this.liveShopIv = imageView7;
        this.liveTitleTv = textView2;
        this.lotteryIv = imageView8;
        this.lotteryLayout = relativeLayout2;
        this.msgTv = textView3;
        this.newPicIv = roundedImageView;
        this.recView = recyclerView;
        this.rootContainer = relativeLayout3;
        this.screenContainerLayout = relativeLayout4;
        this.startLotteryTimeTv = textView4;
        this.startPlayTv = textView5;
        this.touPingIv = imageView9;
    }

    @NonNull
    public static LiveManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, so the result carries no parent layout params
        // and stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LiveManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root, which bind needs.
        // Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.tc_live_manager_layout, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LiveManagerBinding bind(@NonNull View view) {
        String str;
        // Lookups follow the constructor's parameter order, and each is nested inside the previous
        // success, so a view is searched for only once all earlier ones were found. When several
        // are missing, only the first in this order is reported. For example, with both mMsgTv and
        // mRecView absent, the message names mMsgTv.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mAnchotActionLayout);
        if (linearLayout != null) {
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mAudienceNumLayout);
            if (linearLayout2 != null) {
                TextView textView = (TextView) view.findViewById(R.id.mAudienceNumTv);
                if (textView != null) {
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mBottomActionLayout);
                    if (linearLayout3 != null) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.mCameraFlashIv);
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) view.findViewById(R.id.mCameraTurnIv);
                            if (imageView2 != null) {
                                ImageView imageView3 = (ImageView) view.findViewById(R.id.mCloseIv);
                                if (imageView3 != null) {
                                    ImageView imageView4 = (ImageView) view.findViewById(R.id.mLiveBeautyIv);
                                    if (imageView4 != null) {
                                        ImageView imageView5 = (ImageView) view.findViewById(R.id.mLiveKejianIv);
                                        if (imageView5 != null) {
                                            // As with every lookup here, the cast runs before the
                                            // null check. A view under mLiveMsgEditView of another
                                            // type fails with ClassCastException instead of the
                                            // missing-view message.
                                            LiveMsgEditView liveMsgEditView2 = (LiveMsgEditView) view.findViewById(R.id.mLiveMsgEditView);
                                            if (liveMsgEditView2 != null) {
                                                ImageView imageView6 = (ImageView) view.findViewById(R.id.mLiveNoticeIv);
                                                if (imageView6 != null) {
                                                    ImageView imageView7 = (ImageView) view.findViewById(R.id.mLiveShopIv);
                                                    if (imageView7 != null) {
                                                        TextView textView2 = (TextView) view.findViewById(R.id.mLiveTitleTv);
                                                        if (textView2 != null) {
                                                            ImageView imageView8 = (ImageView) view.findViewById(R.id.mLotteryIv);
                                                            if (imageView8 != null) {
                                                                // The result goes to lotteryLayout; the Rl suffix
                                                                // belongs only to the id.
                                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mLotteryRl);
                                                                if (relativeLayout != null) {
                                                                    TextView textView3 = (TextView) view.findViewById(R.id.mMsgTv);
                                                                    if (textView3 != null) {
                                                                        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mNewPicIv);
                                                                        if (roundedImageView != null) {
                                                                            // The cast here is to the plain RecyclerView, so any
                                                                            // RecyclerView subclass placed under mRecView in the
                                                                            // layout still binds.
                                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.mRecView);
                                                                            if (recyclerView != null) {
                                                                                // This mRootView lookup searches the tree under
                                                                                // view. Its result becomes rootContainer, not
                                                                                // rootView.
                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mRootView);
                                                                                if (relativeLayout2 != null) {
                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.mScreenContainerRl);
                                                                                    if (relativeLayout3 != null) {
                                                                                        TextView textView4 = (TextView) view.findViewById(R.id.mStartLotteryTimeTv);
                                                                                        if (textView4 != null) {
                                                                                            TextView textView5 = (TextView) view.findViewById(R.id.mStartPlayTv);
                                                                                            if (textView5 != null) {
                                                                                                ImageView imageView9 = (ImageView) view.findViewById(R.id.mTouPingIv);
                                                                                                if (imageView9 != null) {
                                                                                                    // The passed view must be a RelativeLayout, or this
                                                                                                    // cast throws ClassCastException. The remaining
                                                                                                    // arguments are given in the same order as they were
                                                                                                    // found.
                                                                                                    return new LiveManagerBinding((RelativeLayout) view, linearLayout, linearLayout2, textView, linearLayout3, imageView, imageView2, imageView3, imageView4, imageView5, liveMsgEditView2, imageView6, imageView7, textView2, imageView8, relativeLayout, textView3, roundedImageView, recyclerView, relativeLayout2, relativeLayout3, textView4, textView5, imageView9);
                                                                                                }
                                                                                                // Reached only when all 22 earlier lookups succeeded
                                                                                                // and mTouPingIv alone is missing.
                                                                                                str = "mTouPingIv";
                                                                                            } else {
                                                                                                str = "mStartPlayTv";
                                                                                            }
                                                                                        } else {
                                                                                            str = "mStartLotteryTimeTv";
                                                                                        }
                                                                                    } else {
                                                                                        str = "mScreenContainerRl";
                                                                                    }
                                                                                } else {
                                                                                    str = "mRootView";
                                                                                }
                                                                            } else {
                                                                                str = "mRecView";
                                                                            }
                                                                        } else {
                                                                            str = "mNewPicIv";
                                                                        }
                                                                    } else {
                                                                        str = "mMsgTv";
                                                                    }
                                                                } else {
                                                                    // Reported only if mLotteryIv was found; mLotteryRl
                                                                    // is the fifteenth id in the chain.
                                                                    str = "mLotteryRl";
                                                                }
                                                            } else {
                                                                str = "mLotteryIv";
                                                            }
                                                        } else {
                                                            str = "mLiveTitleTv";
                                                        }
                                                    } else {
                                                        str = "mLiveShopIv";
                                                    }
                                                } else {
                                                    str = "mLiveNoticeIv";
                                                }
                                            } else {
                                                str = "mLiveMsgEditView";
                                            }
                                        } else {
                                            str = "mLiveKejianIv";
                                        }
                                    } else {
                                        str = "mLiveBeautyIv";
                                    }
                                } else {
                                    str = "mCloseIv";
                                }
                            } else {
                                str = "mCameraTurnIv";
                            }
                        } else {
                            str = "mCameraFlashIv";
                        }
                    } else {
                        str = "mBottomActionLayout";
                    }
                } else {
                    str = "mAudienceNumTv";
                }
            } else {
                str = "mAudienceNumLayout";
            }
        } else {
            // This is the outermost branch: mAnchotActionLayout is the first id tried, so its
            // absence is reported no matter what else the layout lacks.
            str = "mAnchotActionLayout";
        }
        // Every failure path joins here. The id string, not the field name, appears in the
        // message, for example "Missing required view with ID: mLotteryRl" for lotteryLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, typed as RelativeLayout so callers need no cast.
        return this.rootView;
    }
}

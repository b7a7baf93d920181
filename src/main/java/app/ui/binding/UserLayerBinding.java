/*
 * Binds layout_user_layer, whose CoordinatorLayout root carries a banner, an avatar and a name,
 * coin and lesson counts, attention, fans and sign texts, message and setting buttons, and text
 * views named for credential, report, task and works. inflate creates the tree and passes it to
 * bind. bind resolves twenty-one child IDs in one fixed order through nested null checks, then
 * calls the constructor. Any missing ID ends the lookup with an exception naming it, so a returned
 * binding always has every field set. All references are final and belong to the one tree that was
 * bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class UserLayerBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to CoordinatorLayout; a layout with a different root class
     * makes bind throw ClassCastException, and only after all child lookups succeed.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Looked up under imgBanner, the only ID here without the m prefix and not matching its field
     * name; bind checks it first.
     */
    @NonNull
    public final ImageView bannerIv;
    @NonNull
    public final RTextView attentionTv;
    /**
     * Despite the Ll suffix this is a HorizontalScrollView, matching the cast in bind; changing
     * the element class for mBabyInfoLl in the layout requires changing this type too.
     */
    @NonNull
    public final HorizontalScrollView babyInfoLl;
    @NonNull
    public final LinearLayout coinNumLayout;
    @NonNull
    public final TextView coinNumTv;
    @NonNull
    public final RTextView fansTv;
    /**
     * itemContainerLayout and studentLayout are RLinearLayout, not LinearLayout; the casts in bind
     * depend on the layout declaring those classes.
     */
    @NonNull
    public final RLinearLayout itemContainerLayout;
    @NonNull
    public final LinearLayout lessonLayout;
    @NonNull
    public final TextView onLessonNumTv;
    @NonNull
    public final RTextView signTv;
    @NonNull
    public final RLinearLayout studentLayout;
    @NonNull
    public final RelativeLayout titleRl;
    /**
     * tvCredential, tvReport, tvTask and tvWorks come from mTvCredential, mTvReport, mTvTask and
     * mTvWorks, which bind looks up one after another in that order.
     */
    @NonNull
    public final TextView tvCredential;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final TextView tvWorks;
    /**
     * bind casts mUserCircleIv to CircleImageView, so the layout must declare that class for the
     * ID.
     */
    @NonNull
    public final CircleImageView userCircleIv;
    @NonNull
    public final LinearLayout userInfoLl;
    /**
     * userMessageBtn is the third-from-last lookup and userSettingBtn the last, so a missing
     * button is reported only when every earlier ID resolved.
     */
    @NonNull
    public final ImageButton userMessageBtn;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final ImageButton userSettingBtn;

    /**
     * Twenty-two parameters in field order, and bind passes the views in the same order. Many
     * share a type (seven TextViews, three RTextViews, three LinearLayouts, two RLinearLayouts,
     * two ImageButtons), so a swapped pair would still compile and put a view in the wrong field.
     */
    public UserLayerBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull RTextView rTextView, @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RTextView rTextView2, @NonNull RLinearLayout rLinearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull RTextView rTextView3, @NonNull RLinearLayout rLinearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout3, @NonNull ImageButton imageButton, @NonNull TextView textView7, @NonNull ImageButton imageButton2) {
        this.rootView = coordinatorLayout;
        this.bannerIv = imageView;
        this.attentionTv = rTextView;
        this.babyInfoLl = horizontalScrollView;
        this.coinNumLayout = linearLayout;
        this.coinNumTv = textView;
        this.fansTv = rTextView2;
        this.itemContainerLayout = rLinearLayout;
        this.lessonLayout = linearLayout2;
        this.onLessonNumTv = textView2;
        this.signTv = rTextView3;
        this.studentLayout = rLinearLayout2;
        this.titleRl = relativeLayout;
        this.tvCredential = textView3;
        this.tvReport = textView4;
        this.tvTask = textView5;
        this.tvWorks = textView6;
        this.userCircleIv = circleImageView;
        this.userInfoLl = linearLayout3;
        this.userMessageBtn = imageButton;
        this.userNameTv = textView7;
        this.userSettingBtn = imageButton2;
    }

    /**
     * Inflates detached with no parent, so the root's layout attributes are not turned into parent
     * layout params, and the caller must attach getRoot() itself.
     */
    @NonNull
    public static UserLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup serves twice: as the parent the root is inflated against for its layout params,
     * and, when z is true, as the container the root is added to, in which case it must not be
     * null.
     */
    @NonNull
    public static UserLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_user_layer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the concrete CoordinatorLayout rather than View, so callers can use it without
     * casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Can also be called on a tree inflated elsewhere; the passed view itself must be the
     * CoordinatorLayout, since it becomes rootView.
     */
    @NonNull
    public static UserLayerBinding bind(@NonNull View view) {
        String str;
        // Lookups run from the passed view downward in the same order as the constructor's
        // parameters, each nested inside the previous success, so nothing is built until all
        // twenty-one IDs have been found.
        ImageView imageView = (ImageView) view.findViewById(R.id.imgBanner);
        if (imageView != null) {
            RTextView rTextView = (RTextView) view.findViewById(R.id.mAttentionTv);
            if (rTextView != null) {
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.mBabyInfoLl);
                if (horizontalScrollView != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mCoinNumLayout);
                    if (linearLayout != null) {
                        TextView textView = (TextView) view.findViewById(R.id.mCoinNumTv);
                        if (textView != null) {
                            RTextView rTextView2 = (RTextView) view.findViewById(R.id.mFansTv);
                            if (rTextView2 != null) {
                                RLinearLayout rLinearLayout = (RLinearLayout) view.findViewById(R.id.mItemContainerLayout);
                                if (rLinearLayout != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mLessonLayout);
                                    if (linearLayout2 != null) {
                                        TextView textView2 = (TextView) view.findViewById(R.id.mOnLessonNumTv);
                                        if (textView2 != null) {
                                            RTextView rTextView3 = (RTextView) view.findViewById(R.id.mSignTv);
                                            if (rTextView3 != null) {
                                                RLinearLayout rLinearLayout2 = (RLinearLayout) view.findViewById(R.id.mStudentLayout);
                                                if (rLinearLayout2 != null) {
                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mTitleRl);
                                                    if (relativeLayout != null) {
                                                        TextView textView3 = (TextView) view.findViewById(R.id.mTvCredential);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) view.findViewById(R.id.mTvReport);
                                                            if (textView4 != null) {
                                                                TextView textView5 = (TextView) view.findViewById(R.id.mTvTask);
                                                                if (textView5 != null) {
                                                                    TextView textView6 = (TextView) view.findViewById(R.id.mTvWorks);
                                                                    if (textView6 != null) {
                                                                        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.mUserCircleIv);
                                                                        if (circleImageView != null) {
                                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mUserInfoLl);
                                                                            if (linearLayout3 != null) {
                                                                                ImageButton imageButton = (ImageButton) view.findViewById(R.id.mUserMessageBtn);
                                                                                if (imageButton != null) {
                                                                                    TextView textView7 = (TextView) view.findViewById(R.id.mUserNameTv);
                                                                                    if (textView7 != null) {
                                                                                        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.mUserSettingBtn);
                                                                                        if (imageButton2 != null) {
                                                                                            // Reached only when every lookup succeeded; the cast
                                                                                            // of view to CoordinatorLayout happens here, after
                                                                                            // the child lookups.
                                                                                            return new UserLayerBinding((CoordinatorLayout) view, imageView, rTextView, horizontalScrollView, linearLayout, textView, rTextView2, rLinearLayout, linearLayout2, textView2, rTextView3, rLinearLayout2, relativeLayout, textView3, textView4, textView5, textView6, circleImageView, linearLayout3, imageButton, textView7, imageButton2);
                                                                                        }
                                                                                        str = "mUserSettingBtn";
                                                                                    } else {
                                                                                        str = "mUserNameTv";
                                                                                    }
                                                                                } else {
                                                                                    str = "mUserMessageBtn";
                                                                                }
                                                                            } else {
                                                                                str = "mUserInfoLl";
                                                                            }
                                                                        } else {
                                                                            str = "mUserCircleIv";
                                                                        }
                                                                    } else {
                                                                        str = "mTvWorks";
                                                                    }
                                                                } else {
                                                                    str = "mTvTask";
                                                                }
                                                            } else {
                                                                str = "mTvReport";
                                                            }
                                                        } else {
                                                            str = "mTvCredential";
                                                        }
                                                    } else {
                                                        str = "mTitleRl";
                                                    }
                                                } else {
                                                    str = "mStudentLayout";
                                                }
                                            } else {
                                                str = "mSignTv";
                                            }
                                        } else {
                                            str = "mOnLessonNumTv";
                                        }
                                    } else {
                                        str = "mLessonLayout";
                                    }
                                } else {
                                    str = "mItemContainerLayout";
                                }
                            } else {
                                str = "mFansTv";
                            }
                        } else {
                            str = "mCoinNumTv";
                        }
                    } else {
                        str = "mCoinNumLayout";
                    }
                } else {
                    str = "mBabyInfoLl";
                }
            } else {
                str = "mAttentionTv";
            }
        } else {
            // The outermost else: a missing imgBanner is the one reported even if every later ID
            // is also absent, because no deeper check runs.
            str = "imgBanner";
        }
        // str is assigned in exactly one else branch on each failing path; e.g. a tree with the
        // first twelve IDs but no mTvCredential throws 'Missing required view with ID:
        // mTvCredential'.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

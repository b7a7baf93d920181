/*
 * Maps the profile header layout onto fifteen typed child views plus its RelativeLayout root:
 * counters, name and location text, flag and attention views, and several containers, including a
 * HorizontalScrollView. The inflate overloads create the tree and defer to bind. Callers holding
 * an inflated tree can call bind themselves. bind checks the fifteen IDs alphabetically, from
 * mAttentionCountTv to mWorksCountTv, and each lookup runs only when the previous one found its
 * view. It throws a NullPointerException naming the first absent ID, so a returned instance has
 * every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RTextView;

public final class UserHeaderBinding implements ViewBinding {
    /**
     * The view handed to bind. It is separate from rootView, which is whatever view carries the
     * mRootView ID.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView attentionCount;

    @NonNull
    public final RTextView attentionText;

    @NonNull
    public final TextView fansCount;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final RTextView parentFlag;

    @NonNull
    public final RelativeLayout parentInfo;

    /**
     * Found by findViewById on the root, which also tests the root's own ID. If the outer element
     * itself carried mRootView, this field and root would be the same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView schoolLocation;

    @NonNull
    public final LinearLayout studentContainLayout;

    @NonNull
    public final HorizontalScrollView studentLayout;

    @NonNull
    public final LinearLayout userFansLl;

    @NonNull
    public final RelativeLayout userInfoRl;

    @NonNull
    public final TextView userName;

    @NonNull
    public final LinearLayout worksCntLayout;

    @NonNull
    public final TextView worksCountTv;

    /**
     * Positional parameters mirror bind's lookup order, and several share a type (TextView,
     * RelativeLayout, LinearLayout). Reordering them compiles but silently crosses the fields.
     */
    public UserHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView attentionCount, @NonNull RTextView attentionText, @NonNull TextView fansCount, @NonNull TextView likeCount, @NonNull RTextView parentFlag, @NonNull RelativeLayout parentInfo, @NonNull RelativeLayout rootView, @NonNull TextView schoolLocation, @NonNull LinearLayout studentContainLayout, @NonNull HorizontalScrollView studentLayout, @NonNull LinearLayout userFansLl, @NonNull RelativeLayout userInfoRl, @NonNull TextView userName, @NonNull LinearLayout worksCntLayout, @NonNull TextView worksCountTv) {
        this.root = root;
        this.attentionCount = attentionCount;
        this.attentionText = attentionText;
        this.fansCount = fansCount;
        this.likeCount = likeCount;
        this.parentFlag = parentFlag;
        this.parentInfo = parentInfo;
        this.rootView = rootView;
        this.schoolLocation = schoolLocation;
        this.studentContainLayout = studentContainLayout;
        this.studentLayout = studentLayout;
        this.userFansLl = userFansLl;
        this.userInfoRl = userInfoRl;
        this.userName = userName;
        this.worksCntLayout = worksCntLayout;
        this.worksCountTv = worksCountTv;
    }

    @NonNull
    public static UserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is supplied, so the header is inflated without parent-derived layout
        // parameters and is not attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static UserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the header's own root for bind. When
        // attachToParent is true, addView attaches it and viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.include_user_header_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed from View to RelativeLayout, and the method returns root,
        // not rootView.
        return this.root;
    }

    @NonNull
    public static UserHeaderBinding bind(@NonNull View view) {
        // A missing early ID hides later ones. For example, a layout without mFansCountTv and
        // mUserNameTv reports only mFansCountTv, because the chain stops at the third lookup.
        String missingId;
        TextView attentionCount = (TextView) view.findViewById(R.id.mAttentionCountTv);
        if (attentionCount != null) {
            RTextView attentionText = (RTextView) view.findViewById(R.id.mAttentionTv);
            if (attentionText != null) {
                TextView fansCount = (TextView) view.findViewById(R.id.mFansCountTv);
                if (fansCount != null) {
                    TextView likeCount = (TextView) view.findViewById(R.id.mLikeCountTv);
                    if (likeCount != null) {
                        RTextView parentFlag = (RTextView) view.findViewById(R.id.mParentFlag);
                        if (parentFlag != null) {
                            RelativeLayout parentInfo = (RelativeLayout) view.findViewById(R.id.mParentInfoRl);
                            if (parentInfo != null) {
                                // Each cast applies to whatever view holds the ID. A view of
                                // another type under mRootView throws ClassCastException here
                                // instead of producing the missing-ID message.
                                RelativeLayout rootView = (RelativeLayout) view.findViewById(R.id.mRootView);
                                if (rootView != null) {
                                    TextView schoolLocation = (TextView) view.findViewById(R.id.mSchoolLocationIv);
                                    if (schoolLocation != null) {
                                        LinearLayout studentContainLayout = (LinearLayout) view.findViewById(R.id.mStudentContainLayout);
                                        if (studentContainLayout != null) {
                                            HorizontalScrollView studentLayout = (HorizontalScrollView) view.findViewById(R.id.mStudentLayout);
                                            if (studentLayout != null) {
                                                LinearLayout userFansLl = (LinearLayout) view.findViewById(R.id.mUserFansLl);
                                                if (userFansLl != null) {
                                                    RelativeLayout userInfoRl = (RelativeLayout) view.findViewById(R.id.mUserInfoRl);
                                                    if (userInfoRl != null) {
                                                        TextView userName = (TextView) view.findViewById(R.id.mUserNameTv);
                                                        if (userName != null) {
                                                            LinearLayout worksCntLayout = (LinearLayout) view.findViewById(R.id.mWorksCntLayout);
                                                            if (worksCntLayout != null) {
                                                                TextView worksCountTv = (TextView) view.findViewById(R.id.mWorksCountTv);
                                                                if (worksCountTv != null) {
                                                                    // Runs only when all fifteen lookups returned views,
                                                                    // and casts the passed view itself to RelativeLayout
                                                                    // as the last check.
                                                                    return new UserHeaderBinding((RelativeLayout) view, attentionCount, attentionText, fansCount, likeCount, parentFlag, parentInfo, rootView, schoolLocation, studentContainLayout, studentLayout, userFansLl, userInfoRl, userName, worksCntLayout, worksCountTv);
                                                                }
                                                                missingId = "mWorksCountTv";
                                                            } else {
                                                                missingId = "mWorksCntLayout";
                                                            }
                                                        } else {
                                                            missingId = "mUserNameTv";
                                                        }
                                                    } else {
                                                        missingId = "mUserInfoRl";
                                                    }
                                                } else {
                                                    missingId = "mUserFansLl";
                                                }
                                            } else {
                                                missingId = "mStudentLayout";
                                            }
                                        } else {
                                            missingId = "mStudentContainLayout";
                                        }
                                    } else {
                                        missingId = "mSchoolLocationIv";
                                    }
                                } else {
                                    missingId = "mRootView";
                                }
                            } else {
                                missingId = "mParentInfoRl";
                            }
                        } else {
                            missingId = "mParentFlag";
                        }
                    } else {
                        missingId = "mLikeCountTv";
                    }
                } else {
                    missingId = "mFansCountTv";
                }
            } else {
                missingId = "mAttentionTv";
            }
        } else {
            missingId = "mAttentionCountTv";
        }
        // missingId holds the name of the one lookup that failed, which is set just before control
        // falls out of the nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the lesson_teacher_report_item_layout layout, whose root
 * is a LinearLayout. inflate builds the tree and delegates to bind, which looks up twelve child
 * views in a fixed order and passes them, with the root, to the constructor. The views come in
 * three parallel groups (one, two and three), each made of an ImageView, a LinearLayout and a
 * TextView, plus a FlowLayout, a title and a tips text. Callers either get a fully populated
 * instance or an exception; no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.flowlayout.FlowLayout;

public final class LessonTeacherReportItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the id mFlowlayout, whose lowercase "l" differs from the class name
     * FlowLayout; the id string in bind must keep that exact spelling.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final TextView itemTitleTv;

    /**
     * The level fields are declared alphabetically, so the "Three" group comes before the "Two"
     * group. The constructor and bind follow this same order, not the numeric one.
     */
    @NonNull
    public final ImageView levelOneIv;

    @NonNull
    public final LinearLayout levelOneLayout;

    @NonNull
    public final TextView levelOneTv;

    @NonNull
    public final ImageView levelThreeIv;

    @NonNull
    public final LinearLayout levelThreeLayout;

    @NonNull
    public final TextView levelThreeTv;

    @NonNull
    public final ImageView levelTwoIv;

    @NonNull
    public final LinearLayout levelTwoLayout;

    @NonNull
    public final TextView levelTwoTv;

    @NonNull
    public final TextView tipsTv;

    /**
     * Parameter order is one, three, two for the level groups. bind passes its locals in the same
     * order, and because the groups share types, a reordering on only one side would compile but
     * show content in the wrong group.
     */
    public LessonTeacherReportItemBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout, @NonNull TextView itemTitleTv, @NonNull ImageView levelOneIv, @NonNull LinearLayout levelOneLayout, @NonNull TextView levelOneTv, @NonNull ImageView levelThreeIv, @NonNull LinearLayout levelThreeLayout, @NonNull TextView levelThreeTv, @NonNull ImageView levelTwoIv, @NonNull LinearLayout levelTwoLayout, @NonNull TextView levelTwoTv, @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.itemTitleTv = itemTitleTv;
        this.levelOneIv = levelOneIv;
        this.levelOneLayout = levelOneLayout;
        this.levelOneTv = levelOneTv;
        this.levelThreeIv = levelThreeIv;
        this.levelThreeLayout = levelThreeLayout;
        this.levelThreeTv = levelThreeTv;
        this.levelTwoIv = levelTwoIv;
        this.levelTwoLayout = levelTwoLayout;
        this.levelTwoTv = levelTwoTv;
        this.tipsTv = tipsTv;
    }

    @NonNull
    public static LessonTeacherReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root receives no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonTeacherReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself, which bind
        // needs. Attaching, if requested, happens in the next step.
        final View root = inflater.inflate(R.layout.lesson_teacher_report_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is invoked on
            // it without a check.
            parent.addView(root);
        }
        return LessonTeacherReportItemBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonTeacherReportItemBinding bind(@NonNull View rootView) {
        // missingId stays null only on the success path, which returns before the throw. For
        // example, if mLevelOneTv is absent, the lookups for mFlowlayout, mItemTitleTv,
        // mLevelOneIv and mLevelOneLayout succeed, this id is recorded, and none of the remaining
        // seven ids are searched.
        String missingId = null;
        final FlowLayout mFlowlayout;
        mFlowlayout = rootView.findViewById(R.id.mFlowlayout);
        if (mFlowlayout == null) {
            missingId = "mFlowlayout";
        } else {
            final TextView mItemTitleTv;
            mItemTitleTv = rootView.findViewById(R.id.mItemTitleTv);
            if (mItemTitleTv == null) {
                missingId = "mItemTitleTv";
            } else {
                final ImageView mLevelOneIv;
                mLevelOneIv = rootView.findViewById(R.id.mLevelOneIv);
                if (mLevelOneIv == null) {
                    missingId = "mLevelOneIv";
                } else {
                    final LinearLayout mLevelOneLayout;
                    mLevelOneLayout = rootView.findViewById(R.id.mLevelOneLayout);
                    if (mLevelOneLayout == null) {
                        missingId = "mLevelOneLayout";
                    } else {
                        final TextView mLevelOneTv;
                        mLevelOneTv = rootView.findViewById(R.id.mLevelOneTv);
                        if (mLevelOneTv == null) {
                            missingId = "mLevelOneTv";
                        } else {
                            final ImageView mLevelThreeIv;
                            mLevelThreeIv = rootView.findViewById(R.id.mLevelThreeIv);
                            if (mLevelThreeIv == null) {
                                missingId = "mLevelThreeIv";
                            } else {
                                final LinearLayout mLevelThreeLayout;
                                mLevelThreeLayout = rootView.findViewById(R.id.mLevelThreeLayout);
                                if (mLevelThreeLayout == null) {
                                    missingId = "mLevelThreeLayout";
                                } else {
                                    final TextView mLevelThreeTv;
                                    mLevelThreeTv = rootView.findViewById(R.id.mLevelThreeTv);
                                    if (mLevelThreeTv == null) {
                                        missingId = "mLevelThreeTv";
                                    } else {
                                        final ImageView mLevelTwoIv;
                                        mLevelTwoIv = rootView.findViewById(R.id.mLevelTwoIv);
                                        if (mLevelTwoIv == null) {
                                            missingId = "mLevelTwoIv";
                                        } else {
                                            final LinearLayout mLevelTwoLayout;
                                            mLevelTwoLayout = rootView.findViewById(R.id.mLevelTwoLayout);
                                            if (mLevelTwoLayout == null) {
                                                missingId = "mLevelTwoLayout";
                                            } else {
                                                final TextView mLevelTwoTv;
                                                mLevelTwoTv = rootView.findViewById(R.id.mLevelTwoTv);
                                                if (mLevelTwoTv == null) {
                                                    missingId = "mLevelTwoTv";
                                                } else {
                                                    final TextView mTipsTv;
                                                    mTipsTv = rootView.findViewById(R.id.mTipsTv);
                                                    if (mTipsTv == null) {
                                                        missingId = "mTipsTv";
                                                    } else {
                                                        // Casting the root to LinearLayout assumes the
                                                        // layout's top element is a LinearLayout; otherwise
                                                        // a ClassCastException is thrown rather than the
                                                        // missing-view exception.
                                                        return new LessonTeacherReportItemBinding((LinearLayout) rootView, mFlowlayout, mItemTitleTv, mLevelOneIv, mLevelOneLayout, mLevelOneTv, mLevelThreeIv, mLevelThreeLayout, mLevelThreeTv, mLevelTwoIv, mLevelTwoLayout, mLevelTwoTv, mTipsTv);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports exactly one id, the first missing one in lookup order, even if several views are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

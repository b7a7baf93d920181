/*
 * Gives typed access to the eleven child views of the include_big_art_time_class_works_layout
 * resource and to its RelativeLayout root. A caller either inflates the resource through inflate,
 * which passes the new tree to bind, or hands an already inflated tree straight to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it builds a binding whose references stay fixed for its lifetime.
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

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once in the constructor. The binding only holds references, so
 * views added to or removed from the tree later are not reflected in it.
 */
public final class BigArtTimeClassWorksBinding implements ViewBinding {
    /**
     * bind reaches the constructor only after every lookup returned non-null, which is what lets
     * callers use these fields without null checks.
     */
    @NonNull
    public final ImageView mArtDigitalFlag;
    @NonNull
    public final RTextView mFlagTv;
    @NonNull
    public final LinearLayout mLessonLayout;
    @NonNull
    public final TextView mLessonNameTv;
    @NonNull
    public final TextView mTeacherNameTv;
    @NonNull
    public final RTextView mTimePointTv;
    @NonNull
    public final RRelativeLayout mWokrsPicRl;
    @NonNull
    public final TextView mWorksAuthorNameTv;
    @NonNull
    public final LinearLayout mWorksInfoLayout;
    @NonNull
    public final RoundedImageView mWorksPicIv;
    @NonNull
    public final RTextView mWorksTimeTv;
    /**
     * This is the view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameters come in the order bind collects them: the root first, then the children sorted by
     * field name. Several parameters share a type, such as the three RTextView slots, so swapping
     * two of them would still compile but wire the wrong views. For example, rTextView2 must go to
     * mTimePointTv and rTextView3 to mWorksTimeTv.
     */
    public BigArtTimeClassWorksBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RTextView rTextView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RTextView rTextView2, @NonNull RRelativeLayout rRelativeLayout, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull RoundedImageView roundedImageView, @NonNull RTextView rTextView3) {
        this.rootView = relativeLayout;
        this.mArtDigitalFlag = imageView;
        this.mFlagTv = rTextView;
        this.mLessonLayout = linearLayout;
        this.mLessonNameTv = textView;
        this.mTeacherNameTv = textView2;
        this.mTimePointTv = rTextView2;
        this.mWokrsPicRl = rRelativeLayout;
        this.mWorksAuthorNameTv = textView3;
        this.mWorksInfoLayout = linearLayout2;
        this.mWorksPicIv = roundedImageView;
        this.mWorksTimeTv = rTextView3;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout parameters
     * against, so the root gets no parent-specific layout params.
     */
    @NonNull
    public static BigArtTimeClassWorksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed so the inflater can build layout params that fit it, but attaching is
     * left to the explicit addView below. That call runs only when z is true, so a null parent is
     * acceptable only together with z false. With z true and a null parent, addView throws a
     * NullPointerException.
     */
    @NonNull
    public static BigArtTimeClassWorksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_big_art_time_class_works_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Both inflate paths end in bind, so a layout that lacks a required id fails here, at
        // inflation, rather than at first use.
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the ids in a fixed order, with each check nested inside the previous one, so only
     * the first missing view is reported. For example, if both mLessonLayout and mWorksPicIv are
     * absent, the message is "Missing required view with ID: mLessonLayout". A view that exists
     * under the right id but has the wrong class fails its cast with a ClassCastException instead.
     */
    @NonNull
    public static BigArtTimeClassWorksBinding bind(@NonNull View view) {
        // Holds the name of the first id that was not found. Each else branch sets it, and only
        // the final throw reads it.
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.mArtDigitalFlag);
        if (imageView != null) {
            RTextView rTextView = (RTextView) view.findViewById(R.id.mFlagTv);
            if (rTextView != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mLessonLayout);
                if (linearLayout != null) {
                    TextView textView = (TextView) view.findViewById(R.id.mLessonNameTv);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.mTeacherNameTv);
                        if (textView2 != null) {
                            RTextView rTextView2 = (RTextView) view.findViewById(R.id.mTimePointTv);
                            if (rTextView2 != null) {
                                RRelativeLayout rRelativeLayout = (RRelativeLayout) view.findViewById(R.id.mWokrsPicRl);
                                if (rRelativeLayout != null) {
                                    TextView textView3 = (TextView) view.findViewById(R.id.mWorksAuthorNameTv);
                                    if (textView3 != null) {
                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mWorksInfoLayout);
                                        if (linearLayout2 != null) {
                                            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.mWorksPicIv);
                                            if (roundedImageView != null) {
                                                RTextView rTextView3 = (RTextView) view.findViewById(R.id.mWorksTimeTv);
                                                if (rTextView3 != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // succeeded. The view passed in must itself be a
                                                    // RelativeLayout, or this cast throws.
                                                    return new BigArtTimeClassWorksBinding((RelativeLayout) view, imageView, rTextView, linearLayout, textView, textView2, rTextView2, rRelativeLayout, textView3, linearLayout2, roundedImageView, rTextView3);
                                                }
                                                str = "mWorksTimeTv";
                                            } else {
                                                str = "mWorksPicIv";
                                            }
                                        } else {
                                            str = "mWorksInfoLayout";
                                        }
                                    } else {
                                        str = "mWorksAuthorNameTv";
                                    }
                                } else {
                                    str = "mWokrsPicRl";
                                }
                            } else {
                                str = "mTimePointTv";
                            }
                        } else {
                            str = "mTeacherNameTv";
                        }
                    } else {
                        str = "mLessonNameTv";
                    }
                } else {
                    str = "mLessonLayout";
                }
            } else {
                str = "mFlagTv";
            }
        } else {
            str = "mArtDigitalFlag";
        }
        // Every failed lookup falls through to this single throw, and concat appends the recorded
        // id name to the fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

/*
 * Gives typed access to the views of a student item: a content container, name and works-count
 * texts, an avatar, and two work pictures inside a works row. The static inflate methods create
 * the view tree from its layout and pass it to bind, which resolves seven children by ID in a
 * fixed order and builds the holder, or throws naming the first ID it could not find. getRoot
 * returns the top RelativeLayout so the caller can place it in a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come from the constructor, normally via bind; the fields are public and final, so
 * callers read the views directly.
 */
public final class HorStarStudentItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Kept apart from rootView: this is the view found under mRootView, which may or may not be
     * the top view itself.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView studentNameTv;

    /**
     * If the view under mStudentPicIv is of another class, the implicit cast of the lookup result
     * in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView studentPicIv;

    @NonNull
    public final TextView worksCntTv;

    @NonNull
    public final LinearLayout worksLayout;

    @NonNull
    public final RoundedImageView worksOnePicIv;

    @NonNull
    public final RoundedImageView worksTwoPicIv;

    public HorStarStudentItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
            @NonNull TextView studentNameTv, @NonNull CircleImageView studentPicIv, @NonNull TextView worksCntTv,
            @NonNull LinearLayout worksLayout, @NonNull RoundedImageView worksOnePicIv,
            @NonNull RoundedImageView worksTwoPicIv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.studentNameTv = studentNameTv;
        this.studentPicIv = studentPicIv;
        this.worksCntTv = worksCntTv;
        this.worksLayout = worksLayout;
        this.worksOnePicIv = worksOnePicIv;
        this.worksTwoPicIv = worksTwoPicIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorStarStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a standalone item: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorStarStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root get the parent's kind of
        // layout parameters; addView below then attaches it only on request.
        View root = inflater.inflate(R.layout.include_hor_star_student_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorStarStudentItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mRootView";
            // Lookup order decides which ID is reported when several are absent: mRootView is
            // checked first, so a tree lacking it reports mRootView even if the pictures are also
            // missing.
            RelativeLayout contentLayout = rootView.findViewById(R.id.mRootView);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mStudentNameTv";
            TextView studentNameTv = rootView.findViewById(R.id.mStudentNameTv);
            if (studentNameTv == null) {
                break missingId;
            }

            missingId = "mStudentPicIv";
            CircleImageView studentPicIv = rootView.findViewById(R.id.mStudentPicIv);
            if (studentPicIv == null) {
                break missingId;
            }

            missingId = "mWorksCntTv";
            TextView worksCntTv = rootView.findViewById(R.id.mWorksCntTv);
            if (worksCntTv == null) {
                break missingId;
            }

            missingId = "mWorksLayout";
            LinearLayout worksLayout = rootView.findViewById(R.id.mWorksLayout);
            if (worksLayout == null) {
                break missingId;
            }

            missingId = "mWorksOnePicIv";
            RoundedImageView worksOnePicIv = rootView.findViewById(R.id.mWorksOnePicIv);
            if (worksOnePicIv == null) {
                break missingId;
            }

            missingId = "mWorksTwoPicIv";
            RoundedImageView worksTwoPicIv = rootView.findViewById(R.id.mWorksTwoPicIv);
            if (worksTwoPicIv == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all seven children have been found.
            return new HorStarStudentItemBinding((RelativeLayout) rootView, contentLayout, studentNameTv, studentPicIv,
                    worksCntTv, worksLayout, worksOnePicIv, worksTwoPicIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All eleven fields are final and non-null once construction succeeds; no partially bound instance
 * can be returned.
 */
public final class NoPicCourseItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView flagTv;

    @androidx.annotation.NonNull
    public final TextView originPriceTv;

    @androidx.annotation.NonNull
    public final TextView priceTv;

    @androidx.annotation.NonNull
    public final TextView subTitleTv;

    @androidx.annotation.NonNull
    public final CircleImageView teacherIv;

    @androidx.annotation.NonNull
    public final LinearLayout teacherLayout;

    @androidx.annotation.NonNull
    public final TextView teacherNameTv;

    @androidx.annotation.NonNull
    public final LinearLayout titleLayout;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    @androidx.annotation.NonNull
    public final TextView videoCntTv;

    /**
     * Seven parameters are TextViews and two are LinearLayouts, so a reordered argument list
     * compiles yet binds views to the wrong fields.
     */
    public NoPicCourseItemBinding(
            @androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView flagTv,
            @androidx.annotation.NonNull TextView originPriceTv,
            @androidx.annotation.NonNull TextView priceTv,
            @androidx.annotation.NonNull TextView subTitleTv,
            @androidx.annotation.NonNull CircleImageView teacherIv,
            @androidx.annotation.NonNull LinearLayout teacherLayout,
            @androidx.annotation.NonNull TextView teacherNameTv,
            @androidx.annotation.NonNull LinearLayout titleLayout,
            @androidx.annotation.NonNull TextView titleTv,
            @androidx.annotation.NonNull TextView videoCntTv) {
        this.rootView = rootView;
        this.flagTv = flagTv;
        this.originPriceTv = originPriceTv;
        this.priceTv = priceTv;
        this.subTitleTv = subTitleTv;
        this.teacherIv = teacherIv;
        this.teacherLayout = teacherLayout;
        this.teacherNameTv = teacherNameTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.videoCntTv = videoCntTv;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NoPicCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NoPicCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only determines the root's layout params at this step.
        View root = inflater.inflate(R.layout.include_card_home_course_no_pic_item_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NoPicCourseItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // Ten lookups run top to bottom. If, for example, mPriceTv and mTitleTv are both absent,
        // only mPriceTv is reported, because the break skips every later lookup.
        missingId: {
            missingId = "mFlagTv";
            TextView flagTv = rootView.findViewById(2131296991);
            if (flagTv == null) {
                break missingId;
            }

            missingId = "mOriginPriceTv";
            TextView originPriceTv = rootView.findViewById(2131297193);
            if (originPriceTv == null) {
                break missingId;
            }

            missingId = "mPriceTv";
            TextView priceTv = rootView.findViewById(2131297241);
            if (priceTv == null) {
                break missingId;
            }

            missingId = "mSubTitleTv";
            TextView subTitleTv = rootView.findViewById(2131297420);
            if (subTitleTv == null) {
                break missingId;
            }

            missingId = "mTeacherIv";
            CircleImageView teacherIv = rootView.findViewById(2131297451);
            if (teacherIv == null) {
                break missingId;
            }

            missingId = "mTeacherLayout";
            LinearLayout teacherLayout = rootView.findViewById(2131297452);
            if (teacherLayout == null) {
                break missingId;
            }

            missingId = "mTeacherNameTv";
            TextView teacherNameTv = rootView.findViewById(2131297454);
            if (teacherNameTv == null) {
                break missingId;
            }

            missingId = "mTitleLayout";
            // Here the ID comes from the R.id constant rather than a numeric literal; both resolve
            // to an int at lookup time.
            LinearLayout titleLayout = rootView.findViewById(R.id.mTitleLayout);
            if (titleLayout == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(2131297481);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "mVideoCntTv";
            TextView videoCntTv = rootView.findViewById(2131297537);
            if (videoCntTv == null) {
                break missingId;
            }

            // The root has to be a RelativeLayout, otherwise this cast throws ClassCastException
            // even though all ten children were found.
            return new NoPicCourseItemBinding((RelativeLayout) rootView, flagTv, originPriceTv,
                priceTv, subTitleTv, teacherIv, teacherLayout, teacherNameTv, titleLayout, titleTv,
                videoCntTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

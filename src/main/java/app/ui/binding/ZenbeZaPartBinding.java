package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

/**
 * The holder only keeps final references to the views, so it can be kept for the lifetime of the
 * inflated tree.
 */
public final class ZenbeZaPartBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RView bottomLineView;

    @androidx.annotation.NonNull
    public final RLinearLayout infoLayout;

    @androidx.annotation.NonNull
    public final RView leftCircleView;

    @androidx.annotation.NonNull
    public final TextView nameTv;

    @androidx.annotation.NonNull
    public final ImageView photoIv;

    @androidx.annotation.NonNull
    public final ImageView statusIv;

    @androidx.annotation.NonNull
    public final TextView subNameTv;

    @androidx.annotation.NonNull
    public final RView topLineView;

    /**
     * The parameter list contains three RViews, two ImageViews and two TextViews, so arguments of
     * the same type can be swapped without a compile error; bind must pass them in this exact
     * order.
     */
    public ZenbeZaPartBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull RView bottomLineView,
            @androidx.annotation.NonNull RLinearLayout infoLayout,
            @androidx.annotation.NonNull RView leftCircleView,
            @androidx.annotation.NonNull TextView nameTv,
            @androidx.annotation.NonNull ImageView photoIv,
            @androidx.annotation.NonNull ImageView statusIv,
            @androidx.annotation.NonNull TextView subNameTv,
            @androidx.annotation.NonNull RView topLineView) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.infoLayout = infoLayout;
        this.leftCircleView = leftCircleView;
        this.nameTv = nameTv;
        this.photoIv = photoIv;
        this.statusIv = statusIv;
        this.subNameTv = subNameTv;
        this.topLineView = topLineView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZenbeZaPartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZenbeZaPartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params for the ConstraintLayout root without
        // attaching it; attaching follows only when requested.
        View root = inflater.inflate(R.layout.card_ai_course_part_view_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZenbeZaPartBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // Each reported name is the same identifier as the R.id constant in its lookup, so a
        // failure message maps straight to an ID. For example, if both leftCircleView and
        // subNameTv are absent, only leftCircleView is reported.
        missingId: {
            missingId = "bottomLineView";
            RView bottomLineView = rootView.findViewById(R.id.bottomLineView);
            if (bottomLineView == null) {
                break missingId;
            }

            missingId = "infoLayout";
            RLinearLayout infoLayout = rootView.findViewById(R.id.infoLayout);
            if (infoLayout == null) {
                break missingId;
            }

            missingId = "leftCircleView";
            RView leftCircleView = rootView.findViewById(R.id.leftCircleView);
            if (leftCircleView == null) {
                break missingId;
            }

            missingId = "nameTv";
            TextView nameTv = rootView.findViewById(R.id.nameTv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "photoIv";
            ImageView photoIv = rootView.findViewById(R.id.photoIv);
            if (photoIv == null) {
                break missingId;
            }

            missingId = "statusIv";
            ImageView statusIv = rootView.findViewById(R.id.statusIv);
            if (statusIv == null) {
                break missingId;
            }

            missingId = "subNameTv";
            TextView subNameTv = rootView.findViewById(R.id.subNameTv);
            if (subNameTv == null) {
                break missingId;
            }

            missingId = "topLineView";
            RView topLineView = rootView.findViewById(R.id.topLineView);
            if (topLineView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
            // eight lookups have already succeeded.
            return new ZenbeZaPartBinding((ConstraintLayout) rootView, bottomLineView, infoLayout,
                leftCircleView, nameTv, photoIv, statusIv, subNameTv, topLineView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a LinearLayout root with seven children, including a card, an image view, a constraint
 * layout, a grid view and two text views, keeping each in a final typed field. inflate builds the
 * include_upload_course_photo_layer tree and hands it to bind; bind can also take a view inflated
 * elsewhere. bind resolves the ids in a fixed order and throws with the name of the first one it
 * cannot find, so a constructed binding holds no nulls.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.GridViewForScrollView;

public final class UploadCoursePhotoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addPhotoLayout;

    @NonNull
    public final CardView firstPhotoCard;

    @NonNull
    public final ImageView firstPhotoIv;

    @NonNull
    public final ConstraintLayout firstPhotoLayout;

    /**
     * Typed as the app's own GridViewForScrollView, so the view under mGridView must be that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final GridViewForScrollView gridView;

    @NonNull
    public final TextView photoNumTv;

    @NonNull
    public final TextView saveWorksTv;

    public UploadCoursePhotoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addPhotoLayout,
            @NonNull CardView firstPhotoCard,
            @NonNull ImageView firstPhotoIv,
            @NonNull ConstraintLayout firstPhotoLayout,
            @NonNull GridViewForScrollView gridView,
            @NonNull TextView photoNumTv,
            @NonNull TextView saveWorksTv) {
        this.rootView = rootView;
        this.addPhotoLayout = addPhotoLayout;
        this.firstPhotoCard = firstPhotoCard;
        this.firstPhotoIv = firstPhotoIv;
        this.firstPhotoLayout = firstPhotoLayout;
        this.gridView = gridView;
        this.photoNumTv = photoNumTv;
        this.saveWorksTv = saveWorksTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadCoursePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it; with
     * false, parent only shapes the root's layout params.
     */
    @NonNull
    public static UploadCoursePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root is added once at most, by
        // the addView below.
        View root = inflater.inflate(R.layout.include_upload_course_photo_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root whose tree contains all seven ids; otherwise it throws before
     * any binding exists.
     */
    @NonNull
    public static UploadCoursePhotoBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before every lookup; a null result breaks out here with that
        // name, and the lookups after it are skipped. For example, if only mGridView is absent,
        // four lookups pass and the message ends with "mGridView".
        missingId: {
            missingId = "mAddPhotoLayout";
            LinearLayout addPhotoLayout = rootView.findViewById(R.id.mAddPhotoLayout);
            if (addPhotoLayout == null) {
                break missingId;
            }
            missingId = "mFirstPhotoCard";
            CardView firstPhotoCard = rootView.findViewById(R.id.mFirstPhotoCard);
            if (firstPhotoCard == null) {
                break missingId;
            }
            missingId = "mFirstPhotoIv";
            ImageView firstPhotoIv = rootView.findViewById(R.id.mFirstPhotoIv);
            if (firstPhotoIv == null) {
                break missingId;
            }
            missingId = "mFirstPhotoLayout";
            ConstraintLayout firstPhotoLayout = rootView.findViewById(R.id.mFirstPhotoLayout);
            if (firstPhotoLayout == null) {
                break missingId;
            }
            missingId = "mGridView";
            GridViewForScrollView gridView = rootView.findViewById(R.id.mGridView);
            if (gridView == null) {
                break missingId;
            }
            missingId = "mPhotoNumTv";
            TextView photoNumTv = rootView.findViewById(R.id.mPhotoNumTv);
            if (photoNumTv == null) {
                break missingId;
            }
            missingId = "mSaveWorksTv";
            TextView saveWorksTv = rootView.findViewById(R.id.mSaveWorksTv);
            if (saveWorksTv == null) {
                break missingId;
            }
            // The cast to LinearLayout is the last check; a root of another type throws
            // ClassCastException here.
            return new UploadCoursePhotoBinding((LinearLayout) rootView, addPhotoLayout, firstPhotoCard,
                    firstPhotoIv, firstPhotoLayout, gridView, photoNumTv, saveWorksTv);
        }
        // Only a break from the labeled block reaches this line, since full success returns inside
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

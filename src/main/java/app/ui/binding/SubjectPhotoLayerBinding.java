/*
 * Holds typed references to the views of the include_subject_photo_layer layout, whose root is a
 * LinearLayout. inflate produces the tree and passes its root to bind, which looks up eight child
 * views in turn and constructs the binding only when all of them exist. The views include an
 * EditText, three ImageViews, two TextViews and two layouts. The first missing id aborts the
 * process with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SubjectPhotoLayerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final LinearLayout photoAddLayout;

    /**
     * Looked up under the id mPhotoRl, not a name derived from this field, so a layout change must
     * keep that id.
     */
    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final ImageView picMoreIv;

    @NonNull
    public final ImageView removeIv;

    @NonNull
    public final TextView uploadPicMustTv;

    @NonNull
    public final TextView uploadPicTipTv;

    /**
     * The only editable view in the set; it is found under mWorkTitleEdt.
     */
    @NonNull
    public final EditText workTitleEdt;

    /**
     * Arguments follow the field order. The three ImageView and the two TextView parameters can be
     * swapped without a compile error, so bind's call must match this order exactly.
     */
    public SubjectPhotoLayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverIv, @NonNull LinearLayout photoAddLayout, @NonNull RelativeLayout photoLayout, @NonNull ImageView picMoreIv, @NonNull ImageView removeIv, @NonNull TextView uploadPicMustTv, @NonNull TextView uploadPicTipTv, @NonNull EditText workTitleEdt) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.photoAddLayout = photoAddLayout;
        this.photoLayout = photoLayout;
        this.picMoreIv = picMoreIv;
        this.removeIv = removeIv;
        this.uploadPicMustTv = uploadPicMustTv;
        this.uploadPicTipTv = uploadPicTipTv;
        this.workTitleEdt = workTitleEdt;
    }

    @NonNull
    public static SubjectPhotoLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectPhotoLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot means the returned view is the layout root, which bind
        // needs. Attaching is handled separately.
        final View root = inflater.inflate(R.layout.include_subject_photo_layer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, because addView is called on
            // parent directly.
            parent.addView(root);
        }
        return SubjectPhotoLayerBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectPhotoLayerBinding bind(@NonNull View rootView) {
        // The lookup order is mCoverIv, mPhotoAddLayout, mPhotoRl, mPicMoreIv, mRemoveIv,
        // mUploadPicMustTv, mUploadPicTipTv, mWorkTitleEdt. If both mRemoveIv and mWorkTitleEdt
        // were absent, only "mRemoveIv" would be reported.
        String missingId = null;
        final ImageView mCoverIv;
        mCoverIv = rootView.findViewById(R.id.mCoverIv);
        if (mCoverIv == null) {
            missingId = "mCoverIv";
        } else {
            final LinearLayout mPhotoAddLayout;
            mPhotoAddLayout = rootView.findViewById(R.id.mPhotoAddLayout);
            if (mPhotoAddLayout == null) {
                missingId = "mPhotoAddLayout";
            } else {
                final RelativeLayout mPhotoRl;
                mPhotoRl = rootView.findViewById(R.id.mPhotoRl);
                if (mPhotoRl == null) {
                    missingId = "mPhotoRl";
                } else {
                    final ImageView mPicMoreIv;
                    mPicMoreIv = rootView.findViewById(R.id.mPicMoreIv);
                    if (mPicMoreIv == null) {
                        missingId = "mPicMoreIv";
                    } else {
                        final ImageView mRemoveIv;
                        mRemoveIv = rootView.findViewById(R.id.mRemoveIv);
                        if (mRemoveIv == null) {
                            missingId = "mRemoveIv";
                        } else {
                            final TextView mUploadPicMustTv;
                            mUploadPicMustTv = rootView.findViewById(R.id.mUploadPicMustTv);
                            if (mUploadPicMustTv == null) {
                                missingId = "mUploadPicMustTv";
                            } else {
                                final TextView mUploadPicTipTv;
                                mUploadPicTipTv = rootView.findViewById(R.id.mUploadPicTipTv);
                                if (mUploadPicTipTv == null) {
                                    missingId = "mUploadPicTipTv";
                                } else {
                                    final EditText mWorkTitleEdt;
                                    mWorkTitleEdt = rootView.findViewById(R.id.mWorkTitleEdt);
                                    if (mWorkTitleEdt == null) {
                                        missingId = "mWorkTitleEdt";
                                    } else {
                                        // The root must be a LinearLayout; otherwise the cast
                                        // throws ClassCastException instead of the missing-view
                                        // exception.
                                        return new SubjectPhotoLayerBinding((LinearLayout) rootView, mCoverIv, mPhotoAddLayout, mPhotoRl, mPicMoreIv, mRemoveIv, mUploadPicMustTv, mUploadPicTipTv, mWorkTitleEdt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the preview screen layout to typed fields. bind searches the root for a photo list, a
 * content layout, two custom text views and a view pager, in that order, and builds the holder
 * only when all five are present. inflate creates the view unattached, adds it to the parent on
 * request, and then runs the same bind, so both entry points fail the same way when any of these
 * views is missing. The root must be a LinearLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.CustomTextView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * 预览作品展示 VB 对象
 */
public final class FragmentPreviewProductLayoutBinding implements ViewBinding {
    /**
     * Root view of this {@code fragment_preview_product_layout}.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonRecView photoList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomTextView addPhotoFrameTv;

    @NonNull
    public final CustomTextView selectCoverTv;

    @NonNull
    public final ViewPager photoPager;

    public FragmentPreviewProductLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull CommonRecView photoList,
            @NonNull LinearLayout contentLayout,
            @NonNull CustomTextView addPhotoFrameTv,
            @NonNull CustomTextView selectCoverTv,
            @NonNull ViewPager photoPager) {
        this.rootView = rootView;
        this.photoList = photoList;
        this.contentLayout = contentLayout;
        this.addPhotoFrameTv = addPhotoFrameTv;
        this.selectCoverTv = selectCoverTv;
        this.photoPager = photoPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attachment, so the root gets no parent-derived layout
        // params and sits in no hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewProductLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the new root, which
        // is what bind expects to receive.
        View root = inflater.inflate(R.layout.fragment_preview_product_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewProductLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so a missing one is reported by that name.
        String missingId;
        missingId:
        {
            missingId = "lvPhotos";
            CommonRecView photoList = rootView.findViewById(R.id.lv_photos);
            if (photoList == null) {
                break missingId;
            }

            missingId = "mRootView";
            // The numeric literal is passed directly as the view id; the failure name for this
            // lookup is "mRootView".
            LinearLayout contentLayout = rootView.findViewById(2131297313);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "tvAddPhotoFrame";
            CustomTextView addPhotoFrameTv = rootView.findViewById(R.id.tv_add_photo_frame);
            if (addPhotoFrameTv == null) {
                break missingId;
            }

            missingId = "tvSelectCover";
            CustomTextView selectCoverTv = rootView.findViewById(R.id.tv_select_cover);
            if (selectCoverTv == null) {
                break missingId;
            }

            missingId = "vpPhotos";
            ViewPager photoPager = rootView.findViewById(R.id.vp_photos);
            if (photoPager == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast throws ClassCastException if rootView is not a
            // LinearLayout.
            return new FragmentPreviewProductLayoutBinding((LinearLayout) rootView, photoList,
                    contentLayout, addPhotoFrameTv, selectCoverTv, photoPager);
        }
        // The lookup order decides the message when several views are absent: with both the photo
        // list and the pager missing, only "lvPhotos" is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the subject task photo item layout to typed fields: an add-photo area, a photo image, its
 * surrounding layout, a remove icon and an inner root layout. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and calls bind, which looks up five children by
 * ID in a fixed order. The holder is built only when all five are found; the first missing one is
 * named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SubjectTaskPhotoItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final ImageView removeIv;

  /**
   * Looked up by the ID mRootView, so it is a separate field from rootView; findViewById also
   * matches the view it is called on, so the two can be one object if the top view carries that
   * ID.
   */
  @NonNull
  public final RelativeLayout rootView_;

  public SubjectTaskPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPhotoLayout, @NonNull ImageView photoIv,
      @NonNull RelativeLayout photoRl, @NonNull ImageView removeIv,
      @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.photoIv = photoIv;
    this.photoRl = photoRl;
    this.removeIv = removeIv;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectTaskPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectTaskPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false yields parent-matched layout params; a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_subject_task_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectTaskPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // Five lookups run in this order; a layout lacking both mPhotoIv and mRemoveIv reports only
      // mPhotoIv, because the first break leaves the block.
      missingId = "mAddPhotoLayout";
      LinearLayout addPhotoLayout = rootView.findViewById(R.id.mAddPhotoLayout);
      if (addPhotoLayout == null) {
        break missingId;
      }

      missingId = "mPhotoIv";
      ImageView photoIv = rootView.findViewById(R.id.mPhotoIv);
      if (photoIv == null) {
        break missingId;
      }

      missingId = "mPhotoRl";
      RelativeLayout photoRl = rootView.findViewById(R.id.mPhotoRl);
      if (photoRl == null) {
        break missingId;
      }

      missingId = "mRemoveIv";
      ImageView removeIv = rootView.findViewById(R.id.mRemoveIv);
      if (removeIv == null) {
        break missingId;
      }

      missingId = "mRootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.mRootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SubjectTaskPhotoItemBinding((RelativeLayout) rootView, addPhotoLayout, photoIv,
          photoRl, removeIv, rootView_);
    }
    // Reached only through a break, so missingId holds the ID of the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

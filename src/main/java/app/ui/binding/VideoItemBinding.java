/*
 * Binds the include_video_item_layout tree into one object: a LinearLayout root with a CardView,
 * an inner LinearLayout, two TextViews, an RImageView and a RelativeLayout. Both inflate overloads
 * end in bind, which can also wrap a tree inflated elsewhere. bind looks up the six children in a
 * fixed order and builds the binding only if all exist; otherwise it throws, naming the first
 * missing ID. getRoot returns the root that was passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final RImageView videoIv;

  @NonNull
  public final RelativeLayout videoPicLayout;

  @NonNull
  public final TextView videoTitleTv;

  public VideoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView contentCardView,
      @NonNull LinearLayout contentLayout, @NonNull TextView durationTv, @NonNull RImageView videoIv,
      @NonNull RelativeLayout videoPicLayout, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.contentLayout = contentLayout;
    this.durationTv = durationTv;
    this.videoIv = videoIv;
    this.videoPicLayout = videoPicLayout;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the call returns the new root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.include_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "mContentCardView";
      CardView contentCardView = rootView.findViewById(R.id.mContentCardView);
      if (contentCardView == null) {
        break missingId;
      }

      missingId = "mContentRl";
      // The view under mContentRl is typed as LinearLayout. If the layout holds a different type
      // there, this assignment fails with ClassCastException.
      LinearLayout contentLayout = rootView.findViewById(R.id.mContentRl);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "mVideoDurationTv";
      TextView durationTv = rootView.findViewById(R.id.mVideoDurationTv);
      if (durationTv == null) {
        break missingId;
      }

      missingId = "mVideoIv";
      RImageView videoIv = rootView.findViewById(R.id.mVideoIv);
      if (videoIv == null) {
        break missingId;
      }

      missingId = "mVideoPicRl";
      RelativeLayout videoPicLayout = rootView.findViewById(R.id.mVideoPicRl);
      if (videoPicLayout == null) {
        break missingId;
      }

      missingId = "mVideoTitleTv";
      TextView videoTitleTv = rootView.findViewById(R.id.mVideoTitleTv);
      if (videoTitleTv == null) {
        break missingId;
      }

      // durationTv and videoTitleTv share the TextView type, so they must stay in constructor
      // order, or they would swap without a compile error.
      return new VideoItemBinding((LinearLayout) rootView, contentCardView, contentLayout,
          durationTv, videoIv, videoPicLayout, videoTitleTv);
    }
    // Example: with every view present except mVideoTitleTv, five lookups succeed and the sixth
    // breaks here with that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single topic tag layout, a LinearLayout with an inner tags container and a tag name
 * text, to typed fields. inflate creates the tree from the layout resource and calls bind, which
 * looks both children up by ID and builds the holder only if both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SingleTopicPlTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the ID mPlTagsContainer, so it is a separate field from rootView, which is the object
   * handed to bind.
   */
  @NonNull
  public final LinearLayout plTagsContainer;

  @NonNull
  public final TextView tagNameTv;

  public SingleTopicPlTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout plTagsContainer, @NonNull TextView tagNameTv) {
    this.rootView = rootView;
    this.plTagsContainer = plTagsContainer;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTopicPlTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTopicPlTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.include_singe_topic_pl_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTopicPlTagBinding bind(@NonNull View rootView) {
    // Each lookup records the view name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The container is checked before the name text, so a layout lacking both reports
      // mPlTagsContainer.
      missingId = "mPlTagsContainer";
      LinearLayout plTagsContainer = rootView.findViewById(R.id.mPlTagsContainer);
      if (plTagsContainer == null) {
        break missingId;
      }

      missingId = "mTagNameTv";
      TextView tagNameTv = rootView.findViewById(R.id.mTagNameTv);
      if (tagNameTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SingleTopicPlTagBinding((LinearLayout) rootView, plTagsContainer, tagNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

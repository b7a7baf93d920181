/*
 * Gives typed access to the course_audio_detail_fragment_layout layout: its RelativeLayout root, a
 * RoundedImageView and two TextViews. inflate creates the view tree and passes it to bind. bind
 * finds the three children by id and builds the binding, or throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseAudioDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView audioPicIv;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final TextView subTitleTv;

  public CourseAudioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView audioPicIv, @NonNull TextView audioTitleTv,
      @NonNull TextView subTitleTv) {
    this.rootView = rootView;
    this.audioPicIv = audioPicIv;
    this.audioTitleTv = audioTitleTv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back without them and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_audio_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAudioDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mAudioPicIv;
      missingId = "mAudioPicIv";
      // findViewById searches the root and all of its descendants, so these views need not be
      // direct children.
      RoundedImageView audioPicIv = rootView.findViewById(id);
      if (audioPicIv == null) {
        break missingId;
      }

      id = R.id.mAudioTitleTv;
      missingId = "mAudioTitleTv";
      TextView audioTitleTv = rootView.findViewById(id);
      if (audioTitleTv == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      missingId = "mSubTitleTv";
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      // Constructed only after all three lookups have returned non-null, which matches the
      // @NonNull fields.
      return new CourseAudioDetailBinding((RelativeLayout) rootView, audioPicIv, audioTitleTv,
          subTitleTv);
    }
    // missingId holds whichever name was assigned last before the break, for example mSubTitleTv
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

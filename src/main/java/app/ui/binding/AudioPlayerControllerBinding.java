/*
 * Binds the include_audio_player_controller_view layout: a LinearLayout root with a name TextView,
 * three ImageViews and an inner LinearLayout. inflate builds the view tree and calls bind. bind
 * resolves the five children in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a binding keeps referring to the views found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class AudioPlayerControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final ImageView audioPlayListIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Looked up by the id mRootView. findViewById also matches the view it is called on, so this can
   * be the same object as rootView if the root carries that id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public AudioPlayerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioNameTv, @NonNull ImageView audioPlayIv,
      @NonNull ImageView audioPlayListIv, @NonNull ImageView closeIv,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.audioPlayIv = audioPlayIv;
    this.audioPlayListIv = audioPlayListIv;
    this.closeIv = closeIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false. The view is added to
   * parent only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static AudioPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_audio_player_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerControllerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    int id;
    String missingId;
    missingId: {
      id = R.id.mAudioNameTv;
      missingId = "mAudioNameTv";
      TextView audioNameTv = rootView.findViewById(id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.mAudioPlayIv;
      missingId = "mAudioPlayIv";
      ImageView audioPlayIv = rootView.findViewById(id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.mAudioPlayListIv;
      missingId = "mAudioPlayListIv";
      ImageView audioPlayListIv = rootView.findViewById(id);
      if (audioPlayListIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      missingId = "mCloseIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      return new AudioPlayerControllerBinding((LinearLayout) rootView, audioNameTv, audioPlayIv,
          audioPlayListIv, closeIv, rootLayout);
    }
    // Only a break from the block reaches this line. missingId then holds the name that was set
    // just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

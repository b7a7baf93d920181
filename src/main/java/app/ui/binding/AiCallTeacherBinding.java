/*
 * Typed holder for the views of activity_ai_call_teacher_layout, built either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind, which
 * looks up seven child views by id and passes them, with the root, to the constructor. bind throws
 * NullPointerException naming the first id it cannot find, so an instance built by bind has every
 * field set. The root view must be a FrameLayout, because bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.module.ai.widgets.FixedTextureVideoView;
import com.alteto.tomato.art.widget.DragFrameLayout;

public final class AiCallTeacherBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView callStatusTv;

  @NonNull
  public final SurfaceView cameraPreviewView;

  @NonNull
  public final DragFrameLayout dragLayout;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final FixedTextureVideoView videoPlayer;

  public AiCallTeacherBinding(@NonNull FrameLayout root, @NonNull ImageView callButton,
      @NonNull TextView callStatusTv, @NonNull SurfaceView cameraPreviewView,
      @NonNull DragFrameLayout dragLayout, @NonNull FrameLayout loading, @NonNull TextView teacherNameTv,
      @NonNull FixedTextureVideoView videoPlayer) {
    this.root = root;
    this.callButton = callButton;
    this.callStatusTv = callStatusTv;
    this.cameraPreviewView = cameraPreviewView;
    this.dragLayout = dragLayout;
    this.loading = loading;
    this.teacherNameTv = teacherNameTv;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCallTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCallTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_ai_call_teacher_layout, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCallTeacherBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before the lookup, so a break leaves missingId naming the
      // view that failed. For example, if callStatusTv is absent, the message ends in callStatusTv
      // and the five lookups after it never run.
      id = R.id.callButton;
      missingId = "callButton";
      ImageView callButton = (ImageView) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callStatusTv;
      missingId = "callStatusTv";
      TextView callStatusTv = (TextView) rootView.findViewById(id);
      if (callStatusTv == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      missingId = "cameraPreviewView";
      SurfaceView cameraPreviewView = (SurfaceView) rootView.findViewById(id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      missingId = "dragLayout";
      DragFrameLayout dragLayout = (DragFrameLayout) rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      FrameLayout loading = (FrameLayout) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.teacherNameTv;
      missingId = "teacherNameTv";
      TextView teacherNameTv = (TextView) rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      missingId = "videoPlayer";
      FixedTextureVideoView videoPlayer = (FixedTextureVideoView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new AiCallTeacherBinding((FrameLayout) rootView, callButton, callStatusTv,
          cameraPreviewView, dragLayout, loading, teacherNameTv, videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

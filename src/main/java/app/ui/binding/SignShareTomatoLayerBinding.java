/*
 * Holds typed references to the views of the sign_share_tomato_layer layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which finds each
 * required child by id and hands them to the constructor. Callers then read the public final
 * fields, which never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SignShareTomatoLayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRewardDesRlayout;

  @NonNull
  public final RelativeLayout mRewardPicRlayout;

  @NonNull
  public final LinearLayout mSignItemContainerLayout;

  @NonNull
  public final ProgressBar mSignProgress;

  @NonNull
  public final TextView mSignedDaysTv;

  /**
   * Arguments are stored by position, so the two RelativeLayout parameters must arrive as bind
   * passes them: mRewardDesRlayout first, then mRewardPicRlayout.
   */
  public SignShareTomatoLayerBinding(@NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = linearLayout;
    this.mRewardDesRlayout = relativeLayout;
    this.mRewardPicRlayout = relativeLayout2;
    this.mSignItemContainerLayout = linearLayout2;
    this.mSignProgress = progressBar;
    this.mSignedDaysTv = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignShareTomatoLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SignShareTomatoLayerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs, while the parent still supplies layout params. When z is true, viewGroup must be
    // non-null because the view is attached by hand.
    View inflate = layoutInflater.inflate(R.layout.sign_share_tomato_layer, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static SignShareTomatoLayerBinding bind(@NonNull View view) {
    // missingId is moved forward before each lookup, so the exception names the first id not
    // found. For example, if mSignProgress is absent, the message ends in mSignProgress and
    // mSignedDaysTv is never checked.
    String missingId = "mRewardDesRlayout";
    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mRewardDesRlayout);
    if (relativeLayout != null) {
      missingId = "mRewardPicRlayout";
      RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mRewardPicRlayout);
      if (relativeLayout2 != null) {
        missingId = "mSignItemContainerLayout";
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mSignItemContainerLayout);
        if (linearLayout != null) {
          missingId = "mSignProgress";
          ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.mSignProgress);
          if (progressBar != null) {
            missingId = "mSignedDaysTv";
            TextView textView = (TextView) view.findViewById(R.id.mSignedDaysTv);
            if (textView != null) {
              // The root is cast to LinearLayout, so a root of another type fails with
              // ClassCastException rather than the NullPointerException below.
              return new SignShareTomatoLayerBinding((LinearLayout) view, relativeLayout,
                  relativeLayout2, linearLayout, progressBar, textView);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

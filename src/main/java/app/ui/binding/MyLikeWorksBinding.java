/*
 * Binds my_like_works_layout to typed references for its list and status view under a
 * RelativeLayout root. Both inflate overloads lead into bind, which finds the two children and
 * throws a NullPointerException naming the first one absent. Otherwise bind returns an instance
 * holding all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**    
 * UI: 我的-我赞过的
 **/
public final class MyLikeWorksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  public MyLikeWorksBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recView = recView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLikeWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_like_works_layout, parent, false);
    // A true attachToParent needs a non-null parent; the view is added after inflation because the
    // inflater was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeWorksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // mRecView is checked before mStatusView, so when both are missing only mRecView appears in
      // the message.
      missingId = "mRecView";
      CommonRecView recView = (CommonRecView) rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = (StatusView) rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MyLikeWorksBinding((RelativeLayout) rootView, recView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

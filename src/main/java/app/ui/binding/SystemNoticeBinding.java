/*
 * Binds a LinearLayout-rooted layout holding an inner LinearLayout and two text views to typed
 * final fields. inflate inflates the layout and passes its root to bind. bind resolves the three
 * children in a fixed order and either returns a binding with every field set or throws, naming
 * the first missing id.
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

public final class SystemNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  /**
   * Stores the references without checking them; bind is the path that checks for null.
   */
  public SystemNoticeBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull TextView noticeContent, @NonNull TextView noticeTime) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root for bind; the parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.include_system_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks to the throw. For example, if only mNoticeTimeTv is absent, the two
    // earlier lookups succeed and the message ends in mNoticeTimeTv.
    missingId: {
      id = R.id.mContentLayout;
      missingId = "mContentLayout";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mNoticeContentTv;
      missingId = "mNoticeContentTv";
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.mNoticeTimeTv;
      missingId = "mNoticeTimeTv";
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new SystemNoticeBinding((LinearLayout) rootView, contentLayout, noticeContent,
          noticeTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

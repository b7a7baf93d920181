/*
 * Binds a LinearLayout-rooted layout that holds a title TextView, a RecyclerView and a nested
 * LinearLayout to typed fields. inflate inflates the layout and hands its root to bind. bind
 * resolves the three children by id, stopping at the first absent one, so a returned binding
 * always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class HorMainArtThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView artThemeTitle;

  @NonNull
  public final RecyclerView recView;

  /**
   * Looked up by the id mRootView. findViewById also matches the view it is called on, so this can
   * be the same object as root when the layout's top element has that id.
   */
  @NonNull
  public final LinearLayout rootView;

  public HorMainArtThemeBinding(@NonNull LinearLayout root, @NonNull TextView artThemeTitle,
      @NonNull RecyclerView recView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.artThemeTitle = artThemeTitle;
    this.recView = recView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HorMainArtThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static HorMainArtThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind; the parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.include_hor_main_art_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorMainArtThemeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks to the throw with missingId set. For example, a tree lacking only
    // mRecView fails with "Missing required view with ID: mRecView".
    missingId: {
      id = R.id.mArtThemeTitleTv;
      missingId = "mArtThemeTitleTv";
      TextView artThemeTitle = rootView.findViewById(id);
      if (artThemeTitle == null) {
        break missingId;
      }

      id = R.id.mRecView;
      missingId = "mRecView";
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new HorMainArtThemeBinding((LinearLayout) rootView, artThemeTitle, recView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

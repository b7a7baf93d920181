/*
 * Maps a LinearLayout-rooted item layout onto typed fields: two title text views, a flag text
 * view, a RelativeLayout holding a RoundedImageView, and a view found by id mRootView. inflate
 * inflates that layout and passes the root to bind. bind resolves the six children in a fixed
 * order and returns a binding only if each one is present. The first absent id ends the lookups
 * and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView flag;

  @NonNull
  public final RelativeLayout picLayout;

  /**
   * RoundedImageView comes from the rounded image view library and is looked up like any other
   * child view.
   */
  @NonNull
  public final RoundedImageView plPic;

  /**
   * Resolved by id mRootView. findViewById includes the calling view, so when the layout root
   * carries that id this is the same object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public PlaylistItemBinding(@NonNull LinearLayout root, @NonNull TextView flag,
      @NonNull RelativeLayout picLayout, @NonNull RoundedImageView plPic,
      @NonNull LinearLayout rootView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.flag = flag;
    this.picLayout = picLayout;
    this.plPic = plPic;
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root rather than the parent, while the
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.include_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each check breaks out of this block on a null result. For example, a tree with mFlagTv and
    // mPicRl but without mPlPicIv stops at the third lookup and reports "mPlPicIv".
    missingId: {
      id = R.id.mFlagTv;
      missingId = "mFlagTv";
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.mPicRl;
      missingId = "mPicRl";
      RelativeLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.mPlPicIv;
      missingId = "mPlPicIv";
      RoundedImageView plPic = rootView.findViewById(id);
      if (plPic == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.mSubTitleTv;
      missingId = "mSubTitleTv";
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      missingId = "mTitleTv";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new PlaylistItemBinding((LinearLayout) rootView, flag, picLayout, plPic, rootView_,
          subTitle, title);
    }
    // Reached only through a break, so missingId names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

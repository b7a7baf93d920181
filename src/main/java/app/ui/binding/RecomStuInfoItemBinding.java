/*
 * Gives typed access to a LinearLayout-rooted item layout made of five text views, an ImageView
 * and a view found by id mRootView. inflate inflates the layout and delegates to bind. bind looks
 * up the seven children in a fixed order and builds the binding only when none is missing, so its
 * fields are all non-null. The first child that is not found stops the lookups and is named in the
 * thrown NullPointerException.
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

/**
 * All eight fields are final, so a binding refers to one tree and is not rebound.
 */
public final class RecomStuInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView phone;

  /**
   * Found by id mRootView. Because findViewById also tests the view it is called on, this can be
   * the same object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final ImageView userFlag;

  /**
   * Assigns the arguments as they are; only bind checks them for null.
   */
  public RecomStuInfoItemBinding(@NonNull LinearLayout root, @NonNull TextView childName,
      @NonNull TextView coin, @NonNull TextView createTime, @NonNull TextView phone,
      @NonNull LinearLayout rootView, @NonNull TextView schoolName, @NonNull ImageView userFlag) {
    this.root = root;
    this.childName = childName;
    this.coin = coin;
    this.createTime = createTime;
    this.phone = phone;
    this.rootView = rootView;
    this.schoolName = schoolName;
    this.userFlag = userFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecomStuInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called.
   */
  @NonNull
  public static RecomStuInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the root gets layout params from it, and inflate
    // still returns the root for bind.
    View root = inflater.inflate(R.layout.include_card_recom_stu_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomStuInfoItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // When a lookup returns null, break jumps to the throw with id and missingId still set for
    // that lookup. For example, a tree lacking mCoinTv is reported as "Missing required view with
    // ID: mCoinTv", and mCreateTimeTv is never searched.
    missingId: {
      id = R.id.mChildNameTv;
      missingId = "mChildNameTv";
      TextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.mCoinTv;
      missingId = "mCoinTv";
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.mCreateTimeTv;
      missingId = "mCreateTimeTv";
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      missingId = "mPhoneTv";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.mRootView;
      missingId = "mRootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.mSchoolNameTv;
      missingId = "mSchoolNameTv";
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.mUserFlagIv;
      missingId = "mUserFlagIv";
      ImageView userFlag = rootView.findViewById(id);
      if (userFlag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new RecomStuInfoItemBinding((LinearLayout) rootView, childName, coin, createTime,
          phone, rootView_, schoolName, userFlag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

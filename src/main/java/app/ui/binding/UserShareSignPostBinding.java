/*
 * Binds the user_share_sign_post_layout view tree, whose root is a RelativeLayout, to 23 typed
 * child references plus that root. The inflate overloads create the tree and forward it to bind.
 * bind walks a fixed chain of id lookups, stops at the first one that returns null, and otherwise
 * passes every view to the constructor in one positional call. The result holds no state beyond
 * these final fields, so one binding matches one inflated tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.alteto.tomato.art.widget.StatusView;

/**
 * Each child field is filled only through bind, so every one is non-null whenever an instance
 * exists.
 */
public final class UserShareSignPostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomActionLayout;

  @NonNull
  public final TextView mBottomTip1Tv;

  @NonNull
  public final TextView mBottomTip2Tv;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RelativeLayout mContainerRl;

  @NonNull
  public final RelativeLayout mPicContainerRl;

  @NonNull
  public final LinearLayout mPicLayout;

  @NonNull
  public final TextView mPosterDesTv;

  @NonNull
  public final RelativeLayout mQrBottomRl;

  @NonNull
  public final ImageView mQrCodeIv;

  @NonNull
  public final RelativeLayout mRootContainerRl;

  @NonNull
  public final TextView mSavePhotoTv;

  @NonNull
  public final ImageView mShareBackIv;

  @NonNull
  public final ImageView mShareLogoIv;

  @NonNull
  public final ImageView mSharePicIv;

  @NonNull
  public final TextView mShareRemarkTv;

  @NonNull
  public final TextView mShareSubRemarkTv;

  @NonNull
  public final TextView mShareWxPyqTv;

  @NonNull
  public final TextView mShareWxTv;

  @NonNull
  public final TextView mSignDaysDesTv;

  /**
   * Typed as the app's own StatusView widget, so the layout must declare that exact class under
   * mStatusView or the cast in bind fails.
   */
  @NonNull
  public final StatusView mStatusView;

  /**
   * Typed as the circular image view from the circleimageview library, not a plain ImageView; the
   * layout must use that class for this id.
   */
  @NonNull
  public final CircleImageView mUserPicIv;

  @NonNull
  public final LinearLayout mUserPicLayout;

  /**
   * The constructor takes 24 parameters, and many share a type: nine TextViews, four ImageViews,
   * five RelativeLayouts and four LinearLayouts. The compiler therefore cannot catch two swapped
   * arguments of one type. The parameter order matches the field order, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  public UserShareSignPostBinding(@NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout4,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout5,
      @NonNull TextView textView4, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull StatusView statusView, @NonNull CircleImageView circleImageView,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = relativeLayout;
    this.mBottomActionLayout = linearLayout;
    this.mBottomTip1Tv = textView;
    this.mBottomTip2Tv = textView2;
    this.mContainerLayout = linearLayout2;
    this.mContainerRl = relativeLayout2;
    this.mPicContainerRl = relativeLayout3;
    this.mPicLayout = linearLayout3;
    this.mPosterDesTv = textView3;
    this.mQrBottomRl = relativeLayout4;
    this.mQrCodeIv = imageView;
    // mRootContainerRl is a child found by id, kept apart from rootView, which is whatever view
    // was handed to bind.
    this.mRootContainerRl = relativeLayout5;
    this.mSavePhotoTv = textView4;
    this.mShareBackIv = imageView2;
    this.mShareLogoIv = imageView3;
    this.mSharePicIv = imageView4;
    this.mShareRemarkTv = textView5;
    this.mShareSubRemarkTv = textView6;
    this.mShareWxPyqTv = textView7;
    this.mShareWxTv = textView8;
    this.mSignDaysDesTv = textView9;
    this.mStatusView = statusView;
    this.mUserPicIv = circleImageView;
    this.mUserPicLayout = linearLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShareSignPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static UserShareSignPostBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which bind
    // relies on. A non-null viewGroup is still required whenever z is true, because the view is
    // added to it by hand.
    View inflate = layoutInflater.inflate(R.layout.user_share_sign_post_layout, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static UserShareSignPostBinding bind(@NonNull View view) {
    // The ids are checked in alphabetical order, one nested level each. missingId is set just
    // before every lookup, so when a lookup returns null the chain falls through to the throw with
    // that id.
    String missingId = "mBottomActionLayout";
    // findViewById searches the whole subtree, including the view itself. A matching id anywhere
    // below the root satisfies the lookup.
    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mBottomActionLayout);
    if (linearLayout != null) {
      missingId = "mBottomTip1Tv";
      TextView textView = (TextView) view.findViewById(R.id.mBottomTip1Tv);
      if (textView != null) {
        missingId = "mBottomTip2Tv";
        TextView textView2 = (TextView) view.findViewById(R.id.mBottomTip2Tv);
        if (textView2 != null) {
          missingId = "mContainerLayout";
          LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mContainerLayout);
          if (linearLayout2 != null) {
            missingId = "mContainerRl";
            // This local holds mContainerRl but goes into the constructor's relativeLayout2 slot,
            // because slot one is the root. Local names and parameter names are offset for the
            // RelativeLayouts.
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mContainerRl);
            if (relativeLayout != null) {
              missingId = "mPicContainerRl";
              RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.mPicContainerRl);
              if (relativeLayout2 != null) {
                missingId = "mPicLayout";
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mPicLayout);
                if (linearLayout3 != null) {
                  missingId = "mPosterDesTv";
                  TextView textView3 = (TextView) view.findViewById(R.id.mPosterDesTv);
                  if (textView3 != null) {
                    missingId = "mQrBottomRl";
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.mQrBottomRl);
                    if (relativeLayout3 != null) {
                      missingId = "mQrCodeIv";
                      ImageView imageView = (ImageView) view.findViewById(R.id.mQrCodeIv);
                      if (imageView != null) {
                        missingId = "mRootContainerRl";
                        // Each cast assumes the view with this id has the expected class. A
                        // mismatch throws ClassCastException here instead of reaching the
                        // missing-id message.
                        RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.mRootContainerRl);
                        if (relativeLayout4 != null) {
                          missingId = "mSavePhotoTv";
                          TextView textView4 = (TextView) view.findViewById(R.id.mSavePhotoTv);
                          if (textView4 != null) {
                            missingId = "mShareBackIv";
                            ImageView imageView2 = (ImageView) view.findViewById(R.id.mShareBackIv);
                            if (imageView2 != null) {
                              missingId = "mShareLogoIv";
                              ImageView imageView3 = (ImageView) view.findViewById(R.id.mShareLogoIv);
                              if (imageView3 != null) {
                                missingId = "mSharePicIv";
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.mSharePicIv);
                                if (imageView4 != null) {
                                  missingId = "mShareRemarkTv";
                                  TextView textView5 = (TextView) view.findViewById(R.id.mShareRemarkTv);
                                  if (textView5 != null) {
                                    missingId = "mShareSubRemarkTv";
                                    TextView textView6 = (TextView) view.findViewById(R.id.mShareSubRemarkTv);
                                    if (textView6 != null) {
                                      missingId = "mShareWxPyqTv";
                                      TextView textView7 = (TextView) view.findViewById(R.id.mShareWxPyqTv);
                                      if (textView7 != null) {
                                        missingId = "mShareWxTv";
                                        TextView textView8 = (TextView) view.findViewById(R.id.mShareWxTv);
                                        if (textView8 != null) {
                                          // For example, if mShareWxTv and mSignDaysDesTv are both
                                          // absent, only mShareWxTv is reported, because the chain
                                          // stops at the first null.
                                          missingId = "mSignDaysDesTv";
                                          TextView textView9 = (TextView) view.findViewById(R.id.mSignDaysDesTv);
                                          if (textView9 != null) {
                                            missingId = "mStatusView";
                                            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
                                            if (statusView != null) {
                                              missingId = "mUserPicIv";
                                              CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.mUserPicIv);
                                              if (circleImageView != null) {
                                                missingId = "mUserPicLayout";
                                                LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.mUserPicLayout);
                                                if (linearLayout4 != null) {
                                                  // Arguments follow the constructor's order: the root
                                                  // cast to RelativeLayout, then each found view in
                                                  // field order. A root that is not a RelativeLayout
                                                  // fails with ClassCastException at this point.
                                                  return new UserShareSignPostBinding((RelativeLayout) view, linearLayout, textView, textView2, linearLayout2, relativeLayout, relativeLayout2, linearLayout3, textView3, relativeLayout3, imageView, relativeLayout4, textView4, imageView2, imageView3, imageView4, textView5, textView6, textView7, textView8, textView9, statusView, circleImageView, linearLayout4);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when some lookup returned null. It always throws, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the card_contract_view_layout view tree, which is a FrameLayout root plus seventeen
 * children: fifteen TextViews, one ImageView and one LinearLayout. inflate creates the tree and
 * passes it to bind. bind finds each child by id and fails with an exception naming the first id
 * it cannot find. The constructor keeps the found views in final fields that callers read
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class CardContractViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView coLessonNumTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView delayDateTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView partyATv;

  @NonNull
  public final TextView partyBTv;

  @NonNull
  public final TextView relatedNumberTv;

  /**
   * Declared as a TextView, so the view bind finds under signBtn must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tlLessonNumTv;

  @NonNull
  public final TextView toLessonNumTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView upgradePkgTv;

  /**
   * Takes eighteen views by position, fifteen of them the same TextView type, so swapping two of
   * those arguments still compiles but binds the wrong views; bind passes them in declaration
   * order.
   */
  public CardContractViewBinding(@NonNull FrameLayout root, @NonNull TextView coLessonNumTv,
      @NonNull TextView endDateTv, @NonNull TextView giftNameTv, @NonNull TextView delayDateTv,
      @NonNull ImageView expandIv, @NonNull LinearLayout expandLayout, @NonNull TextView tipTv,
      @NonNull TextView numberTv, @NonNull TextView partyATv, @NonNull TextView partyBTv,
      @NonNull TextView relatedNumberTv, @NonNull TextView signBtn, @NonNull TextView statusTv,
      @NonNull TextView tlLessonNumTv, @NonNull TextView toLessonNumTv, @NonNull TextView typeTv,
      @NonNull TextView upgradePkgTv) {
    this.root = root;
    this.coLessonNumTv = coLessonNumTv;
    this.endDateTv = endDateTv;
    this.giftNameTv = giftNameTv;
    this.delayDateTv = delayDateTv;
    this.expandIv = expandIv;
    this.expandLayout = expandLayout;
    this.tipTv = tipTv;
    this.numberTv = numberTv;
    this.partyATv = partyATv;
    this.partyBTv = partyBTv;
    this.relatedNumberTv = relatedNumberTv;
    this.signBtn = signBtn;
    this.statusTv = statusTv;
    this.tlLessonNumTv = tlLessonNumTv;
    this.toLessonNumTv = toLessonNumTv;
    this.typeTv = typeTv;
    this.upgradePkgTv = upgradePkgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching; the caller adds getRoot() to a hierarchy itself
   * if needed.
   */
  @NonNull
  public static CardContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so the method always
    // returns the inflated root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_contract_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContractViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the return;
    // only a run in which all seventeen lookups succeed builds the binding.
    missingId: {
      // Each result goes into a typed local, so a view present under the id but of an unrelated
      // type fails with ClassCastException here rather than at the null check.
      TextView coLessonNumTv = rootView.findViewById(R.id.coLessonNumTv);
      if (coLessonNumTv == null) {
        missingId = "coLessonNumTv";
        break missingId;
      }
      TextView endDateTv = rootView.findViewById(R.id.endDateTv);
      if (endDateTv == null) {
        missingId = "endDateTv";
        break missingId;
      }
      TextView giftNameTv = rootView.findViewById(R.id.giftNameTv);
      if (giftNameTv == null) {
        missingId = "giftNameTv";
        break missingId;
      }
      // From here, four lookups use ids with an m prefix that the field names lack, and the
      // message reports the id: for example, a missing mExpandIv gives "Missing required view with
      // ID: mExpandIv".
      TextView delayDateTv = rootView.findViewById(R.id.mDelayDateTv);
      if (delayDateTv == null) {
        missingId = "mDelayDateTv";
        break missingId;
      }
      ImageView expandIv = rootView.findViewById(R.id.mExpandIv);
      if (expandIv == null) {
        missingId = "mExpandIv";
        break missingId;
      }
      LinearLayout expandLayout = rootView.findViewById(R.id.mExpandLayout);
      if (expandLayout == null) {
        missingId = "mExpandLayout";
        break missingId;
      }
      TextView tipTv = rootView.findViewById(R.id.mTipTv);
      if (tipTv == null) {
        missingId = "mTipTv";
        break missingId;
      }
      TextView numberTv = rootView.findViewById(R.id.numberTv);
      if (numberTv == null) {
        missingId = "numberTv";
        break missingId;
      }
      TextView partyATv = rootView.findViewById(R.id.partyATv);
      if (partyATv == null) {
        missingId = "partyATv";
        break missingId;
      }
      TextView partyBTv = rootView.findViewById(R.id.partyBTv);
      if (partyBTv == null) {
        missingId = "partyBTv";
        break missingId;
      }
      TextView relatedNumberTv = rootView.findViewById(R.id.relatedNumberTv);
      if (relatedNumberTv == null) {
        missingId = "relatedNumberTv";
        break missingId;
      }
      TextView signBtn = rootView.findViewById(R.id.signBtn);
      if (signBtn == null) {
        missingId = "signBtn";
        break missingId;
      }
      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        missingId = "statusTv";
        break missingId;
      }
      TextView tlLessonNumTv = rootView.findViewById(R.id.tlLessonNumTv);
      if (tlLessonNumTv == null) {
        missingId = "tlLessonNumTv";
        break missingId;
      }
      TextView toLessonNumTv = rootView.findViewById(R.id.toLessonNumTv);
      if (toLessonNumTv == null) {
        missingId = "toLessonNumTv";
        break missingId;
      }
      TextView typeTv = rootView.findViewById(R.id.typeTv);
      if (typeTv == null) {
        missingId = "typeTv";
        break missingId;
      }
      TextView upgradePkgTv = rootView.findViewById(R.id.upgradePkgTv);
      if (upgradePkgTv == null) {
        missingId = "upgradePkgTv";
        break missingId;
      }
      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new CardContractViewBinding((FrameLayout) rootView, coLessonNumTv, endDateTv,
          giftNameTv, delayDateTv, expandIv, expandLayout, tipTv, numberTv, partyATv, partyBTv,
          relatedNumberTv, signBtn, statusTv, tlLessonNumTv, toLessonNumTv, typeTv, upgradePkgTv);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

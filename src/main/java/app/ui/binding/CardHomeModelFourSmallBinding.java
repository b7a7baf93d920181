/*
 * Gives typed access to the thirteen child views of the include_card_home_model_four_small_layout
 * resource, under a LinearLayout root. By id, these are a title text and four numbered item slots,
 * each with a layout, an image and a text. inflate creates the view tree and passes it to bind.
 * bind also works on a tree inflated elsewhere: it resolves every id and either returns a complete
 * binding or throws for the first id it cannot find.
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
 * All references are final and set once. The binding stores views only, so whatever text or images
 * the caller places in the four slots are held by the views, not by this class.
 */
public final class CardHomeModelFourSmallBinding implements ViewBinding {
    /**
     * The fields are declared in alphabetical order of their names, and the constructor and bind
     * follow that same order. The slots therefore appear as Four, One, Three, Two rather than in
     * numeric order.
     */
    @NonNull
    public final ImageView mCardItemFourIv;
    @NonNull
    public final LinearLayout mCardItemFourLayout;
    @NonNull
    public final ImageView mCardItemOneIv;
    @NonNull
    public final LinearLayout mCardItemOneLayout;
    @NonNull
    public final ImageView mCardItemThreeIv;
    @NonNull
    public final LinearLayout mCardItemThreeLayout;
    @NonNull
    public final ImageView mCardItemTwoIv;
    @NonNull
    public final LinearLayout mCardItemTwoLayout;
    @NonNull
    public final TextView mCardTitleTv;
    @NonNull
    public final TextView mItemFourTv;
    @NonNull
    public final TextView mItemOneTv;
    @NonNull
    public final TextView mItemThreeTv;
    @NonNull
    public final TextView mItemTwoTv;
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Argument order follows the field names, not the item numbers. For example, the first
     * ImageView argument belongs to item Four and imageView2 to item One, while imageView4 is item
     * Two, because Two sorts after Three. The TextView arguments run the same way: textView is the
     * title, then textView2 through textView5 are Four, One, Three and Two. Five LinearLayout and
     * five TextView parameters sit side by side, so a misplaced argument still compiles and
     * quietly binds the wrong slot.
     */
    public CardHomeModelFourSmallBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.mCardItemFourIv = imageView;
        this.mCardItemFourLayout = linearLayout2;
        this.mCardItemOneIv = imageView2;
        this.mCardItemOneLayout = linearLayout3;
        this.mCardItemThreeIv = imageView3;
        this.mCardItemThreeLayout = linearLayout4;
        this.mCardItemTwoIv = imageView4;
        this.mCardItemTwoLayout = linearLayout5;
        this.mCardTitleTv = textView;
        this.mItemFourTv = textView2;
        this.mItemOneTv = textView3;
        this.mItemThreeTv = textView4;
        this.mItemTwoTv = textView5;
    }

    /**
     * Uses no parent and no attachment, so the root's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static CardHomeModelFourSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only guides how the root's layout params are built; the view joins it solely
     * through the addView call when z is true. With z true, viewGroup must not be null, or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static CardHomeModelFourSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_card_home_model_four_small_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end in bind, so a missing id surfaces here at inflation time.
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the thirteen ids in the same alphabetical order as the fields, each check nested in
     * the previous one. Only the first missing id is reported. For example, if mCardItemOneIv and
     * mItemTwoTv are both absent, the lookup stops at mCardItemOneIv and the message names only
     * that id. A found view of the wrong class fails its cast with a ClassCastException rather
     * than this NullPointerException.
     */
    @NonNull
    public static CardHomeModelFourSmallBinding bind(@NonNull View view) {
        // Holds the name of the first id that was not found; only the throw at the end reads it.
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.mCardItemFourIv);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mCardItemFourLayout);
            if (linearLayout != null) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.mCardItemOneIv);
                if (imageView2 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mCardItemOneLayout);
                    if (linearLayout2 != null) {
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.mCardItemThreeIv);
                        if (imageView3 != null) {
                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mCardItemThreeLayout);
                            if (linearLayout3 != null) {
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.mCardItemTwoIv);
                                if (imageView4 != null) {
                                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.mCardItemTwoLayout);
                                    if (linearLayout4 != null) {
                                        TextView textView = (TextView) view.findViewById(R.id.mCardTitleTv);
                                        if (textView != null) {
                                            TextView textView2 = (TextView) view.findViewById(R.id.mItemFourTv);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) view.findViewById(R.id.mItemOneTv);
                                                if (textView3 != null) {
                                                    TextView textView4 = (TextView) view.findViewById(R.id.mItemThreeTv);
                                                    if (textView4 != null) {
                                                        TextView textView5 = (TextView) view.findViewById(R.id.mItemTwoTv);
                                                        if (textView5 != null) {
                                                            // This line is reached only after every lookup
                                                            // succeeded. The view passed in must itself be a
                                                            // LinearLayout, or this cast throws.
                                                            return new CardHomeModelFourSmallBinding((LinearLayout) view, imageView, linearLayout, imageView2, linearLayout2, imageView3, linearLayout3, imageView4, linearLayout4, textView, textView2, textView3, textView4, textView5);
                                                        }
                                                        str = "mItemTwoTv";
                                                    } else {
                                                        str = "mItemThreeTv";
                                                    }
                                                } else {
                                                    str = "mItemOneTv";
                                                }
                                            } else {
                                                str = "mItemFourTv";
                                            }
                                        } else {
                                            str = "mCardTitleTv";
                                        }
                                    } else {
                                        str = "mCardItemTwoLayout";
                                    }
                                } else {
                                    str = "mCardItemTwoIv";
                                }
                            } else {
                                str = "mCardItemThreeLayout";
                            }
                        } else {
                            str = "mCardItemThreeIv";
                        }
                    } else {
                        str = "mCardItemOneLayout";
                    }
                } else {
                    str = "mCardItemOneIv";
                }
            } else {
                str = "mCardItemFourLayout";
            }
        } else {
            str = "mCardItemFourIv";
        }
        // Every failure branch falls through to this throw, and the message is the fixed prefix
        // followed by the recorded id name.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

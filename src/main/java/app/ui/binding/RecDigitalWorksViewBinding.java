/*
 * Binds a two-view layout, a title text and a picture, either inflated from
 * include_rec_digital_works_view or taken from an existing view, with bind doing the ID lookups
 * for both inflate paths.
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

public final class RecDigitalWorksViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardTitleTv;

    @NonNull
    public final ImageView digitalWorksPicIv;

    public RecDigitalWorksViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitleTv,
            @NonNull ImageView digitalWorksPicIv) {
        this.rootView = rootView;
        this.cardTitleTv = cardTitleTv;
        this.digitalWorksPicIv = digitalWorksPicIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecDigitalWorksViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecDigitalWorksViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root; the optional parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.include_rec_digital_works_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecDigitalWorksViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID name.
        String missingId;
        missingId: {
            missingId = "mCardTitleTv";
            // mCardTitleTv is the same ID name that CardTitleBinding uses; each binding resolves
            // it only inside the tree it is given.
            TextView cardTitleTv = rootView.findViewById(R.id.mCardTitleTv);
            if (cardTitleTv == null) {
                break missingId;
            }

            missingId = "mDigitalWorksPicIv";
            ImageView digitalWorksPicIv = rootView.findViewById(R.id.mDigitalWorksPicIv);
            if (digitalWorksPicIv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast comes after both lookups, so a missing
            // child is reported before a wrong root type.
            return new RecDigitalWorksViewBinding((LinearLayout) rootView, cardTitleTv, digitalWorksPicIv);
        }
        // E.g. a layout lacking the picture produces a message ending in mDigitalWorksPicIv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the include_live_card_msg_item_view layout, a ConstraintLayout root holding two TextViews
 * with the IDs tvLeftContent and tvRightContent. bind checks both and throws, naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeLiveCardMsgItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLeftContent;

    @NonNull
    public final TextView tvRightContent;

    public IncludeLiveCardMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeftContent, @NonNull TextView tvRightContent) {
        this.rootView = rootView;
        this.tvLeftContent = tvLeftContent;
        this.tvRightContent = tvRightContent;
    }

    /**
     * The IDs match the field names exactly, so an absent left view yields "Missing required view
     * with ID: tvLeftContent", and the right view is then never looked up.
     */
    @NonNull
    public static IncludeLiveCardMsgItemBinding bind(@NonNull View view) {
        // Name of the view being looked up, reported when it is missing
        String missingId = "tvLeftContent";
        TextView tvLeftContent = (TextView) view.findViewById(R.id.tvLeftContent);
        if (tvLeftContent != null) {
            missingId = "tvRightContent";
            TextView tvRightContent = (TextView) view.findViewById(R.id.tvRightContent);
            if (tvRightContent != null) {
                // The root passed to bind must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new IncludeLiveCardMsgItemBinding((ConstraintLayout) view, tvLeftContent, tvRightContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeLiveCardMsgItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeLiveCardMsgItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root; the parent, if any, only
        // sets layout params.
        View root = layoutInflater.inflate(R.layout.include_live_card_msg_item_view, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

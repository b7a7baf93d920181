/*
 * Binds include_online_lesson_item_layout, which has a LinearLayout root and three required
 * children: a CardView, a RelativeLayout and a TextView. inflate builds the layout and passes its
 * root to bind. bind resolves the children in order and constructs the binding only when all three
 * are found, so callers can use each field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeOnlineLessonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView mContentCardView;

    @NonNull
    public final RelativeLayout mContentRl;

    @NonNull
    public final TextView mLessonTypeTv;

    public IncludeOnlineLessonItemBinding(@NonNull LinearLayout rootView, @NonNull CardView mContentCardView, @NonNull RelativeLayout mContentRl, @NonNull TextView mLessonTypeTv) {
        this.rootView = rootView;
        this.mContentCardView = mContentCardView;
        this.mContentRl = mContentRl;
        this.mLessonTypeTv = mLessonTypeTv;
    }

    @NonNull
    public static IncludeOnlineLessonItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent, so the root's layout_* attributes get no parent LayoutParams; the
        // three-argument form avoids this.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeOnlineLessonItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, leaving attachment to the
        // explicit addView.
        View inflate = layoutInflater.inflate(R.layout.include_online_lesson_item_layout, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeOnlineLessonItemBinding bind(@NonNull View view) {
        // If both mContentRl and mLessonTypeTv are missing, the message names mContentRl, because
        // it is checked first.
        String missingId = "mContentCardView";
        CardView cardView = (CardView) view.findViewById(R.id.mContentCardView);
        if (cardView != null) {
            missingId = "mContentRl";
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mContentRl);
            if (relativeLayout != null) {
                missingId = "mLessonTypeTv";
                TextView textView = (TextView) view.findViewById(R.id.mLessonTypeTv);
                if (textView != null) {
                    // Casting view requires a LinearLayout root; a different root class throws
                    // ClassCastException, not the NullPointerException below.
                    return new IncludeOnlineLessonItemBinding((LinearLayout) view, cardView, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

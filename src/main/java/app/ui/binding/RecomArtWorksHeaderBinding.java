package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class RecomArtWorksHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;

    @androidx.annotation.NonNull
    public final TextView recomTitleTv;

    /**
     * Found by ID under the name mRootView; this is a separate field from rootView, which is the
     * inflated root passed to bind.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public RecomArtWorksHeaderBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout containerLayout,
            @androidx.annotation.NonNull TextView recomTitleTv,
            @androidx.annotation.NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.recomTitleTv = recomTitleTv;
        this.rootLayout = rootLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecomArtWorksHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecomArtWorksHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment is handled next and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_recom_art_works_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecomArtWorksHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        missingId: {
            missingId = "mContainerLayout";
            LinearLayout containerLayout = rootView.findViewById(2131296862);
            if (containerLayout == null) {
                break missingId;
            }

            missingId = "mRecomTitleTv";
            TextView recomTitleTv = rootView.findViewById(R.id.mRecomTitleTv);
            if (recomTitleTv == null) {
                break missingId;
            }

            // findViewById checks the view itself before its descendants, so if the root carries
            // this ID, rootLayout and rootView refer to the same object. The message reports
            // mRootView when this lookup fails.
            missingId = "mRootView";
            LinearLayout rootLayout = rootView.findViewById(2131297313);
            if (rootLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RecomArtWorksHeaderBinding((LinearLayout) rootView, containerLayout,
                recomTitleTv, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

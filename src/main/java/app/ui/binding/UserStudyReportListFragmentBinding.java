/*
 * Binds user_study_report_list_fragment_layout, a RelativeLayout root holding a CommonRecView and
 * a StatusView. inflate builds the layout and passes its root to bind. bind finds mRecView and
 * then mStatusView, and constructs the binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class UserStudyReportListFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommonRecView mRecView;

    @NonNull
    public final StatusView mStatusView;

    public UserStudyReportListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView mRecView, @NonNull StatusView mStatusView) {
        this.rootView = rootView;
        this.mRecView = mRecView;
        this.mStatusView = mStatusView;
    }

    @NonNull
    public static UserStudyReportListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent, so the root's layout_* attributes get no parent LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserStudyReportListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams while attachToRoot stays false, so inflate returns this
        // layout's root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.user_study_report_list_fragment_layout, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserStudyReportListFragmentBinding bind(@NonNull View view) {
        // If both views are missing, the message names mRecView, because it is checked first.
        String missingId = "mRecView";
        CommonRecView commonRecView = (CommonRecView) view.findViewById(R.id.mRecView);
        if (commonRecView != null) {
            missingId = "mStatusView";
            StatusView statusView = (StatusView) view.findViewById(R.id.mStatusView);
            if (statusView != null) {
                // Casting view requires the layout root to be a RelativeLayout.
                return new UserStudyReportListFragmentBinding((RelativeLayout) view, commonRecView, statusView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

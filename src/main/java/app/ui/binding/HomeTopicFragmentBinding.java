package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class HomeTopicFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final CommonRecView recView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final StatusView statusView;

    public HomeTopicFragmentBinding(
            @androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull CommonRecView recView,
            @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout,
            @androidx.annotation.NonNull StatusView statusView) {
        this.rootView = rootView;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HomeTopicFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeTopicFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching stays a separate step so bind
        // always receives the detached root.
        View root = inflater.inflate(R.layout.home_topic_fragment_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HomeTopicFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // Lookups run in the order list, refresh layout, status view, so only the first absent
        // child is reported. If both the refresh layout and the status view are missing, the
        // message ends in mRefreshLayout.
        missingId: {
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(2131297269);
            if (recView == null) {
                break missingId;
            }

            missingId = "mRefreshLayout";
            SwipeRefreshLayout refreshLayout = rootView.findViewById(2131297285);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(2131297401);
            if (statusView == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException
            // after all lookups have passed.
            return new HomeTopicFragmentBinding((RelativeLayout) rootView, recView, refreshLayout,
                statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.refresh.SwipeVRefreshLayout;

@SuppressWarnings("all")
public final class ClassWorkDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView artWorksIv;

    @NonNull
    public final RelativeLayout artWorksRl;

    @NonNull
    public final SwipeVRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView worksActiveIv;

    @NonNull
    public final RelativeLayout worksActiveRl;

    @NonNull
    public final ImageView worksCreateIv;

    @NonNull
    public final RelativeLayout worksCreateRl;

    @NonNull
    public final NestedScrollView worksPicRl;

    public ClassWorkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView artWorksIv,
            @NonNull RelativeLayout artWorksRl, @NonNull SwipeVRefreshLayout refreshLayout,
            @NonNull RelativeLayout rootLayout, @NonNull StatusView statusView,
            @NonNull ImageView worksActiveIv, @NonNull RelativeLayout worksActiveRl,
            @NonNull ImageView worksCreateIv, @NonNull RelativeLayout worksCreateRl,
            @NonNull NestedScrollView worksPicRl) {
        this.rootView = rootView;
        this.artWorksIv = artWorksIv;
        this.artWorksRl = artWorksRl;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.worksActiveIv = worksActiveIv;
        this.worksActiveRl = worksActiveRl;
        this.worksCreateIv = worksCreateIv;
        this.worksCreateRl = worksCreateRl;
        this.worksPicRl = worksPicRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.class_work_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassWorkDetailBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its name for the exception message.
        String missingId;
        missingId: {
            missingId = "mArtWorksIv";
            ImageView artWorksIv = rootView.findViewById(R.id.art_worksIv);
            if (artWorksIv == null) {
                break missingId;
            }

            missingId = "mArtWorksRl";
            RelativeLayout artWorksRl = rootView.findViewById(R.id.art_worksRl);
            if (artWorksRl == null) {
                break missingId;
            }

            missingId = "mRefreshLayout";
            SwipeVRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout rootLayout = rootView.findViewById(R.id.rootLayout);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.statusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mWorksActiveIv";
            ImageView worksActiveIv = rootView.findViewById(R.id.mWorksActiveIv);
            if (worksActiveIv == null) {
                break missingId;
            }

            missingId = "mWorksActiveRl";
            RelativeLayout worksActiveRl = rootView.findViewById(R.id.mWorksActiveRl);
            if (worksActiveRl == null) {
                break missingId;
            }

            missingId = "mWorksCreateIv";
            ImageView worksCreateIv = rootView.findViewById(R.id.mWorksCreateIv);
            if (worksCreateIv == null) {
                break missingId;
            }

            missingId = "mWorksCreateRl";
            RelativeLayout worksCreateRl = rootView.findViewById(R.id.mWorksCreateRl);
            if (worksCreateRl == null) {
                break missingId;
            }

            missingId = "mWorksPicRl";
            NestedScrollView worksPicRl = rootView.findViewById(R.id.mWorksPicRl);
            if (worksPicRl == null) {
                break missingId;
            }

            return new ClassWorkDetailBinding((RelativeLayout) rootView, artWorksIv, artWorksRl,
                    refreshLayout, rootLayout, statusView, worksActiveIv, worksActiveRl,
                    worksCreateIv, worksCreateRl, worksPicRl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

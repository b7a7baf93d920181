/*
 * Binds a layout rooted in a RelativeLayout that holds two ImageViews, exposed as imgDemoClose and
 * imgDemoPic. The inflate overloads build the tree and call bind. bind checks both ids and either
 * returns a fully set binding or throws naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeCertDemoPicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imgDemoClose;
    @NonNull
    public final ImageView imgDemoPic;

    public IncludeCertDemoPicBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDemoClose, @NonNull ImageView imgDemoPic) {
        this.rootView = rootView;
        this.imgDemoClose = imgDemoClose;
        this.imgDemoPic = imgDemoPic;
    }

    @NonNull
    public static IncludeCertDemoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCertDemoPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root; any attaching is done
        // by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_cert_demo_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCertDemoPicBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // imgDemoClose is looked up first, so a root missing both images reports imgDemoClose.
            ImageView imgDemoClose = rootView.findViewById(R.id.imgDemoClose);
            if (imgDemoClose == null) {
                missingId = "imgDemoClose";
                break missingId;
            }
            ImageView imgDemoPic = rootView.findViewById(R.id.imgDemoPic);
            if (imgDemoPic == null) {
                missingId = "imgDemoPic";
                break missingId;
            }
            // Reached only when both images were found. The cast then requires the root itself to
            // be a RelativeLayout.
            return new IncludeCertDemoPicBinding((RelativeLayout) rootView, imgDemoClose, imgDemoPic);
        }
        // Only a break leads here, so missingId is always set before it is joined to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

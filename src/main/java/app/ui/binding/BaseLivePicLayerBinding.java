/*
 * Wraps the base_item_live_pic_layer layout so callers reach its image view and two
 * RelativeLayouts through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds the three child views by id and stores them with
 * the root in a new instance; a missing id stops construction with a NullPointerException.
 * Instances hold only these references and never change them.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class BaseLivePicLayerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView livePicIv;

    @NonNull
    public final RelativeLayout livePicLayout;

    @NonNull
    public final RelativeLayout rootContainer;

    public BaseLivePicLayerBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView livePicIv, @NonNull RelativeLayout livePicLayout,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.livePicIv = livePicIv;
        this.livePicLayout = livePicLayout;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLivePicLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLivePicLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies layout parameters. Attaching is done separately so bind receives the layout's
        // own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.base_item_live_pic_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLivePicLayerBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its name.
        String missingId;
        missingId: {
            missingId = "mLivePicIv";
            RoundedImageView livePicIv = rootView.findViewById(R.id.mLivePicIv);
            if (livePicIv == null) {
                break missingId;
            }

            missingId = "mLivePicRl";
            RelativeLayout livePicLayout = rootView.findViewById(R.id.mLivePicRl);
            if (livePicLayout == null) {
                break missingId;
            }

            missingId = "mRootView";
            RelativeLayout rootContainer = rootView.findViewById(R.id.mRootView);
            if (rootContainer == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // RelativeLayout raises ClassCastException rather than the missing-id error.
            return new BaseLivePicLayerBinding((RelativeLayout) rootView, livePicIv, livePicLayout,
                    rootContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the user_cert_item_layout layout, whose root is a LinearLayout, to typed fields for four
 * child views. Both inflate methods pass the new root to bind. bind looks up each child id and
 * throws NullPointerException naming the first one absent. Only when all four are found does it
 * cast the root and build the instance.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class UserCertItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RLinearLayout buyLayout;

    @NonNull
    public final TextView certNameTv;

    /**
     * Found through the id mPicRl; error messages use that id name, not the field name.
     */
    @NonNull
    public final RRelativeLayout picLayout;

    /**
     * Backed by the id mUSerCertPicIv, spelled exactly as in R.id; a missing view is reported
     * under that spelling.
     */
    @NonNull
    public final ImageView userCertPicIv;

    public UserCertItemBinding(@NonNull LinearLayout rootView, @NonNull RLinearLayout buyLayout,
            @NonNull TextView certNameTv, @NonNull RRelativeLayout picLayout,
            @NonNull ImageView userCertPicIv) {
        this.rootView = rootView;
        this.buyLayout = buyLayout;
        this.certNameTv = certNameTv;
        this.picLayout = picLayout;
        this.userCertPicIv = userCertPicIv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCertItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; adding the view afterwards keeps root as
        // the layout's own top view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_cert_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCertItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its name.
        String missingId;
        missingId: {
            missingId = "mBuyLayout";
            RLinearLayout buyLayout = rootView.findViewById(R.id.mBuyLayout);
            if (buyLayout == null) {
                break missingId;
            }

            missingId = "mCertNameTv";
            TextView certNameTv = rootView.findViewById(R.id.mCertNameTv);
            if (certNameTv == null) {
                break missingId;
            }

            missingId = "mPicRl";
            RRelativeLayout picLayout = rootView.findViewById(R.id.mPicRl);
            if (picLayout == null) {
                break missingId;
            }

            // This string matches the id below exactly, including its capital S, so the message
            // points at the real resource name.
            missingId = "mUSerCertPicIv";
            ImageView userCertPicIv = rootView.findViewById(R.id.mUSerCertPicIv);
            if (userCertPicIv == null) {
                break missingId;
            }

            return new UserCertItemBinding((LinearLayout) rootView, buyLayout, certNameTv,
                    picLayout, userCertPicIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

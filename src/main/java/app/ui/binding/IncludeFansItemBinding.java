/*
 * Binds include_fans_item_layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up five children in the order of the constructor's parameters and either
 * returns a binding that holds them with the RelativeLayout root or throws NullPointerException
 * naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeFansItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView attentionTv;
    /**
     * This view and secondStuTv are separate TextViews under mFirstStuTv and mSecondStuTv, and
     * bind requires both.
     */
    @NonNull
    public final TextView firstStuTv;
    @NonNull
    public final TextView secondStuTv;
    @NonNull
    public final TextView userNameTv;
    /**
     * A CircleImageView from the hdodenhof library. The lookup result is cast on assignment, so a
     * plain ImageView under mUserPicIv throws ClassCastException.
     */
    @NonNull
    public final CircleImageView userPicIv;

    /**
     * Stores the references without any checks, so only bind guarantees that each view exists
     * under root.
     */
    public IncludeFansItemBinding(@NonNull RelativeLayout root, @NonNull TextView attentionTv, @NonNull TextView firstStuTv, @NonNull TextView secondStuTv, @NonNull TextView userNameTv, @NonNull CircleImageView userPicIv) {
        this.root = root;
        this.attentionTv = attentionTv;
        this.firstStuTv = firstStuTv;
        this.secondStuTv = secondStuTv;
        this.userNameTv = userNameTv;
        this.userPicIv = userPicIv;
    }

    @NonNull
    public static IncludeFansItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the layout root's layout_ attributes and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so a null parent with attachToParent true fails in
        // addView before bind runs.
        View root = inflater.inflate(R.layout.include_fans_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeFansItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, for the error message.
        String missingId;
        missing: {
            missingId = "mAttentionTv";
            TextView attentionTv = rootView.findViewById(R.id.mAttentionTv);
            if (attentionTv == null) {
                break missing;
            }

            missingId = "mFirstStuTv";
            TextView firstStuTv = rootView.findViewById(R.id.mFirstStuTv);
            if (firstStuTv == null) {
                break missing;
            }

            missingId = "mSecondStuTv";
            TextView secondStuTv = rootView.findViewById(R.id.mSecondStuTv);
            if (secondStuTv == null) {
                break missing;
            }

            missingId = "mUserNameTv";
            TextView userNameTv = rootView.findViewById(R.id.mUserNameTv);
            if (userNameTv == null) {
                break missing;
            }

            missingId = "mUserPicIv";
            CircleImageView userPicIv = rootView.findViewById(R.id.mUserPicIv);
            if (userPicIv == null) {
                break missing;
            }

            // The first four arguments include three TextViews in a row; their order has to follow
            // the constructor's parameters, or the compiler still accepts the call with the views
            // swapped.
            return new IncludeFansItemBinding((RelativeLayout) rootView, attentionTv, firstStuTv,
                    secondStuTv, userNameTv, userPicIv);
        }
        // If every lookup succeeds except mUserPicIv, the message reads "Missing required view
        // with ID: mUserPicIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

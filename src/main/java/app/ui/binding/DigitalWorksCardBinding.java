/*
 * Binds the include_card_digitial_works_view layout to ten typed view fields plus its root. The
 * inflate overloads create the tree and delegate to bind. bind looks each view up by id in field
 * order, throws NullPointerException naming the first that is absent, and only then calls the
 * constructor. Every field is final, so a bound instance keeps pointing at the same views for its
 * lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Holds references, not copies, so changes made through a field act on the live view in the
 * inflated tree.
 */
public final class DigitalWorksCardBinding implements ViewBinding {
    @NonNull
    public final RRelativeLayout rootView;

    @NonNull
    public final LinearLayout mDIgitalIdRl;

    @NonNull
    public final RTextView mDigitalArtInfoIv;

    @NonNull
    public final TextView mDigitalIdEmptyTv;

    @NonNull
    public final TextView mDigitalIdTv;

    @NonNull
    public final RTextView mDigitalMaterialIv;

    @NonNull
    public final RImageView mDigitalPicIv;

    @NonNull
    public final RTextView mDigitalSizeIv;

    @NonNull
    public final TextView mDigitalTitleTv;

    @NonNull
    public final TextView mUserNameTv;

    @NonNull
    public final CircleImageView mUserPicIv;

    /**
     * Assigns without validation. Callers that bypass bind must pass non-null views of the
     * declared types themselves.
     */
    public DigitalWorksCardBinding(@NonNull RRelativeLayout rootView, @NonNull LinearLayout mDIgitalIdRl, @NonNull RTextView mDigitalArtInfoIv, @NonNull TextView mDigitalIdEmptyTv, @NonNull TextView mDigitalIdTv, @NonNull RTextView mDigitalMaterialIv, @NonNull RImageView mDigitalPicIv, @NonNull RTextView mDigitalSizeIv, @NonNull TextView mDigitalTitleTv, @NonNull TextView mUserNameTv, @NonNull CircleImageView mUserPicIv) {
        this.rootView = rootView;
        this.mDIgitalIdRl = mDIgitalIdRl;
        this.mDigitalArtInfoIv = mDigitalArtInfoIv;
        this.mDigitalIdEmptyTv = mDigitalIdEmptyTv;
        this.mDigitalIdTv = mDigitalIdTv;
        this.mDigitalMaterialIv = mDigitalMaterialIv;
        this.mDigitalPicIv = mDigitalPicIv;
        this.mDigitalSizeIv = mDigitalSizeIv;
        this.mDigitalTitleTv = mDigitalTitleTv;
        this.mUserNameTv = mUserNameTv;
        this.mUserPicIv = mUserPicIv;
    }

    @NonNull
    public static DigitalWorksCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static DigitalWorksCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, so attaching happens through addView
        // below instead of inside inflate. The parent is still used for layout params. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_card_digitial_works_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DigitalWorksCardBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants. If the view under this id is not a
        // LinearLayout, the cast throws ClassCastException before the null check runs.
        LinearLayout mDIgitalIdRl = (LinearLayout) rootView.findViewById(R.id.mDIgitalIdRl);
        if (mDIgitalIdRl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDIgitalIdRl"));
        }

        RTextView mDigitalArtInfoIv = (RTextView) rootView.findViewById(R.id.mDigitalArtInfoIv);
        if (mDigitalArtInfoIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalArtInfoIv"));
        }

        TextView mDigitalIdEmptyTv = (TextView) rootView.findViewById(R.id.mDigitalIdEmptyTv);
        if (mDigitalIdEmptyTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalIdEmptyTv"));
        }

        TextView mDigitalIdTv = (TextView) rootView.findViewById(R.id.mDigitalIdTv);
        if (mDigitalIdTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalIdTv"));
        }

        RTextView mDigitalMaterialIv = (RTextView) rootView.findViewById(R.id.mDigitalMaterialIv);
        if (mDigitalMaterialIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalMaterialIv"));
        }

        // The cast needs an actual RImageView or subclass here; a plain ImageView under this id
        // throws ClassCastException.
        RImageView mDigitalPicIv = (RImageView) rootView.findViewById(R.id.mDigitalPicIv);
        if (mDigitalPicIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalPicIv"));
        }

        RTextView mDigitalSizeIv = (RTextView) rootView.findViewById(R.id.mDigitalSizeIv);
        if (mDigitalSizeIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalSizeIv"));
        }

        TextView mDigitalTitleTv = (TextView) rootView.findViewById(R.id.mDigitalTitleTv);
        if (mDigitalTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mDigitalTitleTv"));
        }

        TextView mUserNameTv = (TextView) rootView.findViewById(R.id.mUserNameTv);
        if (mUserNameTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mUserNameTv"));
        }

        // Last lookup. A layout missing both this id and an earlier one, for example mDigitalIdTv,
        // reports only the earlier one.
        CircleImageView mUserPicIv = (CircleImageView) rootView.findViewById(R.id.mUserPicIv);
        if (mUserPicIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mUserPicIv"));
        }

        // Casts the root to RRelativeLayout, so a root of any other type fails here with
        // ClassCastException even after every child lookup has succeeded.
        return new DigitalWorksCardBinding((RRelativeLayout) rootView, mDIgitalIdRl, mDigitalArtInfoIv, mDigitalIdEmptyTv, mDigitalIdTv, mDigitalMaterialIv, mDigitalPicIv, mDigitalSizeIv, mDigitalTitleTv, mUserNameTv, mUserPicIv);
    }
}

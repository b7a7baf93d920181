package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds no state beyond the view references, so one instance per inflated tree is enough.
 */
public final class ImgTxtItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView flagTv;

    @androidx.annotation.NonNull
    public final RImageView imgTxtIv;

    @androidx.annotation.NonNull
    public final TextView likeCntTv;

    @androidx.annotation.NonNull
    public final TextView nameTv;

    @androidx.annotation.NonNull
    public final TextView updateTimeTv;

    public ImgTxtItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView flagTv,
            @androidx.annotation.NonNull RImageView imgTxtIv,
            @androidx.annotation.NonNull TextView likeCntTv,
            @androidx.annotation.NonNull TextView nameTv,
            @androidx.annotation.NonNull TextView updateTimeTv) {
        this.rootView = rootView;
        this.flagTv = flagTv;
        this.imgTxtIv = imgTxtIv;
        this.likeCntTv = likeCntTv;
        this.nameTv = nameTv;
        this.updateTimeTv = updateTimeTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ImgTxtItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImgTxtItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument shapes the root's layout params; the tree is not yet attached at
        // this point.
        View root = inflater.inflate(R.layout.include_img_txt_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or a NullPointerException
            // is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ImgTxtItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Name of the view looked up last; reported if that lookup fails.
        String missingId;
        // The search stops at the first null result. For example, if both the image view and
        // nameTv are absent, the thrown message reads "Missing required view with ID: mImgTxtIv"
        // and nameTv is never looked up.
        missingId: {
            missingId = "mFlagTv";
            TextView flagTv = rootView.findViewById(2131296991);
            if (flagTv == null) {
                break missingId;
            }

            missingId = "mImgTxtIv";
            RImageView imgTxtIv = rootView.findViewById(2131297034);
            if (imgTxtIv == null) {
                break missingId;
            }

            missingId = "mLikeCntTv";
            TextView likeCntTv = rootView.findViewById(2131297084);
            if (likeCntTv == null) {
                break missingId;
            }

            missingId = "mNameTv";
            TextView nameTv = rootView.findViewById(2131297153);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "mUpdateTimeTv";
            TextView updateTimeTv = rootView.findViewById(2131297509);
            if (updateTimeTv == null) {
                break missingId;
            }

            // Four of the arguments are TextViews, so their order must match the constructor's
            // parameters; swapping two still compiles and silently binds the wrong text.
            return new ImgTxtItemBinding((LinearLayout) rootView, flagTv, imgTxtIv, likeCntTv,
                nameTv, updateTimeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

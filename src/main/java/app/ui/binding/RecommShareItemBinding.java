/*
 * Binds the recomm share item layout, whose root is a CardView holding eight children: layouts,
 * images and texts. inflate builds the tree and hands it to bind. bind checks the eight children
 * one after another by id and reports the first one missing in a NullPointerException. On success
 * it builds a binding that keeps a final reference to each child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class RecommShareItemBinding implements ViewBinding {
    /**
     * Root of the item. bind casts the view it receives to CardView, so the layout root must be
     * one.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView inviteContentTv;

    @NonNull
    public final TextView inviteTitleTv;

    /**
     * Must be an ImageView in the layout, because the findViewById result is cast on assignment
     * and a different view type throws ClassCastException.
     */
    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final ImageView sharePicIv;

    @NonNull
    public final TextView shareSlogonTv;

    @NonNull
    public final TextView studentNameTv;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Takes nine arguments: the root first, then the children in the same order bind finds them.
     * Passing them in directly skips the null checks in bind.
     */
    public RecommShareItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout contentLayout,
                                  @NonNull TextView inviteContentTv, @NonNull TextView inviteTitleTv,
                                  @NonNull ImageView qrCodeIv, @NonNull ImageView sharePicIv,
                                  @NonNull TextView shareSlogonTv, @NonNull TextView studentNameTv,
                                  @NonNull LinearLayout topLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.inviteContentTv = inviteContentTv;
        this.inviteTitleTv = inviteTitleTv;
        this.qrCodeIv = qrCodeIv;
        this.sharePicIv = sharePicIv;
        this.shareSlogonTv = shareSlogonTv;
        this.studentNameTv = studentNameTv;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static RecommShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the card root are not turned into layout
        // parameters, and the card is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false here stops the inflater from attaching and makes it return the card itself.
        // Attaching, if asked for, happens just after.
        View root = inflater.inflate(R.layout.include_recomm_share_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommShareItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // The ids are checked in alphabetical order of their names, from mContentLayout to
            // mTopLayout. The first one that findViewById cannot find ends the block.
            missingId = "mContentLayout";
            RelativeLayout contentLayout = rootView.findViewById(R.id.mContentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "mInviteContentTv";
            TextView inviteContentTv = rootView.findViewById(R.id.mInviteContentTv);
            if (inviteContentTv == null) {
                break missingId;
            }

            missingId = "mInviteTitleTv";
            TextView inviteTitleTv = rootView.findViewById(R.id.mInviteTitleTv);
            if (inviteTitleTv == null) {
                break missingId;
            }

            missingId = "mQrCodeIv";
            ImageView qrCodeIv = rootView.findViewById(R.id.mQrCodeIv);
            if (qrCodeIv == null) {
                break missingId;
            }

            missingId = "mSharePicIv";
            ImageView sharePicIv = rootView.findViewById(R.id.mSharePicIv);
            if (sharePicIv == null) {
                break missingId;
            }

            missingId = "mShareSlogonTv";
            TextView shareSlogonTv = rootView.findViewById(R.id.mShareSlogonTv);
            if (shareSlogonTv == null) {
                break missingId;
            }

            // If every view up to here is present but mStudentNameTv is not, the message ends with
            // mStudentNameTv and mTopLayout is never looked up.
            missingId = "mStudentNameTv";
            TextView studentNameTv = rootView.findViewById(R.id.mStudentNameTv);
            if (studentNameTv == null) {
                break missingId;
            }

            missingId = "mTopLayout";
            LinearLayout topLayout = rootView.findViewById(R.id.mTopLayout);
            if (topLayout == null) {
                break missingId;
            }

            return new RecommShareItemBinding((CardView) rootView, contentLayout, inviteContentTv,
                    inviteTitleTv, qrCodeIv, sharePicIv, shareSlogonTv, studentNameTv, topLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

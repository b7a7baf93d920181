/*
 * Binds include_send_notice_dialog_layer: a RelativeLayout root holding an EditText, a second
 * RelativeLayout found by the mRootView ID, and a TextView. inflate builds the tree and passes it
 * to bind. bind resolves the three child IDs in order and returns a binding only when all are
 * found, otherwise throwing with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class IncludeSendNoticeDialogLayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText noticeEdt;

    /**
     * Found by the mRootView ID and separate from rootView, which is whatever view bind received.
     * The two are the same object only when that view itself has ID mRootView, because
     * findViewById checks the view it is called on before its children.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView sendNoticeTv;

    public IncludeSendNoticeDialogLayerBinding(@NonNull RelativeLayout rootView, @NonNull EditText noticeEdt,
                                               @NonNull RelativeLayout rootLayout, @NonNull TextView sendNoticeTv) {
        this.rootView = rootView;
        this.noticeEdt = noticeEdt;
        this.rootLayout = rootLayout;
        this.sendNoticeTv = sendNoticeTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSendNoticeDialogLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSendNoticeDialogLayerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives root matching layout params without attaching it; addView below
        // does the attaching, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_send_notice_dialog_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSendNoticeDialogLayerBinding bind(@NonNull View rootView) {
        // Each lookup records the ID name first, so a missing view can be reported by name.
        String missingId;
        missingView:
        {
            // The order mNoticeEdt, mRootView, mSendNoticeTv decides which ID is reported; for
            // example, if mRootView and mSendNoticeTv are both absent, mRootView is named.
            missingId = "mNoticeEdt";
            EditText noticeEdt = rootView.findViewById(R.id.mNoticeEdt);
            if (noticeEdt == null) {
                break missingView;
            }

            missingId = "mRootView";
            RelativeLayout rootLayout = rootView.findViewById(R.id.mRootView);
            if (rootLayout == null) {
                break missingView;
            }

            missingId = "mSendNoticeTv";
            TextView sendNoticeTv = rootView.findViewById(R.id.mSendNoticeTv);
            if (sendNoticeTv == null) {
                break missingView;
            }

            // Throws ClassCastException unless the view passed to bind is a RelativeLayout.
            return new IncludeSendNoticeDialogLayerBinding((RelativeLayout) rootView, noticeEdt, rootLayout,
                    sendNoticeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

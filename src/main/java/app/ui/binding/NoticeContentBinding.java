/*
 * Holds typed references to the parts of a notice entry: a content container, three text views, a
 * notice image and a user image, all under a LinearLayout root. The inflate overloads produce the
 * tree and pass its root to bind. Callers that already have the inflated view can call bind on it
 * directly. bind looks up the six children by ID and throws a NullPointerException naming the
 * first one it cannot find, so no field of a returned instance is null.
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
import com.ruffian.library.widget.RImageView;

public final class NoticeContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final RImageView noticePic;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView userPic;

    /**
     * Arguments are positional and three of them are TextView in a row, so swapping contentText,
     * timeText or titleText still compiles but would point fields at the wrong views. bind passes
     * them in its lookup order.
     */
    public NoticeContentBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout, @NonNull TextView contentText, @NonNull RImageView noticePic, @NonNull TextView timeText, @NonNull TextView titleText, @NonNull ImageView userPic) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.noticePic = noticePic;
        this.timeText = timeText;
        this.titleText = titleText;
        this.userPic = userPic;
    }

    @NonNull
    public static NoticeContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NoticeContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false is passed regardless of attachToParent, so the value returned is always the
        // layout's own root. A null viewGroup combined with attachToParent true would fail at
        // addView.
        View view = layoutInflater.inflate(R.layout.include_content_notice_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static NoticeContentBinding bind(@NonNull View view) {
        String missingId;
        // The chain checks IDs alphabetically, from mContentLayout to mUserPicIv. For example, a
        // layout lacking only mNoticeTimeTv gets past the first three lookups and then reports
        // mNoticeTimeTv.
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.mContentLayout);
        if (contentLayout != null) {
            TextView contentText = (TextView) view.findViewById(R.id.mNoticeContentTv);
            if (contentText != null) {
                RImageView noticePic = (RImageView) view.findViewById(R.id.mNoticePicIv);
                if (noticePic != null) {
                    TextView timeText = (TextView) view.findViewById(R.id.mNoticeTimeTv);
                    if (timeText != null) {
                        TextView titleText = (TextView) view.findViewById(R.id.mNoticeTitleTv);
                        if (titleText != null) {
                            ImageView userPic = (ImageView) view.findViewById(R.id.mUserPicIv);
                            if (userPic != null) {
                                // The passed view itself becomes root and must be a LinearLayout,
                                // or this cast throws.
                                return new NoticeContentBinding((LinearLayout) view, contentLayout, contentText, noticePic, timeText, titleText, userPic);
                            }
                            missingId = "mUserPicIv";
                        } else {
                            missingId = "mNoticeTitleTv";
                        }
                    } else {
                        missingId = "mNoticeTimeTv";
                    }
                } else {
                    missingId = "mNoticePicIv";
                }
            } else {
                missingId = "mNoticeContentTv";
            }
        } else {
            missingId = "mContentLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a notice screen laid out as a LinearLayout root with two message rows, each with a count
 * text and an arrow image. Construction goes through bind, which runs six ID lookups in a fixed
 * chain and either returns an instance with every field filled or throws NullPointerException
 * naming the first ID it could not find; the inflate overloads only create the tree first.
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
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class MyNoticeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentMsgRl;
    @NonNull
    public final TextView contentNoticeCntTv;
    @NonNull
    public final ImageView rightArrow1;
    @NonNull
    public final ImageView rightArrow2;
    @NonNull
    public final RelativeLayout systemMsgRl;
    @NonNull
    public final TextView systemNoticeCntTv;
    /**
     * Unlike the rows, the root is a LinearLayout, and getRoot returns it with that type.
     */
    @NonNull
    public final LinearLayout root;

    public MyNoticeBinding(@NonNull LinearLayout root, @NonNull RelativeLayout contentMsgRl, @NonNull TextView contentNoticeCntTv, @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2, @NonNull RelativeLayout systemMsgRl, @NonNull TextView systemNoticeCntTv) {
        this.root = root;
        this.contentMsgRl = contentMsgRl;
        this.contentNoticeCntTv = contentNoticeCntTv;
        this.rightArrow1 = rightArrow1;
        this.rightArrow2 = rightArrow2;
        this.systemMsgRl = systemMsgRl;
        this.systemNoticeCntTv = systemNoticeCntTv;
    }

    @NonNull
    public static MyNoticeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached and without a parent, so the root's XML layout params are not applied
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyNoticeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater; it
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.my_notice_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MyNoticeBinding bind(@NonNull View view) {
        String missingId;
        // Order of lookups: content row, content count, first arrow, second arrow, system row,
        // system count. Example: with only mRightArrow2 and mSystemNoticeCntTv absent, three
        // lookups succeed and the message names mRightArrow2.
        RelativeLayout contentMsgRl = (RelativeLayout) view.findViewById(R.id.mContentMsgRl);
        if (contentMsgRl != null) {
            TextView contentNoticeCntTv = (TextView) view.findViewById(R.id.mContentNoticeCntTv);
            if (contentNoticeCntTv != null) {
                ImageView rightArrow1 = (ImageView) view.findViewById(R.id.mRightArrow1);
                if (rightArrow1 != null) {
                    ImageView rightArrow2 = (ImageView) view.findViewById(R.id.mRightArrow2);
                    if (rightArrow2 != null) {
                        RelativeLayout systemMsgRl = (RelativeLayout) view.findViewById(R.id.mSystemMsgRl);
                        if (systemMsgRl != null) {
                            TextView systemNoticeCntTv = (TextView) view.findViewById(R.id.mSystemNoticeCntTv);
                            if (systemNoticeCntTv != null) {
                                // The cast requires the bound view to be a LinearLayout; a
                                // RelativeLayout root here would throw ClassCastException.
                                return new MyNoticeBinding((LinearLayout) view, contentMsgRl, contentNoticeCntTv, rightArrow1, rightArrow2, systemMsgRl, systemNoticeCntTv);
                            }
                            missingId = "mSystemNoticeCntTv";
                        } else {
                            missingId = "mSystemMsgRl";
                        }
                    } else {
                        missingId = "mRightArrow2";
                    }
                } else {
                    missingId = "mRightArrow1";
                }
            } else {
                missingId = "mContentNoticeCntTv";
            }
        } else {
            missingId = "mContentMsgRl";
        }
        // The ID text in the message is the same name as the R.id field that failed, which points
        // straight at the missing child in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

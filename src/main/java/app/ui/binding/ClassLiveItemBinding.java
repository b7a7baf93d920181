/*
 * Wraps one inflated view tree and keeps direct references to its root RelativeLayout and eleven
 * child views, so callers can reach them without searching again. Callers either use inflate,
 * which inflates the include_class_live_item_layer layout and hands the result to bind, or call
 * bind on a view they already have. bind looks up each child by id in a fixed order and builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ClassLiveItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RLinearLayout liveStatusActionLayout;

    @NonNull
    public final RelativeLayout liveStatusActionRl;

    @NonNull
    public final TextView liveStatusActionTv;

    @NonNull
    public final ImageView liveStatusIv;

    @NonNull
    public final RelativeLayout liveStatusRl;

    @NonNull
    public final RTextView liveStatusTv;

    @NonNull
    public final TextView liveTimeTv;

    /**
     * Found through the mRootView id and kept apart from rootView; if the root itself carries that
     * id, findViewById returns the root, and both fields then hold the same object.
     */
    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final TextView schoolNameTv;

    @NonNull
    public final TextView speakerTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views without checking them; bind is the path that ensures each one is non-null
     * before calling this constructor.
     */
    public ClassLiveItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RLinearLayout liveStatusActionLayout,
            @NonNull RelativeLayout liveStatusActionRl,
            @NonNull TextView liveStatusActionTv,
            @NonNull ImageView liveStatusIv,
            @NonNull RelativeLayout liveStatusRl,
            @NonNull RTextView liveStatusTv,
            @NonNull TextView liveTimeTv,
            @NonNull RelativeLayout itemRoot,
            @NonNull TextView schoolNameTv,
            @NonNull TextView speakerTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.liveStatusActionLayout = liveStatusActionLayout;
        this.liveStatusActionRl = liveStatusActionRl;
        this.liveStatusActionTv = liveStatusActionTv;
        this.liveStatusIv = liveStatusIv;
        this.liveStatusRl = liveStatusRl;
        this.liveStatusTv = liveStatusTv;
        this.liveTimeTv = liveTimeTv;
        this.itemRoot = itemRoot;
        this.schoolNameTv = schoolNameTv;
        this.speakerTv = speakerTv;
        this.titleTv = titleTv;
    }

    /**
     * Returns the view passed to bind, which bind casts to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ClassLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the view is added at most once, by the
        // explicit addView below; passing parent still lets the inflater build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.include_class_live_item_layer, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose tree (itself included) holds every listed id. A
     * missing id ends in a NullPointerException, and a root of another type ends in a
     * ClassCastException at the cast before the constructor call.
     */
    @NonNull
    public static ClassLiveItemBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so a null result breaks out of the block carrying
        // that lookup's id and skips the return. For example, if mLiveStatusActionTv is absent,
        // the first two lookups pass, the third breaks with "mLiveStatusActionTv", and the later
        // ids are never checked.
        missingId: {
            missingId = "mLiveStatusActionLayout";
            RLinearLayout liveStatusActionLayout = rootView.findViewById(R.id.mLiveStatusActionLayout);
            if (liveStatusActionLayout == null) {
                break missingId;
            }
            missingId = "mLiveStatusActionRl";
            RelativeLayout liveStatusActionRl = rootView.findViewById(R.id.mLiveStatusActionRl);
            if (liveStatusActionRl == null) {
                break missingId;
            }
            missingId = "mLiveStatusActionTv";
            TextView liveStatusActionTv = rootView.findViewById(R.id.mLiveStatusActionTv);
            if (liveStatusActionTv == null) {
                break missingId;
            }
            missingId = "mLiveStatusIv";
            ImageView liveStatusIv = rootView.findViewById(R.id.mLiveStatusIv);
            if (liveStatusIv == null) {
                break missingId;
            }
            missingId = "mLiveStatusRl";
            RelativeLayout liveStatusRl = rootView.findViewById(R.id.mLiveStatusRl);
            if (liveStatusRl == null) {
                break missingId;
            }
            missingId = "mLiveStatusTv";
            RTextView liveStatusTv = rootView.findViewById(R.id.mLiveStatusTv);
            if (liveStatusTv == null) {
                break missingId;
            }
            missingId = "mLiveTimeTv";
            TextView liveTimeTv = rootView.findViewById(R.id.mLiveTimeTv);
            if (liveTimeTv == null) {
                break missingId;
            }
            missingId = "mRootView";
            RelativeLayout itemRoot = rootView.findViewById(R.id.mRootView);
            if (itemRoot == null) {
                break missingId;
            }
            missingId = "mSchoolNameTv";
            TextView schoolNameTv = rootView.findViewById(R.id.mSchoolNameTv);
            if (schoolNameTv == null) {
                break missingId;
            }
            missingId = "mSpeakerTv";
            TextView speakerTv = rootView.findViewById(R.id.mSpeakerTv);
            if (speakerTv == null) {
                break missingId;
            }
            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }
            return new ClassLiveItemBinding((RelativeLayout) rootView, liveStatusActionLayout,
                    liveStatusActionRl, liveStatusActionTv, liveStatusIv, liveStatusRl, liveStatusTv,
                    liveTimeTv, itemRoot, schoolNameTv, speakerTv, titleTv);
        }
        // Reached only through a break, because a block that finds every view returns before this
        // line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the card layout named in inflate. Inflating goes through
 * bind, which looks up six child views by ID in a fixed order and throws at the first missing one.
 * When all are found, they and the root, cast to RelativeLayout, fill the constructor's final
 * fields.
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

public final class AudioCourseCardBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; the six other fields are found beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cardDividerTv;

    @NonNull
    public final CircleImageView cardItemIv;

    @NonNull
    public final TextView firstTagTv;

    @NonNull
    public final RelativeLayout picRlayout;

    @NonNull
    public final TextView secondTagTv;

    @NonNull
    public final TextView titleTv;

    public AudioCourseCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardDividerTv,
            @NonNull CircleImageView cardItemIv, @NonNull TextView firstTagTv,
            @NonNull RelativeLayout picRlayout, @NonNull TextView secondTagTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cardDividerTv = cardDividerTv;
        this.cardItemIv = cardItemIv;
        this.firstTagTv = firstTagTv;
        this.picRlayout = picRlayout;
        this.secondTagTv = secondTagTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioCourseCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view, which happens below only when attachToParent is true and so needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_card_home_audio_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioCourseCardBinding bind(@NonNull View rootView) {
        // The ID name of each view is noted before its lookup, for the error on a missing view.
        String missingId;
        // The first null lookup breaks to the throw with missingId still naming it; if
        // mCardDividerTv and mCardItemIv are found but mFirstTagTv is not, for example, the
        // message ends in mFirstTagTv and the last three IDs are never searched.
        missingId: {
            missingId = "mCardDividerTv";
            TextView cardDividerTv = rootView.findViewById(R.id.mCardDividerTv);
            if (cardDividerTv == null) {
                break missingId;
            }

            missingId = "mCardItemIv";
            // Assigning to a typed variable casts the result, so a view of another class under
            // this ID throws ClassCastException rather than reaching the null check.
            CircleImageView cardItemIv = rootView.findViewById(R.id.mCardItemIv);
            if (cardItemIv == null) {
                break missingId;
            }

            missingId = "mFirstTagTv";
            TextView firstTagTv = rootView.findViewById(R.id.mFirstTagTv);
            if (firstTagTv == null) {
                break missingId;
            }

            missingId = "mPicRlayout";
            RelativeLayout picRlayout = rootView.findViewById(R.id.mPicRlayout);
            if (picRlayout == null) {
                break missingId;
            }

            missingId = "mSecondTagTv";
            TextView secondTagTv = rootView.findViewById(R.id.mSecondTagTv);
            if (secondTagTv == null) {
                break missingId;
            }

            missingId = "mTitleTv";
            TextView titleTv = rootView.findViewById(R.id.mTitleTv);
            if (titleTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; a root that is not a
            // RelativeLayout fails this cast.
            return new AudioCourseCardBinding((RelativeLayout) rootView, cardDividerTv, cardItemIv,
                    firstTagTv, picRlayout, secondTagTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the include_subject_audio_layer layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up seven child IDs in a fixed order and builds the instance from the root plus
 * those children. bind can also be called directly on a view inflated elsewhere. Every field is
 * final and set once in the constructor, so a binding stays tied to the tree it was bound to.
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
import com.alteto.tomato.art.module.classa.lesson.RecordButton;

public final class AudioLayerBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the passed view itself to LinearLayout, so a layout with
     * another root class makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout audioContainRl;
    @NonNull
    public final TextView audioDurationTv;
    @NonNull
    public final ImageView audioPlayIv;
    @NonNull
    public final LinearLayout audioPlayLayout;
    /**
     * Found under the ID mRecordactionBtn, whose spelling differs from this field's name; renaming
     * either side means updating the lookup in bind.
     */
    @NonNull
    public final RecordButton recordBtn;
    @NonNull
    public final ImageView removeIv;
    @NonNull
    public final TextView uploadVideoTipTv;

    public AudioLayerBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RecordButton recordButton, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.audioContainRl = relativeLayout;
        this.audioDurationTv = textView;
        this.audioPlayIv = imageView;
        this.audioPlayLayout = linearLayout2;
        this.recordBtn = recordButton;
        this.removeIv = imageView2;
        this.uploadVideoTipTv = textView2;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static AudioLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout params for the
     * root; the view is then added manually when z is true, and z true with a null viewGroup fails
     * at addView.
     */
    @NonNull
    public static AudioLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_subject_audio_layer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AudioLayerBinding bind(@NonNull View view) {
        String str;
        // Each lookup runs only after the previous one succeeded, so on a broken layout the
        // exception names the first missing ID in this order, even if later ones are missing too.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.mAudioContainRl);
        if (relativeLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.mAudioDurationTv);
            if (textView != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.mAudioPlayIv);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mAudioPlayLayout);
                    if (linearLayout != null) {
                        RecordButton recordButton = (RecordButton) view.findViewById(R.id.mRecordactionBtn);
                        if (recordButton != null) {
                            ImageView imageView2 = (ImageView) view.findViewById(R.id.mRemoveIv);
                            if (imageView2 != null) {
                                TextView textView2 = (TextView) view.findViewById(R.id.mUploadVideoTipTv);
                                if (textView2 != null) {
                                    return new AudioLayerBinding((LinearLayout) view, relativeLayout, textView, imageView, linearLayout, recordButton, imageView2, textView2);
                                }
                                str = "mUploadVideoTipTv";
                            } else {
                                str = "mRemoveIv";
                            }
                        } else {
                            str = "mRecordactionBtn";
                        }
                    } else {
                        str = "mAudioPlayLayout";
                    }
                } else {
                    str = "mAudioPlayIv";
                }
            } else {
                str = "mAudioDurationTv";
            }
        } else {
            str = "mAudioContainRl";
        }
        // Reached only when some lookup returned null; str holds that ID's name, e.g. a layout
        // lacking mRemoveIv yields 'Missing required view with ID: mRemoveIv'.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

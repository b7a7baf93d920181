/*
 * Binds an item layout with six required children: an RRelativeLayout container, an ImageView, two
 * CircleImageView instances and two text views. inflate creates the tree and sends its root to
 * bind. Bind looks the children up by id in the constructor's order. It either returns a binding
 * with all fields set or throws, naming the first missing id.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class StudentItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found by id mContainerRl. The missing-view message for it also says "mContainerRl", not the
     * field name.
     */
    @NonNull
    public final RRelativeLayout containerLayout;

    @NonNull
    public final ImageView mQRCodeIv;

    /**
     * Both this and mStudentPicIv are CircleImageView, so mixing up their argument order in the
     * constructor would compile yet bind the wrong views.
     */
    @NonNull
    public final CircleImageView mRelativeStudentIv;

    @NonNull
    public final TextView mStudentAgeTv;

    @NonNull
    public final TextView mStudentNameTv;

    @NonNull
    public final CircleImageView mStudentPicIv;

    public StudentItemBinding(@NonNull RelativeLayout rootView,
                              @NonNull RRelativeLayout containerLayout,
                              @NonNull ImageView mQRCodeIv, @NonNull CircleImageView mRelativeStudentIv,
                              @NonNull TextView mStudentAgeTv,
                              @NonNull TextView mStudentNameTv, @NonNull CircleImageView mStudentPicIv) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.mQRCodeIv = mQRCodeIv;
        this.mRelativeStudentIv = mRelativeStudentIv;
        this.mStudentAgeTv = mStudentAgeTv;
        this.mStudentNameTv = mStudentNameTv;
        this.mStudentPicIv = mStudentPicIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout attributes go unapplied and the item is not
     * attached anywhere.
     */
    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return StudentItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static StudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only guides layout-parameter creation here. Attaching needs attachToParent
        // true and a non-null parent.
        View root = inflater.inflate(R.layout.include_user_student_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StudentItemBinding.bind(root);
    }

    @NonNull
    public static StudentItemBinding bind(@NonNull View rootView) {
        // name of the required view currently being looked up, reported if it is missing
        String missingId;
        // Each name is recorded before its lookup so the throw reports the one that failed. Later
        // ids are not searched once one misses.
        missingId = "mContainerRl";
        RRelativeLayout containerLayout = (RRelativeLayout) rootView.findViewById(R.id.mContainerRl);
        if (containerLayout != null) {
            missingId = "mQRCodeIv";
            ImageView mQRCodeIv = (ImageView) rootView.findViewById(R.id.mQRCodeIv);
            if (mQRCodeIv != null) {
                missingId = "mRelativeStudentIv";
                CircleImageView mRelativeStudentIv = (CircleImageView) rootView.findViewById(R.id.mRelativeStudentIv);
                if (mRelativeStudentIv != null) {
                    missingId = "mStudentAgeTv";
                    TextView mStudentAgeTv = (TextView) rootView.findViewById(R.id.mStudentAgeTv);
                    if (mStudentAgeTv != null) {
                        missingId = "mStudentNameTv";
                        TextView mStudentNameTv = (TextView) rootView.findViewById(R.id.mStudentNameTv);
                        if (mStudentNameTv != null) {
                            missingId = "mStudentPicIv";
                            CircleImageView mStudentPicIv = (CircleImageView) rootView.findViewById(R.id.mStudentPicIv);
                            if (mStudentPicIv != null) {
                                // Casting the root to RelativeLayout fails with ClassCastException
                                // if the layout's top element is another class.
                                return new StudentItemBinding((RelativeLayout) rootView,
                                        containerLayout,
                                        mQRCodeIv,
                                        mRelativeStudentIv,
                                        mStudentAgeTv,
                                        mStudentNameTv,
                                        mStudentPicIv);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the container and mQRCodeIv resolve but mRelativeStudentIv does not, the
        // message ends in "mRelativeStudentIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

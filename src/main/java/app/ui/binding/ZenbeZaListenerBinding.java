/*
 * Binds the fragment_ai_course_listener_layout layout to four typed views and its LinearLayout
 * root. inflate creates the tree and hands the root to bind. bind looks the views up by id in
 * field order, throws NullPointerException naming the first missing one, and then builds the
 * holder with final fields.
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
import com.alteto.tomato.art.module.ai.widgets.ZenbeZaBottomView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class ZenbeZaListenerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * callTeacherView and homeWorkView share the type ZenbeZaBottomView, so swapping those two
     * constructor arguments compiles but binds them the wrong way round.
     */
    @NonNull
    public final ZenbeZaBottomView callTeacherView;

    @NonNull
    public final ZenbeZaBottomView homeWorkView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final CommonRecView recView;

    public ZenbeZaListenerBinding(@NonNull LinearLayout rootView, @NonNull ZenbeZaBottomView callTeacherView, @NonNull ZenbeZaBottomView homeWorkView, @NonNull TextView nameTv, @NonNull CommonRecView recView) {
        this.rootView = rootView;
        this.callTeacherView = callTeacherView;
        this.homeWorkView = homeWorkView;
        this.nameTv = nameTv;
        this.recView = recView;
    }

    @NonNull
    public static ZenbeZaListenerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZenbeZaListenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by inflate. attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ai_course_listener_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZenbeZaListenerBinding bind(@NonNull View rootView) {
        ZenbeZaBottomView callTeacherView = (ZenbeZaBottomView) rootView.findViewById(R.id.callTeacherView);
        if (callTeacherView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("callTeacherView"));
        }

        ZenbeZaBottomView homeWorkView = (ZenbeZaBottomView) rootView.findViewById(R.id.homeWorkView);
        if (homeWorkView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("homeWorkView"));
        }

        TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
        if (nameTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("nameTv"));
        }

        CommonRecView recView = (CommonRecView) rootView.findViewById(R.id.recView);
        if (recView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recView"));
        }

        // Reached only when all four lookups succeed. A root of any class other than LinearLayout
        // throws ClassCastException here.
        return new ZenbeZaListenerBinding((LinearLayout) rootView, callTeacherView, homeWorkView, nameTv, recView);
    }
}

/*
 * Exposes the search bar's text input and its action text view as typed fields over a LinearLayout
 * root. Inflating goes through bind, which resolves both views by ID and throws a
 * NullPointerException naming whichever ID it fails to find first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;

public final class SearchTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView searchAction;

    @NonNull
    public final EditText searchEdit;

    public SearchTitleBinding(@NonNull LinearLayout root, @NonNull TextView searchAction, @NonNull EditText searchEdit) {
        this.root = root;
        this.searchAction = searchAction;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.include_search_title_view, viewGroup, false);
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
    public static SearchTitleBinding bind(@NonNull View view) {
        String missingId;
        // mSearchActionTv is searched first, so a layout missing both views reports
        // mSearchActionTv. The cast to TextView or EditText throws ClassCastException if the view
        // under that ID is of another type.
        TextView searchAction = (TextView) view.findViewById(R.id.mSearchActionTv);
        if (searchAction != null) {
            EditText searchEdit = (EditText) view.findViewById(R.id.mSearchEdt);
            if (searchEdit != null) {
                // Reached only when both lookups succeeded, so the binding never carries a null
                // view.
                return new SearchTitleBinding((LinearLayout) view, searchAction, searchEdit);
            }
            missingId = "mSearchEdt";
        } else {
            missingId = "mSearchActionTv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

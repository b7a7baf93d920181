/*
 * Creates and binds the playlist search activity layout: a LinearLayout root with a CommonRecView,
 * a SearchTitleView, a StatusView and a SingleTypeTagView. Both inflate overloads end in bind.
 * bind finds the four required children by id and returns a binding that wraps them, or throws a
 * NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.SingleTypeTagView;
import com.alteto.tomato.art.widget.SearchTitleView;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot.
 */
public final class PlaylistSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CommonRecView recView;

    @NonNull
    public final SearchTitleView searchTitleView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final SingleTypeTagView typeTagsView;

    public PlaylistSearchBinding(@NonNull LinearLayout rootView, @NonNull CommonRecView recView,
                                 @NonNull SearchTitleView searchTitleView,
                                 @NonNull StatusView statusView,
                                 @NonNull SingleTypeTagView typeTagsView) {
        this.root = rootView;
        this.recView = recView;
        this.searchTitleView = searchTitleView;
        this.statusView = statusView;
        this.typeTagsView = typeTagsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, typed more narrowly than View.
        return root;
    }

    @NonNull
    public static PlaylistSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the new root is not attached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled outside the inflater call, so the inflater returns the layout root
        // view. bind then expects that view to be a LinearLayout.
        View root = inflater.inflate(R.layout.playlist_search_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistSearchBinding bind(@NonNull View rootView) {
        // Name of the first required view that is not found
        String missingId;
        missingId:
        {
            // Checks run in the order mRecView, mSearchTitleView, mStatusView, mTypeTagsView. If
            // the last two are both absent, only mStatusView is reported.
            missingId = "mRecView";
            CommonRecView recView = rootView.findViewById(R.id.mRecView);
            if (recView == null) {
                break missingId;
            }

            missingId = "mSearchTitleView";
            SearchTitleView searchTitleView = rootView.findViewById(R.id.mSearchTitleView);
            if (searchTitleView == null) {
                break missingId;
            }

            missingId = "mStatusView";
            StatusView statusView = rootView.findViewById(R.id.mStatusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "mTypeTagsView";
            SingleTypeTagView typeTagsView = rootView.findViewById(R.id.mTypeTagsView);
            if (typeTagsView == null) {
                break missingId;
            }

            return new PlaylistSearchBinding((LinearLayout) rootView, recView, searchTitleView,
                    statusView, typeTagsView);
        }
        // Only a break reaches this line, and missingId then holds the id of the lookup that broke
        // out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of main_activity_layout, whose root is a TabHost. The inflate
 * methods build the tree and pass its root to bind, which looks up eleven child views in a fixed
 * order and passes them, with the root, to the constructor. The tab views include the platform IDs
 * tabhost, tabs and tabcontent, which TabHost.setup expects, next to a RadioGroup of five
 * RadioButtons and an audio controller view. A failed lookup stops bind at the first absent view
 * and throws a NullPointerException carrying its name, so later views are never searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.extendview.AudioPlayerControllerView;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final TabHost rootView;

    @NonNull
    public final AudioPlayerControllerView audioPlayerView;
    @NonNull
    public final RadioButton mainTabArts;

    @NonNull
    public final RadioButton mainTabClass;

    @NonNull
    public final RadioButton mainTabHome;

    @NonNull
    public final RadioButton mainTabShop;

    @NonNull
    public final RadioButton mainTabUser;


    @NonNull
    public final FrameLayout tabContent;

    /**
     * Looked up through android.R.id.tabhost; since findViewById includes the view it is called
     * on, this is the root itself when the root has that ID, and otherwise a nested TabHost.
     */
    @NonNull
    public final TabHost tabHost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final View tabsDivide;

    @NonNull
    public final RadioGroup tabsGroup;

    /**
     * Assigns every reference without checking it; callers other than bind must supply non-null
     * views themselves, as the annotations require.
     */
    public MainActivityBinding(@NonNull TabHost rootView, @NonNull AudioPlayerControllerView audioPlayerView,
                               @NonNull RadioButton mainTabArts, @NonNull RadioButton mainTabClass,
                               @NonNull RadioButton mainTabHome, @NonNull RadioButton mainTabShop,
                               @NonNull RadioButton mainTabUser,
                               @NonNull FrameLayout tabContent, @NonNull TabHost tabHost,
                               @NonNull TabWidget tabs, @NonNull View tabsDivide,
                               @NonNull RadioGroup tabsGroup) {
        this.rootView = rootView;
        this.audioPlayerView = audioPlayerView;
        this.mainTabArts = mainTabArts;
        this.mainTabClass = mainTabClass;
        this.mainTabHome = mainTabHome;
        this.mainTabShop = mainTabShop;
        this.mainTabUser = mainTabUser;
        this.tabContent = tabContent;
        this.tabHost = tabHost;
        this.tabs = tabs;
        this.tabsDivide = tabsDivide;
        this.tabsGroup = tabsGroup;

    }

    @NonNull
    @Override
    public TabHost getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and binds its children.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // bind needs because it casts that root to TabHost.
        View root = inflater.inflate(R.layout.main_activity_layout, parent, false);
        // A true flag with a null parent fails on addView, so attaching needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the layout.
     *
     * @param rootView The root {@code View} of the layout.
     * @return A new instance of the layout.
     * @throws NullPointerException If any of the required views could not be bound.
     */

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID name in missingId.
        String missingId;
        missingId:
        {
            missingId = "mAudioPlayerControllerView";
            AudioPlayerControllerView audioPlayerView = rootView.findViewById(R.id.mAudioPlayerControllerView);
            if (null == audioPlayerView) {
                break missingId;
            }

            // The names stored in missingId are field-style names, not the resource names; a
            // missing main_tab_home yields the message Missing required view with ID: mainTabHome,
            // after the audio controller, arts and class lookups have passed.
            missingId = "mainTabArts";
            RadioButton mainTabArts = rootView.findViewById(R.id.main_tab_arts);
            if (null == mainTabArts) {
                break missingId;
            }

            missingId = "mainTabClass";
            RadioButton mainTabClass = rootView.findViewById(R.id.main_tab_class);
            if (null == mainTabClass) {
                break missingId;
            }

            missingId = "mainTabHome";
            RadioButton mainTabHome = rootView.findViewById(R.id.main_tab_home);
            if (null == mainTabHome) {
                break missingId;
            }

            missingId = "mainTabShop";
            RadioButton mainTabShop = rootView.findViewById(R.id.main_tab_shop);
            if (null == mainTabShop) {
                break missingId;
            }

            missingId = "mainTabUser";
            RadioButton mainTabUser = rootView.findViewById(R.id.main_tab_user);
            if (null == mainTabUser) {
                break missingId;
            }

            missingId = "tabcontent";
            // tabcontent, tabhost and tabs come from the platform android.R.id set, not from the
            // app's R, so the layout must declare them with the android: ID prefix.
            FrameLayout tabContent = rootView.findViewById(android.R.id.tabcontent);
            if (null == tabContent) {
                break missingId;
            }

            missingId = "tabhost";
            TabHost tabHost = rootView.findViewById(android.R.id.tabhost);
            if (null == tabHost) {
                break missingId;
            }

            missingId = "tabs";
            TabWidget tabs = rootView.findViewById(android.R.id.tabs);
            if (null == tabs) {
                break missingId;
            }

            missingId = "tabsDivide";
            View tabsDivide = rootView.findViewById(R.id.tabs_divide);
            if (null == tabsDivide) {
                break missingId;
            }

            missingId = "tabsGroup";
            RadioGroup tabsGroup = rootView.findViewById(R.id.tabs_group);
            if (null == tabsGroup) {
                break missingId;
            }

            // Runs only after all eleven views were found; the cast to TabHost throws
            // ClassCastException if the root is another view type.
            return new MainActivityBinding((TabHost) rootView, audioPlayerView, mainTabArts, mainTabClass, mainTabHome, mainTabShop, mainTabUser, tabContent, tabHost, tabs, tabsDivide, tabsGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

package com.alteto.tomato.art

import android.app.TabActivity
import android.widget.TabHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivityGroup

/** Robolectric's TabActivity shadow hands out a TabHost of its own that was never set up; the app's tab calls go to its layout's. */
@Implements(TabActivity::class)
class LayoutTabHost : ShadowActivityGroup() {
    @RealObject
    private lateinit var activity: TabActivity

    /**
     * This only works after setContentView with a layout that holds android.R.id.tabhost.
     */
    @Implementation
    protected fun getTabHost(): TabHost = activity.findViewById(android.R.id.tabhost)
}

/*
 * Gives live-room tab fragments a typed reference to their hosting activity, set when the fragment
 * is attached.
 */
package com.alteto.tomato.art.module.live.fragment

import android.content.Context
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.live.BaseLiveActivity

/**
 * 直播间tab下的fragment基类
 */
abstract class BaseLiveTabFragment:BaseFragment(){

    var mLiveActivity:BaseLiveActivity? = null

    override fun onAttach( context: Context) {
        super.onAttach(context)
        // Precondition: the host must be a BaseLiveActivity, or this cast throws.
        mLiveActivity = context as BaseLiveActivity;
    }
}

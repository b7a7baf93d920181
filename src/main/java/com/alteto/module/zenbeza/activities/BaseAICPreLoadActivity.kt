/*
 * Shows one course part's fragment while preloading the next one in a second stacked container.
 * Each replaceFragment call puts the current fragment in one container and the next in the other,
 * then flips which container is on top. Preloaded fragments are reused on the following call.
 * setNextPair records the upcoming part and fragment separately from the transaction.
 */
package com.alteto.module.zenbeza.activities

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.fragments.AbsAIPartBaseFragment

abstract class BaseAICPreLoadActivity : BaseAICActivity() {
    private val frameLayout: View by lazy { contentRootView.findViewById<View>(R.id.frameLayout)!! }
    private val frameLayout2: View by lazy { contentRootView.findViewById<View>(R.id.frameLayout2)!! }

    protected var currentFragment: Fragment? = null
    protected var nextPair: Pair<AIPart, Fragment>? = null
        private set

    /**
     * The setter changes the view layering before storing the flag: elevation 100 over 10 on
     * Lollipop and later, bringToFront on older versions.
     */
    private var frameLayout2IsFront = true
        set(value) {
            if (value) {
                //frameLayout2 in front
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    frameLayout.elevation = 10f
                    frameLayout2.elevation = 100f
                } else {
                    frameLayout2.bringToFront()
                }
            } else {
                //frameLayout in front
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    frameLayout.elevation = 100f
                    frameLayout2.elevation = 10f
                } else {
                    frameLayout.bringToFront()
                }
            }
            field = value
        }

    protected fun removeCurrentFragment() {
        currentFragment?.let { if (it.isAdded) removeFragment(it) }
    }

    protected fun removeNextFragment() {
        nextPair?.second?.let { if (it.isAdded) removeFragment(it) }
    }

    protected fun replaceFragment(fragment: Fragment, nextFragment: Fragment?) {
        currentFragment = fragment

        val f0Id: Int
        val f1Id: Int

        // The current fragment goes into the container that is behind, and the next one into the
        // front container. The flip at the end then raises the current fragment. For example, with
        // the flag true the current fragment goes into frameLayout, the flag becomes false, and
        // frameLayout comes to the front.
        if (frameLayout2IsFront) {
            f0Id = R.id.frameLayout
            f1Id = R.id.frameLayout2
        } else {
            f0Id = R.id.frameLayout2
            f1Id = R.id.frameLayout
        }

        val ft = supportFragmentManager.beginTransaction()
        // A fragment preloaded by the previous call is already in f0Id's container, so it is not
        // added again.
        if (!fragment.isAdded) {
            ft.add(f0Id, fragment)
        }

        if (nextFragment != null) {
            ft.add(f1Id, nextFragment)
        }

        if (fragment is AbsAIPartBaseFragment) {
            fragment.callShow()
        }

        if (nextFragment is AbsAIPartBaseFragment) {
            nextFragment.callHide()
        }

        ft.commit()

        //更新front标志
        frameLayout2IsFront = !frameLayout2IsFront
    }

    protected fun setNextPair(nextPart: AIPart?, nextFragment: Fragment?) {
        // The pair is stored only when both values are non-null; a null in either clears it.
        nextPair = if (nextPart != null && nextFragment != null) nextPart to nextFragment
        else null
    }
}

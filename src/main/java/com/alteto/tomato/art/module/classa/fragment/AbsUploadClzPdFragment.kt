/*
 * Base fragment that builds each screen as a white vertical LinearLayout, with a 45dp title bar
 * above the content view a subclass supplies. Subclasses give the content, the back action and the
 * action for a right-side text button, which they create with createRightView and
 * createRightViewLayoutParams and place themselves. The two lateinit fields are never assigned
 * here, so they must be set before they are read or Kotlin throws.
 */
package com.alteto.tomato.art.module.classa.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.android.gym.player.R
import com.alteto.library.autosize.PT_10
import com.alteto.library.autosize.PT_27
import com.alteto.library.autosize.textSize1
import app.util.getColorCompat
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.base.BaseFragment
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.listener.OnUploadClzPdRouter
import org.jetbrains.anko.dip

abstract class AbsUploadClzPdFragment : BaseFragment() {

    protected lateinit var alnoTix: AlnoTix
    protected lateinit var router: OnUploadClzPdRouter

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootLayout = createRootLayout()
        val titleBar = createTitleBar()
        // requireActivity() throws if the fragment is detached; dip turns 45dp into pixels for the
        // display density.
        rootLayout.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().dip(45))
        // Added after the title bar, so the content sits below it and takes the rest of the
        // height.
        rootLayout.addView(onCreateContentView(inflater, container, savedInstanceState), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        return rootLayout
    }

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    private fun createRootLayout(): LinearLayout {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.white)
        }
    }

    /**
     * An override that does not call super loses the back button's link to onClickBack.
     */
    protected open fun createTitleBar(): BaseTitleBar {
        return BaseTitleBar(requireContext()).apply {
            leftBack.setOnClickListener {
                onClickBack()
            }
        }
    }

    protected abstract fun onClickBack()

    protected fun createRightView(content: String): TextView {

        return TextView(requireContext()).apply {
            // The size is set as raw pixels, so textSize1 is not scaled again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1.toFloat())
            setPadding(PT_10, PT_10, PT_10, PT_10)
            setTextColor(context.getColorCompat(R.color.light_blue))
            text = content
            setOnClickListener {
                onClickRightView()
            }
        }

    }

    protected abstract fun onClickRightView()

    /**
     * Each call returns new wrap-content params with a PT_27 right margin, meant for the view from
     * createRightView.
     */
    protected fun createRightViewLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = PT_27
        }
    }
}

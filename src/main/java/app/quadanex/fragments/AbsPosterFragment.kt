/*
 * Base fragment for poster pages. It builds a white vertical root with a title bar on top and the
 * subclass's content view below. Back and next-step clicks go to an OnPosterListener. That
 * listener must be set before any click, because both handlers read the lateinit field without a
 * check and would throw UninitializedPropertyAccessException.
 */
package app.quadanex.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.android.gym.player.R
import com.alteto.library.autosize.P16
import com.alteto.library.autosize.ptPadding
import com.alteto.library.autosize.ptTextSize
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.module.quadanex.base.BaseFragment
import com.alteto.tomato.art.R as ArtR
import com.alteto.tomato.art.quadanex.listener.OnPosterListener
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.wrapContent

/**
 *description: 基础封装的Fragment
 */
abstract class AbsPosterFragment:BaseFragment() {

    lateinit var onPosterListener:OnPosterListener

    /**
     * JvmName keeps this function from clashing on the JVM with the setOnPosterListener setter
     * that the property already generates.
     */
    @JvmName("setPosterListener")
    fun setOnPosterListener(listener: OnPosterListener) { onPosterListener = listener }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val rootLayout = createRootLayout()
            // The height is the titlebar_height dimension read in pixels through the activity.
            // requireActivity throws if the fragment is not attached.
            rootLayout.addView(createTitleBar(), matchParent,requireActivity().dimen( ArtR.dimen.titlebar_height))
            // Added second, so it sits below the title bar and fills the rest of the height.
            rootLayout.addView(onCreateContentView(inflater, container, savedInstanceState), LinearLayout.LayoutParams(matchParent,matchParent))
            return rootLayout

    }

    private fun createRootLayout(): LinearLayout{
        return LinearLayout(ctx3).apply {
            orientation = LinearLayout.VERTICAL
            backgroundResource = R.color.white
        }
    }

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View

    open fun onClickBack(){
        onPosterListener.onFinishPage(this)
    }
    open fun onClickNextStep(){
        onPosterListener.onNextPage(this)
    }
    /**
     * An override that does not call super must wire the back click itself.
     */
    open fun createTitleBar(): BaseTitleBar{
        return BaseTitleBar(ctx3).apply {

            leftBack.setOnClickListener {
                onClickBack()
            }
        }
    }
    /**
     * Not added to any layout here. ptTextSize is applied as raw pixels through COMPLEX_UNIT_PX.
     */
    fun createNextStepView(): TextView{
        return TextView(ctx3).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ptTextSize)
            val padding = ptPadding
            setPadding(padding,padding,padding,padding)
            textColorResource = R.color.light_blue
            textResource = ArtR.string.next_step
            setOnClickListener {
                onClickNextStep()
            }
        }
    }

    /**
     * Wrap-content size with a right margin of P16, and no weight or gravity.
     */
    fun createRightViewLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
            rightMargin = P16
        }
    }

}

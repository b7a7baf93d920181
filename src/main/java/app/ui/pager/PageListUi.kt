/*
 * Anko component whose whole view is a single padded PageListLayout on a gray background, with the
 * layout's list and status views exposed.
 */
package app.ui.pager

import android.app.Activity
import android.view.View
import com.alteto.library.autosize.getPageListPt
import com.alteto.tomato.art.R
import com.alteto.tomato.art.widget.PageListLayout
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.horizontalPadding

/**
 * Ui 结构 一个 PageListLayout
 */
open class PageListUi<ACT : Activity> : AnkoComponent<ACT> {

    /**
     * Assigned only in createView, and recView and statusView read through it, so touching either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listLayout: PageListLayout

    val recView: CommonRecView get() = listLayout.recView
    val statusView: StatusView get() = listLayout.statusView


    override fun createView(ui: AnkoContext<ACT>): View = with(ui) {
        val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0)
        val layout = PageListLayout(context)
        // The padding comes from getPageListPt and is applied to the left and right sides.
        layout.horizontalPadding = getPageListPt()
        layout.backgroundColorResource = R.color.pageBackgroundGray
        // Adding the layout to ui makes it the view returned below.
        AnkoInternals.addView(ui, layout)
        listLayout = layout
        view
    }
}

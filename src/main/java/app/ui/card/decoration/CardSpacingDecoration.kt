/*
 * Sets left and right offsets on card views in a two-column staggered grid, so the outer edges get
 * their own spacing and the gap between columns is split between the neighbours.
 */
package app.ui.card.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alteto.tomato.art.card.CardBannerView
import com.alteto.tomato.art.card.CardComposeItemView
import com.alteto.tomato.art.card.CardArtWorksView as CardMainArtWorksView

internal class CardSpacingDecoration : RecyclerView.ItemDecoration() {

    private var edgeSpacing = 0
    private var endSpacing = 0
    private var gapSpacing = 0

    /**
     * All spacings are 0 until this is called. Example: a gap of 16 gives each side 8, so two
     * adjacent cards sit 16 apart.
     */
    fun setSpacing(edgeSpacing: Int, gapSpacing: Int, endSpacing: Int) {
        this.edgeSpacing = edgeSpacing
        this.gapSpacing = gapSpacing
        this.endSpacing = endSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Other views keep an unchanged `outRect`. The cast assumes these cards are laid out by a
        // `StaggeredGridLayoutManager`.
        if (view is CardBannerView || view is CardMainArtWorksView || view is CardComposeItemView) {
            // even span index: left column, otherwise right column
            if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex % 2 == 0) {
                outRect.left = edgeSpacing
                outRect.right = gapSpacing / 2
            } else {
                outRect.left = gapSpacing / 2
                outRect.right = endSpacing
            }
        }
    }

}

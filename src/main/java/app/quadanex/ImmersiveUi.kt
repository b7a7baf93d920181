/*
 * Builds, with Anko, a vertical layout holding a full-width view one pixel high with a white
 * background, and below it a frame layout that takes the remaining space. The frame's id is
 * exposed so callers can find it.
 */
package app.quadanex

import android.content.Context
import android.view.View
import com.android.gym.player.R
import android.view.View.generateViewId
import com.alteto.tomato.art.R as ArtR
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class ImmersiveUi : AnkoComponent<Context> {

    /**
     * Generated once for each instance, so two ImmersiveUi objects get different frame ids.
     */
    val frameId = generateViewId()//生成一个唯一性ID

    override fun createView(ui: AnkoContext<Context>): View = ui.apply {
        verticalLayout {
            view {
                id = ArtR.id.id_immersive_view
                backgroundColorResource = R.color.white
            }.lparams(matchParent, 1)//设置View

            frameLayout {
                id = frameId
            }.lparams(matchParent, matchParent)

        }
    }.view


}

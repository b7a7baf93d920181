/*
 * Callback that receives each PosterAction a poster widget reports.
 */
package poster.view

import com.alteto.tomato.art.quadanex.widgets.PosterAction

interface PosterActionListener {
    fun onAction(action: PosterAction)
}

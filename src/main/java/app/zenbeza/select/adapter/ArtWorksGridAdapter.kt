/*
 * Supplies grid cells for a list of ArtWorks, reusing recycled CardGridWorksItemView instances.
 */
package app.zenbeza.select.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.adapter2.DataListAdapter
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.module.arts.widget.CardGridWorksItemView

class ArtWorksGridAdapter(ctx: Context) :
    DataListAdapter<ArtWorks?>(ctx) {

    val context: Context = ctx

    init {
        context = ctx
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A new cell is built only when no recycled view is offered.
        if (convertView == null) {
            convertView = CardGridWorksItemView(context)
        }
        val view = convertView

        // The item at position is bound along with its index; a recycled view of another type is
        // returned unbound.
        if (view is CardGridWorksItemView) {
            val item = getItem(position)
            view.setContent(item!!, position)
        }
        return convertView
    }
}

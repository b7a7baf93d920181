/*
 * Declares callbacks for choosing either an artwork or a user.
 */
package app.zenbeza.select

import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.database.entry.User

interface SelectionListener {

    fun onArtWorksSelected(artWorks: ArtWorks)

    fun onUserSelected(user: User)
}

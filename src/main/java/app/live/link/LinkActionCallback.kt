/*
 * Declares callbacks for each stage of a link's lifecycle: start, stop, connection, error and
 * release.
 */
package app.live.link

interface LinkActionCallback {
    fun onLinkStart()
    fun onLinkStop()
    fun onLinkConnected()
    fun onLinkError()
    fun onLinkRelease()
}

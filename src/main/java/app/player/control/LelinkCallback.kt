/*
 * Declares the callbacks a caller receives for connection-state events.
 */
package app.player.control

interface  LelinkCallback {
    fun onConnected()
    fun onDisconnected()
    fun onError2()
}

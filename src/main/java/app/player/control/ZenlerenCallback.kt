package app.player.control

interface  ZenlerenCallback {
    fun onConnected()
    fun onDisconnected()
    fun onError2()
}

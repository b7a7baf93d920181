/*
 * Holds only the nested marker interface CreateRoomCallback, which has no methods.
 */
package app.live.push.room

/**
 * 直播房间（[MLVBLiveRoom]）的事件侦听器，及创建房间的回调
 */
interface IMLVBLiveRoomListener {

    interface CreateRoomCallback
}

package app.player.control

/**
 * 播放器控制接口
 */
interface PlayerControl {

    fun play()

    /**
     * 拖动视频位置
     * @param position 当前的播放位置
     */
    fun seekTo(position: Int)

}

/*
 * Image and audio uploads each take a local path and answer through a callback rather than a
 * return value, so the host may reply later.
 */
package com.alteto.module.zenbeza.listeners

/**
 * 上传环节作答的文件（由宿主实现），callback 回传上传后的地址，失败为空
 */
interface OnAIUploadListener {
    fun onUploadImage(path: String, callback: (String?) -> Unit)

    fun onUploadAudio(path: String, callback: (String?) -> Unit)
}

package app.util2

import top.zibin.luban.Luban

/**
 *  压缩配置
 */

fun Luban.Builder.custom(): Luban.Builder = this.ignoreBy(100).setTargetDir(TempCache.getCacheDir().absolutePath)

/*
 * Sets up the audio recorder library for the app and works out how a fixed-ratio design canvas
 * fits on the current screen. init must run before recording so the recorder has the application,
 * the MP3 format and a directory. The canvas helpers are separate calculations that share only the
 * default 1920x1080 design size.
 */
package com.alteto.module.zenbeza

import android.app.Application
import android.content.Context
import com.alteto.module.zenbeza.utils.screenHeight
import com.alteto.module.zenbeza.utils.screenWidth
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.RecordManager
import java.io.File

class ZenbeZa {

    companion object {

        private fun getRecordDirPath(context: Context): String {
            // Ends with a separator so the recorder is given a directory path, not a file. The
            // directory sits under the app's cache dir, which the system may clear.
            return context.cacheDir.absolutePath + File.separator + "aic_audio" + File.separator
        }

        private fun initAudioRecord(
            application: Application,
            recordDir: String = getRecordDirPath(application)
        ) {
            RecordManager.getInstance().let {
                it.init(application, false)
                it.changeFormat(RecordConfig.RecordFormat.MP3)
                it.changeRecordDir(recordDir)
            }
        }

        fun init(
            app: Application,
            recordDir: String = getRecordDirPath(app)
        ) {
            initAudioRecord(app, recordDir)
        }

        private val UI_SIZE = arrayOf(1920, 1080)

        /**
         * 获取最终运行时画布的尺寸
         * uiWidth  UI设计稿上标注的宽度
         * uiHeight UI设计稿上标注的高度
         */
        fun getRealCanvasSize(
            ctx: Context,
            uiWidth: Int = UI_SIZE[0],
            uiHeight: Int = UI_SIZE[1]
        ): Array<Int> {
            val screenWidth = ctx.screenWidth()
            val screenHeight = ctx.screenHeight()
            val uiRatio = uiWidth.toDouble() / uiHeight
            val calWidth = (screenHeight * uiRatio).toInt()

            // The canvas takes the largest size of the design ratio that fits the screen. E.g. a
            // 2400x1080 screen gives calWidth 1920, which fits, so the result is 1920x1080 with
            // side margins. A 1920x1200 screen gives calWidth 2133, which is too wide, so the
            // result is 1920x1080 with top and bottom margins.
            return if (calWidth <= screenWidth) {
                arrayOf(calWidth, screenHeight)
            } else {
                arrayOf(screenWidth, (screenWidth / uiRatio).toInt())
            }
        }

        /**
         * 获取 真实运行时的canvas尺寸 与 UI设计稿 的按比例
         * realWidth  真实运行时的canvas尺寸 (getRealCanvasSize方法获取)
         * uiWidth    UI设计稿上标注的宽度
         */
        fun getRealAndUIRatio(
            realWidth: Int, uiWidth: Int = UI_SIZE[0]
        ): Double {
            // E.g. a real width of 960 against the 1920 default gives 0.5.
            return realWidth.toDouble() / uiWidth
        }
    }
}

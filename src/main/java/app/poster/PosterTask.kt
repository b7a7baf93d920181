/*
 * Fetches poster settings from the server, caches them as fastjson text in shared preferences, and
 * opens the artwork picture list with a poster built from the current student and those settings.
 * startPoster is the entry point. It tries the cached settings first. Only when none can be read
 * does it create a PosterTask, configure it through the chainable setters and call load. load
 * shows an optional loading dialog, reports onStart and enqueues the request. A successful reply
 * is stored and handed to the listener, which then launches the list. A null or unsuccessful reply
 * in onSuccess only hides the dialog and calls neither listener method.
 */
package app.poster

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.base.util.SharedPrefsUtil
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.session.SessionManager
import app.ui.scale.hideDialog
import app.ui.scale.showLoadingDialog
import com.alteto.tomato.art.R
import com.alteto.tomato.art.config.Gender
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.arts.ArtApi
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import com.alteto.tomato.art.share.entity.PosterMeta
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.alteto.tomato.art.quadanex.entity.PosterStudent
import com.alteto.tomato.art.quadanex.entity.SharePosterData
import com.alteto.tomato.database.entry.Student
import app.types.Call

/**
 * 生成海报
 */
class PosterTask {

    /**
     * A null listener means load still fetches and caches the settings, but nobody is notified.
     */
    private var listener: OnPosterTaskListener? = null
    /**
     * Defaults to true. The dialog appears only when ctx is also a FragmentActivity.
     */
    private var showDialog = true
    val ctx: Context

    interface OnPosterTaskListener {
        fun onStart()

        fun onSuccess2(posterMeta: PosterMeta)

        fun onFailure2()
    }

    constructor(ctx: Context) {
        this.ctx = ctx
    }

    fun load() {
        // Stays null when no dialog is shown, so the safe-call hide steps in both callbacks do
        // nothing.
        var dialog: DialogFragment? = null
        if (showDialog && ctx is FragmentActivity) {
            dialog = (ctx as FragmentActivity).showLoadingDialog(ctx.supportFragmentManager)
        }


        listener?.onStart()
        TomatoNetClient.createApi(ArtApi).getPosterMeta()
                .enqueue(object : NetCallback<PosterMeta>() {

                    override fun onSuccess(t: PosterMeta?) {
                        dialog?.hideDialog(dialog)

                        // Only successful replies are cached and passed on. getPosterMeta reads
                        // the same sp_make_poster_data key, so later startPoster calls open the
                        // list without a request.
                        if (t != null && t.success) {
                            SharedPrefsUtil.putString(ctx, "sp_make_poster_data", com.alibaba.fastjson.JSON.toJSONString(t))
                            listener?.onSuccess2(t)
                        }
                    }

                    override fun onFailure(call: Call<PosterMeta>, t: Throwable) {
                        dialog?.hideDialog(dialog)
                        listener?.onFailure2()
                    }
                })
    }


    /**
     * Returns this so it can be chained with setShowDialog, as startPoster does.
     */
    fun setOnPosterTaskListener(listener: OnPosterTaskListener?): PosterTask {
        this.listener = listener
        return this
    }

    fun setShowDialog(showDialog: Boolean): PosterTask {
        this.showDialog = showDialog
        return this
    }

    companion object {

        /**
         * Returns null when nothing is cached, when the text is empty, or when parsing throws.
         * Parse errors are printed and swallowed.
         */
        fun getPosterMeta(ctx: Context): PosterMeta? {
            val sp = SharedPrefsUtil.getString(ctx, "sp_make_poster_data", null)
            if (sp.isNullOrEmpty()) return null
            try {
                return com.alibaba.fastjson.JSON.parseObject(sp, PosterMeta::class.java)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }

        fun startPoster(ctx: Context, list: List<Banner>, position: Int, title: String, origin: String) {
            // Without a current student nothing happens, because the poster is built from the
            // student's data.
            val student = SessionManager.getCurrentStudent() ?: return
            //检测本地SP是否有字段保存
            val localMeta = getPosterMeta(ctx)
            if (null != localMeta) {
                //如果本地存在，立即执行
                launchPicListNow(ctx, list, position, student, localMeta, title, origin)
            } else {
                //不存在，请求接口
                val task = PosterTask(ctx)
                task.setShowDialog(true).setOnPosterTaskListener(object : PosterTask.OnPosterTaskListener {
                    override fun onStart() {
                    }

                    override fun onSuccess2(posterMeta: PosterMeta) {
                        // The reply may arrive after the screen has closed, so both callbacks
                        // return early when ActivityUtils.isFinishing reports ctx as finishing.
                        if (ActivityUtils.isFinishing(ctx)) return
                        //执行需要在回调中处理
                        launchPicListNow(ctx, list, position, student, posterMeta, title, origin)
                    }

                    override fun onFailure2() {
                        //加载失败，提示
                        if (ActivityUtils.isFinishing(ctx)) return
                        Toast.makeText(ctx, R.string.data_error, Toast.LENGTH_SHORT).show()
                    }

                })
                task.load()

            }
        }


        private fun studentToPosterStudent(student: Student): PosterStudent {
            // When fromChString gives null, FEMALE is used instead, so the flag is true only for a
            // value recognised as MALE.
            return PosterStudent(student.name, student.avatar, (Gender.fromChString(student.sex) ?: Gender.FEMALE) == Gender.MALE)
        }

        private fun buildPosterData(student: Student, posterMeta: PosterMeta, title: String): PosterBuildData {
            // The second argument is passed as null. The three bottom values come straight from
            // the poster settings.
            return PosterBuildData(
                    studentToPosterStudent(student),
                    null,
                    title,
                    posterMeta.posterBottomTip1,
                    posterMeta.posterBottomTip2,
                    posterMeta.posterBottomQrPic
            )
        }


        private fun launchPicListNow(context: Context, list: List<Banner>, position: Int, student: Student, posterMeta: PosterMeta, title: String, origin: String) {

            // The whole banner list goes along with the selected position, and origin is wrapped
            // in SharePosterData.
            ArtWorksPicListActivity.start(
                    context,
                    list,
                    position,
                    buildPosterData(student, posterMeta, title),
                    SharePosterData(origin)
            )
        }
    }
}

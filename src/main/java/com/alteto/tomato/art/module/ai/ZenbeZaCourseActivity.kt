/*
 * Connects this app's networking and uploads to BaseAICProcessActivity. Course detail and series
 * lessons come from AIRequest, part fragments from ZenbeZaHelper, and answer files go through
 * UploadController. When a part moves on or finishes, report merges the part's map with the
 * current pid, aid, sectionId and materialId and sends it through request.progress. When no course
 * is left, ZenbeZaActivity opens for homework before the base class handles the end.
 */
package com.alteto.tomato.art.module.ai

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.upload.UploadController
import app.zenbeza.loader.AIRequest
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.activities.BaseAICProcessActivity
import com.alteto.module.zenbeza.course.ZenbeZaHelper
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.course.model.AISection
import com.alteto.module.zenbeza.course.model.AISeriesContent
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import org.jetbrains.anko.startActivity

/**
 * AI 互动课：按章节、环节连播（课程详情由 getAiInfo.json 取得）；
 * 环节结束时上报学习记录（reportMaterial.json）。
 */
class ZenbeZaCourseActivity : BaseAICProcessActivity(), OnAIUploadListener {

    companion object {
        /** 先取课程详情（章节与环节），再打开课程 */
        fun start(activity: FragmentActivity, pid: String, aid: String) {
            // Initialises the zenbeza module with the application before any request. The activity
            // opens only from the getAIInfo callback.
            com.alteto.module.zenbeza.ZenbeZa.init(activity.application)
            AIRequest(activity).getAIInfo(pid, aid, callback = { course ->
                activity.startActivity<ZenbeZaCourseActivity>(AIConstants.KEY_DATA to course)
            })
        }
    }

    private val request by lazy { AIRequest(this) }

    override fun onUnKnowAIPartType(curSection: AISection, curPart: AIPart) {
    }

    override fun requestSeriesData(pid: String, callback: (AISeriesContent) -> Unit) {
        request.getAILessons(pid, callback = callback)
    }

    override fun requestZenbeZaDetail(
        course: ZenbeZa,
        callback: (courseDetail: ZenbeZa) -> Unit,
        errorCallback: ((String?) -> Unit)?
    ) {
        request.getAIInfo(course, callback, errorCallback)
    }

    override fun createPartFragment(part: AIPart): Fragment? {
        return ZenbeZaHelper.createPartFragment(part, this, this, this)
    }

    override fun onNextPart(fragment: Fragment, map: Map<String, String>?) {
        // Reports before the base class runs, so the record uses currentSection and currentPart as
        // they stand at that moment.
        report(map)
        super.onNextPart(fragment, map)
    }

    override fun onFinish(fragment: Fragment, map: Map<String, String>?) {
        // Unlike onNextPart, a finish with a null map sends no report.
        if (map != null) report(map)
        super.onFinish(fragment, map)
    }

    /** 上报当前环节的学习记录 */
    private fun report(map: Map<String, String>?) {
        val params = HashMap<String, String>()
        map?.let { params.putAll(it) }
        // These keys are written after the part's map, so they overwrite entries with the same
        // name. Null values are skipped, which leaves any value the map gave.
        currentZenbeZa.pid?.let { params["pid"] = it }
        currentZenbeZa.aid?.let { params["aid"] = it }
        currentSection?.sectionId?.let { params["sectionId"] = it }
        currentPart?.materialId?.let { params["materialId"] = it }
        request.progress(params)
    }

    /** 课程学完：去交课后作业 */
    override fun onNotMoreCourse() {
        // A missing pid or aid is passed on as an empty string.
        ZenbeZaActivity.start(this, currentZenbeZa.pid.orEmpty(), currentZenbeZa.aid.orEmpty())
        super.onNotMoreCourse()
    }

    override fun onUploadImage(path: String, callback: (String?) -> Unit) = upload(path, callback)

    override fun onUploadAudio(path: String, callback: (String?) -> Unit) = upload(path, callback)

    /** 作答文件传到 OSS（同作业上传），交回存好的地址；传不上交回 null */
    private fun upload(path: String, callback: (String?) -> Unit) {
        UploadController().putFilePath(path).withCallback(object : UploadController.UploadCallback {
            // An error reports null. Success reports the path of the first uploaded item, or null
            // if the list is empty.
            override fun onError() = callback(null)

            override fun onProgress(progress: Int) {}

            override fun onComplete(uploadList: List<UploadData>) = callback(uploadList.firstOrNull()?.path)
        }).start()
    }
}

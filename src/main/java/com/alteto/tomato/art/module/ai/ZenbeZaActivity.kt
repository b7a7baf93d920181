/*
 * Loads an AI course over the network and walks it through two steps in one container: the parts
 * step first, then the homework step, after which the screen finishes. stepFragment holds the step
 * on screen. loadData creates the parts step only while that field is null and otherwise hands the
 * fresh data to the shown step, which is how onRefresh reloads in place. onNextStep moves from
 * parts to homework, and activity results are passed to the shown step according to its type.
 */
package com.alteto.tomato.art.module.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ai.status.AbsZenbeZaFragment
import app.ai.status.OnZenbeZaListener
import app.ai.status.ZenbeZaHomeWorkFragment
import app.ai.status.ZenbeZaListenerFragment
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.binding.ActivityZenbeZaBinding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.ai.ZenbeZaContent
import org.jetbrains.anko.startActivity

/**
 * AI 课的课后两步：取课程（getAiInfo.json），先看各部分的教学视频（[ZenbeZaListenerFragment]），
 * 再显示作业要求，交作品照片（[ZenbeZaHomeWorkFragment]）；交完即这节课学完。
 */
class ZenbeZaActivity : BaseActivity(), OnZenbeZaListener {

    companion object {
        fun start(ctx: Context, pid: String, aid: String) {
            ctx.startActivity<ZenbeZaActivity>("extra_pid" to pid, "extra_aid" to aid)
        }
    }

    private lateinit var binding: ActivityZenbeZaBinding
    /**
     * Null until the first successful load; showStep sets it before the commit, so onNextStep and
     * onActivityResult see the new step at once.
     */
    private var stepFragment: AbsZenbeZaFragment? = null

    override fun getRefer() = "ai_course"

    override fun onCreate(savedInstanceState: Bundle?) {
        // 步骤页面碎片带着课程和回调创建（无空构造），取到课程后重新生成：重建时不恢复旧的
        super.onCreate(null)
        binding = ActivityZenbeZaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadData()
    }

    private fun loadData() {
        // Missing extras are sent as empty strings, not null.
        val pid = intent.getStringExtra("extra_pid").orEmpty()
        val aid = intent.getStringExtra("extra_aid").orEmpty()
        TomatoNetClient.create(ZenbeZaApi).fetchAiInfo(pid, aid).enqueue(object : NetCallback<ZenbeZaContent>() {
            override fun onSuccess(content: ZenbeZaContent?) {
                val zenbeZa = content?.data
                // Any answer without success or without data shows the server's message, or the
                // fallback text, and leaves the screen as it is.
                if (content?.success != true || zenbeZa == null) {
                    Toast.makeText(this@ZenbeZaActivity, content?.msg ?: getString(R.string.load_data_fail_retry), Toast.LENGTH_SHORT).show()
                    return
                }
                getTitleBar()?.centerTitle?.text = zenbeZa.name ?: ""
                val shown = stepFragment
                if (shown != null) {
                    shown.setZenbeZaAndRefresh(zenbeZa)
                } else {
                    showStep(ZenbeZaListenerFragment.newInstance(zenbeZa, this@ZenbeZaActivity))
                }
            }

            override fun onFailure(call: Call<ZenbeZaContent>, t: Throwable) {
                Toast.makeText(this@ZenbeZaActivity, R.string.load_data_fail_retry, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showStep(step: AbsZenbeZaFragment) {
        stepFragment = step
        // commitAllowingStateLoss lets the replace go through even when the network answer arrives
        // after the state has been saved, where commit would throw.
        supportFragmentManager.beginTransaction().replace(R.id.containerLayout, step).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 一部分的教学视频看完了（PlayZenbeZaActivity，请求码 220；222：看完了最后一部分）
        if (requestCode == 220 && (resultCode == 221 || resultCode == 222)) {
            (stepFragment as? ZenbeZaListenerFragment)?.onPartFinished()
        }
        // 作品照片选好了（UploadClzPdActivity，请求码 105）
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            (stepFragment as? ZenbeZaHomeWorkFragment)?.setPhotoList(data)
        }
    }

    /** 看完部分：去写作业；作业交了：这节课学完 */
    override fun onNextStep() {
        val step = stepFragment
        if (step is ZenbeZaListenerFragment) {
            // The homework step is built from the same course data the parts step holds; from any
            // other step, or with none, the screen finishes.
            showStep(ZenbeZaHomeWorkFragment.newInstance(step.zenbeZa, this))
        } else {
            finish()
        }
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onCancel() {
        finish()
    }
}

/*
 * Runs a countdown that reschedules itself through TaskUtil and leaves through next(), which
 * either the countdown ending or a tap on the skip label can trigger. next runs once at most and
 * removes the pending tick. It opens MainActivity or LoginActivity depending on whether a session
 * user exists, passes on any push message, and finishes.
 */
package com.alteto.tomato.art.module.bootstap

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.platform.util.AppVersionProvider
import app.platform.util.TaskUtil
import app.session.SessionManager
import app.ui.binding.LaunchLayerBinding
import com.alteto.tomato.art.entity.push.PushMessage
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.module.login.LoginActivity

/**
 * 启动页：显示版本号并倒计时，之后未登录进入登录页，已登录进入主界面（都带上检查更新与推送消息）
 */
class LaunchActivity : AppCompatActivity() {

    companion object {
        const val COUNT_DOWN_SECONDS = 3
    }

    private lateinit var binding: LaunchLayerBinding
    private var leftTime = COUNT_DOWN_SECONDS
    /**
     * Guards next so that a tap and the end of the countdown together start only one screen.
     */
    private var launched = false

    private val countDown: Runnable = object : Runnable {
        override fun run() {
            // With 3 seconds the label shows 3, 2 and 1 one second apart, and the fourth run,
            // about three seconds in, calls next.
            if (leftTime <= 0) {
                next()
                return
            }
            binding.leftTimeTv.text = "跳过 $leftTime"
            leftTime--
            TaskUtil.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LaunchLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionTv.text = "V" + AppVersionProvider.getVersionName(this)
        binding.adLayout.visibility = View.GONE
        binding.leftTimeTv.setOnClickListener { next() }
        // The first tick runs straight away so the label is filled in before any delay.
        countDown.run()
    }

    private fun next() {
        if (launched) return
        launched = true
        TaskUtil.removeCallbacks(countDown)
        val message = intent?.getParcelableExtra<PushMessage>("pushMessage")
        if (SessionManager.hasCurrentUser()) {
            MainActivity.startMainActivity(this, isToUpdate = true, message = message)
        } else {
            LoginActivity.launch(this, true, message)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending tick so the runnable cannot fire after the activity is gone.
        TaskUtil.removeCallbacks(countDown)
    }
}

/*
 * Plays one course audio and shows its progress. The activity reads a CourseAudio from the
 * launching intent and validates its id and pid. It then fetches the course content over the
 * network, showing a loading dialog meanwhile. On success it hands the returned audio to the
 * shared AudioPlayerController, registers itself as the status listener and builds a two-page
 * ViewPager. The controller then drives the play button and seek bar through updatePlayStatus and
 * updatePlayTime. User taps and seeks go back to the controller, and the listener is removed in
 * onDestroy.
 */
package com.alteto.tomato.art.module.course.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import app.ui.base.FragmentListPagerAdapter
import com.alteto.library.statusview.AbsStatusView
import app.util.cast
import app.platform.util.NetworkUtils
import com.alteto.statistics.EventType
import app.statistics.Statistics
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.course.CourseApi
import app.course.audio.AudioPlayerController
import app.course.audio.AudioPlayerStatusListener
import com.alteto.tomato.art.module.course.fragment.CourseAudioDetailFragment
import com.alteto.tomato.art.module.course.fragment.CourseAudioPicsFragment
import app.net.NetCallback
import com.alteto.tomato.art.net.client.getService
import app.util2.DialogUtil
import com.alteto.tomato.art.widget.StatusView

import cn.jzvd.JZUtils

import app.types.Call

class PlayCourseAudioActivity : BaseActivity(), AudioPlayerStatusListener {
    override fun getRefer(): String? = "audio_info"

    /**
     * Audio passed in through the intent; its id and pid key the content request and it is also
     * given to both pager fragments.
     */
    private var audio: CourseAudio? = null
    private var fragments: MutableList<BaseFragment>? = null
    private var tabIndex = 0
    /**
     * Mirrors the controller's paused state; the play button reads it to decide whether to play or
     * pause.
     */
    private var isPaused = false
    /**
     * True while the user drags the seek bar, so that periodic time updates do not move the thumb
     * under their finger.
     */
    private var isTouchedSeekBar = false


    companion object {
        /**
         * The extra key must match the one readExtras reads; audio may be null, which
         * fetchCourseContent rejects with a toast.
         */
        fun start(ctx: Context, audio: CourseAudio?) {
            val intent = Intent(ctx, PlayCourseAudioActivity::class.java)
            intent.putExtra("extra_video", audio)
            ctx.startActivity(intent)
        }
    }

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        centerTitle.text = "父母课堂"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.play_course_audio_layout)
        // Must run before fetchCourseContent, which validates the audio read here.
        readExtras()
        fetchCourseContent()

        bindListeners()
    }

    override fun onDestroy() {
        // Unregisters from the shared controller so it stops delivering play status and time
        // updates to a destroyed activity.
        AudioPlayerController.getInstance().removeAudioPlayerStatusListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun readExtras() {
        audio = intent?.getParcelableExtra("extra_video")
    }

    private fun fetchCourseContent() {
        // A missing audio or an empty id or pid stops here with a toast, and no request or loading
        // dialog is made.
        if(audio == null || audio!!.pid.isNullOrEmpty() || audio!!.id.isNullOrEmpty()) {
            val toast = Toast.makeText(this@PlayCourseAudioActivity, "相关音频信息有误,请重新进入", Toast.LENGTH_SHORT)
            toast.show()
            return
        }

        val loading = DialogUtil.showLoadingDialog(this@PlayCourseAudioActivity, "正在加载音频数据...")
        // Clears any earlier error state so a retry from the status view starts from a blank view.
        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
        val service: CourseApi.CourseService = CourseApi.getService()
        // The request takes id first and pid second.
        service.getCourseContent(audio!!.id!!, audio!!.pid!!).enqueue(object: NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) {
                // Skips UI work once the activity is closing, since views and dialogs may no
                // longer be usable.
                if(isFinishing)
                    return

                DialogUtil.dismissDialog(loading)
                if(content?.audio != null) {

                    findViewById<RelativeLayout>(R.id.mContainerRl).visibility = View.VISIBLE

                    // The listener is registered only after content arrives, so play status and
                    // time callbacks begin only from this point.
                    AudioPlayerController.getInstance().setOnAudioPlayerStatusListener(this@PlayCourseAudioActivity)
                    AudioPlayerController.getInstance().setPlayAudio(content.audio, true)
                    // Seeds the local flag and button icon from the controller's current state
                    // right after the new audio is set.
                    isPaused = AudioPlayerController.getInstance().getPlayStatus()
                    updatePlayStatus(isPaused)
                    // The pager is built only on a successful load, so tabs stay empty while an
                    // error status is shown.
                    setupViewPager()
                } else {
                    // A response without audio is reported as a service error when the network is
                    // up and as a network error otherwise.
                    if(NetworkUtils.isConnected(this@PlayCourseAudioActivity)) {
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.SERVICE_ERROR)
                    } else {
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NET_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
                if(isFinishing)
                    return

                DialogUtil.dismissDialog(loading)

                if(NetworkUtils.isConnected(this@PlayCourseAudioActivity)) {
                    findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.SERVICE_ERROR)
                } else {
                    findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    private fun bindListeners() {
        // The status view's action button reruns the whole load, including validation and the
        // loading dialog.
        findViewById<StatusView>(R.id.mStatusView).setActionClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                fetchCourseContent()
            }
        })

        findViewById<ImageView>(R.id.mPlayIv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Toggles on the cached paused flag; the icon and flag then update when the
                // controller calls updatePlayStatus.
                if (isPaused) {
                    playAudio()
                    sendButtonEvent("stop_play")
                } else {
                    pauseAudio()
                    sendButtonEvent("play_stop")
                }
            }
        })

        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the tab indicator in step with swipes as well as with programmatic page
            // changes.
            override fun onPageSelected(pos: Int) { tabIndex = pos
                updateTabView()
            }
        })

        findViewById<SeekBar>(R.id.mTimeSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) { isTouchedSeekBar = true }

            // The seek is sent only when the drag ends, using the bar's final progress, or 0 if
            // the bar is null.
            override fun onStopTrackingTouch(seekBar: SeekBar?) { isTouchedSeekBar = false
                seekTo(seekBar?.progress ?: 0)
            }
        })
    }

    private fun setupViewPager() {
        // Both pages receive the audio from the intent, not the audio returned by the content
        // request.
        fragments = mutableListOf(
                CourseAudioDetailFragment.newInstance(audio).cast<BaseFragment>(),
                CourseAudioPicsFragment.newInstance(audio).cast<BaseFragment>()
        )

        FragmentListPagerAdapter(supportFragmentManager).apply {
            setFragmentList(fragments)
            findViewById<ViewPager>(R.id.mViewPager).adapter = this
        }

        updateTabView()
    }

    /**
     * Called by the controller; true shows the play icon and false shows the pause icon.
     */
    override fun updatePlayStatus(isPause: Boolean) {
        isPaused = isPause
        if(isPause) {
            findViewById<ImageView>(R.id.mPlayIv).setImageResource(R.mipmap.ic_audio_play)

        } else {
            findViewById<ImageView>(R.id.mPlayIv).setImageResource(R.mipmap.ic_audio_pause)
        }
    }

    override fun updatePlayTime(totalTime: Int, time: Int) {
        if(this@PlayCourseAudioActivity.isFinishing)
            return

        if (totalTime > 0) {
            // Within 2 units of the end the bar is pinned to 100, even while being dragged. For
            // example, totalTime 200 and time 198 gives 200 - 198 = 2, so progress becomes 100.
            if((totalTime - time) <= 2) {
                findViewById<SeekBar>(R.id.mTimeSeekBar).progress = 100
            }
            else if(!isTouchedSeekBar) {
                findViewById<SeekBar>(R.id.mTimeSeekBar).progress = ((time / totalTime.toFloat()) * 100).toInt()
            }

            // Times are multiplied by 1000L as Longs before formatting, which avoids Int overflow
            // on large values.
            findViewById<TextView>(R.id.mStartTimeTv).text = JZUtils.stringForTime(time * 1000L)
            findViewById<TextView>(R.id.mEndTimeTv).text = JZUtils.stringForTime(totalTime * 1000L)
        } else {
            // A zero or negative total, as before the audio is prepared, resets the bar and both
            // labels to zero.
            findViewById<SeekBar>(R.id.mTimeSeekBar).progress = 0
            findViewById<TextView>(R.id.mStartTimeTv).text = JZUtils.stringForTime(0L)
            findViewById<TextView>(R.id.mEndTimeTv).text = JZUtils.stringForTime(0L)
        }
    }

    private fun pauseAudio() {
        AudioPlayerController.getInstance().pauseAudio()
    }

    private fun playAudio() {
        AudioPlayerController.getInstance().playAudio()
    }

    private fun updateTabView() {
        // Tab index 0 enables the first indicator, and any other index enables the second.
        if (tabIndex == 0) {
            findViewById<ImageView>(R.id.mTab1Iv).isEnabled = true
            findViewById<ImageView>(R.id.mTab2Iv).isEnabled = false
        } else {
            findViewById<ImageView>(R.id.mTab1Iv).isEnabled = false
            findViewById<ImageView>(R.id.mTab2Iv).isEnabled = true
        }
    }

    private fun seekTo(progress: Int) {
        // Passes the bar's progress unchanged; the same bar is filled on a 0–100 scale by
        // updatePlayTime.
        AudioPlayerController.getInstance().seekToProgress(progress)
    }

    private fun sendButtonEvent(btnType: String) {
        val params: MutableMap<String, String> = HashMap()
        // The refer is always "audio_info" here, and aid falls back to an empty string when no
        // audio was passed in.
        params["refer"] = getRefer()?:""
        params["button"] = btnType
        params["aid"] = audio?.id.orEmpty()
        Statistics.onEvent(this@PlayCourseAudioActivity, EventType.CLICK_BUTTON, params)
    }
}

/*
 * Hosts the app's five bottom tabs as child activities inside a TabHost and starts app-wide
 * services. onCreate builds the tabs, picks the first tab from the EXTRA_TAB extra, and starts the
 * loop task, config, IM login, push and poster loading. It then replays any push message from the
 * launch intent after one second. A checked radio button maps by its index in mTabsArray to a
 * TabType, and that ordinal is also the TabHost index, because fillTabs adds tabs in enum order.
 * onNewIntent swaps in the new intent, handles its push message again and then applies any
 * actionType jump.
 */
package com.alteto.tomato.art.module

import android.Manifest
import android.app.Activity
import android.app.TabActivity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TabHost
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.alteto.app.common.umeng.UMUtil
import com.alteto.library.common.extend.Logger
import app.platform.util.ActivityUtils
import app.util.ResourceUtil
import app.statusbar.ImmerseStatusBar
import com.alteto.library.statusbar.StatusBarColorMode
import com.alteto.module.zenbeza.utils.SvgCache
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTabActivity
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.push.PushMessage
import com.alteto.tomato.art.entity.web.WebAttr
import app.enummap.UserTask
import app.loop.LoopTask
import com.alteto.tomato.art.module.account.dialog.WaitSignDialog
import com.alteto.tomato.art.module.arts.ArtsActivity
import app.course.audio.AudioPlayerController
import com.alteto.tomato.art.module.classa.ClassActivity
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.module.home.HomeActivity
import app.live.util.LiveUtil
import com.alteto.tomato.art.module.selection.SelectionStore
import com.alteto.tomato.art.module.shop.ShopTabActivity
import app.task.config.ConfigTask
import com.alteto.tomato.art.module.user.UserActivity
import com.alteto.tomato.art.module.user.UserTomatoActivity
import com.alteto.tomato.art.module.webView.WebActivity
import app.poster.PosterTask
import app.im.parse.ImUtil
import app.push.PushUtil
import com.alteto.tomato.art.push.getui.GetuiIntentService
import com.alteto.tomato.art.push.getui.GetuiPushService
import com.alteto.tomato.art.util.NavigationBarUtil
import com.alteto.tomato.session.CallbackHelper
import com.igexin.sdk.PushManager
import com.mob.MobSDK

import kotlinx.android.synthetic.main.main_activity_layout.*

import me.jessyan.autosize.AutoSizeCompat

import org.jetbrains.anko.startActivity

/**
 * 主界面，承载底部各Tab页
 */
class MainActivity : TabActivity(), CompoundButton.OnCheckedChangeListener, ConfigTask.OnConfigListener {

    companion object {

        /**
         * Set to the newest MainActivity in onCreate; because it is lateinit, reading it before
         * any onCreate throws.
         */
        lateinit var instance: MainActivity

        fun startMainActivity(ctx: Context, tabType: TabType = TabType.TAB_HOME, isToUpdate: Boolean = false, message: PushMessage? = null) {

            // The tab travels as its enum name so fillTabs can turn it back into a TabType with
            // valueOf.
            ctx.startActivity<MainActivity>(
                    EXTRA_TAB to tabType.name,
                    "param_need_check_update" to isToUpdate,
                    "pushMessage" to message
            )
        }

        /**
         * 带跳转动作启动主界面
         */
        fun startMainActivityWithAction(ctx: Context, actionType: String?) {
            // actionType is read only in onNewIntent, so it acts only when a running MainActivity
            // receives the intent; on a fresh launch fillTabs finds no EXTRA_TAB and opens
            // TAB_HOME.
            ctx.startActivity<MainActivity>("actionType" to actionType)
        }

        /**
         * 首页
         */
        const val ACTION_JUMP_HOME: String = "action_jump_home"

        /**
         * 课程tab
         */
        const val ACTION_JUMP_AUDITION: String = "action_jump_audition"

        /**
         * 课程tab首页
         */
        const val ACTION_JUMP_CLASS: String = "jump_class"

        /**
         * 艺术团tab
         */
        const val ACTION_JUMP_ART_TAB: String = "jump_art_tab"

        /**
         * 动态权限的返回
         */
        const val REQUEST_CODE_PERMISSIONS = 1000

        /**
         * 要打开的tab标识
         */
        const val EXTRA_TAB = "extra_tab"
    }

    /**
     * Declaration order is load-bearing: checkTab and onCheckedChanged use ordinal as the index
     * into both mTabsArray and the TabHost, so it must match the addTab and radio button order in
     * fillTabs.
     */
    enum class TabType {
        /**
         * 主页
         */
        TAB_HOME,

        /**
         * 课程(试听)
         */
        TAB_CLASS,

        /**
         * 艺术团
         */
        TAB_ARTS,

        /**
         * 商城
         */
        TAB_SHOP,

        /**
         * 我的
         */
        TAB_USER
    }

    /**
     * Time of the press that opened the current two-second exit window; 0 means no press yet.
     */
    private var mBackPressedTime: Long = 0
    /**
     * Radio buttons in TabType order, assigned in fillTabs; calling checkTab before fillTabs
     * throws because this is lateinit.
     */
    private lateinit var mTabsArray: Array<RadioButton>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Must come before fillTabs, which looks up the tabHost and the radio buttons in this
        // layout.
        setContentView(R.layout.main_activity_layout)
        ImmerseStatusBar.applyStatusBar(this)
        StatusBarColorMode.setStatusBarMode(this, StatusBarColorMode.Mode.DARK)
        checkDeviceHasNavigationBar()
        fillTabs()
        // Started here, stopped in onStop, restarted in onRestart and destroyed in onDestroy.
        LoopTask.start(100)

        UserTask.runUpdate()
        ImUtil.sdkLogin(this)

        // 触发获取配置
        ConfigTask().setOnConfigListener(this).initConfig()
        // ConfigTask reports back through onWaitSignCount, because this activity is registered as
        // its listener on the line above.
        initGtPush()

        PushUtil.register(this)

        // 处理第一次启动时的推送
        Handler().postDelayed({
            // Reads the launch intent; later intents reach the same method through onNewIntent.
            doPushAction()
        }, 1000)

        PosterTask(this).load()

        SvgCache.manageSvgCache(this)

        // 提交 mob 隐私政策授权结果
        MobSDK.submitPolicyGrantResult(true, null)
    }

    /**
     * A launchBanner on the message takes priority and replaces the type switch. Otherwise the
     * type string picks a target, and a missing message or an unknown type does nothing.
     */
    private fun doPushAction() {
        intent?.let { intent ->
            val pushMessage = intent.getParcelableExtra<PushMessage>("pushMessage")
            pushMessage?.let { message ->
                val banner = message.launchBanner
                if (banner != null) {
                    banner.bannerClick(this)
                } else {
                    val type = message.type
                    when (type) {
                        "lesson" -> {
                            checkTab(TabType.TAB_CLASS)
                        }
                        "contract" -> {
                            UserTomatoActivity.start(this)
                        }
                        "web" -> {
                            val attr = WebAttr()
                            attr.title = message.title
                            attr.url = message.url
                            WebActivity.start(this, attr)
                        }
                        "cvAppraise" -> {
                            val id = message.id
                            if (id.isNullOrEmpty()) {
                                // A cvAppraise message without an id leaves the let block, so
                                // nothing opens.
                                return@let
                            }
                            CoursePackWebDetailActivity.start(this, CoursePack(message.id, ""))
                        }
                        "liveStart" -> {
                            // Opens the live screen from the activity of the selected tab, which
                            // the cast requires to be a FragmentActivity.
                            LiveUtil.gotoLive(message.id, getCurrentActivity() as FragmentActivity)
                        }
                        "appraise" -> {
                            jumpClassTab()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化底部导航
     */
    private fun fillTabs() {
        val tabHost = tabHost
        // Clearing first means a repeated call rebuilds the five tabs instead of appending more.
        tabHost.clearAllTabs()
        addTab(tabHost, ResourceUtil.getString(this, R.string.main_tab_home), HomeActivity::class.java)
        addTab(tabHost, ResourceUtil.getString(this, R.string.main_tab_class), ClassActivity::class.java)
        addTab(tabHost, ResourceUtil.getString(this, R.string.main_tab_arts), ArtsActivity::class.java)
        addTab(tabHost, ResourceUtil.getString(this, R.string.main_tab_shop), ShopTabActivity::class.java)
        addTab(tabHost, ResourceUtil.getString(this, R.string.main_tab_user), UserActivity::class.java)

        val tab1 = findViewById<RadioButton>(R.id.main_tab_home)
        val tab2 = findViewById<RadioButton>(R.id.main_tab_class)
        val tab3 = findViewById<RadioButton>(R.id.main_tab_arts)
        val tab4 = findViewById<RadioButton>(R.id.main_tab_shop)
        val tab5 = findViewById<RadioButton>(R.id.main_tab_user)
        mTabsArray = arrayOf(
                tab1, tab2, tab3, tab4, tab5
        )

        // 初始化底部Tab的点击事件
        for (radioButton in mTabsArray) {
            radioButton.setOnCheckedChangeListener(this)
        }

        // 判断intent参数，并初始化当前页面
        val type = intent?.getStringExtra(EXTRA_TAB)
                ?: TabType.TAB_HOME.name
        // A missing extra falls back to TAB_HOME; a string that names no TabType constant makes
        // valueOf throw IllegalArgumentException.
        checkTab(TabType.valueOf(type))
    }

    private fun <T : Activity> addTab(tabHost: TabHost, tabName: String, cls: Class<T>) {
        // The localized name serves as both the tab tag and its indicator; the content is an
        // Intent that launches the child activity.
        tabHost.addTab(tabHost.newTabSpec(tabName).setIndicator(tabName).setContent(Intent(this, cls)))
    }

    /**
     * 选中一个Tab
     */
    private fun checkTab(tabType: TabType) {
        val position = tabType.ordinal
        // Only checks the button; the TabHost switch happens in onCheckedChanged. Checking an
        // already checked button fires no callback.
        mTabsArray[position].isChecked = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecked callbacks are dropped, so each switch is handled once, by the newly checked
        // button.
        if (!isChecked || isDestroyed || isFinishing) {
            return
        }
        if (mTabsArray.contains(buttonView)) {
            // Example: the third button sits at index 2, which maps to TAB_ARTS with ordinal 2, so
            // the TabHost shows tab 2.
            tabHost.currentTab = TabType.values()[mTabsArray.indexOf(buttonView)].ordinal
        }
    }

    override fun onBackPressed() {

        // Example: a press at 10000 ms shows the toast. A second press at 11500 ms (1500 ms later)
        // calls super and leaves. A press at 12500 ms (2500 ms later) instead shows the toast
        // again and starts a new window.
        if (mBackPressedTime == 0L || System.currentTimeMillis() - mBackPressedTime > 2000) {
            mBackPressedTime = System.currentTimeMillis()
            val toast = Toast.makeText(this, ResourceUtil.getString(this, R.string.app_exit), Toast.LENGTH_SHORT)
            toast.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun getResources(): Resources {
        // Runs on every resources lookup, so AutoSize's density conversion is applied before any
        // caller reads metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    override fun onStop() {
        super.onStop()
        LoopTask.stop()
    }

    override fun onRestart() {
        super.onRestart()
        LoopTask.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // All cleanup calls share one try, so an exception in one skips the calls after it and
            // is swallowed.
            LoopTask.destroy()
            UMUtil.onActivityDestroy(this)
            SelectionStore.clear()
            CallbackHelper.clearCallbacks()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val action = intent?.getStringExtra("actionType")
        //每次通过onNewIntent启动都进行更新一次主界面的intent
        setIntent(intent)
        // Runs after setIntent, so it reads the new intent's pushMessage. If one intent carries
        // both a push and an action, the push is handled first.
        doPushAction()
        when (action) {
            ACTION_JUMP_CLASS -> {
                jumpClassTab()
            }

            ACTION_JUMP_HOME -> {
                checkTab(TabType.TAB_HOME)
            }

            ACTION_JUMP_AUDITION -> {
                checkTab(TabType.TAB_CLASS)
            }

            ACTION_JUMP_ART_TAB -> {
                checkTab(TabType.TAB_ARTS)
            }

        }
    }

    /**
     * 到课程首页
     */
    private fun jumpClassTab() {
        checkTab(TabType.TAB_CLASS)
    }

    private fun initGtPush() {
        PushUtil.init()

        val packageManager = packageManager
        val hasWriteStorage = packageManager.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_GRANTED
        val hasReadPhone = packageManager.checkPermission(
                Manifest.permission.READ_PHONE_STATE, packageName) == PackageManager.PERMISSION_GRANTED

        // When permissions are requested, Getui initialization waits for
        // onRequestPermissionsResult; otherwise it runs now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasWriteStorage || !hasReadPhone) {
            requestPermission()
        } else {
            PushManager.getInstance().initialize(applicationContext, GetuiPushService::class.java)
        }

        // Registered on both paths, whether initialize ran here or is still waiting for the
        // permission result.
        PushManager.getInstance().registerPushIntentService(applicationContext, GetuiIntentService::class.java)

    }

    /**
     * 动态申请权限
     */
    private fun requestPermission() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                // Both branches initialize Getui; a denied or partial grant only adds the log
                // line.
                if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    PushManager.getInstance().initialize(applicationContext, GetuiPushService::class.java)
                } else {
                    Logger.logInfo("We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some functions will not work")
                    PushManager.getInstance().initialize(applicationContext, GetuiPushService::class.java)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 获取当前tab对应activity的refer page
     */
    fun getRefer(): String? {
        val activity = currentActivity
        // The cast requires the activity of the current tab to extend BaseTabActivity.
        return (activity as BaseTabActivity).getRefer()
    }

    /**
     * 更新
     */
    fun checkAudioController() {

        // The first call after the service is bound shows and initializes the view, then returns.
        // Any later call while the view is visible only updates it. If the view is hidden and the
        // service is unbound, nothing happens.
        if (AudioPlayerController.getInstance().serviceBinded()) {
            if (mAudioPlayerControllerView.visibility != View.VISIBLE) {
                mAudioPlayerControllerView.visibility = View.VISIBLE
                mAudioPlayerControllerView.initControllerView()
                return
            }
        }
        if (mAudioPlayerControllerView.visibility == View.VISIBLE) {
            mAudioPlayerControllerView.updateControllerView()
        }
    }

    private fun checkDeviceHasNavigationBar(){
        if (NavigationBarUtil.hasNavigationBar(this)){
            // The adjustment is applied to the content root, and only on devices with a navigation
            // bar.
            NavigationBarUtil.adjustNotchLayout(findViewById(android.R.id.content))
        }
    }

    override fun onWaitSignCount(num: Int) {
        if (ActivityUtils.isActivityUnavailable(this)) return
        // A count of zero or less shows no dialog; a new dialog is created on each positive
        // callback.
        if (num <= 0) return
        WaitSignDialog(this)
                .setCount(num)
                .show()
    }
}

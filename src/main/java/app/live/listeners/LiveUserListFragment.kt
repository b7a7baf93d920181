/*
 * Shows the members of one live room in a bottom sheet, pages through them from the server, and
 * lets the host kick one member or mute and unmute everyone. The room id and the starting mute
 * flag arrive through the arguments that newInstance builds and onCreate reads. A list load is
 * started by a pull-down refresh, by load-more or by hasDialogShow, and each load fills the
 * adapter and the viewer count. The mute button reads allForbid to decide which request to send,
 * and a successful request flips allForbid through setForbidStatus and passes the new value to a
 * hosting BaseLiveActivity.
 */
package app.live.listeners

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.im.ImUser
import com.alteto.tomato.art.entity.live.LiveUserContent
import com.alteto.tomato.art.module.arts.fragment.BaseBottomFragment
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.platform.util.NetworkUtils
import app.ui.card.decoration.DividerDecoration
import app.ui.dialog.MessageDialog
import app.util.ResourceUtil
import app.util2.DialogUtil
import kotlinx.android.synthetic.main.include_live_user_list_fragment.view.*
import me.jessyan.autosize.AutoSizeCompat

/**
 * 直播间成员列表
 */
class LiveUserListFragment : BaseBottomFragment(),
    OnPullDownListener,
    OnItemClickListener<ImUser> {
    /**
     * Room id taken from the arguments; loads, mute actions and the button handler all return
     * early while it is null or empty.
     */
    private var lid: String? = null
    /**
     * Paging cursor from the last successful response, sent as "start" on the next NEXT load; a
     * value of -1 or lower turns load-more off.
     */
    private var lastPos: Int = 0
    private lateinit var adapter: SimpleRecAdapter<ImUser>
    /**
     * Kind of the load in flight, read by the shared callback to decide between replacing and
     * appending rows.
     */
    private var loadType: RequestType = RequestType.REFRESH
    /**
     * Current mute-all state; onCreate and setForbidStatus both turn null into false, so after
     * onCreate it is only true or false.
     */
    private var allForbid: Boolean? = null
    /**
     * Kept in step with the server's total so a kick can lower the shown count by one without
     * reloading.
     */
    private var totalNum: Int = 0//总人数

    override fun initData() {
        loadData(RequestType.REFRESH)
    }

    /**
     * A missing "allForbid" key reads as false, and missing arguments fall back to false through
     * the elvis operator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lid = arguments?.getString("lid")
        allForbid = arguments?.getBoolean("allForbid") ?: false
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.include_live_user_list_fragment
    }

    /**
     * Builds the list, applies the starting mute state to the button, then starts the first
     * refresh.
     */
    override fun initView() {
        mRootView.mRecView.setLayoutManager(LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false))
        mRootView.mRecView.addItemDecoration(DividerDecoration(mActivity, RecyclerView.VERTICAL))
        adapter = SimpleRecAdapter(mActivity, SimpleRecAdapter.ViewType.VIEW_TYPE_ITEM_LIVE_USER)
        adapter.setOnItemClickListener(this)
        mRootView.mRecView.adapter = adapter

        mRootView.mRecView.setOnPullDownListener(this)
        //禁言
        setForbidStatus(allForbid)
        mRootView.mFobidUserTv.setOnClickListener {
            doForbidAction()
        }
        //自动刷新
        mRootView.mRecView.startAutoRefresh()
        // The retry action turns refresh back on before restarting it, because loadComplete turns
        // refresh off after every response.
        mRootView.mStatusView.setActionClickListener {
            mRootView.mRecView.setEnableRefresh(true)
            mRootView.mRecView.startAutoRefresh()
        }
    }

    /**
     * The button text says what a tap will do: when everyone is muted it offers unmuting,
     * otherwise muting.
     */
    private fun setForbidStatus(forbid: Boolean?) {
        // Posting defers the change to the view's message queue, so allForbid keeps its old value
        // until that task runs.
        mRootView.mFobidUserTv.post {
            allForbid = forbid ?: false
            if (forbid == true) {
                mRootView.mFobidUserTv.text = "全员解禁"
                mRootView.mFobidUserTv.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        R.color.orange, null
                    )
                )
                mRootView.mFobidUserTv.setBackgroundResource(
                    R.drawable.bg_corner_white_stoken_orange_20
                )
            } else {
                mRootView.mFobidUserTv.text = "全员禁言"
                mRootView.mFobidUserTv.setTextColor(
                    ResourceUtil.getColor(
                        requireActivity(),
                        com.android.gym.player.R.color.white, null
                    )
                )
                mRootView.mFobidUserTv.setBackgroundResource(
                    R.drawable.bg_corner_light_red_20
                )
            }
        }
    }

    /**
     * Public hook for the host: applies the given mute flag and reloads the list from the first
     * page.
     */
    fun hasDialogShow(allForbid: Boolean?) {
        setForbidStatus(allForbid)
        initData()
    }

    /**
     * Applies the density adjustment to the activity's resources before the sheet is shown;
     * mActivity can be null before the fragment is attached.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (mActivity != null) {
            AutoSizeCompat.autoConvertDensityOfGlobal(mActivity.resources)
        }
        super.show(manager, tag)
    }

    override fun getMaxHeight(): Int {
        // Two thirds of the screen, e.g. 1920 px high gives 1920 * 2 / 3 = 1280 px.
        return Screen.getHeight() * 2 / 3
    }

    //更新在线人数
    private fun updateWatchNum(num: Int?) {
        // A response without a total leaves both the stored count and the label as they were.
        if (num == null) {
            return
        }
        totalNum = num
        mRootView.mWatchNumTv.text = "当前有${num}人在观看"
    }

    private fun updateForbidStatus(forbid: Boolean) {
        setForbidStatus(forbid)
        val liveActivity = mActivity
        // Only a BaseLiveActivity host is told about the change, so its own mute state matches the
        // button.
        if (liveActivity is BaseLiveActivity) {
            liveActivity.updateAllForbid(forbid)
        }
    }

    private fun doForbidAction() {
        if (lid.isNullOrEmpty()) {
            return
        }
        // The current state picks the request: muted rooms are unmuted, anything else is muted.
        if (allForbid == true) {
            unForbidAllUser()
        } else {
            forbidAllUser()
        }
    }

    private fun forbidAllUser() {
        val dialog = MessageDialog(mActivity)
        dialog.setMessage("确定全员禁言?")
        dialog.showDialog()
        dialog.setCancelListener("取消", DismissClickListener(dialog))
        // The confirm dialog is dismissed before the loading dialog opens, so only one dialog is
        // on screen.
        dialog.setPositiveListener("确定") {
            dialog.dismissDialog()
            val loading = DialogUtil.showLoading(mActivity, "正在禁言...")
            val api =
                TomatoNetClient.create(LiveApi) as LiveApi.Interface
            // lid is non-empty here because doForbidAction returned early otherwise.
            api.allForbid(lid!!).enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(content: BaseContent?) {
                    // Once the activity is destroyed, the result is dropped without touching
                    // dialogs or views.
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    // Only an explicit success flips the state; otherwise the server's message is
                    // shown, or a fixed text when it has none.
                    if (content?.success == true) {
                        updateForbidStatus(true)
                    } else {
                        val msg = content?.msg ?: "禁言失败,请稍后重试"
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: retrofit2.Call<BaseContent>, throwable: Throwable) {
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    Toast.makeText(mActivity, "禁言失败,请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Mirror of forbidAllUser that calls allUnForbid and sets the state to false on success.
     */
    private fun unForbidAllUser() {
        val dialog = MessageDialog(mActivity)
        dialog.setMessage("确定全员解禁?")
        dialog.showDialog()
        dialog.setCancelListener("取消", ConfirmClickListener(dialog))
        dialog.setPositiveListener("确定") {
            dialog.dismissDialog()
            val loading = DialogUtil.showLoading(mActivity, "正在解禁...")
            val api =
                TomatoNetClient.create(LiveApi) as LiveApi.Interface
            api.allUnForbid(lid!!).enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(content: BaseContent?) {
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    if (content?.success == true) {
                        updateForbidStatus(false)
                    } else {
                        val msg = content?.msg ?: "解禁失败,请稍后重试"
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: retrofit2.Call<BaseContent>, throwable: Throwable) {
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    Toast.makeText(mActivity, "解禁失败,请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Requests one page of members; REFRESH starts from zero and replaces the rows, NEXT continues
     * from lastPos and appends.
     */
    private fun loadData(type: RequestType) {
        if (lid.isNullOrEmpty()) {
            return
        }
        loadType = type
        val map = HashMap<String, String>()
        // Page size sent to the server on every request.
        val size = 30
        map["size"] = size.toString()
        if (loadType == RequestType.REFRESH) {
            map["start"] = "0"
            // Load-more stays off during a refresh until the response shows whether another page
            // exists.
            mRootView.mRecView.setEnableLoadMore(false)
        } else {
            map["start"] = lastPos.toString()
        }
        map["lid"] = lid!!
        val api =
            TomatoNetClient.create(LiveApi) as LiveApi.Interface
        api.getUsers(map).enqueue(object : NetCallback<LiveUserContent>() {
            override fun onSuccess(content: LiveUserContent?) {
                // Refresh and load-more indicators are stopped first so they end even when the
                // response is empty.
                loadComplete()
                mRootView.mStatusView!!.setStatus(AbsStatusView.Status.NONE)
                updateWatchNum(content?.total)
                val data = content?.data
                // An empty page keeps the rows already shown, as well as lastPos and the load-more
                // setting; the empty state appears only when the list has no rows.
                if (content == null || data.isNullOrEmpty()) {
                    if (adapter.getDataCount() == 0) {
                        mRootView.mStatusView!!.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }
                // Example: a response with lastPos 30 makes the next NEXT load send start=30,
                // while lastPos -1 turns load-more off below.
                lastPos = content.lastPos
                if (loadType == RequestType.REFRESH) {
                    adapter.setData(data)
                } else {
                    adapter.addData(data)
                }
                adapter.notifyDataChanged()
                mRootView.mRecView.setEnableLoadMore(lastPos > -1)
            }

            // A failure keeps any rows already shown; only an empty list gets a status page, and
            // that page tells a lost connection apart from a failed request.
            override fun onFailure(call: retrofit2.Call<LiveUserContent>, throwable: Throwable) {
                loadComplete()
                mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
                if (adapter.getDataCount() == 0) {
                    mRootView.mStatusView.setStatus(
                        if (NetworkUtils.isConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else
                            AbsStatusView.Status.NET_ERROR
                    )
                }
            }
        })
    }

    /**
     * Ends both indicators and turns pull-to-refresh off; only the status view's retry action
     * turns it back on.
     */
    private fun loadComplete() {
        mRootView.mRecView.setEnableRefresh(false)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    /**
     * A tap on a member asks for confirmation and then kicks that member from the room.
     */
    override fun onItemClick(view: View, imUser: ImUser, position: Int) {
        // Members without a uid cannot be kicked, so tapping them does nothing.
        if (imUser.uid.isNullOrEmpty()) {
            return
        }
        val dialog = MessageDialog(mActivity)
        dialog.setMessage("确定踢出直播间?")
        dialog.showDialog()
        dialog.setCancelListener("取消", CloseClickListener(dialog))
        dialog.setPositiveListener("确定") {
            dialog.dismissDialog()
            val loading = DialogUtil.showLoading(mActivity, "正在踢出...")
            val api =
                TomatoNetClient.create(LiveApi) as LiveApi.Interface
            api.kick(lid!!, imUser.uid!!).enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(content: BaseContent?) {
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    if (content?.success == true) {
                        Toast.makeText(mActivity, "踢出成功", Toast.LENGTH_SHORT).show()
                        // After the row is removed, the local count drops by one without going
                        // below zero. For example, 5 becomes 4, but 0 stays 0 and the label is not
                        // redrawn.
                        adapter.removeData(imUser)
                        if (totalNum > 0) {
                            totalNum -= 1
                            updateWatchNum(totalNum)
                        }
                        adapter.notifyDataChanged()
                        // When the last shown row is kicked, the list is reloaded from the first
                        // page so any remaining members appear.
                        if (adapter.getDataCount() == 0) {
                            initData()
                        }
                    } else {
                        val msg = content?.msg ?: "踢出失败,请稍后重试"
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: retrofit2.Call<BaseContent>, throwable: Throwable) {
                    if (ActivityUtils.isActivityDestroyed(mActivity)) {
                        return
                    }
                    DialogUtil.dismissLoading(loading)
                    Toast.makeText(mActivity, "踢出失败,请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    companion object {
        /**
         * Builds the fragment with the room id and the starting mute flag; a null flag is stored
         * as false.
         */
        fun newInstance(lid: String?, allForbid: Boolean?): LiveUserListFragment {
            val fragment = LiveUserListFragment()
            val bundle = Bundle()
            bundle.putString("lid", lid)
            bundle.putBoolean("allForbid", allForbid ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a user's profile page: a paged list of that user's works cards, topped by a header built
 * from the first successful refresh. Pull-to-refresh and load-more both go through loadData, which
 * sends one page request. Its callback then creates or updates the header, replaces or appends
 * cards, and sets the status view. The request and its callback share the paging cursor mLastPos
 * and the load type mLoadType. Choosing a student restarts the list from the top, follow and like
 * events update the header and cards in place, and finish returns the updated user when a follow
 * action happened.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.ActivityUtils
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.UserInfoBinding as UserInfoLayoutBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.extendview.UserInfoHeaderView
import com.alteto.tomato.art.module.arts.ArtActionListener
import com.alteto.tomato.art.module.arts.SelectionManager
import app.net.NetCallback
import app.net.ApiFactory
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import com.alteto.tomato.database.entry.User
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivityForResult
import app.types.Call

class UserInfoActivity : BaseActivity(), OnPullDownListener, UserInfoHeaderView.OnChangeStudentListener,
    ArtActionListener {

    companion object {
        /**
         * Only starts when the context is a BaseActivity; any other context does nothing. The user
         * and sUid travel as extras under the same keys that initExtra reads back.
         */
        fun start(context: Context, user: User?, sUid: String? = null) {
            if (context is BaseActivity) {
                context.startActivityForResult<UserInfoActivity>(101, "user" to user, "sUid" to sUid)
            }
        }
    }

    private lateinit var viewBinding: UserInfoLayoutBinding
    private var mUser: User? = null
    private var mSuid: String? = null
    /**
     * Created once, on the first successful refresh whose content carries a user; later refreshes
     * only update its works count.
     */
    private var mHeaderView: UserInfoHeaderView? = null
    /**
     * Paging cursor taken from the last non-empty response: it is sent as "start" for NEXT loads,
     * and load-more stays enabled only while it is above -1.
     */
    private var mLastPos = 0
    /**
     * Type of the latest request; the callback reads it to decide between replacing and appending.
     */
    private var mLoadType = RequestType.REFRESH
    lateinit var mAdapter: CardRecAdapter

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.dividerVisibility(true)
        titleBar.centerTitle.text = "个人主页"
        return titleBar
    }

    /**
     * If the header recorded a follow action, the caller receives RESULT_OK with the header's
     * user; otherwise no result is set.
     */
    override fun finish() {
        mHeaderView?.let {
            if (it.isDoAttentionAction) {
                val intent = Intent()
                intent.putExtra("user", it.mUser)
                setResult(Activity.RESULT_OK, intent)
            }
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = UserInfoLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initExtra()
        // Without a user there is no uid to request, so the screen closes and no views or
        // listeners are set up.
        if (mUser != null) {
            initView()
            registeners()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in registeners.
        SelectionManager.unregister(this)
    }

    override fun getRefer(): String? = "user_info"

    private fun initExtra() {
        val extras = intent
        mUser = extras?.getParcelableExtra("user")
        mSuid = extras?.getStringExtra("sUid")
    }

    private fun initView() {
        viewBinding.mRecView.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        mAdapter = CardRecAdapter(getContext()).apply { bindType(Card.Type.WORKS, CardViewType.BIG_TIME_WORKS) }
        viewBinding.mRecView.adapter = mAdapter
        // Starts the first load, which arrives through onRefresh.
        viewBinding.mRecView.startAutoRefresh()
    }

    private fun registeners() {
        viewBinding.mRecView.setOnPullDownListener(this)
        viewBinding.mStatusView.setActionClickListener {
            viewBinding.mRecView.startAutoRefresh()
        }

        // Lets follow and like events reach attentionActionSuccess and likeWorksActonSuccess.
        SelectionManager.register(this)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onStudentSelected(sUid: String?) {
        // The new id is sent as showSuid by the refresh that follows, which starts again at 0.
        mSuid = sUid
        viewBinding.mRecView.startAutoRefresh()
    }

    private fun loadData(type: RequestType) {
        mLoadType = type
        val map: MutableMap<String, String> = HashMap()
        map["size"] = 20.toString()
        // A refresh always starts at 0. A next-page load starts at the saved cursor, e.g. after a
        // response with lastPos 20 it sends start=20.
        map["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        // Cannot be null here, because onCreate closes the screen when no user was passed.
        map["showUid"] = mUser!!.uid
        if (!mSuid.isNullOrEmpty()) {
            map["showSuid"] = mSuid ?: ""
        }
        // Clears any earlier empty or error state before the request goes out.
        viewBinding.mStatusView.setStatus(AbsStatusView.Status.NONE)

        ApiFactory.create(UserApi).getPersonalInfo(map)
            .enqueue(object : NetCallback<CardContent>() {
                override fun onSuccess(content: CardContent?) {
                    // The response may arrive after the screen is destroyed, so views are left
                    // untouched.
                    if (ActivityUtils.isActivityDestroyed(this@UserInfoActivity)) return
                    viewBinding.mRecView.handlerComplete()
                    if (mLoadType == RequestType.REFRESH) {
                        // The header is only built or updated on refresh responses, never on
                        // next-page loads.
                        if (mHeaderView == null) {
                            if (content?.user != null) {
                                mHeaderView = UserInfoHeaderView(this@UserInfoActivity)
                                mHeaderView!!.showUserInfo(content.user, content.total, mSuid)
                                mAdapter.addHeaderView(mHeaderView)
                                mHeaderView?.setChangeStudentListener(this@UserInfoActivity)
                            }
                        } else {
                            mHeaderView?.setWorksCnt(content?.total ?: 0)
                        }
                    }
                    // Null or empty cards turn load-more off. Only a refresh also clears the list
                    // and shows the empty state; an empty next page keeps the cards already shown.
                    if (content?.cards.isNullOrEmpty()) {
                        viewBinding.mRecView.setEnableLoadMore(false)
                        if (mLoadType == RequestType.REFRESH) {
                            mAdapter.clear()
                            mAdapter.notifyDataSetChanged()
                            viewBinding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            changeStatusViewLocation()
                        }
                    } else {
                        mLastPos = content!!.lastPos
                        if (mLoadType == RequestType.REFRESH) {
                            mAdapter.replaceAll(content.cards)
                        } else {
                            mAdapter.addAll(content.cards)
                        }
                        mAdapter.notifyDataSetChanged()
                        // A lastPos of -1 marks the last page, so load-more is turned off.
                        viewBinding.mRecView.setEnableLoadMore(mLastPos > -1)
                        viewBinding.mRecView.showCommonFootView(true)
                    }
                }

                override fun onFailure(call: Call<CardContent>, t: Throwable) {
                    if (ActivityUtils.isActivityDestroyed(this@UserInfoActivity)) return
                    viewBinding.mRecView.handlerComplete()
                    // Only a failed refresh clears the list and shows an error; a failed load-more
                    // keeps the current cards. A connected device gets the service error state,
                    // otherwise the network error state.
                    if (mLoadType == RequestType.REFRESH) {
                        mAdapter.clear()
                        mAdapter.notifyDataSetChanged()
                        if (NetworkUtils.isConnected(this@UserInfoActivity)) {
                            viewBinding.mStatusView.setStatus(AbsStatusView.Status.SERVICE_ERROR)
                        } else {
                            viewBinding.mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                        }
                        changeStatusViewLocation()
                    }
                }
            })
    }

    // With a header shown, the status view sits below it.
    private fun changeStatusViewLocation() {
        // Both branches post to the status view, so the margin is set after the current status
        // change. The margin is 0 without a header and 150dp with one.
        if (mHeaderView == null) {
            viewBinding.mStatusView.post {
                val params =
                    viewBinding.mStatusView.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = 0
            }
        } else {
            viewBinding.mStatusView.post {
                val params =
                    viewBinding.mStatusView.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = dip(150)
            }
        }
    }

    override fun attentionActionSuccess(user: User) {
        // Only events for this profile's user apply; the follow flag is copied to mUser and shown
        // in the header.
        if (user.uid == mUser?.uid) {
            mUser?.isFollow = user?.isFollow == true
            mHeaderView?.updateAttention(user?.isFollow == true)
        }
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
        // Matches cards by works id, copies the like state and count, and redraws the list once
        // for each matching card.
        mAdapter.list.forEach {
            if (it.works?.id == works.id) {
                it.works?.isLike = works.isLike
                it.works?.likeCnt = works.likeCnt
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}

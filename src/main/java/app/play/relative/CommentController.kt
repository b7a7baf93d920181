/*
 * Loads and pages the comments for the video shown in a play activity, and builds the parameters
 * for posting a new comment. setControllerView must run before initData or loadData, because it
 * fills the lateinit view and adapter fields and registers this object as the pull-down and send
 * listener. Pull-to-refresh, load-more, a successful send and a change of video all end up in
 * loadData. loadData shares mLoadType and mLastPos with its asynchronous callback.
 */
package app.play.relative

import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.tomato.art.entity.comment.Comment
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.extendview.CommentEditView
import com.alteto.tomato.art.module.comment.CommentApi
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.types.Call

class CommentController(activity: PlayVideoActivity) : CommentEditView.OnSendCommentListener,
    OnPullDownListener {
    private val mActivity: PlayVideoActivity = activity
    private lateinit var mRecView: CommonRecView
    private lateinit var mAdapter: CardRecAdapter
    private var mLastPos = 0
    private var mLoadType = RequestType.REFRESH
    private lateinit var mEditView: CommentEditView

    private var mVideo: Video? = null

    /**
     * With no current video this returns an empty map. The "attach" entry is added only when pid
     * is non-empty.
     */
    override fun getSendCommentParamMap(): HashMap<String, String> {
        val parmMap = HashMap<String, String>()
        if (mActivity.getCurrentVideo() == null) return parmMap
        parmMap["ctid"] = mActivity.getCurrentVideo()!!.wid!!
        if (mActivity.getCurrentVideo()?.pid?.isNotEmpty() == true) {
            parmMap["attach"] = mActivity.getCurrentVideo()!!.pid!!
        }
        parmMap["type"] = "video"
        return parmMap
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun sendCommentSuccess() {
        loadData(RequestType.REFRESH)
    }

    override fun sendCommentFail() {
    }

    fun setControllerView(recyView: CommonRecView, editView: CommentEditView) {
        this.mRecView = recyView
        this.mEditView = editView
        this.mAdapter = recyView.adapter as CardRecAdapter

        mRecView.onPullDownListener = this
        mEditView.onSendCommentListener = this
    }

    /**
     * The list reloads only when the new video differs from the stored one by equals. Old comments
     * are cleared first so they do not show while the refresh is pending.
     */
    fun initData(video: Video) {
        if (video != this.mVideo) {
            this.mVideo = video

            if (mAdapter.getDataCount() > 0) {
                mAdapter.clear()
                mAdapter.notifyDataSetChanged()
            }
            loadData(RequestType.REFRESH)
        }
    }

    fun replyComment(comment: Comment) {
        mEditView.replyComment(comment)
    }


    /**
     * Both the pull-down and the load-more indicators are ended, whichever one started the
     * request.
     */
    private fun loadComplete() {
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    /**
     * Each request asks for 20 comments. REFRESH starts at 0, and NEXT resumes from the lastPos of
     * the last non-empty page. Nothing happens until initData has set a video. The callback reads
     * mLoadType when the reply arrives, so a second call made before then changes how the first
     * reply is applied.
     */
    fun loadData(loadType: RequestType) {
        if (mVideo == null) return
        this.mLoadType = loadType
        val map = HashMap<String, String?>()
        map["size"] = "20"
        if (this.mLoadType == RequestType.REFRESH) {
            map["start"] = "0";
        } else {
            map["start"] = "" + mLastPos;
        }
        map["ctid"] = mActivity.getCurrentVideo()!!.wid
        map["type"] = "video";
        (TomatoNetClient.create(CommentApi) as CommentApi.CommentService).loadComments(map)
            .enqueue(object :
                NetCallback<CardContent>() {
                override fun onSuccess(content: CardContent?) {
                    loadComplete()
                    // A page with cards stores its lastPos. Load-more stays enabled only while
                    // that value is not negative, so a lastPos of -1 stops paging.
                    if (content != null && !content.cards.isNullOrEmpty()) {
                        mLastPos = content.lastPos
                        if (mLoadType == RequestType.REFRESH) {
                            // Only a refresh updates the comment count, using the server total,
                            // and replaces the whole list.
                            mActivity.getVideoInfo().setCommentCount(content.total)
                            mAdapter.replaceAll(content.cards)
                        } else {
                            mAdapter.addAll(content.cards)
                        }
                        mAdapter.notifyDataSetChanged()
                        mRecView.setEnableLoadMore(mLastPos > -1)
                    } else {
                        // A null or empty reply disables load-more. The count is set to zero only
                        // if a refresh left the list empty.
                        mRecView.setEnableLoadMore(false)
                        if (mLoadType == RequestType.REFRESH && mAdapter.getDataCount() == 0) {
                            mActivity.getVideoInfo().setCommentCount(0)
                        }
                    }
                }

                // On failure the list is kept as it is. The count is zeroed only for a refresh
                // that left the list empty.
                override fun onFailure(call: Call<CardContent>, t: Throwable) {
                    loadComplete()
                    if (mLoadType == RequestType.REFRESH && mAdapter.getDataCount() == 0) {
                        mActivity.getVideoInfo().setCommentCount(0)
                    }
                }
            })
    }
}

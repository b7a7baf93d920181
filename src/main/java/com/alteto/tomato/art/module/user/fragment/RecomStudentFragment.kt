/*
 * A PagedCardFragment listing recommended students, one CardRecomStuView each. request chooses the
 * endpoint by type. onLoaded passes the answer's totalCoin to the host, but only when the host is
 * a MyRecomStuListActivity.
 */
package com.alteto.tomato.art.module.user.fragment

import android.content.Context
import app.net.TomatoNetClient
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardRecomStuView
import com.alteto.tomato.art.entity.user.RecomStudent
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.module.coin.CoinTaskApi
import com.alteto.tomato.art.module.coin.MyRecomStuListActivity

/**
 * 我推荐的学员的一页：试听（type=0）或签约（type=1）的学员，分页加载。
 */
class RecomStudentFragment : PagedCardFragment<RecomStudent>() {

    override fun getLayoutId() = R.layout.recom_stu_list_fragment_layout

    override fun createCard(context: Context) = CardRecomStuView(context)

    override fun request(params: Map<String, String>) = TomatoNetClient.create(CoinTaskApi).let {
        // A type of 0 asks for auditions; any other value, not only 1, asks for contracts. The
        // paging params are copied into a HashMap for either call.
        if (type == 0) it.getMyRecomAuditions(HashMap(params)) else it.getMyRecomContracts(HashMap(params))
    }

    /**
     * Runs after every successful page, load-more pages included, so the total is set again each
     * time. Any other host gets nothing.
     */
    override fun onLoaded(content: BaseDataContent<RecomStudent>) {
        (mActivity as? MyRecomStuListActivity)?.setTotalCoin(content.totalCoin)
    }

    companion object {
        fun newInstance(type: Int) = RecomStudentFragment().apply { arguments = newArguments(type) }
    }
}

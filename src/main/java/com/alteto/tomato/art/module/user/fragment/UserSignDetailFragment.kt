/*
 * Shows a list of sign-detail entries handed in through the arguments, in a three-column grid,
 * without making any network request. newInstance stores the list under "extra_data", onAttach
 * reads it into mDataList, and initView then builds the adapter and fills it. Because initView
 * relies on mDataList, onAttach must run before initView.
 */
package com.alteto.tomato.art.module.user.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.UserSignDetail
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import kotlinx.android.synthetic.main.user_sign_deal_list_fragment_layout.view.*

class UserSignDetailFragment : BaseFragment() {
    var mDataList: MutableList<UserSignDetail>? = null
    var mAdapter: SimpleRecAdapter<UserSignDetail>? = null

    companion object {
        fun newInstance(details: List<UserSignDetail>): UserSignDetailFragment {
            return UserSignDetailFragment().apply {
                val bundle = Bundle()
                // The list passed to newInstance must itself be an ArrayList, because this cast
                // throws a ClassCastException for other List implementations.
                bundle.putParcelableArrayList("extra_data", details as ArrayList<UserSignDetail>)
                arguments = bundle
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.user_sign_deal_list_fragment_layout
    }

    override fun initView() {
        mRootView.mRecView.layoutManager = GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        mAdapter = SimpleRecAdapter(mActivity, SimpleRecAdapter.ViewType.VIEW_TYPE_USER_SIGN_DETAIL)
        mRootView.mRecView.adapter = mAdapter
        // mDataList was filled in onAttach, which runs before the view is built.
        mAdapter!!.replaceAll(mDataList)
        mAdapter!!.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // This reads back the list that newInstance stored under the same key.
        mDataList = arguments?.get("extra_data") as MutableList<UserSignDetail>
    }

    // The data comes entirely from the arguments, so there is nothing to load here.
    override fun initData() {

    }
}

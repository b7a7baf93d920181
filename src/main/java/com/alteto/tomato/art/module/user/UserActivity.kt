package com.alteto.tomato.art.module.user

import android.os.Bundle
import app.image.loadImage
import app.session.SessionManager
import app.ui.binding.UserLayerBinding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTabActivity

/**
 * 我的 Tab：用户信息、番茄币、学员与各功能入口
 */
class UserActivity : BaseTabActivity() {

    lateinit var binding: UserLayerBinding

    override fun getRefer(): String? = "user"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    /** 显示当前用户的名字、头像与番茄币 */
    private fun showUser() {
        val user = SessionManager.getCurrentUser() ?: return
        binding.userNameTv.text = user.name ?: ""
        binding.coinNumTv.text = user.tomatoCoin.toString()
        binding.attentionTv.text = user.followCnt.toString()
        binding.fansTv.text = user.fansCnt.toString()
        user.avatar?.let {
            loadImage(this, binding.userCircleIv, it, R.mipmap.ic_person_sel, R.mipmap.ic_person_sel)
        }
    }
}

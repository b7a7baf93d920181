package com.alteto.tomato.art.module.home

import android.os.Bundle
import app.image.loadImage
import app.session.SessionManager
import app.ui.binding.HomeActivityBinding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTabActivity

/**
 * 首页 Tab：当前学员信息与首页卡片列表
 */
class HomeActivity : BaseTabActivity() {

    lateinit var binding: HomeActivityBinding

    override fun getRefer(): String? = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showStudent()
    }

    /** 显示当前学员的名字与头像 */
    private fun showStudent() {
        val student = SessionManager.getCurrentStudent()
        binding.mStuNameTv.text = student?.name ?: ""
        student?.avatar?.let {
            loadImage(this, binding.mStudentPicIv, it, R.mipmap.ic_person_sel, R.mipmap.ic_person_sel)
        }
    }
}

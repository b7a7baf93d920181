/*
 * Course-pack detail screen. It reads the CoursePack from the intent, then builds a view pager
 * with a single introduce page. The pack is kept in a field that the page reads through
 * getCoursePack.
 */
package com.alteto.tomato.art.module.course

import android.os.Bundle
import app.ui.binding.CoursePackDetailBinding
import app.ui.pager.TabPagerAdapter
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.module.course.fragment.CourseIntroduceFragment

/**
 * 训练营详情：课程包放在 extra "coursePack" 里，介绍页（CourseIntroduceFragment）经 getCoursePack() 取它
 */
class CoursePackDetailActivity : BaseActivity() {

    private var coursePack: CoursePack? = null

    fun getCoursePack(): CoursePack? = coursePack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the pager adapter is built, so the introduce page does not find the
        // field unset. It stays null when the extra is missing.
        coursePack = intent.getParcelableExtra("coursePack")
        val binding = CoursePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mViewPager.adapter = TabPagerAdapter(supportFragmentManager).apply {
            setFragmentList(mutableListOf<androidx.fragment.app.Fragment>(CourseIntroduceFragment.newInstance()))
        }
    }
}

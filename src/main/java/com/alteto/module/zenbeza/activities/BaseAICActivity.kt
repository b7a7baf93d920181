/*
 * Base activity that keeps the screen on, checks its data before building any view, and closes
 * only on a second back press within 1.5 s. onCreate calls initAndCheckDataError first; on false
 * it shows a toast and finishes before any content is set. Otherwise it stores getContentView in
 * contentRootView, sets it as the content view and then calls callOnCreate.
 */
package com.alteto.module.zenbeza.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.databinding.AicActivityLayoutBinding

abstract class BaseAICActivity : AppCompatActivity() {

    protected lateinit var contentRootView: View

    protected abstract fun callOnCreate(savedInstanceState: Bundle?)

    open fun finishActivity() {
        finish()
    }

    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Presses 1200 ms apart close the activity; presses 1600 ms apart only show the toast
        // again and restart the window.
        if (currentTime - lastBackTime < 1500) {
            finishActivity()
        } else {
            lastBackTime = currentTime
            Toast.makeText(this, R.string.aic_back_finish_activity, Toast.LENGTH_SHORT)
                .show()
        }
    }

    protected abstract fun initAndCheckDataError(): Boolean

    protected open fun getContentView(): View {
        val binding = AicActivityLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    /**
     * Starting at zero makes the first press only show the toast.
     */
    private var lastBackTime: Long = 0
    final override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 各部分的页面碎片带着回调创建（无空构造）、每次创建时重新生成：重建时不恢复旧的
        super.onCreate(null)
        // Runs before contentRootView is assigned, so the check must not read it; on false,
        // callOnCreate never runs.
        if (!initAndCheckDataError()) {
            Toast.makeText(this, R.string.aic_data_error_retry, Toast.LENGTH_SHORT)
                .show()
            finish()
            return
        }

        contentRootView = getContentView()

        setContentView(contentRootView)
        // Subclasses still receive the saved state, even though the superclass was given null.
        callOnCreate(savedInstanceState)
    }
}

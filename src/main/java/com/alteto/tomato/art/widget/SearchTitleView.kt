package com.alteto.tomato.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.alteto.tomato.art.R

/**
 * 搜索标题栏：输入框 + “搜索”/“取消”按钮；输入法的搜索键或按钮交给 [SearchListener]
 */
class SearchTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface SearchListener {
        fun handlerSearch(query: String)
    }

    private var mListener: SearchListener? = null
    private val mSearchEdt: EditText
    private val mSearchActionTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.include_search_title_view, this)
        mSearchEdt = findViewById<EditText>(R.id.mSearchEdt)
        mSearchActionTv = findViewById<TextView>(R.id.mSearchActionTv)
        mSearchActionTv.text = "取消"
        mSearchEdt.hint = "搜索课程"
        mSearchEdt.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mSearchEdt.setSingleLine()
        // The button reads "取消" while the box is blank and "搜索" otherwise; the click handler below
        // uses the same blank test.
        mSearchEdt.doAfterTextChanged { mSearchActionTv.text = if (it.isNullOrBlank()) "取消" else "搜索" }
        // Enter also counts, because some keyboards send it with another action id; returning true
        // stops further handling of the key.
        mSearchEdt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(); true
            } else false
        }
        mSearchActionTv.setOnClickListener {
            // With a blank box the button finishes the host, but only when the context is an
            // Activity.
            if (mSearchEdt.text.isNullOrBlank()) (context as? Activity)?.finish() else search()
        }
    }

    private fun search() {
        // The query is trimmed; only the button checks for blank, so the keyboard can pass an
        // empty string.
        mListener?.handlerSearch(mSearchEdt.text.toString().trim())
    }

    fun setOnSearchListener(listener: SearchListener?) {
        mListener = listener
    }
}

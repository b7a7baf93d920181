package com.alteto.tomato.art.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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
        mSearchEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mSearchActionTv.text = if (s.isNullOrBlank()) "取消" else "搜索"
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mSearchEdt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(); true
            } else false
        }
        mSearchActionTv.setOnClickListener {
            if (mSearchEdt.text.isNullOrBlank()) (context as? Activity)?.finish() else search()
        }
    }

    private fun search() {
        mListener?.handlerSearch(mSearchEdt.text.toString().trim())
    }

    fun setOnSearchListener(listener: SearchListener?) {
        mListener = listener
    }
}

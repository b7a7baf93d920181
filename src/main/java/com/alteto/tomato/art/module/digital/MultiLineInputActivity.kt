/*
 * Shows a text editor whose line count, length cap, starting text, title and optional character
 * counter come from intent extras set by launch. On save it returns the typed text to the caller
 * under extra_data. onCreate reads the title before setContentView and initView, and initView
 * attaches the counter watcher before it sets the text. The save action in the title bar rejects
 * empty input with a toast; otherwise it finishes with RESULT_OK.
 */
package com.alteto.tomato.art.module.digital

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.alteto.library.util.res.getCompatString as resString
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.MultiLineInputBinding as LayerMultiLineInputBinding
import org.jetbrains.anko.startActivityForResult

/**
 * 多行多字的文字编辑、输入页
 */
class MultiLineInputActivity : BaseActivity() {

    private lateinit var binding: LayerMultiLineInputBinding

    /**
     * Title from the intent, shown in the title bar and put in front of the empty-input toast; it
     * stays null when the extra is absent.
     */
    private var mTitleStr: String? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // These defaults match those of launch (one line, 15 characters), so an intent without
        // these extras gets the same editor.
        val lineNum = intent.getIntExtra("lineNum", 1)
        val limitCount = intent.getIntExtra("limitCount", 15)
        val wordContent = intent.getStringExtra("wordContent")
        val showWordsCount = intent.getBooleanExtra("showWordsCount", false)

        if (showWordsCount) {
            binding.countTv.visibility = View.VISIBLE
        } else {
            binding.countTv.visibility = View.GONE
        }
        // The watcher is added before setText below, so the counter also covers the starting text;
        // for example, wordContent "abc" with limitCount 15 shows 3/15.
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int,
            ) {}

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int,
            ) {}

            override fun afterTextChanged(p0: Editable?) {
                if (showWordsCount) {
                    // length counts UTF-16 chars, the same unit that LengthFilter limits, so the
                    // shown count never goes past limitCount.
                    binding.countTv.text = "${p0?.toString()?.length}/$limitCount"
                }
            }
        })
        binding.inputEt.setLines(lineNum)
        // This replaces any filters set in the layout, and it also applies to the setText call
        // below, so a wordContent longer than limitCount is cut to limitCount characters.
        binding.inputEt.filters = arrayOf(InputFilter.LengthFilter(limitCount))
        binding.inputEt.setText(wordContent ?: "")
        binding.inputEt.requestFocus()
    }


    // 保存
    private fun saveWords() {
        val words = binding.inputEt.text.toString()
        // Only a completely empty field is rejected; text made only of spaces is accepted and
        // returned.
        if (words.isEmpty()) {
            val toast = Toast.makeText(this, mTitleStr + "不能为空", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        val intent = Intent()
        intent.putExtra("extra_data", words)
        // The caller gets this in onActivityResult under request code 225, the code set in launch.
        this.setResult(RESULT_OK, intent)
        finish()
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = mTitleStr
        titleBar.addRightAction(resString(R.string.save)
        ) { saveWords();}
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayerMultiLineInputBinding.inflate(layoutInflater)
        mTitleStr = intent.getStringExtra("title")
        setContentView(binding.root)
        initView()
    }

    override fun getRefer(): String {
        return "multi_line_input"
    }

    companion object {
        fun launch(
            activity: BaseActivity,
            /*最小显示行数*/
            lineNum: Int = 1,
            /*是否显示将输入的字数*/
            showWordsCount: Boolean = false,
            /*输入的最大字数*/
            limitCount: Int = 15,
            /*传入的字符串*/
            wordContent: String = "",
            /*标题*/
            title: String,
        ) {
            // Request code 225 lets the caller pick out this result; Anko puts the pairs into
            // intent extras under the same keys that initView reads.
            activity.startActivityForResult<MultiLineInputActivity>(225,
                "lineNum" to lineNum,
                "showWordsCount" to showWordsCount,
                "limitCount" to limitCount,
                "wordContent" to wordContent,
                "title" to title)
        }
    }
}

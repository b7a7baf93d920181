/*
 * Stacks one SingleTopicPlTagView per topic group in the mRootView container and collects each
 * group's choice. setTopicPlTag builds the groups and can preselect a default tag in the first
 * group that holds its id, moving it to the front of that group. selectedTagIds later reads each
 * group's single selection back as one comma-separated string.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.entity.home.TopicThemeTag

class TopicPlTagsView : RelativeLayout {

    /**
     * All three constructors inflate the same layout, so the view works whether it is built in
     * code or from XML.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_topic_pl_flag_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_topic_pl_flag_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.include_topic_pl_flag_view, this)
    }

    /** 选择的所有标签ID*/
    val selectedTagIds: String? get() {
        val ids = ArrayList<String>()
        if (findViewById<LinearLayout>(R.id.mRootView).childCount > 0) {
            for (i in 0 until findViewById<LinearLayout>(R.id.mRootView).childCount) {
                val sibView = findViewById<LinearLayout>(R.id.mRootView).getChildAt(i)
                if (sibView is SingleTopicPlTagView) {
                    val subTagId = sibView.getSelectedTagId()
                    if (subTagId != null && subTagId.isNotEmpty()) {
                        ids.add(subTagId)
                    }
                }
            }
        }
        return ids.joinToString(",")
    }

    /**添加主题选中的标签*/
    fun setTopicPlTag(topicThemeTags: List<TopicThemeTag>?, listener: SingleTopicPlTagView.OnSeceletedTagListener?, defTag: PlayListTag? = null) {
        // Groups are appended and never cleared, so a call with data adds to any groups already
        // shown.
        if (topicThemeTags.isNullOrEmpty()) {
            return
        }
        var targetSetTag: PlayListTag? = null
        topicThemeTags.forEach { topicTag ->
            val sibView = SingleTopicPlTagView(context)
            // The search stops after the first group that holds a match, because targetSetTag is
            // then non-null. Within that group, the last matching child wins.
            if (defTag != null && targetSetTag == null && topicTag.children?.isNotEmpty() == true) {
                topicTag.children!!.forEach { subTag ->
                    if (subTag.taid == defTag.taid) {
                        // defTag takes the matched child's name so that it displays like that
                        // child.
                        defTag.name = subTag.name
                        targetSetTag = subTag
                    }
                }
                // The matched child is removed from the caller's own children list and defTag is
                // inserted at index 0, so the preselected tag leads its row.
                targetSetTag?.let {
                    topicTag.children!!.remove(it)
                    topicTag.children!!.add(0, defTag)
                    // This runs before setTopicTag, the only point where tag views are built and
                    // highlighted.
                    sibView.setSelectTag(it)
                }

            }
            sibView.setTopicTag(topicTag, listener)
            findViewById<LinearLayout>(R.id.mRootView).addView(sibView)
        }
    }


}

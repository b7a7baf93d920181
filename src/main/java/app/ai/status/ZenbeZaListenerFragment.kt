/*
 * Lists the parts of an AI lesson and tracks which ones have been watched. Tapping a row stores
 * that part in playingPart and opens the player. When the host later calls onPartFinished, that
 * part's id joins finishedPartIds and the whole list redraws, so the row shows the finished label.
 * The header and rows are filled on first visibility and again whenever setZenbeZaAndRefresh hands
 * in new lesson data. The watched ids live only in this fragment instance.
 */
package app.ai.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.HeaderFooterAdapter
import app.ui.binding.ZenbeZaListenerBinding
import app.ui.binding.ZenbeZaPartBinding
import app.ui.holder.ItemHolder
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.ai.AiPart
import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.module.ai.AiCallTeacherActivity
import com.alteto.tomato.art.module.ai.PlayZenbeZaActivity

/** AI 课的“看环节”一步：各部分的教学视频（看完标为已学完）、呼叫老师，再去写作业 */
class ZenbeZaListenerFragment(zenbeZa: ZenbeZa, listener: OnZenbeZaListener) : AbsZenbeZaFragment(zenbeZa, listener) {

    companion object {
        fun newInstance(zenbeZa: ZenbeZa, listener: OnZenbeZaListener): ZenbeZaListenerFragment {
            return ZenbeZaListenerFragment(zenbeZa, listener)
        }
    }

    private lateinit var binding: ZenbeZaListenerBinding
    /**
     * Nothing here clears the set: replaceAll in setViewsInfo leaves it alone, so marks survive a
     * refresh with new lesson data.
     */
    private val finishedPartIds = mutableSetOf<String?>()
    /**
     * Only the most recent tap is remembered; if two rows are tapped before a result arrives, only
     * the second is marked.
     */
    private var playingPart: AiPart? = null

    private val adapter by lazy {
        object : HeaderFooterAdapter<AiPart>(ctx) {
            /**
             * Every data row uses the same view type.
             */
            override fun getDataViewType(position: Int) = 1

            override fun createDataView(parent: ViewGroup, viewType: Int): View =
                ZenbeZaPartBinding.inflate(layoutInflater, parent, false).root

            override fun createDataHolder(itemView: View, dataViewType: Int) = ItemHolder<AiPart>(itemView)

            override fun bindDataHolder(holder: ItemHolder<*>, item: AiPart, dataPosition: Int) {
                val row = ZenbeZaPartBinding.bind(holder.itemView)
                row.nameTv.text = item.name ?: ""
                // The label is read from the set when the row binds, so it only appears after a
                // rebind, such as the notify in onPartFinished.
                row.subNameTv.text = if (item.partId in finishedPartIds) getString(R.string.ai_part_finished) else ""
                row.root.setOnClickListener {
                    playingPart = item
                    PlayZenbeZaActivity.start(requireActivity(), zenbeZa, item)
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZenbeZaListenerBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        binding.recView.setLayoutManager(LinearLayoutManager(ctx))
        binding.recView.setAdapter(adapter)
        // Pull-down refresh and load-more are both turned off, because the rows come only from the
        // lesson data.
        binding.recView.enableRefreshLoad(false)
        binding.callTeacherView.setOnClickListener { AiCallTeacherActivity.start(ctx, zenbeZa) }
        binding.homeWorkView.setOnClickListener { listener.onNextStep() }
    }

    override fun onFragmentFirstVisible() {
        setViewsInfo()
    }

    override fun setZenbeZaAndRefresh(zenbeZa: ZenbeZa) {
        super.setZenbeZaAndRefresh(zenbeZa)

        setViewsInfo()
    }

    private fun setViewsInfo() {
        binding.nameTv.text = zenbeZa.name ?: ""
        // A null parts list gives an empty list.
        adapter.replaceAll(zenbeZa.parts.orEmpty().toMutableList())
        adapter.notifyDataSetChanged()
    }

    /** 部分的教学视频看完了（PlayZenbeZaActivity 的结果 221） */
    fun onPartFinished() {
        finishedPartIds.add(playingPart?.partId)
        // The whole list is redrawn because the tapped row's position is not kept.
        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows the result of a live lottery draw in a dialog, choosing one of three layouts depending on
 * whether the current user joined the draw and whether their id is among the winners. A caller
 * passes a LiveLotteryPack to showDialog, which stores it, shows the dialog and then fills the
 * views; every other method reads that stored pack. The title and prize name are drawn with a
 * gradient span, and the winners are listed in a RecyclerView whose height follows their count.
 * Tapping the root layout dismisses the dialog.
 */
package app.live.lottery.result

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtil
import app.session.SessionManager
import app.widget.SafeDialog
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.im.ImUser
import com.alteto.tomato.art.entity.live.LiveLotteryPack
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.dip

class LotteryResultDialog : SafeDialog {
    /**
     * Set only by showDialog; setLotteryView and the methods it calls read it, so they must not
     * run before showDialog or the lateinit access throws.
     */
    private lateinit var mLiveLottery: LiveLotteryPack
    /**
     * Created on the first showLotteryUser call that has winners and reused on later calls, so
     * showing the dialog again replaces the list rather than building a new adapter.
     */
    private var mAdapter: SimpleRecAdapter<ImUser>? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        // The layout is set in the constructor, so the views looked up by id later already exist
        // when showDialog fills them.
        setContentView(R.layout.include_lottery_result_dialog_layout)
        window?.setBackgroundDrawableResource(R.drawable.bg_tran)
        val RootView = findViewById<LinearLayout>(R.id.mRootView)
        // A tap anywhere on the root layout closes the dialog.
        RootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    /**
     * True when any winner's uid matches the current session user; a null winner list or no match
     * gives false.
     */
    private fun checReward(): Boolean {
        this.mLiveLottery?.let {
            it.giftUsers?.let {
                for (user in it) {
                    if (SessionManager.isCurrentUserId(user.uid)) {
                        return true
                    }
                }
            }
        }
        return false;
    }

    private fun setLotteryView() {
        var title: String?
        if (mLiveLottery.joined) {
            if (checReward()) {
                val mGigtNumTv = findViewById<TextView>(R.id.mGigtNumTv)
                mGigtNumTv.visibility = View.GONE
                val mNoLotteryNameTv = findViewById<TextView>(R.id.mNoLotteryNameTv)
                mNoLotteryNameTv.visibility = View.GONE
                val mLotteryNameTv = findViewById<TextView>(R.id.mLotteryNameTv)
                mLotteryNameTv.visibility = View.VISIBLE
                val mLotteryTipTv = findViewById<TextView>(R.id.mLotteryTipTv)
                mLotteryTipTv.visibility = View.VISIBLE
                var giftName = getRadiusGradientSpan(mLiveLottery?.giftName ?: "")
                val mLotteryName = findViewById<TextView>(R.id.mLotteryNameTv)
                mLotteryName.text = giftName
                val mLotteryTip = findViewById<TextView>(R.id.mLotteryTipTv)
                // Type "1" picks the material-prize tip; any other type, including null, picks the
                // coin tip.
                mLotteryTip.text =
                    if ("1" == mLiveLottery?.type) ResourceUtil.getString(
                        requireContext(),
                        R.string.str_lottery_materatal_tip
                    ) else ResourceUtil.getString(requireContext(), R.string.str_lottery_coin_tip)
                title = "恭喜您被抽中啦!"
            } else {
                val mLotteryTipTv = findViewById<TextView>(R.id.mLotteryTipTv)
                mLotteryTipTv.visibility = View.GONE
                val mLotteryNameTv = findViewById<TextView>(R.id.mLotteryNameTv)
                mLotteryNameTv.visibility = View.GONE
                val mNoLotteryNameTv = findViewById<TextView>(R.id.mNoLotteryNameTv)
                mNoLotteryNameTv.visibility = View.VISIBLE
                mNoLotteryNameTv.text = "大奖: ${mLiveLottery?.giftName ?: ""}"

                var size: Int = 0
                mLiveLottery?.giftUsers?.let {
                    size = it.size
                }
                // The winner count line is hidden when the list is null or empty; with three
                // winners it is shown with the number 3.
                if (size == 0) {
                    val mGigtNumTv = findViewById<TextView>(R.id.mGigtNumTv)
                    mGigtNumTv.visibility = View.GONE
                } else {
                    val mGigtNumTv = findViewById<TextView>(R.id.mGigtNumTv)
                    mGigtNumTv.visibility = View.VISIBLE
                    mGigtNumTv.text = "中奖人数: " + mLiveLottery?.giftUsers!!.size + "人"
                }

                title = "好遗憾\n本次幸运抽奖没有中奖哦"
            }
        } else {
            val mGigtNumTv = findViewById<TextView>(R.id.mGigtNumTv)
            mGigtNumTv.visibility = View.GONE
            val mNoLotteryNameTv = findViewById<TextView>(R.id.mNoLotteryNameTv)
            mNoLotteryNameTv.visibility = View.GONE
            val mLotteryNameTv = findViewById<TextView>(R.id.mLotteryNameTv)
            mLotteryNameTv.visibility = View.VISIBLE
            val mLotteryTipTv = findViewById<TextView>(R.id.mLotteryTipTv)
            mLotteryTipTv.visibility = View.GONE
            var giftName = getRadiusGradientSpan(mLiveLottery?.giftName ?: "")
            val mLotteryName = findViewById<TextView>(R.id.mLotteryNameTv)
            mLotteryName.text = giftName
            title = "幸运抽奖开奖啦!"
        }

        // 标题
        val span = getRadiusGradientSpan(title, Color.parseColor("#FFFFFF"), Color.parseColor("#ffd983"))
        // The title gets a white to #ffd983 gradient; both colors are nonzero, so they replace the
        // span's own colors.
        val mTitle = findViewById<TextView>(R.id.mTitleTv)
        mTitle.text = span
        // The winner list is refreshed on every path, including the not-joined one.
        showLotteryUser()
    }

    private fun showLotteryUser() {
        // A null or empty winner list hides the whole winner section and leaves the adapter
        // untouched.
        if (mLiveLottery?.giftUsers == null || mLiveLottery?.giftUsers?.isEmpty() == true) {
            val mGiftUserLayout = findViewById<LinearLayout>(R.id.mGiftUserLayout)
            mGiftUserLayout.visibility = View.GONE
        } else {
            val mGiftUserLayout = findViewById<LinearLayout>(R.id.mGiftUserLayout)
            mGiftUserLayout.visibility = View.VISIBLE
            if (mAdapter == null) {
                mAdapter =
                    SimpleRecAdapter<ImUser>(requireContext(), SimpleRecAdapter.ViewType.VIEW_TYPE_LIVE_LOTTERY_USER)
            }

            // Height is 35dp per winner below three winners and a fixed 100dp otherwise: one
            // winner gives 35dp, two give 70dp, three or more give 100dp.
            var height: Int = requireContext().dip(100)
            if (mLiveLottery?.giftUsers!!.size < 3) {
                height = requireContext().dip(35 * mLiveLottery?.giftUsers!!.size)
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            val mRecView = findViewById<RecyclerView>(R.id.mRecView)
            mRecView.layoutParams = layoutParams
            // The adapter's data is replaced with the current winners before it is attached, so a
            // reused adapter does not keep an earlier draw's users.
            mAdapter!!.replaceAll(mLiveLottery?.giftUsers)
            val mRecsView = findViewById<RecyclerView>(R.id.mRecView)
            mRecsView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            val mRecView2 = findViewById<RecyclerView>(R.id.mRecView)
            mRecView2.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Order matters: the pack is stored before setLotteryView reads it, and the views are filled
     * after show().
     */
    fun showDialog(liveLottery: LiveLotteryPack) {
        mLiveLottery = liveLottery
        show()
        setLotteryView()
    }

    override fun onContentSet() {

    }

    /**
     * 圆角渐变字体
     *
     */
    private fun getRadiusGradientSpan(
        text: String,
        startColor: Int = 0,
        endColor: Int = 0
    ): SpannableString {
        val spannable = SpannableString(text)
        // Starts from GradientSpan(0); its colors are replaced only when both given colors are
        // nonzero, so a call with the default arguments keeps the span's own colors.
        val gradientSpan = GradientSpan(0)
        if (startColor != 0 && endColor != 0) {
            gradientSpan.setColors(startColor, endColor)
        }

        // The span covers the whole text, from 0 to its length; an empty string gives an empty
        // range.
        spannable.setSpan(
            gradientSpan,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

}

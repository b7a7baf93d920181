package app.ui.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's Anko screens (ImmersiveUi, StudentActivityUI, ClassActivityUI ...) are AnkoComponents built like this
 * one, and its launchers start screens with extras given as pairs.
 */
@RunWith(RobolectricTestRunner::class)
class AnkoScreenTest {
    class TitleUi : AnkoComponent<Context> {
        lateinit var titleTv: TextView
        lateinit var hintTv: TextView

        override fun createView(ui: AnkoContext<Context>): View = with(ui) {
            verticalLayout {
                titleTv = textView("我的作品") {
                    leftPadding = dip(12)
                }.lparams(matchParent, dip(48))
                imageView().lparams(dip(30), dip(20)) { topMargin = dip(5) }
                hintTv = textView { text = "暂无数据" }.lparams(wrapContent, wrapContent)
            }
        }
    }

    class TargetActivity : Activity()

    @Test
    fun ankoScreenLaysOutItsViewsWithTheSizesAndTextsItSets() {
        val ctx = RuntimeEnvironment.getApplication()
        val ui = TitleUi()
        val root = ui.createView(AnkoContext.create(ctx)) as LinearLayout
        root.measure(View.MeasureSpec.makeMeasureSpec(ctx.dip(360), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(ctx.dip(640), View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)

        assertEquals(LinearLayout.VERTICAL, root.orientation)
        assertEquals(3, root.childCount)
        assertEquals("我的作品", ui.titleTv.text.toString())
        assertEquals(ctx.dip(360), ui.titleTv.width)
        assertEquals(ctx.dip(48), ui.titleTv.height)
        assertEquals(ctx.dip(12), ui.titleTv.paddingLeft)
        val image = root.getChildAt(1)
        assertEquals(ctx.dip(30), image.width)
        assertEquals(ctx.dip(48) + ctx.dip(5), image.top)
        assertEquals("暂无数据", ui.hintTv.text.toString())
        assertEquals(image.bottom, ui.hintTv.top)
    }

    @Test
    fun startActivityPassesThePairsAsExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.startActivity<TargetActivity>("extra_tab" to 2, "actionType" to "jump_class")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TargetActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("extra_tab", 0))
        assertEquals("jump_class", intent.getStringExtra("actionType"))
    }
}

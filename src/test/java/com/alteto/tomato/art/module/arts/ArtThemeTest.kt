/*
 * Opens the Arts screen as a signed-in user and waits for the recommended feed's two theme cards.
 * Clicking the card around the first theme title opens that theme's works screen. There the test
 * checks the first two hot works and the works count, then clicks share and lays out the poster
 * page that share starts. The private texts helper returns the visible text views with a given id,
 * and returns an empty list while a fragment has no view yet, so it can be polled safely. There is
 * no @Before: the test signs in itself, and tearDown stops the server.
 */
package com.alteto.tomato.art.module.arts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.arts.fragment.ArtRecommendFragment
import com.alteto.tomato.art.module.arts.fragment.ArtThemeWorksFragment
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** A theme card in the Arts feed opens the theme's works (hot first); share opens the theme's poster page. */
@RunWith(RobolectricTestRunner::class)
class ArtThemeTest {

    @After
    fun tearDown() = Backend.stop()

    private fun texts(root: View?, id: Int) =
        (if (root == null) emptyList() else views(root)).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun themeCardOpensItsWorksAndShare() {
        UserTestSupport.signIn()
        val arts = Robolectric.buildActivity(ArtsActivity::class.java).setup().get()
        val recommend = arts.supportFragmentManager.fragments.filterIsInstance<ArtRecommendFragment>().first()
        // The feed fills only after its network answer, so the theme titles are polled before they
        // are compared.
        UserTestSupport.waitFor { texts(recommend.view, R.id.mThemeTitleTv).isNotEmpty() }
        assertEquals(listOf("春天来了", "我的好朋友"), texts(recommend.view, R.id.mThemeTitleTv))
        // The click goes to the nearest CardLessonView-free ancestor that is a CardArtThemeView,
        // found by walking up from the first title. The sequence ends at the root, and first
        // throws if no card wraps the title.
        views(recommend.view!!).first { it.id == R.id.mThemeTitleTv }
            .let { t -> generateSequence(t) { it.parent as? View }.first { it is com.alteto.tomato.art.card.CardArtThemeView } }
            .performClick()

        // nextStartedActivity is read once, straight after the click, so the theme screen must be
        // started synchronously by the card.
        val intent = shadowOf(arts).nextStartedActivity
        val theme = Robolectric.buildActivity(ArtThemeWorksActivity::class.java, intent).setup().get()
        val root = theme.window.decorView
        val hot = theme.supportFragmentManager.fragments.filterIsInstance<ArtThemeWorksFragment>().first()
        // hot first: the works that fit below the theme's picture
        UserTestSupport.waitFor { texts(hot.view, R.id.mWorksTitleTv).size >= 2 }
        assertEquals(listOf("大海里的鲸鱼", "春天的花园"), texts(hot.view, R.id.mWorksTitleTv).take(2))
        // The count reflects the theme's three works, even though only two titles are checked
        // above.
        assertEquals("作品: 3 件", theme.findViewById<TextView>(R.id.mWorksCntTv).text.toString())

        // The share button is taken to be the last clickable id-less image in the whole window.
        // Adding another such image later in the tree would change which view gets clicked.
        views(root).filterIsInstance<ImageView>().last { it.hasOnClickListeners() && it.id == View.NO_ID }.performClick()
        val share = shadowOf(theme).nextStartedActivity
        assertEquals(ArtThemeShareActivity::class.java.name, share.component!!.className)
        // the share page lays out its poster (sized with LinearLayout parameters, in mContainerRl)
        val poster = Robolectric.buildActivity(ArtThemeShareActivity::class.java, share).setup().get()
        // No assertion follows: the test passes as long as laying out the poster page does not
        // throw.
        UserTestSupport.layout(poster)
    }
}

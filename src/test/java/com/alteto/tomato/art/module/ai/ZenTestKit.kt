package com.alteto.tomato.art.module.ai

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import app.common2.LibraryConfig
import app.net.TomatoNetClient
import backend.Backend
import com.alteto.module.zenbeza.fragments.AbsAIPartBaseFragment
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.google.gson.JsonObject
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Runs the main looper (its clock 100 ms a step) until [result] gives a value; network answers come from other threads. */
fun <T> waitFor(result: () -> T?): T {
    // 300 steps of 100 ms give 30 s of looper clock. With the sleeps, that is at least 6 s of real
    // time before timing out.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        result()?.let { return it }
        // Gives the network threads time to post their answers to the main looper, which the next
        // step then runs.
        Thread.sleep(20)
    }
    // fail() is a Java void method, so the throw is what gives this function its T return type.
    fail("timed out"); throw AssertionError()
}

/** Starts the server afresh and points the app's API client at it. */
fun startBackend() {
    // The server's data is reset before it starts, and the client is reset last so that it points
    // at the fresh server.
    Backend.reset(); Backend.start(); TomatoNetClient.reset()
    // every sound the parts play (questions, answer cues) lasts a second here
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
}

/** Opens AI course [aid] of series [pid] the way the app does, and returns the course screen. */
fun openCourse(pid: String, aid: String): ZenbeZaCourseActivity {
    // This must run before the course screen is built.
    LibraryConfig.init(RuntimeEnvironment.getApplication())   // as the app's start does
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    ZenbeZaCourseActivity.start(host, pid, aid)
    // start() only fires an intent from the host, and Robolectric records it without starting
    // anything, so the screen is built from it.
    val intent: Intent = waitFor { shadowOf(host).nextStartedActivity }
    return Robolectric.buildActivity(ZenbeZaCourseActivity::class.java, intent).setup().get()
}

/** The AI course host (ZenbeZaActivity) that [intent] opens, once its first step (the course's parts) shows [text]. */
fun partsStep(intent: Intent, text: String): ZenbeZaActivity {
    val page = Robolectric.buildActivity(ZenbeZaActivity::class.java, intent).setup().get()
    waitFor { page.takeIf { texts(it.window.decorView).contains(text) } }
    return page
}

/** Opens ZenbeZaActivity for course [aid] with its own start (as the course screen does when the course ends). */
fun openPartsStep(pid: String, aid: String, text: String): ZenbeZaActivity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    ZenbeZaActivity.start(host, pid, aid)
    return partsStep(shadowOf(host).nextStartedActivity, text)
}

/** Every view under [root] (itself first). */
fun allViews(root: View): List<View> = com.alteto.tomato.art.module.user.UserTestSupport.views(root)

/** The image view under [root] that shows drawable resource [resId]. */
fun imageOf(root: View, resId: Int): ImageView = allViews(root).filterIsInstance<ImageView>()
    .single { (it.drawable as? BitmapDrawable)?.let { d -> shadowOf(d).createdFromResId } == resId }

/** What the AI course server stored from reportMaterial.json, oldest first. */
fun reports(): List<JsonObject> = Backend.data("zen").getAsJsonArray("reports").map { it.asJsonObject }

/** Waits until the course screen shows a part of type [T], and returns it. */
inline fun <reified T : AbsAIPartBaseFragment> shownPart(course: ZenbeZaCourseActivity): T = waitFor {
    // A fragment can still be in the manager while it is not on screen or has no view, so those
    // are skipped.
    course.supportFragmentManager.fragments.filterIsInstance<T>()
        .firstOrNull { it.isShown() && it.isAdded && it.view != null }
}

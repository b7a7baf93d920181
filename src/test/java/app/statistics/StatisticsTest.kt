/*
 * Records one click event and waits until the fake backend's "user" data holds one uploaded log.
 * It checks the log's events and info strings, then waits until the local event table is empty
 * again.
 */
package app.statistics

import android.os.Looper
import app.net.TomatoNetClient
import backend.Backend
import com.alteto.statistics.EventType
import com.alteto.statistics.dao.EventDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * Same polling as elsewhere: it pumps the main looper every 5 ms and gives up after 10
     * seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun anEventIsKeptThenUploadedToTheLogServerAndDropped() {
        val app = RuntimeEnvironment.getApplication()
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()

        Statistics.onEvent(app, EventType.CLICK_BUTTON, "button", "share_app")

        // Reads the backend's data again on each call; the result is null until an upload arrives.
        val logs = { Backend.data("user").getAsJsonArray("logs") }
        waitFor { logs() != null && logs()!!.size() == 1 }
        val events = logs()!![0].asJsonObject["events"].asString
        // The timestamp in the middle changes from run to run, so only the start and end are
        // checked. The events string is the failure message.
        assertTrue(events, events.startsWith("t:btncli,ts:") && events.endsWith("button:share_app;"))
        assertTrue(logs()!![0].asJsonObject["info"].asString.contains("app:"))
        // The event is dropped from the local table only after the upload, so this wait comes
        // after the log check.
        waitFor { StatisticsDatabase.getDao(EventDao::class.java).count() == 0L }
        assertEquals(0L, StatisticsDatabase.getDao(EventDao::class.java).count())
        Backend.stop()
    }
}

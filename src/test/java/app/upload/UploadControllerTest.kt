package app.upload

import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.oss.entity.UploadData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 82: works photos go to OSS (the local stand-in) with the STS token from the server, and come back with their addresses. */
@RunWith(RobolectricTestRunner::class)
class UploadControllerTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun photosAreStoredAndEachGetsItsWorksIdAndAddress() {
        val app = RuntimeEnvironment.getApplication()
        val photos = listOf("a.jpg", "b.jpg").map { name -> File(app.cacheDir, name).apply { writeBytes(ByteArray(100_000) { it.toByte() }) } }
        var done: List<UploadData>? = null
        UploadController().putFilePaths(photos.map { it.path }).withCallback(object : UploadController.UploadCallback {
            override fun onError() = throw AssertionError("upload failed")
            override fun onProgress(progress: Int) {}
            override fun onComplete(uploadList: List<UploadData>) { done = uploadList }
        }).start()
        waitUntil { done != null }

        val uploaded = done!!
        assertEquals(2, uploaded.size)
        uploaded.forEach { data ->
            assertTrue(data.success && !data.id.isNullOrEmpty())
            val key = data.path!!.substringAfter(".oss.example.com/")
            val stored = File(app.filesDir, "oss/tomato-art-works/$key")
            assertTrue(stored.toString(), stored.readBytes().contentEquals(File(data.upload!!.filePath!!).readBytes()))
        }
        assertEquals(setOf("a.jpg", "b.jpg"), uploaded.map { it.path!!.substringAfterLast('/') }.toSet())
    }
}

/*
 * Robolectric tests of works photo uploads against Backend, with each test signed in through
 * ClassTestSupport and Backend stopped afterwards. The first test runs UploadController over two
 * real files and checks each result's id and served bytes. It then makes both OSSUpload and
 * UploadController fail on a file that does not exist and checks the toast. The second test swaps
 * Backend's upload/callback.json route for a refusal and for an answer whose success is not a
 * boolean, and expects a failure for each. It puts the route back in finally, even when a wait
 * fails.
 */
package app.upload

import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.oss.OSSUpload
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.database.entry.Upload
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Works photos go to OSS (the local stand-in) with the STS token from the server, and come back with addresses that serve them; a failed upload reports on the main thread. */
@RunWith(RobolectricTestRunner::class)
class UploadControllerTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun photosAreStoredAndEachGetsItsWorksIdAndAddress() {
        val app = RuntimeEnvironment.getApplication()
        // Each photo holds 100,000 bytes taken from their own index and wrapping, so byte 256 is 0
        // and byte 300 is 44; any misplaced range changes the content compared below.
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
            // the address serves the file as stored
            assertTrue(data.path, URL(data.path).readBytes().contentEquals(File(data.upload!!.filePath!!).readBytes()))
        }
        // The file names survive as the last path segment; they are compared as sets, so the order
        // of the results is not asserted.
        assertEquals(setOf("a.jpg", "b.jpg"), uploaded.map { it.path!!.substringAfterLast('/') }.toSet())

        // a file gone by the time OSS reads it: the failure and its toast come on the main thread
        var failed = false
        // gone.jpg is never written, so the file is missing when the upload tries to read it.
        OSSUpload.upload(UploadData(Upload(File(app.cacheDir, "gone.jpg").path, "gone.jpg")), object : OnUploadListener {
            override fun onStart(uploadData: UploadData) {}
            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {}
            override fun onSuccess(uploadData: UploadData) {}
            override fun onFail(uploadData: UploadData) { failed = true }
        })
        waitUntil { failed && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("上传的文件不存在", ShadowToast.getTextOfLatestToast())

        // the same through the works upload (UploadController's AbsOSSUpload)
        var errored = false
        // Counted before the second upload, because its toast has the same text as the last one,
        // so only a higher count shows that a new toast appeared.
        val toasts = ShadowToast.shownToastCount()
        UploadController().putFilePath(File(app.cacheDir, "gone2.jpg").path).withCallback(object : UploadController.UploadCallback {
            override fun onError() { errored = true }
            override fun onProgress(progress: Int) {}
            override fun onComplete(uploadList: List<UploadData>) {}
        }).start()
        waitUntil { errored && ShadowToast.shownToastCount() > toasts }
        assertTrue(errored && ShadowToast.shownToastCount() > toasts)
        assertEquals("上传的文件不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUploadTheServerRefusesOrAnswersGarbledIsAFailure() {
        // 1000 zero bytes are enough, since only the callback's answer differs between the two
        // uploads.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "c.jpg").apply { writeBytes(ByteArray(1000)) }
        val results = mutableListOf<String>()
        val listener = object : OnUploadListener {
            override fun onStart(uploadData: UploadData) {}
            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {}
            override fun onSuccess(uploadData: UploadData) { results.add("success") }
            override fun onFail(uploadData: UploadData) { results.add("fail") }
        }
        // the upload callback's answer is the app server's word on the upload
        val callback = Backend.routes["upload/callback.json"]!!
        try {
            // HTTP 200, but the result says success false, with a message.
            Backend.routes["upload/callback.json"] = Backend.Route { _, _ -> 200 to Backend.result(false, "作品保存失败") }
            OSSUpload.upload(UploadData(Upload(photo.path, "c.jpg")), listener)
            waitUntil { results.isNotEmpty() }
            // Here success is a JSON object instead of a boolean.
            Backend.routes["upload/callback.json"] = Backend.Route { _, _ -> 200 to JsonObject().apply { add("success", JsonObject()) } }
            OSSUpload.upload(UploadData(Upload(photo.path, "c.jpg")), listener)
            // Waiting for two results keeps the second upload's outcome apart from the first's.
            waitUntil { results.size == 2 }
        } finally {
            Backend.routes["upload/callback.json"] = callback
        }
        assertEquals(listOf("fail", "fail"), results)
    }
}

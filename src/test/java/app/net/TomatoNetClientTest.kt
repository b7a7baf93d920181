/*
 * Runs the network client against the fake Backend server. SignInApi declares the sign-in and user
 * endpoints, and call() enqueues a request and pumps the main looper until a callback fires. The
 * tests check what a signed-in request carries, LoopTask's second poll, the sign-in-again path
 * after a 403, and a refused connection. setUp clears the session, resets and starts the backend,
 * and resets the client, so no token or host from an earlier test is left.
 */
package app.net

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.common.CommonConfig
import app.loop.LoopTask
import app.platform.util.TaskUtil
import app.session.SessionManager
import app.types.Call
import app.ui.base.ActivityStack
import backend.Backend
import com.alteto.library.netclient.AbsApi
import com.alteto.tomato.art.entity.bootstap.ConfigContent
import com.alteto.tomato.art.entity.bootstap.LooperContent
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.art.module.bootstap.BootStapApi
import com.alteto.tomato.database.DaoManager
import com.alteto.tomato.database.entry.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.ConnectException
import java.net.ServerSocket
import java.time.Duration
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** UserApi's sign-in and user calls (UserApi itself comes into the build with its entity types). */
object SignInApi : AbsApi<SignInApi.Interface>() {
    /**
     * The host comes from CommonConfig, and every path below is resolved under "api/".
     */
    override fun getBaseUrl(): String = CommonConfig.apiConfig.url + "api/"
    override fun getServiceClass(): Class<*> = Interface::class.java

    interface Interface {
        @GET("user/getVerificationCode.json")
        fun getVerificationCode(@Query("phone") phone: String): Call<BaseContent>

        @FormUrlEncoded
        @POST("user/submitVerificationCode.json")
        fun submitVerificationCode(@Field("phone") phone: String, @Field("code") code: String): Call<UserContent>

        @GET("user/getUserInfo.json")
        fun userInfo(): Call<UserContent>
    }
}

@RunWith(RobolectricTestRunner::class)
class TomatoNetClientTest {
    private val phone = "13800000001"

    /** What reached a callback: the content on success, the throwable on failure. */
    private class Outcome<T>(val content: T?, val failure: Throwable?)

    /**
     * Returns whichever callback fired first. If neither fires within waitFor's 10 seconds,
     * outcome!! throws and the test fails.
     */
    private fun <T> call(call: Call<T>): Outcome<T> {
        var outcome: Outcome<T>? = null
        call.enqueue(object : NetCallback<T>() {
            override fun onSuccess(content: T?) { outcome = Outcome(content, null) }
            override fun onFailure(call: Call<T>, t: Throwable) { outcome = Outcome(null, t) }
        })
        waitFor { outcome != null }
        return outcome!!
    }

    /**
     * Each round runs the tasks queued on the main looper, where the callbacks land, then sleeps 5
     * ms. After 10,000 ms it returns even if done is still false, so callers must assert
     * afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Asks for a code, checks that the wrong code "000000" is refused, then submits the code the
     * backend issued. The user is stored in SessionManager so later calls are signed in.
     */
    private fun signIn(): User {
        val api = TomatoNetClient.create(SignInApi)
        assertTrue(call(api.getVerificationCode(phone)).content!!.success)
        assertFalse(call(api.submitVerificationCode(phone, "000000")).content!!.success)
        val user = call(api.submitVerificationCode(phone, Backend.codeFor(phone)!!)).content!!.user!!
        SessionManager.updateUser(user)
        return user
    }

    @Before
    fun setUp() {
        DaoManager.init(RuntimeEnvironment.getApplication())
        SessionManager.clearSession()
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()
    }

    @After
    fun tearDown() {
        Backend.stop()
        // Removes the activity the 403 test pushed, so the stack starts empty next time.
        ActivityStack.clear()
    }

    @Test
    fun signedInCallCarriesTokenUidSuidAndReachesSuccess() {
        val api = TomatoNetClient.create(SignInApi)
        val user = signIn()

        val config = call(TomatoNetClient.create(BootStapApi).getStartUpConfig()).content!!
        assertEquals(2, config.data.waitSignCnt)   // the server counts them only for the signed-in uid
        // The last request is the start-up config call made just above.
        val request = Backend.lastRequest!!
        assertEquals(user.token, request.headers["token"])
        assertEquals("u1001", request.params["uid"])
        assertEquals("s2001", request.params["suid"])
        assertEquals("彩虹小画家", request.params["appName"])   // assets/Config.xml
        // A signed-in userInfo call returns the same uid.
        assertEquals(user.uid, call(api.userInfo()).content!!.user!!.uid)
    }

    @Test
    fun loopTaskPollsTheUsersCountsAgainAfterTheServersInterval() {
        TaskUtil.initMainThread()
        signIn()
        val contents = mutableListOf<LooperContent>()
        LoopTask.registerCallback(object : LoopTask.OnLoopCallback {
            override fun onContent(content: LooperContent) { contents.add(content) }
        })
        LoopTask.start()
        waitFor { contents.size == 1 }
        assertEquals(3, contents[0].values.noticeCnt)
        assertEquals(1, contents[0].values.sysNotifyCnt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))   // nextPollInterval of the data file
        waitFor { contents.size == 2 }
        // Checked after destroy: no third poll arrived.
        LoopTask.destroy()
        assertEquals(2, contents.size)
    }

    @Test
    fun answer403TakesReloginPath() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The sign-in-again path needs an activity on the stack to show its dialog and to finish.
        ActivityStack.push(activity)
        signIn()
        Backend.reset()   // the server forgets its tokens: the next call is answered 403
        val outcome = call(TomatoNetClient.create(SignInApi).userInfo())
        // The 403 still reaches the caller's onFailure as an HttpException.
        assertEquals(403, (outcome.failure as retrofit2.HttpException).code())
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("鉴权信息过期，请重新登录！", shadowOf(dialog).message)
        // Confirming the dialog is expected to clear the session, finish the activity and start
        // the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SessionManager.hasCurrentUser())
        assertTrue(activity.isFinishing)
        assertEquals("com.alteto.tomato.art.module.login.LoginActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedConnectionReachesFailure() {
        // The port is taken and then closed at once, so nothing listens there and the connection
        // is refused.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(BaseRequest.HOST_PROPERTY, "http://localhost:$port/")
        // The client is reset after the host property changes, so the next create uses the new
        // host.
        TomatoNetClient.reset()
        val outcome: Outcome<ConfigContent> = call(TomatoNetClient.create(BootStapApi).getStartUpConfig())
        assertTrue(outcome.failure is ConnectException)
    }
}

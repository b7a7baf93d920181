/*
 * Acts as the single app-wide request configuration. It extends the base request settings with a
 * token header, uid and suid query parameters taken from the session, and a Gson converter. When
 * the object is first accessed, it registers a priority-9 callback with CallbackHelper that calls
 * the inherited reset(). Each getter rebuilds its value from SessionManager on every read, so a
 * new login shows up on the next request.
 */
package app.net

import app.common2.PriorityCb
import app.net.params.BaseRequestParams
import app.session.SessionManager
import app.task.TaskCallback
import com.alteto.tomato.session.CallbackHelper
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 *
 *  app的网络请求封装
 *
 */
object TomatoNetClient : BaseRequestParams() {

    init {
        CallbackHelper.addCallback(PriorityCb(object : TaskCallback {
            override fun onCallback() {
                reset()
            }
        }, 9))
    }


    override val basicHeaderLines: MutableList<String>?
        get() {

            val list = super.basicHeaderLines
            val token = SessionManager.getToken()
            // With no token, the base header list comes back unchanged, which may be null.
            if (token.isNullOrEmpty()) {
                return list
            }
            // A null base list is replaced by a new one. The header is written as name:value, for
            // example token:abc.
            val target = list ?: mutableListOf<String>()
            target.add("token:" + SessionManager.getToken())
            return target
        }

    override val basicQueryParams: HashMap<String, String>?
        get() {
            // uid and suid are added only when a current user exists and the value is non-empty. A
            // missing student leaves suid null, so it is skipped.
            val parames = super.basicQueryParams ?: hashMapOf<String, String>()
            val user = SessionManager.getCurrentUser()
            if (user != null) {
                val uid = user.uid
                if (!uid.isNullOrEmpty()) {
                    parames.put("uid", uid)
                }
                //sudent能取到就添加
                val student = SessionManager.getCurrentStudent()
                val suid = student?.suid
                if (!suid.isNullOrEmpty()) {
                    parames.put("suid", suid)
                }
            }

            return parames
        }

    override val converterFactory: MutableList<Converter.Factory>?
        get() {
            val factory = GsonConverterFactory.create()
            return mutableListOf<Converter.Factory>(factory)
        }
}

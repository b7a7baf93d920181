package app.net

import android.os.Handler
import android.os.Looper
import com.alteto.library.netclient.AbsApi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's network client: builds one Retrofit service per [AbsApi] and adds to every request
 * the common header lines ("name:value") and query parameters that the subclass gives.
 *
 * Setting: the system property [HOST_PROPERTY] (e.g. "http://localhost:8080/"), when set, takes the
 * place of the scheme, host and port of every api's base url; the path stays.
 */
abstract class BaseRequest {
    companion object {
        const val HOST_PROPERTY = "tomato.api.host"
    }

    private val services = HashMap<AbsApi<*>, Any>()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url().newBuilder()
            basicQueryParams?.forEach { (name, value) ->
                if (request.url().queryParameter(name) == null) url.addQueryParameter(name, value)
            }
            val builder = request.newBuilder().url(url.build())
            basicHeaderLines?.forEach { builder.addHeader(it.substringBefore(':'), it.substringAfter(':')) }
            chain.proceed(builder.build())
        }.build()
    }

    open val basicHeaderLines: MutableList<String>?
        get() = null

    open val basicQueryParams: HashMap<String, String>?
        get() = getParams()

    open val converterFactory: MutableList<Converter.Factory>?
        get() = null

    open fun isSignRequired(): Boolean = false

    open fun getParams(): HashMap<String, String>? = null

    /** Forgets the built services: the next call builds them again (after a change of session or host). */
    fun reset() {
        synchronized(services) { services.clear() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(api: AbsApi<T>): T = synchronized(services) {
        services.getOrPut(api) {
            val builder = Retrofit.Builder().baseUrl(baseUrl(api)).client(client)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            converterFactory?.forEach { builder.addConverterFactory(it) }
            builder.build().create(api.getServiceClass())
        } as T
    }

    fun <T> createApi(api: AbsApi<T>): T = create(api)
    fun <T> createService(api: AbsApi<T>): T = create(api)
    fun <T> getService(api: AbsApi<T>): T = create(api)
    fun <T> getApi(api: AbsApi<T>): T = create(api)
    fun <T> getInterface(api: AbsApi<T>): T = create(api)
    fun <T> get(api: AbsApi<T>): T = create(api)
    fun <T> request(api: AbsApi<T>): T = create(api)

    val instance: BaseRequest
        get() = this

    val ApiFactory: ApiFactory
        get() = app.net.ApiFactory

    private fun baseUrl(api: AbsApi<*>): HttpUrl {
        val url = HttpUrl.get(api.getBaseUrl())
        val host = System.getProperty(HOST_PROPERTY) ?: return url
        val target = HttpUrl.get(host)
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
    }
}

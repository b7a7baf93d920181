// Replacement for the app's backend (the hosts in ApiConfig, which can't be had here): an HTTP server on
// this machine (JDK com.sun.net.httpserver) over an in-memory store seeded from backend/seed.json.
// Every answer is computed from the store and the request, in the JSON shape that the entity classes read.
// start() points the app at it through the setting BaseRequest.HOST_PROPERTY ("tomato.api.host").
// It also serves files: /files/<name> from backend/files/ (the data's pictures; "{host}" in a data file stands for
// the server's address) and /oss/<bucket>/<key> as the OSS stand-in stored it (a "!style" suffix gives the same file).
package backend

import app.net.BaseRequest
import com.alteto.tomato.art.App
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

object Backend {
    private val gson = Gson()
    private var server: HttpServer? = null

    /** The store: users by phone (each a JSON object as in seed.json), codes issued, tokens handed out. */
    private val users = LinkedHashMap<String, JsonObject>()
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, JsonObject>()
    var seed = JsonObject()
        private set
    private val areaData = HashMap<String, JsonObject>()

    /** A handler for one path: (request parameters, the signed-in user or null) → (HTTP status, answer). */
    fun interface Route {
        fun answer(params: Map<String, String>, user: JsonObject?): Pair<Int, JsonObject>
    }

    /** Answers that the area files (backend.<Area>Routes objects) add when they are loaded. */
    val routes = HashMap<String, Route>()


    /** The store of an area: backend/<name>.json as read at the last reset; routes change it in place. */
    @Synchronized
    fun data(name: String): JsonObject = areaData.getOrPut(name) {
        javaClass.getResourceAsStream("/backend/$name.json")!!.reader(Charsets.UTF_8)
            .use { gson.fromJson(it.readText().replace("{host}", System.getProperty(BaseRequest.HOST_PROPERTY) ?: ""), JsonObject::class.java) }
    }

    /** A user's tomato-coin bill (user.json's coinChanges, made on first use); its sum is the user's balance. */
    fun coinBill(uid: String): JsonArray = data("user").getAsJsonObject("coinChanges").let { all ->
        all.getAsJsonArray(uid) ?: JsonArray().also { all.add(uid, it) }
    }

    fun coins(uid: String) = coinBill(uid).sumOf { it.asJsonObject["num"].asInt }

    /** The last request that reached the server: path, query parameters and headers. */
    @Volatile
    var lastRequest: Request? = null
        private set

    /** [body]: the POST form's own fields (params also hold the query's, such as the app's common uid/suid). */
    class Request(val path: String, val params: Map<String, String>, val headers: Map<String, String>,
                  val body: Map<String, String> = emptyMap())

    /** Starts the server on a free port of localhost (once), seeds the store and points the app's API host at it. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            for (area in listOf("Home", "Class", "Zen", "Live", "Course", "Arts", "Shop", "User")) {
                try { Class.forName("backend.${area}Routes") } catch (e: ClassNotFoundException) { }
            }
            reset()
            server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
                createContext("/") { handle(it) }
                createContext("/files/") { serve(it, Backend::class.java.getResourceAsStream("/backend" + it.requestURI.path)) }
                createContext("/oss/") { serve(it, File(App.getContext().filesDir, it.requestURI.path.substringBefore('!')).takeIf { f -> f.isFile }?.inputStream()) }
                start()
            }
        }
        val url = "http://localhost:${server!!.address.port}/"
        System.setProperty(BaseRequest.HOST_PROPERTY, url)
        return url
    }

    /** Stops the server without holding the store's lock: a request being answered needs it to finish, and stop waits for it. */
    fun stop() {
        val running = synchronized(this) { server.also { server = null } }
        running?.stop(0)
    }

    /** Puts the store back to the data file's content. */
    @Synchronized
    fun reset() {
        seed = javaClass.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8)
            .use { gson.fromJson(it, JsonObject::class.java) }
        users.clear(); codes.clear(); tokens.clear(); areaData.clear()
        seed.getAsJsonArray("users").forEach { users[it.asJsonObject["phone"].asString] = it.asJsonObject.deepCopy() }
    }

    /** Stand-in for the text message: the code last issued for [phone]. */
    @Synchronized
    fun codeFor(phone: String): String? = codes[phone]

    private fun handle(exchange: HttpExchange) {
        val params = HashMap<String, String>()
        parse(exchange.requestURI.rawQuery, params)
        val form = HashMap<String, String>()
        if (exchange.requestMethod == "POST") parse(exchange.requestBody.reader().readText(), form)
        params.putAll(form)
        val headers = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
        val path = exchange.requestURI.path.substringAfterLast("/api/", exchange.requestURI.path.trimStart('/'))
        val (status, body) = synchronized(this) {
            lastRequest = Request(path, params, headers, form)
            answer(path, params, headers["token"])
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun serve(exchange: HttpExchange, file: InputStream?) {
        val bytes = file?.use { it.readBytes() }
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        exchange.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    private fun answer(path: String, params: Map<String, String>, token: String?): Pair<Int, JsonObject> {
        val user = token?.let { tokens[it] }?.takeIf { it["writeOff"]?.asBoolean != true }  // a deleted account's tokens no longer sign in
        return when (path) {
            "user/getVerificationCode.json" -> {
                val phone = params["phone"]
                if (phone.isNullOrBlank()) return 200 to result(false, "请输入手机号")
                codes[phone] = Random.nextInt(100000, 1000000).toString()
                200 to result(true, "验证码已发送")
            }
            "user/submitVerificationCode.json" -> {
                val phone = params["phone"] ?: ""
                if (phone.isEmpty() || codes[phone] == null || codes[phone] != params["code"]) {
                    return 200 to result(false, "验证码错误")
                }
                codes.remove(phone)
                // a deleted account (user/writeOff.json) is kept aside: the phone signs up anew
                users[phone]?.takeIf { it["writeOff"]?.asBoolean == true }?.let { users.remove(phone); users["$phone#${users.size}"] = it }
                val u = users.getOrPut(phone) {
                    JsonObject().apply {
                        addProperty("phone", phone); addProperty("uid", "u" + (1000 + users.size + 1))
                        addProperty("name", "用户" + phone.takeLast(4)); add("students", JsonArray())
                    }
                }
                val newToken = UUID.randomUUID().toString()
                tokens[newToken] = u
                200 to result(true, "登录成功").apply { add("user", userJson(u, newToken)) }
            }
            "user/getUserInfo.json" ->
                if (user == null) 403 to result(false, "鉴权信息过期")
                else 200 to result(true, "").apply { add("user", userJson(user, token)) }
            "bootstap/getStartUpConfig.json" -> 200 to result(true, "").apply {
                add("data", seed.getAsJsonObject("config").deepCopy().apply {
                    addProperty("waitSignCnt", if (user != null && params["uid"] == user["uid"].asString) user["waitSignCnt"]?.asInt ?: 0 else 0)
                })
            }
            "bootstap/loopContent.json" -> 200 to result(true, "").apply {
                addProperty("nextPollInterval", seed["nextPollInterval"].asInt)
                add("values", JsonObject().apply {
                    addProperty("noticeCnt", user?.get("noticeCnt")?.asInt ?: 0)
                    addProperty("sysNotifyCnt", user?.get("sysNotifyCnt")?.asInt ?: 0)
                })
            }
            "app/checkUpdate.json" -> 200 to result(true, "").apply { add("update", seed["update"].deepCopy()) }
            "push/bindPushId.json" ->
                if (user == null || params["clientId"].isNullOrEmpty()) 200 to result(false, "未登录")
                else 200 to result(true, "").also { user.addProperty("clientId", params["clientId"]) }
            else -> routes[path]?.answer(params, user) ?: (404 to result(false, "not found: $path"))
        }
    }

    private fun userJson(u: JsonObject, token: String?) = JsonObject().apply {
        for (key in listOf("uid", "name", "avatar", "students")) u[key]?.let { add(key, it.deepCopy()) }
        // the counts the app keeps on its stored user: tomato coins (the coin bill's sum), follows and fans
        val uid = u["uid"].asString
        addProperty("tomatoCoin", coins(uid))
        val follows = data("arts").getAsJsonObject("follows")
        addProperty("followCnt", follows.getAsJsonArray(uid)?.size() ?: 0)
        addProperty("fansCnt", follows.entrySet().count { it.value.asJsonArray.contains(com.google.gson.JsonPrimitive(uid)) })
        addProperty("token", token)
        if (!u.has("sig")) u.addProperty("sig", UUID.randomUUID().toString())
        add("sig", u["sig"])
    }

    fun result(success: Boolean, msg: String) = JsonObject().apply {
        addProperty("success", success); addProperty("msg", msg)
    }

    private fun parse(query: String?, into: MutableMap<String, String>) {
        query?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

// Replacement for the app's server, live classes (live/cappLive/*): the live list, a room's info for the signed-in
// user, courseware pictures, audience and moderation (kick, mute all, helper notice), red packets and the lottery,
// a replay's videos and where each user stopped in them.
// Data in backend/live.json; every answer is computed from that store and the request.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object LiveRoutes {
    private const val P = "live/cappLive/"

    private fun store() = Backend.data("live")

    fun live(lid: String?): JsonObject? =
        store().getAsJsonArray("lives").map { it.asJsonObject }.firstOrNull { it["lid"].asString == lid }

    private fun uid(user: JsonObject?) = user?.get("uid")?.asString

    private fun isHelper(live: JsonObject, user: JsonObject?) =
        live.getAsJsonArray("helpers").any { it.asString == uid(user) }

    private fun contains(arr: JsonArray, value: String?) = arr.any { it.asString == value }

    /** A shop product (shop's store) as a live shows it: with its first picture as the thumbnail. */
    private fun product(productId: String?): JsonObject? =
        Backend.data("shop").getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it["productId"].asString == productId }
            ?.deepCopy()?.apply {
                addProperty("thumbnail", getAsJsonArray("thumbnails")?.firstOrNull()?.asJsonObject?.get("attachPath")?.asString ?: "")
            }

    /** The live as the app reads it: the lottery with its open time and whether this user joined. */
    private fun liveJson(live: JsonObject, user: JsonObject?) = live.deepCopy().apply {
        remove("helpers"); remove("helperNotice"); remove("productIds"); remove("pushProductId"); remove("replayHistory")
        if (!isHelper(live, user)) remove("pushUrl")
        product(live["pushProductId"]?.asString)?.let { add("product", it) }
        getAsJsonObject("lottery")?.let { lottery ->
            val stored = live.getAsJsonObject("lottery")
            if (!stored.has("openTime")) stored.addProperty("openTime", System.currentTimeMillis() + stored["openIn"].asLong * 1000)
            lottery.addProperty("openTime", stored["openTime"].asLong)
            lottery.addProperty("lid", live["lid"].asString)
            lottery.addProperty("joined", contains(stored.getAsJsonArray("joinedUids"), uid(user)))
            lottery.remove("joinedUids"); lottery.remove("giftUids"); lottery.remove("openIn")
        }
    }

    private fun page(all: List<JsonObject>, params: Map<String, String>, into: JsonObject) {
        val start = params["start"]?.toIntOrNull() ?: 0
        val size = params["size"]?.toIntOrNull() ?: 20
        val end = minOf(all.size, start + size)
        into.add("data", JsonArray().apply { if (start < end) all.subList(start, end).forEach { add(it) } })
        into.addProperty("lastPos", if (end < all.size) end else -1)
    }

    /** A helper's change to a room: 403 without a user, refused for non-helpers. */
    private fun helperAction(params: Map<String, String>, user: JsonObject?, action: (JsonObject) -> Unit): Pair<Int, JsonObject> {
        if (user == null) return 403 to Backend.result(false, "鉴权信息过期")
        val live = live(params["lid"]) ?: return 200 to Backend.result(false, "直播不存在")
        if (!isHelper(live, user)) return 200 to Backend.result(false, "没有权限")
        action(live)
        return 200 to Backend.result(true, "")
    }

    init {
        Backend.routes[P + "listLives.json"] = Backend.Route { params, user ->
            200 to Backend.result(true, "").apply {
                page(store().getAsJsonArray("lives").map { liveJson(it.asJsonObject, user) }, params, this)
            }
        }
        Backend.routes[P + "getLivingInfo.json"] = Backend.Route { params, user ->
            val live = live(params["lid"]) ?: return@Route 200 to Backend.result(false, "直播不存在")
            if (contains(live.getAsJsonArray("kickedUids") ?: JsonArray(), uid(user))) {
                return@Route 200 to Backend.result(false, "您已被移出直播间")
            }
            200 to Backend.result(true, "").apply {
                add("live", liveJson(live, user))
                addProperty("talkAble", !live["allForbid"].asBoolean)
                addProperty("isHelper", isHelper(live, user))
                addProperty("imName", live["roomId"].asString)
            }
        }
        Backend.routes["shop/capp/product/getProductsInLive.json"] = Backend.Route { params, _ ->
            val ids = live(params["lid"])?.getAsJsonArray("productIds") ?: JsonArray()
            200 to Backend.result(true, "").apply {
                add("data", JsonArray().apply { ids.mapNotNull { product(it.asString) }.forEach { add(it) } })
            }
        }
        Backend.routes[P + "getPics.json"] = Backend.Route { params, _ ->
            200 to Backend.result(true, "").apply {
                add("data", store().getAsJsonObject("pics").getAsJsonArray(params["lid"] ?: "")?.deepCopy() ?: JsonArray())
            }
        }
        Backend.routes[P + "getUsers.json"] = Backend.Route { params, _ ->
            val all = store().getAsJsonObject("audience").getAsJsonArray(params["lid"] ?: "")?.map { it.asJsonObject } ?: emptyList()
            200 to Backend.result(true, "").apply { page(all, params, this); addProperty("total", all.size) }
        }
        Backend.routes[P + "kick.json"] = Backend.Route { params, user ->
            helperAction(params, user) { live ->
                store().getAsJsonObject("audience").getAsJsonArray(live["lid"].asString)
                    ?.removeAll { it.asJsonObject["uid"].asString == params["fuid"] }
                val kicked = live.getAsJsonArray("kickedUids") ?: JsonArray().also { live.add("kickedUids", it) }
                kicked.add(params["fuid"])
            }
        }
        Backend.routes[P + "allForbid.json"] = Backend.Route { params, user ->
            helperAction(params, user) { it.addProperty("allForbid", true) }
        }
        Backend.routes[P + "allUnForbid.json"] = Backend.Route { params, user ->
            helperAction(params, user) { it.addProperty("allForbid", false) }
        }
        Backend.routes[P + "changeHelperNotice.json"] = Backend.Route { params, user ->
            if (params["helperNotice"].isNullOrBlank()) return@Route 200 to Backend.result(false, "请填写公告内容")
            helperAction(params, user) { it.addProperty("helperNotice", params["helperNotice"]) }
        }
        Backend.routes[P + "grabRedpack.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 403 to Backend.result(false, "鉴权信息过期")
            val pack = store().getAsJsonObject("redpacks").getAsJsonObject(params["redpackId"] ?: "")
            if (pack == null || pack["lid"].asString != params["lid"]) return@Route 200 to Backend.result(false, "红包不存在")
            val grabbed = pack.getAsJsonArray("grabbedUids")
            val ok = !contains(grabbed, uid(user)) && grabbed.size() < pack["count"].asInt
            if (ok) grabbed.add(uid(user))
            200 to Backend.result(true, if (ok) "" else "手慢了，红包已被抢完").apply { addProperty("isGrabSuccess", ok) }
        }
        Backend.routes[P + "joinLottery.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 403 to Backend.result(false, "鉴权信息过期")
            val lottery = live(params["lid"])?.getAsJsonObject("lottery")
            if (lottery == null || lottery["lotteryId"].asString != params["lotteryId"]) {
                return@Route 200 to Backend.result(false, "抽奖不存在")
            }
            val joined = lottery.getAsJsonArray("joinedUids")
            if (!contains(joined, uid(user))) joined.add(uid(user))
            200 to Backend.result(true, "")
        }
        Backend.routes[P + "getReplayInfo.json"] = Backend.Route { params, user ->
            val live = live(params["lid"]) ?: return@Route 200 to Backend.result(false, "直播不存在")
            val seen = live.getAsJsonObject("replayHistory")?.getAsJsonObject(uid(user) ?: "")
            200 to Backend.result(true, "").apply {
                add("live", liveJson(live, user).apply {
                    // the video to play: the one this user watched last, else the first; each with where they stopped
                    val videos = getAsJsonArray("videos") ?: JsonArray()
                    videos.forEach { v -> v.asJsonObject.addProperty("playLength", seen?.get(v.asJsonObject["wid"].asString)?.asInt ?: 0) }
                    addProperty("wid", seen?.get("lastWid")?.asString ?: videos.firstOrNull()?.asJsonObject?.get("wid")?.asString)
                })
                CourseRoutes.homework(live["lid"].asString, user)?.let { add("works", it.deepCopy()) }   // handed in with wid = lid
            }
        }
        Backend.routes[P + "getReplayVideoInfo.json"] = Backend.Route { params, _ ->
            val video = live(params["lid"])?.getAsJsonArray("videos")?.map { it.asJsonObject }?.firstOrNull { it["wid"].asString == params["wid"] }
                ?: return@Route 200 to Backend.result(false, "视频不存在")
            200 to Backend.result(true, "").apply { addProperty("hd", video["hd"].asString) }
        }
        Backend.routes[P + "reportReplayPlayHistory.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 403 to Backend.result(false, "鉴权信息过期")
            val live = live(params["lid"]) ?: return@Route 200 to Backend.result(false, "直播不存在")
            val history = live.getAsJsonObject("replayHistory") ?: JsonObject().also { live.add("replayHistory", it) }
            val mine = history.getAsJsonObject(uid(user)) ?: JsonObject().also { history.add(uid(user), it) }
            mine.addProperty(params["wid"] ?: "", params["playLength"]?.toIntOrNull() ?: 0)
            mine.addProperty("lastWid", params["wid"])
            200 to Backend.result(true, "")
        }
        for ((path, status) in listOf("startLive.json" to 1, "endLive.json" to 2, "tempEndLive.json" to 3)) {
            Backend.routes[P + path] = Backend.Route { params, user ->
                helperAction(params, user) { it.addProperty("status", status) }
            }
        }
    }
}

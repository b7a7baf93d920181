// Replacement for the app server's Home-tab answers (recommended feed, collected playlists, topic themes,
// discover page), computed from backend/home.json and the request; see Backend.kt.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object HomeRoutes {
    private fun store() = Backend.data("home")

    /** One page of [list] by the request's start/size; lastPos is the next start, or -1 at the end. */
    private fun page(list: List<JsonElement>, params: Map<String, String>, into: JsonObject) {
        val start = params["start"]?.toIntOrNull() ?: 0
        val size = params["size"]?.toIntOrNull() ?: 20
        val end = minOf(list.size, start + size)
        into.add("cards", JsonArray().apply { if (start < end) list.subList(start, end).forEach { add(it.deepCopy()) } })
        into.addProperty("lastPos", if (end < list.size) end else -1)
    }

    private fun playlistCard(p: JsonElement) = JsonObject().apply {
        addProperty("id", p.asJsonObject["pid"].asString); addProperty("type", "playlist"); add("playlist", p.deepCopy())
    }

    private fun JsonObject.strings(key: String) = getAsJsonArray(key)?.map { it.asString } ?: emptyList()

    init {
        Backend.routes["home/getHomeCards.json"] = Backend.Route { _, user ->
            if (user == null) return@Route 200 to Backend.result(false, "请先登录")
            val cards = store().getAsJsonObject("homeCards").getAsJsonArray(user["uid"].asString) ?: JsonArray()
            200 to Backend.result(true, "").apply { add("cards", cards.deepCopy()) }
        }
        Backend.routes["home/getRecommendCards.json"] = Backend.Route { params, _ ->
            200 to Backend.result(true, "").apply {
                page(store().getAsJsonArray("cards").toList(), params, this)
                if ((params["start"] ?: "0") == "0") {
                    add("banners", store()["banners"].deepCopy())
                    add("tabs", store()["tabs"].deepCopy())
                }
            }
        }
        Backend.routes["user/getCollectPlaylist.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 200 to Backend.result(false, "请先登录")
            val pids = store().getAsJsonObject("collected").getAsJsonArray(user["uid"].asString)?.map { it.asString } ?: emptyList()
            val lists = store().getAsJsonArray("playlists").filter { it.asJsonObject["pid"].asString in pids }
            200 to Backend.result(true, "").apply { page(lists.map { playlistCard(it) }, params, this) }
        }
        Backend.routes["playlist/getPlaylistForTheme.json"] = Backend.Route { params, _ ->
            val tid = params["tid"]
            val taids = params["taids"]?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
            val lists = store().getAsJsonArray("playlists").map { it.asJsonObject }.filter { p ->
                (tid == null || tid in p.strings("tids")) &&
                        (params["type"] == null || params["type"] == p["type"].asString) &&
                        taids.all { it in p.strings("taids") }
            }
            val theme = store().getAsJsonArray("themes").map { it.asJsonObject }.firstOrNull { it["tid"].asString == tid }
            200 to Backend.result(true, "").apply {
                page(lists.map { playlistCard(it) }, params, this)
                add("data", (theme?.get("tags") ?: store()["themeTags"]).deepCopy())
            }
        }
        Backend.routes["find/getBrandDy.json"] = Backend.Route { _, _ ->
            200 to Backend.result(true, "").apply {
                add("topics", store()["topics"].deepCopy())
                add("banners", store()["findBanners"].deepCopy())
            }
        }
        Backend.routes["find/getBrandDyList.json"] = Backend.Route { params, _ ->
            val cards = store().getAsJsonObject("findCards").getAsJsonArray(params["cid"] ?: "")
                ?: return@Route 200 to Backend.result(false, "栏目不存在")
            200 to Backend.result(true, "").apply { page(cards.toList(), params, this) }
        }
    }
}

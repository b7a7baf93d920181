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

    private fun videosOf(pid: String) = store().getAsJsonObject("videos").getAsJsonArray(pid)?.map { it.asJsonObject } ?: emptyList()

    private fun collectedPids(user: JsonObject?) =
        user?.let { store().getAsJsonObject("collected").getAsJsonArray(it["uid"].asString) } ?: JsonArray()

    private fun playlistOf(pid: String?, user: JsonObject?) =
        store().getAsJsonArray("playlists").map { it.asJsonObject }.firstOrNull { it["pid"].asString == pid }
            ?.deepCopy()?.apply { addProperty("isCollect", collectedPids(user).any { it.asString == pid }) }

    /** The image-texts of an album; isCollect is whether [user] collected the article. */
    private fun imgTxtsOf(pid: String?, user: JsonObject?): List<JsonObject> {
        val mine = user?.let { store().getAsJsonObject("imgTxtCollects").getAsJsonArray(it["uid"].asString) } ?: JsonArray()
        return (store().getAsJsonObject("imgTxts").getAsJsonArray(pid ?: "") ?: JsonArray()).map { t ->
            t.asJsonObject.deepCopy().apply { addProperty("isCollect", mine.any { it.asString == this["iid"].asString }) }
        }
    }

    /** Adds or removes [id] in the signed-in user's list [name] of the store; false when nothing changed. */
    private fun toggle(name: String, user: JsonObject, id: String, on: Boolean): Boolean {
        val all = store().getAsJsonObject(name)
        val list = all.getAsJsonArray(user["uid"].asString) ?: JsonArray().also { all.add(user["uid"].asString, it) }
        val has = list.any { it.asString == id }
        if (has == on) return false
        if (on) list.add(id) else list.remove(list.first { it.asString == id })
        return true
    }

    init {
        // 图文专辑：专辑信息与它的图文（分页）；图文详情：图文所在的专辑
        Backend.routes["playlist/getPlaylistForImgTxt.json"] = Backend.Route { params, user ->
            val playlist = playlistOf(params["pid"], user) ?: return@Route 200 to Backend.result(false, "专辑不存在")
            200 to Backend.result(true, "").apply {
                add("data", playlist)
                page(imgTxtsOf(params["pid"], user).map { t ->
                    JsonObject().apply { addProperty("id", t["iid"].asString); addProperty("type", "imgTxt"); add("imgTxt", t) }
                }, params, this)
            }
        }
        Backend.routes["imgTxt/getPlaylistInfo.json"] = Backend.Route { params, user ->
            val pid = params["pid"] ?: store().getAsJsonObject("imgTxts").entrySet()
                .firstOrNull { e -> e.value.asJsonArray.any { it.asJsonObject["iid"].asString == params["iid"] } }?.key
            val imgTxt = imgTxtsOf(pid, user).firstOrNull { it["iid"].asString == params["iid"] }
                ?: return@Route 200 to Backend.result(false, "图文不存在")
            200 to Backend.result(true, "").apply { add("playlist", playlistOf(pid, user)); add("imgTxt", imgTxt) }
        }
        // 订阅专辑、收藏图文（收藏数随之增减）
        for ((path, on) in listOf("user/collectPlaylist.json" to true, "user/deleteCollectPlaylist.json" to false))
            Backend.routes[path] = Backend.Route { params, user ->
                if (user == null) return@Route 200 to Backend.result(false, "请先登录")
                playlistOf(params["pid"], user) ?: return@Route 200 to Backend.result(false, "专辑不存在")
                toggle("collected", user, params["pid"]!!, on)
                200 to Backend.result(true, "")
            }
        for ((path, on) in listOf("user/collectImgTxt.json" to true, "user/deleteCollectImgTxt.json" to false))
            Backend.routes[path] = Backend.Route { params, user ->
                if (user == null) return@Route 200 to Backend.result(false, "请先登录")
                val stored = store().getAsJsonObject("imgTxts").getAsJsonArray(params["pid"] ?: "")
                    ?.map { it.asJsonObject }?.firstOrNull { it["iid"].asString == params["iid"] }
                    ?: return@Route 200 to Backend.result(false, "图文不存在")
                if (toggle("imgTxtCollects", user, params["iid"]!!, on))
                    stored.addProperty("collectCnt", stored["collectCnt"].asInt + if (on) 1 else -1)
                200 to Backend.result(true, "")
            }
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
        // 播放页（PlayVideoActivity）：播单的视频（按 lastStart / firstStart 前后翻页）、接着看的视频、相关推荐播单
        Backend.routes["play/getPlaylistVideosInfo.json"] = Backend.Route { params, _ ->
            val pid = params["pid"] ?: ""
            val playlist = store().getAsJsonArray("playlists").map { it.asJsonObject }.firstOrNull { it["pid"].asString == pid }
                ?: return@Route 200 to Backend.result(false, "播单不存在")
            val videos = videosOf(pid)
            val size = params["size"]?.toIntOrNull() ?: 20
            val first = params["firstStart"]?.toIntOrNull()
            val start = if (first != null) maxOf(0, first - size) else params["lastStart"]?.toIntOrNull() ?: 0
            val end = minOf(videos.size, start + size)
            200 to Backend.result(true, "").apply {
                add("cards", JsonArray().apply {
                    if (start < end) videos.subList(start, end).forEach { v ->
                        add(JsonObject().apply { addProperty("id", v["wid"].asString); addProperty("type", "video"); add("video", v.deepCopy()) })
                    }
                })
                add("data", playlist.deepCopy().apply { addProperty("videoCnt", videos.size) })
                addProperty("lastPos", if (end < videos.size) end else -1)
                addProperty("firstPos", if (start > 0) start else -1)
            }
        }
        Backend.routes["play/getVideoForPlaylistNext.json"] = Backend.Route { params, _ ->
            val video = videosOf(params["pid"] ?: "").firstOrNull()
                ?: return@Route 200 to Backend.result(false, "播单里还没有视频")
            200 to Backend.result(true, "").apply { add("video", video.deepCopy()) }
        }
        Backend.routes["play/getRecommendCards.json"] = Backend.Route { params, _ ->
            val lists = store().getAsJsonArray("playlists").map { it.asJsonObject }
            val current = lists.firstOrNull { it["pid"].asString == params["pid"] }
            val tags = current?.strings("taids") ?: emptyList()
            val related = lists.filter { p -> p !== current && p["type"].asString == "video" && p.strings("taids").any { it in tags } }
            200 to Backend.result(true, "").apply {
                add("cards", JsonArray().apply { related.take(params["size"]?.toIntOrNull() ?: 4).forEach { add(playlistCard(it)) } })
            }
        }
        // 评论：一个内容（ctid）的评论，新的在前；发表评论要登录
        Backend.routes["comment/getComments.json"] = Backend.Route { params, _ ->
            val list = store().getAsJsonObject("comments").getAsJsonArray(params["ctid"] ?: "")?.toList() ?: emptyList()
            val cards = list.reversed().map { c ->
                JsonObject().apply { addProperty("id", c.asJsonObject["cid"].asString); addProperty("type", "comment"); add("comment", c.deepCopy()) }
            }
            200 to Backend.result(true, "").apply { page(cards, params, this); addProperty("total", list.size) }
        }
        Backend.routes["comment/sendComment.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 200 to Backend.result(false, "请先登录")
            val ctid = params["ctid"]
            val content = params["content"]?.trim()
            if (ctid.isNullOrEmpty() || content.isNullOrEmpty()) return@Route 200 to Backend.result(false, "评论内容不能为空")
            val all = store().getAsJsonObject("comments")
            val list = all.getAsJsonArray(ctid) ?: JsonArray().also { all.add(ctid, it) }
            val replied = list.map { it.asJsonObject }.firstOrNull { it["cid"].asString == params["rcid"] }
            list.add(JsonObject().apply {
                addProperty("cid", "cm" + (all.entrySet().sumOf { it.value.asJsonArray.size() } + 1))
                addProperty("content", content)
                addProperty("createTime", System.currentTimeMillis())
                add("user", JsonObject().apply { listOf("uid", "name", "avatar").forEach { k -> user[k]?.let { add(k, it.deepCopy()) } } })
                replied?.get("user")?.let { add("replyUser", it.deepCopy()) }
            })
            200 to Backend.result(true, "评论成功")
        }
    }
}

// Replacement for the course endpoints of the app's backend (api/course/*, api/search/srch.json):
// all playlists by type tag (the Home tab's playlists), search over course packs and playlists, the tags, course video / audio info with the play position the store keeps,
// play-history reports that move that position, and homework that is stored with the video and comes back with it (with the teacher's review).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object CourseRoutes {
    private fun store() = Backend.data("course")

    private fun find(list: String, key: String, value: String?): JsonObject? =
        store().getAsJsonArray(list).map { it.asJsonObject }.firstOrNull { it[key]?.asString == value }

    /** The homework [user] handed in for video wid: its pictures and, once the teacher has seen it, the appraisal and reports. */
    fun homework(wid: String?, user: JsonObject?) = store().getAsJsonArray("homework").map { it.asJsonObject }
        .firstOrNull { it["wid"].asString == wid && it["uid"].asString == user?.get("uid")?.asString }

    private fun packCard(pack: JsonObject) = JsonObject().apply {
        addProperty("type", "coursePack"); addProperty("id", pack["pid"].asString)
        addProperty("title", pack["name"].asString); addProperty("pic", pack["pic"].asString)
        add("coursePack", pack.deepCopy())
    }

    /** A page of cards: start/size from the request; lastPos is the next start, -1 on the last page. */
    private fun page(cards: List<JsonObject>, params: Map<String, String>) = Backend.result(true, "").apply {
        val start = params["start"]?.toIntOrNull() ?: 0
        val size = params["size"]?.toIntOrNull() ?: 20
        val part = cards.drop(start).take(size)
        add("cards", JsonArray().apply { part.forEach { add(it) } })
        addProperty("lastPos", if (start + part.size < cards.size) start + part.size else -1)
        addProperty("total", cards.size)
    }

    private fun packs(params: Map<String, String>) = store().getAsJsonArray("packs").map { it.asJsonObject }
        .filter { params["tid"].isNullOrEmpty() || it["tid"].asString == params["tid"] }

    /** The server's playlists (the Home tab's store) of type tag tid, as playlist cards. */
    private fun playlists(params: Map<String, String>) = Backend.data("home").getAsJsonArray("playlists")
        .map { it.asJsonObject }
        .filter { p -> params["tid"].isNullOrEmpty() || p.getAsJsonArray("tids")?.any { it.asString == params["tid"] } == true }

    private fun playlistCard(p: JsonObject) = JsonObject().apply {
        addProperty("type", "playlist"); addProperty("id", p["pid"].asString); add("playlist", p.deepCopy())
    }

    private fun JsonObject.named(word: String) =
        word.isEmpty() || listOf("name", "subName").any { this[it]?.asString?.contains(word) == true }

    init {
        Backend.routes["course/getTags.json"] = Backend.Route { _, _ ->
            200 to Backend.result(true, "").apply { add("tags", store()["tags"].deepCopy()) }
        }
        Backend.routes["course/getCourseList.json"] = Backend.Route { params, _ ->
            200 to page(playlists(params).map { playlistCard(it) }, params)
        }
        Backend.routes["search/srch.json"] = Backend.Route { params, _ ->
            val word = params["keyword"] ?: ""
            200 to page(packs(params).filter { it.named(word) }.map { packCard(it) } +
                playlists(params).filter { it.named(word) }.map { playlistCard(it) }, params)
        }
        Backend.routes["course/getCourseAudioInfo.json"] = Backend.Route { params, _ ->
            val audio = find("audios", "id", params["id"])
            if (audio == null) 200 to Backend.result(false, "音频不存在")
            else 200 to Backend.result(true, "").apply { add("audio", audio.deepCopy()) }
        }
        Backend.routes["course/reportAudioPlayHistory.json"] = Backend.Route { params, _ ->
            val audio = find("audios", "id", params["id"])
            if (audio == null) 200 to Backend.result(false, "音频不存在")
            else 200 to Backend.result(true, "").also { audio.addProperty("playLength", params["playLength"]?.toIntOrNull() ?: 0) }
        }
        Backend.routes["course/getCourseVideoInfo.json"] = Backend.Route { params, user ->
            val video = find("videos", "wid", params["wid"])
            if (video == null) 200 to Backend.result(false, "视频不存在")
            else 200 to Backend.result(true, "").apply {
                add("video", video.deepCopy())
                if (params["withPackInfo"] == "true") find("packs", "pid", video["pid"].asString)?.let { add("pack", it.deepCopy()) }
                homework(params["wid"], user)?.let { add("works", it.deepCopy()) }
            }
        }
        Backend.routes["course/reportCvPlayHistory.json"] = Backend.Route { params, user ->
            val video = find("videos", "wid", params["wid"])
            // a lesson's guide video (PlayLessonVideoActivity) reports here too: the class store keeps it
            if (video == null) Backend.routes.getValue("class/reportOsPlayHistory.json").answer(params, user)
            else 200 to Backend.result(true, "").also { video.addProperty("playLength", params["playLength"]?.toIntOrNull() ?: 0) }
        }
        Backend.routes["course/saveHomework.json"] = Backend.Route { params, user ->
            val video = find("videos", "wid", params["wid"]) ?: ZenRoutes.course(params["wid"]) ?: LiveRoutes.live(params["wid"])   // an AI course's or a replay's homework too
            if (user == null) 200 to Backend.result(false, "请先登录")
            else if (video == null) 200 to Backend.result(false, "视频不存在")
            else 200 to Backend.result(true, "").also {
                homework(params["wid"], user)?.let { store().getAsJsonArray("homework").remove(it) }
                store().getAsJsonArray("homework").add(JsonObject().apply {
                    addProperty("wid", params["wid"]); addProperty("pid", params["pid"])
                    addProperty("uid", user["uid"].asString); add("pics", JsonParser.parseString(params["pics"] ?: "[]"))
                })
            }
        }
    }
}

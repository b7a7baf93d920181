// Stands in for the app's server (the ApiConfig hosts): the Arts area's answers (works feeds, likes, follows, themes,
// digital collectibles: welcome meta, the meta to make one of a works or a match entry, its order, the recommended
// ones), computed from the store in src/main/resources/backend/arts.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object ArtsRoutes {
    private fun store() = Backend.data("arts")

    private fun people() = store().getAsJsonArray("people").map { it.asJsonObject }

    private fun person(uid: String?) = people().firstOrNull { it["uid"].asString == uid }

    private fun idList(map: String, uid: String?): JsonArray =
        store().getAsJsonObject(map).let { m ->
            if (uid == null) JsonArray() else m.getAsJsonArray(uid) ?: JsonArray().also { m.add(uid, it) }
        }

    private fun JsonArray.has(id: String) = any { it.asString == id }

    /** A user as the app's User reads it, with whether [me] follows them. */
    private fun userJson(p: JsonObject, me: String?) = JsonObject().apply {
        for (key in listOf("uid", "name", "avatar", "students")) p[key]?.let { add(key, it.deepCopy()) }
        addProperty("isFollow", idList("follows", me).has(p["uid"].asString))
        addProperty("followCnt", idList("follows", p["uid"].asString).size())
        addProperty("fansCnt", store().getAsJsonObject("follows").entrySet().count { it.value.asJsonArray.has(p["uid"].asString) })
    }

    /** A works as ArtWorks reads it: its author's child, and whether [me] likes it. */
    private fun worksJson(w: JsonObject, me: String?) = w.deepCopy().apply {
        val author = person(w["uid"].asString)
        author?.getAsJsonArray("students")?.firstOrNull { it.asJsonObject["suid"].asString == w["suid"].asString }
            ?.let { add("student", it.deepCopy()); if (!has("authors")) add("authors", JsonArray().apply { add(it.deepCopy()) }) }
        if (!has("digitalPic")) add("digitalPic", w["pic"])
        addProperty("isLike", idList("likes", me).has(w["id"].asString))
    }

    /** A theme with the number of its works. */
    private fun themeJson(t: JsonObject) = t.deepCopy().apply {
        addProperty("worksNum", works().count { it["themeId"] == t["tid"] })
    }

    private fun works() = store().getAsJsonArray("works").map { it.asJsonObject }

    /** One page (start/size) of cards; lastPos is the next start, -1 on the last page. */
    private fun page(params: Map<String, String>, items: List<JsonElement>, key: String = "cards") =
        Backend.result(true, "").apply {
            val start = params["start"]?.toIntOrNull() ?: 0
            val size = params["size"]?.toIntOrNull() ?: 20
            val end = minOf(items.size, start + size)
            add(key, JsonArray().apply { if (start < end) items.subList(start, end).forEach { add(it) } })
            addProperty("lastPos", if (end < items.size) end else -1)
        }

    private fun worksCards(list: List<JsonObject>, me: String?) = list.sortedByDescending { it["time"].asInt }.map { w ->
        JsonObject().apply { addProperty("type", "works"); add("works", worksJson(w, me)) }
    }

    /** Works of authors that share [key] (class, city, age) with the signed-in user, theirs excluded. */
    private fun same(params: Map<String, String>, user: JsonObject?, key: String): Pair<Int, JsonObject> {
        val me = person(user?.get("uid")?.asString) ?: return 200 to page(params, emptyList())
        val uids = people().filter { it["uid"] != me["uid"] && it[key] == me[key] }.map { it["uid"].asString }
        return 200 to page(params, worksCards(works().filter { it["uid"].asString in uids }, me["uid"].asString))
    }

    /** What a works (or a match entry) shows when the user makes a digital collectible of it. */
    private fun createMeta(w: JsonObject?, student: JsonObject?, award: JsonElement?) = if (w == null) Backend.result(false, "作品不存在")
    else Backend.result(true, "").apply {
        val t = store().getAsJsonObject("treasure")
        add("title", w["title"])
        add("pics", JsonArray().apply { add(JsonObject().apply { add("widthPic", w["pic"]); addProperty("isOriginal", false) }) })
        add("material", t["material"])
        w["createTime"]?.let { add("createTime", it) }
        student?.let { add("childChineseName", it["name"]); add("age", it["age"]) }
        award?.let { if (it.asString.isNotEmpty()) add("tags", JsonArray().apply { add(it) }) }
        add("price", t["price"])
        add("notaryList", t["notaries"].deepCopy())
    }

    private fun studentOf(uid: String?, suid: String?) = person(uid)?.getAsJsonArray("students")
        ?.map { it.asJsonObject }?.let { l -> l.firstOrNull { it["suid"]?.asString == suid } ?: l.firstOrNull() }

    init {
        val r = Backend.routes
        r["works/getRecomHome.json"] = Backend.Route { params, user ->
            200 to page(params, worksCards(works(), user?.get("uid")?.asString)).apply {
                // the first page leads with the themes (the feed's "models")
                if ((params["start"] ?: "0") == "0") add("models", JsonArray().apply {
                    store().getAsJsonArray("themes").forEach { t ->
                        add(JsonObject().apply { addProperty("type", "theme"); add("theme", themeJson(t.asJsonObject)) })
                    }
                })
            }
        }
        r["works/getFollowWorks.json"] = Backend.Route { params, user ->
            val me = user?.get("uid")?.asString
            val followed = idList("follows", me)
            200 to page(params, worksCards(works().filter { followed.has(it["uid"].asString) }, me))
        }
        r["works/getWorksForClass.json"] = Backend.Route { params, user -> same(params, user, "classId") }
        r["works/getWorksForCity.json"] = Backend.Route { params, user -> same(params, user, "city") }
        r["works/getWorksForAge.json"] = Backend.Route { params, user -> same(params, user, "age") }
        r["works/getThemeWorks.json"] = Backend.Route { params, user ->
            val list = works().filter { it["themeId"].asString == params["tid"] }
                .let { l -> if (params["orderType"] == "hot") l.sortedByDescending { it["likeCnt"].asInt } else l }
            200 to page(params, list.map { w ->
                JsonObject().apply { addProperty("type", "works"); add("works", worksJson(w, user?.get("uid")?.asString)) }
            }).apply {
                store().getAsJsonArray("themes").firstOrNull { it.asJsonObject["tid"].asString == params["tid"] }
                    ?.let { add("worksTopic", themeJson(it.asJsonObject)) }
            }
        }
        r["works/updateLike.json"] = Backend.Route { params, user ->
            val w = works().firstOrNull { it["id"].asString == params["worksId"] }
            if (user == null || w == null) return@Route 200 to Backend.result(false, "未登录")
            val likes = idList("likes", user["uid"].asString)
            val liked = likes.has(w["id"].asString)
            if (params["like"] == "true" && !liked) {
                likes.add(w["id"].asString); w.addProperty("likeCnt", w["likeCnt"].asInt + 1)
            } else if (params["like"] == "false" && liked) {
                likes.remove(likes.first { it.asString == w["id"].asString }); w.addProperty("likeCnt", w["likeCnt"].asInt - 1)
            }
            200 to Backend.result(true, "")
        }
        r["user/getMyLikeWorks.json"] = Backend.Route { params, user ->
            val likes = idList("likes", user?.get("uid")?.asString)
            200 to page(params, worksCards(works().filter { likes.has(it["id"].asString) }, user?.get("uid")?.asString))
        }
        r["user/getMyFollow.json"] = Backend.Route { params, user ->
            val me = user?.get("uid")?.asString
            200 to page(params, idList("follows", me).mapNotNull { person(it.asString) }.map { userJson(it, me) }, "data")
        }
        r["user/getMyFans.json"] = Backend.Route { params, user ->
            val me = user?.get("uid")?.asString
            val fans = store().getAsJsonObject("follows").entrySet().filter { me != null && it.value.asJsonArray.has(me) }
            200 to page(params, fans.mapNotNull { person(it.key) }.map { userJson(it, me) }, "data")
        }
        r["user/updateFollowUser.json"] = Backend.Route { params, user ->
            val other = params["followUid"]
            if (user == null || person(other) == null) return@Route 200 to Backend.result(false, "未登录")
            val follows = idList("follows", user["uid"].asString)
            val following = follows.has(other!!)
            if (params["followStatus"] == "true" && !following) follows.add(other)
            else if (params["followStatus"] == "false" && following) follows.remove(follows.first { it.asString == other })
            200 to Backend.result(true, "")
        }
        r["user/getPersonalInfo.json"] = Backend.Route { params, user ->
            val p = person(params["showUid"]) ?: return@Route 200 to Backend.result(false, "用户不存在")
            val me = user?.get("uid")?.asString
            val list = works().filter { it["uid"] == p["uid"] && (params["showSuid"] == null || it["suid"].asString == params["showSuid"]) }
            200 to page(params, worksCards(list, me)).apply {
                addProperty("total", list.size)
                add("user", userJson(p, me).apply {
                    addProperty("likeWorkCnt", works().filter { it["uid"] == p["uid"] }.sumOf { it["likeCnt"].asInt })
                })
            }
        }
        r["works/getMyMatchArts.json"] = Backend.Route { _, user ->
            val matches = store().getAsJsonArray("matches").map { it.asJsonObject }
            val mine = store().getAsJsonObject("matchWorks").getAsJsonArray(user?.get("uid")?.asString ?: "")
                ?.map { it.asJsonObject } ?: emptyList()
            200 to Backend.result(true, "").apply {
                add("data", JsonArray().apply {
                    mine.sortedByDescending { it["createTime"].asLong }.forEach { w ->
                        val m = matches.first { it["id"] == w["matchId"] }
                        add(w.deepCopy().apply { add("activityName", m["name"]); add("activityH5Url", m["h5Url"]) })
                    }
                })
                // the matches still open that the user has not entered
                add("activityList", JsonArray().apply {
                    matches.filter { m -> m["status"].asInt == 1 && mine.none { it["matchId"] == m["id"] } }.forEach { add(it) }
                })
            }
        }
        r["user/getStudentWorkArts.json"] = Backend.Route { params, user ->
            // the signed-in user's children's works (one child by showSuid), then their competition entries
            val me = user?.get("uid")?.asString
            val suid = params["showSuid"]
            val mine = works().filter { it["uid"].asString == me && (suid.isNullOrEmpty() || it["suid"].asString == suid) }
            val matches = store().getAsJsonArray("matches").map { it.asJsonObject }
            val entries = (store().getAsJsonObject("matchWorks").getAsJsonArray(me ?: "")?.map { it.asJsonObject } ?: emptyList())
                .filter { suid.isNullOrEmpty() || it["suid"] == null || it["suid"].asString == suid }
            val cards = (if (params["type"] == "matchArt") emptyList() else worksCards(mine, me)) +
                (if (params["type"] == "works") emptyList() else entries.map { w ->
                    JsonObject().apply {
                        addProperty("type", "matchArt")
                        add("matchArt", w.deepCopy().apply {
                            val m = matches.first { it["id"] == w["matchId"] }
                            add("activityName", m["name"]); add("activityH5Url", m["h5Url"]); if (!has("digitalPic")) add("digitalPic", w["pic"])
                        })
                    }
                })
            200 to page(params, cards).apply {
                addProperty("worksNum", mine.size); addProperty("matchArtNum", entries.size); addProperty("total", mine.size + entries.size)
            }
        }
        r["works/getPosterMeta.json"] = Backend.Route { _, _ ->
            200 to Backend.result(true, "").apply {
                store().getAsJsonObject("posterMeta").entrySet().forEach { add(it.key, it.value) }
            }
        }
        r["treasure/getCreateMeta.json"] = Backend.Route { params, _ ->
            val w = works().firstOrNull { it["id"].asString == params["workId"] }
            200 to createMeta(w, w?.let { studentOf(it["uid"].asString, it["suid"].asString) }, null)
        }
        r["treasure/getMatchArtCreateMeta.json"] = Backend.Route { params, user ->
            val me = user?.get("uid")?.asString
            val w = store().getAsJsonObject("matchWorks").getAsJsonArray(me ?: "")
                ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == params["id"] }
            200 to createMeta(w, studentOf(me, w?.get("suid")?.asString), w?.get("awardName"))
        }
        r["treasure/createOrder.json"] = Backend.Route { params, user ->
            if (user == null) return@Route 200 to Backend.result(false, "请先登录")
            val t = store().getAsJsonObject("treasure")
            val orders = t.getAsJsonObject("orders").let { o -> o.getAsJsonArray(user["uid"].asString) ?: JsonArray().also { o.add(user["uid"].asString, it) } }
            val id = "D" + (orders.size() + 1)
            // kept unpaid: the pay SDKs here answer unpaid
            orders.add(JsonObject().apply { addProperty("orderId", id); params.forEach { (k, v) -> addProperty(k, v) }; add("money", t["price"]) })
            200 to Backend.result(true, "").apply {
                add("precreate", JsonObject().apply {
                    addProperty("orderId", id); addProperty("tradeId", "T$id")
                    add("wechat", JsonObject().apply { addProperty("prepayid", "wx$id"); addProperty("noncestr", id); addProperty("timestamp", "0") })
                })
            }
        }
        r["treasure/getRecomTreasureCards.json"] = Backend.Route { _, user ->
            200 to Backend.result(true, "").apply {
                add("data", JsonArray().apply {
                    worksCards(works().filter { it.has("treasure") }, user?.get("uid")?.asString).forEach { add(it) }
                })
                add("qr", store().getAsJsonObject("treasure")["qr"])
            }
        }
        r["treasure/getWelcomeMeta.json"] = Backend.Route { _, _ ->
            200 to Backend.result(true, "").apply {
                store().getAsJsonObject("welcome").entrySet().forEach { add(it.key, it.value) }
            }
        }
    }
}

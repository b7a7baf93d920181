// Part of the backend replacement (see Backend.kt): the User tab's and the app services' endpoints,
// computed from the store in src/main/resources/backend/user.json (per-user records by uid).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object UserRoutes {
    private fun store(): JsonObject = Backend.data("user")

    /** The signed-in user's list [name] in the store (created empty). */
    private fun records(user: JsonObject, name: String): JsonArray {
        val byUser = store().getAsJsonObject(name) ?: JsonObject().also { store().add(name, it) }
        val uid = user["uid"].asString
        return byUser.getAsJsonArray(uid) ?: JsonArray().also { byUser.add(uid, it) }
    }

    /** One page of [all] by the request's start and size; lastPos is -1 on the last page. */
    private fun page(all: List<JsonObject>, params: Map<String, String>): Pair<Int, JsonObject> {
        val start = params["start"]?.toIntOrNull() ?: 0
        val size = params["size"]?.toIntOrNull() ?: 20
        val end = minOf(all.size, start + size)
        return 200 to Backend.result(true, "").apply {
            add("data", JsonArray().apply { all.subList(minOf(start, end), end).forEach { add(it.deepCopy()) } })
            addProperty("lastPos", if (end < all.size) end else -1)
        }
    }

    /** The day to sign today: the detail dated today, else the first day not signed yet. */
    private fun signToday(info: JsonObject): JsonObject? {
        val days = info["signDetails"]?.asJsonArray?.map { it.asJsonObject } ?: return null
        val date = today()
        val day = days.firstOrNull { it["date"].asString == date } ?: days.firstOrNull { it["status"].asInt == 0 }
        return day
    }

    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())

    private fun notSignedIn() = 403 to Backend.result(false, "鉴权信息过期")

    init {
        val r = Backend.routes
        // statistics upload: the events are kept, one record per upload
        r["app_log/log.json"] = Backend.Route { params, _ ->
            if (params["events"].isNullOrBlank()) return@Route 200 to Backend.result(false, "events为空")
            val logs = store().getAsJsonArray("logs") ?: JsonArray().also { store().add("logs", it) }
            logs.add(JsonObject().apply { addProperty("info", params["info"] ?: ""); addProperty("events", params["events"]) })
            200 to Backend.result(true, "")
        }
        // signing out: the app clears its session as it sends this, so a request without a valid token has nothing left to end
        r["user/logOut.json"] = Backend.Route { _, _ -> 200 to Backend.result(true, "") }
        r["user/writeOff.json"] = Backend.Route { _, user ->
            if (user == null) return@Route notSignedIn()
            user.addProperty("writeOff", true)
            200 to Backend.result(true, "账号已注销")
        }
        r["sysFeedBack/report.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            if (params["content"].isNullOrBlank()) return@Route 200 to Backend.result(false, "请输入反馈内容")
            records(user, "feedbacks").add(JsonObject().apply {
                addProperty("content", params["content"]); addProperty("contact", params["contact"] ?: "")
            })
            200 to Backend.result(true, "感谢您的反馈")
        }
        r["user/updateUserInfo.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val name = params["name"]
            if (name.isNullOrBlank()) return@Route 200 to Backend.result(false, "请输入昵称")
            user.addProperty("name", name)
            params["avatar"]?.takeIf { it.isNotEmpty() }?.let { user.addProperty("avatar", it) }
            200 to Backend.result(true, "")
        }
        // the user's children: add (new suid) or update (by suid), delete; both answer the new list
        r["user/addStudent.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            if (params["name"].isNullOrBlank()) return@Route 200 to Backend.result(false, "请输入学员姓名")
            val students = user.getAsJsonArray("students") ?: JsonArray().also { user.add("students", it) }
            val suid = Backend.lastRequest?.body?.get("suid") // the query's suid is the app's current child
            val student = students.map { it.asJsonObject }.firstOrNull { suid != null && it["suid"].asString == suid }
                ?: JsonObject().also {
                    val n = store()["nextSuid"]?.asInt ?: 2100
                    store().addProperty("nextSuid", n + 1)
                    it.addProperty("suid", "s$n")
                    it.addProperty("scode", "TM$n")
                    students.add(it)
                }
            for (key in listOf("name", "sex", "birthday", "avatar")) params[key]?.let { student.addProperty(key, it) }
            200 to Backend.result(true, "").apply { add("students", students.deepCopy()) }
        }
        r["user/deleteStudent.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val students = user.getAsJsonArray("students") ?: JsonArray()
            val found = students.firstOrNull { it.asJsonObject["suid"].asString == params["suid"] }
                ?: return@Route 200 to Backend.result(false, "学员不存在")
            students.remove(found)
            200 to Backend.result(true, "").apply { add("students", students.deepCopy()) }
        }
        // collected videos and the notices: the user's cards, newest first, paged by start/size
        val cardLists = mapOf("user/getCollectVideo.json" to "collectVideos",
            "user/getNotices.json" to "notices", "user/getSysNotifies.json" to "sysNotifies")
        for ((path, name) in cardLists) r[path] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val all = records(user, name).map { it.asJsonObject }
            val (code, body) = page(all, params)
            // the list screens read "cards"; reading the notices clears their unread count
            body.add("cards", body.remove("data"))
            if (name == "notices") user.addProperty("noticeCnt", 0)
            if (name == "sysNotifies") user.addProperty("sysNotifyCnt", 0)
            code to body
        }
        // collected articles: those the user collected on the article pages (home's imgTxtCollects), newest first
        r["user/getCollectImgTxt.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val home = Backend.data("home")
            val stored = home.getAsJsonObject("imgTxts").entrySet().flatMap { it.value.asJsonArray.map { t -> t.asJsonObject } }
            val cards = (home.getAsJsonObject("imgTxtCollects").getAsJsonArray(user["uid"].asString) ?: JsonArray()).reversed()
                .mapNotNull { iid -> stored.firstOrNull { it["iid"].asString == iid.asString } }
                .map { t ->
                    JsonObject().apply {
                        add("id", t["iid"]); addProperty("type", "imgTxt"); add("title", t["name"]); add("pic", t["pic"])
                        add("imgTxt", t.deepCopy().apply { addProperty("isCollect", true) })
                    }
                }
            val (code, body) = page(cards, params)
            body.add("cards", body.remove("data"))
            code to body
        }
        // certificates (grade / art) and the study reports: the user's lists as they are stored
        for ((path, name) in mapOf("cert/getMyGradeCerts.json" to "gradeCerts", "cert/getMyArtCerts.json" to "artCerts",
                "levelReport/getReportList.json" to "studyReports")) r[path] = Backend.Route { _, user ->
            if (user == null) return@Route notSignedIn()
            200 to Backend.result(true, "").apply { add("data", records(user, name).deepCopy()); addProperty("lastPos", -1) }
        }
        // paper-certificate orders, newest first; a refund request marks the order
        r["cert/getMyPaperCertOrders.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            page(records(user, "paperCertOrders").map { it.asJsonObject }.sortedByDescending { it["createTime"].asLong }, params)
        }
        r["cert/refundApply.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val order = records(user, "paperCertOrders").map { it.asJsonObject }.firstOrNull { it["id"].asString == params["id"] }
                ?: return@Route 200 to Backend.result(false, "订单不存在")
            if (params["refundReason"].isNullOrBlank()) return@Route 200 to Backend.result(false, "请选择退费理由")
            order.addProperty("status", 3)
            order.addProperty("statusDes", "退费审核中")
            order.addProperty("refundReason", params["refundReason"])
            200 to Backend.result(true, "")
        }
        // students the user invited: to an audition / to a contract, newest first, paged
        for ((path, name) in mapOf("task/getMyRecomAuditions.json" to "recomAuditions", "task/getMyRecomContracts.json" to "recomContracts"))
            r[path] = Backend.Route { params, user ->
                if (user == null) return@Route notSignedIn()
                page(records(user, name).map { it.asJsonObject }.sortedByDescending { it["created"].asLong }, params).also { (_, body) ->
                    // the coins earned by all the user's invitations
                    body.addProperty("totalCoin", listOf("recomAuditions", "recomContracts").sumOf { n -> records(user, n).sumOf { it.asJsonObject["num"].asInt } })
                }
            }
        // the user's other info: sign-in details and rewards as stored, the coins summed from the coin changes
        r["user/getMyOtherInfo.json"] = Backend.Route { _, user ->
            if (user == null) return@Route notSignedIn()
            val info = store().getAsJsonObject("otherInfo")?.getAsJsonObject(user["uid"].asString) ?: JsonObject()
            200 to Backend.result(true, "").apply {
                info.entrySet().forEach { (k, v) -> add(k, v.deepCopy()) }
                addProperty("tomatoCoin", Backend.coins(user["uid"].asString))
                // today's day and each reward carry the month's count of signed days (the poster and the rewards read it)
                val accuDays = info["signAccuDays"] ?: com.google.gson.JsonPrimitive(0)
                signToday(info)?.let { add("signToday", it.deepCopy().apply { add("signAccuDays", accuDays) }) }
                getAsJsonArray("signAccuRewards")?.forEach { it.asJsonObject.add("signAccuDays", accuDays) }
            }
        }
        // daily sign-in by sharing the poster: today's day (else the first not yet signed) is signed, its coins added
        r["task/shareDaySignIn.json"] = Backend.Route { _, user ->
            if (user == null) return@Route notSignedIn()
            val info = store().getAsJsonObject("otherInfo")?.getAsJsonObject(user["uid"].asString)
            val today = info?.let { signToday(it) }?.takeIf { it["status"].asInt != 1 }
                ?: return@Route 200 to Backend.result(false, "今日已打卡")
            today.addProperty("status", 1)
            today.addProperty("date", today())   // a day signed in place of today is today's from now on
            info.addProperty("signAccuDays", (info["signAccuDays"]?.asInt ?: 0) + 1)
            val coin = today["coin"]?.asInt ?: 0
            val changes = records(user, "coinChanges")
            changes.add(JsonObject().apply {
                addProperty("id", "sign${today["date"].asString}"); addProperty("remark", "每日签到")
                addProperty("num", coin); addProperty("createTime", System.currentTimeMillis())
            })
            200 to Backend.result(true, "").apply {
                addProperty("rewardCoin", coin)
                addProperty("tomatoCoin", changes.sumOf { it.asJsonObject["num"].asInt })
            }
        }
        // a share reported: kept in the user's shares; an unfinished "share" task of the coin centre is finished, its coins added
        r["task/shareSuc.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            records(user, "shares").add(JsonObject().apply {
                addProperty("type", params["type"]); addProperty("target", params["target"])
            })
            val task = store().getAsJsonObject("otherInfo")?.getAsJsonObject(user["uid"].asString)?.getAsJsonArray("taskCenters")
                ?.map { it.asJsonObject }?.firstOrNull { it["type"].asString == "share" && !it["finished"].asBoolean }
            val coin = task?.get("coin")?.asInt ?: 0
            val changes = records(user, "coinChanges")
            if (task != null) {
                task.addProperty("finished", true)
                changes.add(JsonObject().apply {
                    addProperty("id", "share${changes.size()}"); addProperty("remark", task["name"].asString)
                    addProperty("num", coin); addProperty("createTime", System.currentTimeMillis())
                })
            }
            200 to Backend.result(true, "").apply {
                addProperty("rewardCoin", coin)
                addProperty("tomatoCoin", changes.sumOf { it.asJsonObject["num"].asInt })
            }
        }
        // tomato-coin changes: type 1 income (num > 0), 2 expense (num < 0); newest first, paged by start/size
        r["user/getCoinChanges.json"] = Backend.Route { params, user ->
            if (user == null) return@Route notSignedIn()
            val income = params["type"] != "2"
            val all = records(user, "coinChanges").map { it.asJsonObject }
                .filter { (it["num"].asInt > 0) == income }
                .sortedByDescending { it["createTime"].asLong }
            page(all, params)
        }
        // contracts: waiting ones first; ext counts the lessons bought without a contract
        r["user/getContractList.json"] = Backend.Route { _, user ->
            if (user == null) return@Route notSignedIn()
            val contracts = records(user, "contracts").sortedBy { it.asJsonObject["status"].asInt }
            200 to Backend.result(true, "").apply {
                add("contracts", JsonArray().apply { contracts.forEach { add(it.deepCopy()) } })
                add("ext", records(user, "contractExt").deepCopy())
                addProperty("lastPos", -1)
            }
        }
    }
}

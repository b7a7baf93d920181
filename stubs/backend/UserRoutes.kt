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
        r["user/logOut.json"] = Backend.Route { _, user ->
            if (user == null) notSignedIn() else 200 to Backend.result(true, "")
        }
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
            val suid = params["suid"]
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

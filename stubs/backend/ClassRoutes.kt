// Replacement for the app's class server (api/class/* and the upload token of upload/token/get.json):
// timetable by status, leave and cancel leave, class works, the satisfaction survey, and the STS token
// plus the upload callback that the OSS stand-in calls. Answers are computed from backend/class.json's store.
package backend

import app.net.BaseRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

object ClassRoutes {
    private fun store() = Backend.data("class")

    /** The student the request is for: the suid parameter, else the signed-in user's first child. */
    private fun suid(params: Map<String, String>, user: JsonObject?): String? =
        params["suid"] ?: user?.getAsJsonArray("students")?.firstOrNull()?.asJsonObject?.get("suid")?.asString

    private fun lessonsOf(suid: String?) = store().getAsJsonArray("lessons").map { it.asJsonObject }
        .filter { it["suid"]?.asString == suid }

    private fun lesson(params: Map<String, String>, user: JsonObject?) = lessonsOf(suid(params, user))
        .firstOrNull { it["id"].asString == params["lessonId"] && it["schoolId"].asString == params["schoolId"] }

    private val notSignedIn get() = 200 to Backend.result(false, "请先登录")
    private val noLesson get() = 200 to Backend.result(false, "没有找到这节课")

    private fun route(path: String, answer: (Map<String, String>, JsonObject) -> Pair<Int, JsonObject>) {
        Backend.routes[path] = Backend.Route { params, user -> if (user == null) notSignedIn else answer(params, user) }
    }

    init {
        route("class/getTimetablesForStatus.json") { params, user ->
            val status = params["lessonStatus"]
            val all = lessonsOf(suid(params, user)).filter { it["status"].asString == status }
                .sortedBy { if (status == "finished" || status == "leave") -it["startTime"].asLong else it["startTime"].asLong }
            val start = params["start"]?.toIntOrNull() ?: 0
            val size = params["size"]?.toIntOrNull() ?: 15
            val page = all.drop(start).take(size)
            200 to Backend.result(true, "").apply {
                add("cards", JsonArray().apply {
                    page.forEach { l ->
                        add(JsonObject().apply {
                            addProperty("type", "lesson"); addProperty("id", l["id"].asString)
                            add("lesson", l.deepCopy().apply {
                                addProperty("isSatisfy", store().getAsJsonObject("satisfy").has(l["id"].asString))
                            })
                        })
                    }
                })
                addProperty("lastPos", if (start + page.size < all.size) start + page.size else -1)
            }
        }
        route("class/leave.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            if (l["status"].asString != "wait" || l["canLeave"]?.asBoolean != true) return@route 200 to Backend.result(false, "这节课不能请假")
            l.addProperty("status", "leave"); l.addProperty("canLeave", false)
            l.addProperty("leaveReason", params["reason"] ?: "")
            200 to Backend.result(true, "请假成功")
        }
        route("class/cancelLeave.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            if (l["status"].asString != "leave" || l["startTime"].asLong < System.currentTimeMillis())
                return@route 200 to Backend.result(false, "这节课不能取消请假")
            l.addProperty("status", "wait"); l.addProperty("canLeave", true); l.remove("leaveReason")
            200 to Backend.result(true, "已取消请假")
        }
        route("class/getWorksByLesson.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            200 to Backend.result(true, "").apply {
                store().getAsJsonObject("works")[l["id"].asString]?.let { add("works", it.deepCopy()) }
            }
        }
        route("class/getSatisfy.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            val saved = store().getAsJsonObject("satisfy")[l["id"].asString]?.asJsonObject
            fun levels(levelKey: String, remarkKey: String) = JsonArray().apply {
                val chosen = saved?.get(levelKey)?.asString?.toIntOrNull() ?: 5
                val remarks = saved?.get(remarkKey)?.asString?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
                store().getAsJsonArray("satisfyLevels").forEach { lv ->
                    val level = lv.asJsonObject["level"].asInt
                    add(JsonObject().apply {
                        addProperty("level", level); addProperty("msg", lv.asJsonObject["msg"].asString)
                        addProperty("selected", level == chosen)
                        add("tips", JsonArray().apply {
                            lv.asJsonObject.getAsJsonArray("tips").forEach { t ->
                                add(JsonObject().apply {
                                    addProperty("name", t.asString)
                                    addProperty("selected", level == chosen && t.asString in remarks)
                                })
                            }
                        })
                    })
                }
            }
            200 to Backend.result(true, "").apply {
                add("roomLevels", levels("roomLevel", "roomRemark"))
                add("techLevels", levels("techLevel", "techRemark"))
                addProperty("saveAble", saved == null)
                saved?.get("content")?.let { add("content", it) }
            }
        }
        route("class/saveSatisfy.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            val satisfy = store().getAsJsonObject("satisfy")
            if (satisfy.has(l["id"].asString)) return@route 200 to Backend.result(false, "这节课已经评价过了")
            satisfy.add(l["id"].asString, JsonObject().apply {
                for (key in listOf("roomLevel", "techLevel", "roomRemark", "techRemark", "content")) params[key]?.let { addProperty(key, it) }
            })
            200 to Backend.result(true, "评价提交成功")
        }
        route("class/getLessonReport.json") { params, user ->
            val l = lesson(params, user) ?: return@route noLesson
            val report = store().getAsJsonObject("reports")[l["id"].asString]?.asJsonObject
                ?: return@route 200 to Backend.result(false, "老师还没有写课堂报告")
            200 to Backend.result(true, "").apply { report.entrySet().forEach { (k, v) -> add(k, v.deepCopy()) } }
        }
        // Lesson and online-lesson videos: where to play, the remark, and how far the child has watched.
        fun video(wid: String?) = store().getAsJsonArray("videos").map { it.asJsonObject }.firstOrNull { it["wid"].asString == wid }
        route("class/getVideoInfo.json") { params, _ ->
            val v = video(params["wid"]) ?: return@route 200 to Backend.result(false, "视频不存在")
            200 to Backend.result(true, "").apply { add("video", v.deepCopy()) }
        }
        route("class/getOsPlayInfo.json") { params, _ ->
            val v = video(params["wid"]) ?: return@route 200 to Backend.result(false, "视频不存在")
            200 to Backend.result(true, "").apply { add("video", v.deepCopy()) }
        }
        route("class/reportOsPlayHistory.json") { params, _ ->
            val v = video(params["wid"]) ?: return@route 200 to Backend.result(false, "视频不存在")
            val length = params["playLength"]?.toIntOrNull() ?: 0
            val reached = if (length < 0) v["duration"].asInt else length
            v.addProperty("playLength", if (length < 0) 0 else length)
            if (reached > v["maxPlayLength"].asInt) v.addProperty("maxPlayLength", reached)
            200 to Backend.result(true, "")
        }
        // Online-lesson homework, one per lesson: 0 not handed in, 1 handed in (the teacher has not looked yet).
        route("class/getHomework.json") { params, _ ->
            val hw = store().getAsJsonObject("homework")[params["schoolId"] + "/" + params["lessonId"]]?.asJsonObject
            200 to Backend.result(true, hw?.get("msg")?.asString ?: "").apply {
                addProperty("homeworkStatus", hw?.get("status")?.asInt ?: 0)
                hw?.get("works")?.let { add("works", it.deepCopy()) }
            }
        }
        route("class/saveHomework.json") { params, user ->
            if (params["pic"].isNullOrEmpty()) return@route 200 to Backend.result(false, "请上传作品封面")
            val key = params["schoolId"] + "/" + params["lessonId"]
            val hw = store().getAsJsonObject("homework")[key]?.asJsonObject
            if (hw != null && hw["status"].asInt in listOf(1, 2, 10)) return@route 200 to Backend.result(false, "作业已提交")
            val works = JsonObject().apply {
                addProperty("id", "hw" + UUID.randomUUID().toString().take(8)); addProperty("pic", params["pic"])
                addProperty("title", params["title"] ?: ""); addProperty("uid", user["uid"].asString)
                add("pictures", JsonArray().apply {
                    params["pictures"]?.trim('[', ']')?.split(',')?.map { it.trim().trim('\'') }?.filter { it.isNotEmpty() }?.forEach { add(it) }
                })
                params["audio"]?.let { addProperty("audio", it); addProperty("audioDuration", params["audioDuration"]?.toIntOrNull() ?: 0) }
            }
            store().getAsJsonObject("homework").add(key, JsonObject().apply { addProperty("status", 1); add("works", works) })
            200 to Backend.result(true, "提交成功")
        }
        // The STS token for an upload: where the OSS stand-in puts the file and the callback it then calls.
        route("upload/token/get.json") { params, _ ->
            val up = store().getAsJsonObject("upload")
            val name = params["fileName"]?.takeIf { it.isNotEmpty() } ?: "file"
            val key = "works/" + UUID.randomUUID().toString().replace("-", "") + "/" + name
            val host = System.getProperty(BaseRequest.HOST_PROPERTY)
            200 to Backend.result(true, "").apply {
                add("stsData", JsonObject().apply {
                    addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().take(8))
                    addProperty("secret", UUID.randomUUID().toString())
                    addProperty("signature", UUID.randomUUID().toString())
                    addProperty("expire", (System.currentTimeMillis() / 1000 + 3600).toString())
                    addProperty("hostName", up["hostName"].asString)
                    addProperty("bucketName", up["bucketName"].asString)
                    addProperty("key", key)
                    add("callbackObj", JsonObject().apply {
                        addProperty("callbackUrl", host + "upload/callback.json")
                        addProperty("callbackBody", "bucket=${up["bucketName"].asString}&object=$key")
                    })
                })
            }
        }
        // What OSS posts after storing the file: the works id and the addresses of the picture.
        Backend.routes["upload/callback.json"] = Backend.Route { params, _ ->
            val obj = params["object"] ?: return@Route 200 to Backend.result(false, "no object")
            val url = System.getProperty(BaseRequest.HOST_PROPERTY) + "oss/" + store().getAsJsonObject("upload")["bucketName"].asString + "/" + obj
            200 to Backend.result(true, "").apply {
                addProperty("wid", obj.split('/').getOrNull(1) ?: obj)
                addProperty("path", url)
                addProperty("smallPath", "$url!small") // the small-picture style DigitalInfoEditActivity strips
                addProperty("bigPath", url)
            }
        }
    }
}

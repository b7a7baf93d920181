// The app's server for the AI lessons (api/courseAi/*): courses of a series with their sections and parts,
// the learner's place in a course (from what reportMaterial.json stored) and the homework handed in for it, the part videos and the teacher video.
// Data: src/main/resources/backend/zen.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ZenRoutes {
    private fun courses(): JsonArray = Backend.data("zen")["courses"].asJsonArray

    fun course(aid: String?): JsonObject? =
        courses().map { it.asJsonObject }.firstOrNull { it["aid"].asString == aid }

    /** The records reportMaterial.json stored, oldest first. */
    private fun reports(): JsonArray = Backend.data("zen").getAsJsonArray("reports")
        ?: JsonArray().also { Backend.data("zen").add("reports", it) }

    private fun who(user: JsonObject?) = user?.get("uid")?.asString ?: ""

    /** The homework [uid] handed in for course aid (course/saveHomework.json stores it with wid = aid), as the course's works. */
    private fun works(aid: String, uid: String): JsonObject? = Backend.data("course").getAsJsonArray("homework")
        .map { it.asJsonObject }.firstOrNull { it["wid"].asString == aid && it["uid"].asString == uid }
        ?.let { h -> JsonObject().apply { for (k in listOf("pics", "appraise", "lessonReports")) h[k]?.let { add(k, it) } } }

    /** A course as getAiInfo.json gives it: where the learner last was, sections the learner reached unlocked. */
    private fun detail(c: JsonObject, uid: String): JsonObject {
        val out = c.deepCopy()
        out.remove("teacherVideo")
        val mine = reports().map { it.asJsonObject }
            .filter { it["aid"]?.asString == c["aid"].asString && it["uid"]?.asString == uid }
        works(c["aid"].asString, uid)?.let { out.add("works", it) }
        val last = mine.lastOrNull()
        last?.get("sectionId")?.let { out.add("playSectionId", it) }
        out["sections"].asJsonArray.map { it.asJsonObject }.forEach { s ->
            val id = s["sectionId"].asString
            val inSection = mine.filter { it["sectionId"]?.asString == id }
            inSection.lastOrNull()?.get("materialId")?.let { s.add("playMaterialId", it) }
            if (inSection.isNotEmpty()) s.addProperty("status", 1)
        }
        return out
    }

    init {
        Backend.routes["courseAi/getAiInfo.json"] = Backend.Route { params, user ->
            val c = course(params["aid"])
            if (c == null || c["pid"].asString != params["pid"]) 200 to Backend.result(false, "课程不存在")
            else 200 to Backend.result(true, "").apply { add("data", detail(c, who(user))) }
        }
        Backend.routes["courseAi/getAiLessons.json"] = Backend.Route { params, _ ->
            val list = JsonArray()
            courses().map { it.asJsonObject }.filter { it["pid"].asString == params["pid"] }.forEach { c ->
                list.add(JsonObject().apply { for (k in listOf("pid", "aid", "name")) add(k, c[k]) })
            }
            200 to Backend.result(true, "").apply { add("data", list) }
        }
        Backend.routes["courseAi/reportMaterial.json"] = Backend.Route { params, user ->
            if (course(params["aid"]) == null || params["materialId"].isNullOrEmpty()) {
                200 to Backend.result(false, "参数错误")
            } else {
                reports().add(JsonObject().apply {
                    params.forEach { (k, v) -> addProperty(k, v) }
                    addProperty("uid", who(user))
                })
                200 to Backend.result(true, "")
            }
        }
        Backend.routes["courseAi/getPartVideos.json"] = Backend.Route { params, _ ->
            val part = course(params["aid"])?.getAsJsonArray("parts")?.map { it.asJsonObject }
                ?.firstOrNull { it["partId"].asString == params["partId"] }
            if (part == null) 200 to Backend.result(false, "课程不存在")
            else 200 to Backend.result(true, "").apply { add("videos", part["videos"]) }
        }
        Backend.routes["courseAi/reportPartFinish.json"] = Backend.Route { params, user ->
            val c = course(params["aid"])
            if (c == null || params["partId"].isNullOrEmpty()) 200 to Backend.result(false, "参数错误")
            else {
                val done = Backend.data("zen").getAsJsonArray("partsFinished")
                    ?: JsonArray().also { Backend.data("zen").add("partsFinished", it) }
                done.add(JsonObject().apply {
                    addProperty("aid", params["aid"]); addProperty("partId", params["partId"]); addProperty("uid", who(user))
                })
                200 to Backend.result(true, "")
            }
        }
        Backend.routes["courseAi/getTeacherVideo.json"] = Backend.Route { params, _ ->
            val c = course(params["aid"])
            if (c == null) 200 to Backend.result(false, "课程不存在")
            else 200 to Backend.result(true, "").apply { add("teacherVideo", c["teacherVideo"]) }
        }
    }
}

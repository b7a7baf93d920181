/*
 * Parses a sample course response with the module's GSON and sends its data through an Intent that
 * is written to a Parcel and read back. The rebuilt ZenbeZa must keep its id, its section locks
 * and its materials. One material's data object is then parsed into AIPartPicSelect, round-tripped
 * through that class's own Parcel, and checked field by field. Another material's data, an escaped
 * JSON string, is parsed into AIPartTakePhoto.
 */
package com.alteto.module.zenbeza.course.model

import android.content.Intent
import android.os.Parcel
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.parts.picselect.model.AIPartPicSelect
import com.alteto.module.zenbeza.parts.takephoto.model.AIPartTakePhoto
import com.alteto.module.zenbeza.utils.GSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course runner gets getAiInfo.json's course through the intent and builds each part from its data. */
@RunWith(RobolectricTestRunner::class)
class ZenbeZaDataTest {
    /**
     * Section s1 has status 1 and s2 has status 0, and the asserts expect s1 unlocked and s2
     * locked. The imageSelect data is a nested object, while the takePhoto data is a string that
     * holds JSON.
     */
    private val json = """{"success":true,"data":{"pid":"p1","aid":"a1","playSectionId":"s2","sections":[
        {"sectionId":"s1","status":1,"materials":[{"materialId":"m1","type":"video","hd":"http://v/1.mp4"}]},
        {"sectionId":"s2","status":0,"playMaterialId":"m3","materials":[
          {"materialId":"m2","type":"imageSelect","data":{"background":{"color":"#FFFFFF"},"audio":"http://a/q.mp3",
            "image":{"x":10,"y":20,"w":300,"h":200,"url":"http://i/q.png"},
            "answers":[{"x":1,"y":2,"w":3,"h":4,"color":"#FF0000","useColor":true}],"correctIndex":2}},
          {"materialId":"m3","type":"takePhoto","data":"{\"camera\":{\"x\":1}}","pic":"http://p/last.png"}]}]}}"""

    @Test
    fun courseFromServerSurvivesTheIntentAndItsPartsParse() {
        val content = GSON.fromJson(json, AIInfoContent::class.java)!!
        // Marshalling the whole Intent and rebuilding it through Intent.CREATOR forces the ZenbeZa
        // extra through its Parcelable code. A plain putExtra and getExtra on the same Intent
        // would hand back the same object without that.
        val course = Intent().putExtra(AIConstants.KEY_DATA, content.data)
            .let { intent -> Parcel.obtain().also { intent.writeToParcel(it, 0); it.setDataPosition(0) } }
            .let { Intent.CREATOR.createFromParcel(it) }
            .getParcelableExtra<ZenbeZa>(AIConstants.KEY_DATA)!!

        assertEquals("a1", course.aid)
        val sections = course.sections!!
        assertFalse(sections[0].isLocked)
        assertTrue(sections[1].isLocked)
        val part = sections[1].materials!![0]
        assertEquals("imageSelect", part.type)

        val select = GSON.fromJson(part.data!!, AIPartPicSelect::class.java)!!
        // setDataPosition(0) rewinds the parcel after writing; without it createFromParcel would
        // start reading at the end.
        val parcel = Parcel.obtain().also { select.writeToParcel(it, 0); it.setDataPosition(0) }
        val copy = AIPartPicSelect.CREATOR.createFromParcel(parcel)
        assertEquals("http://a/q.mp3", copy.audioData!!.url)
        assertEquals("#FFFFFF", copy.background!!.color)
        // question holds the JSON's image block, whose w is 300, and audioData.url comes from the
        // plain audio string.
        assertEquals(300, copy.question!!.w)
        assertTrue(copy.answers!![0].useColor)
        assertEquals(2, copy.correctIndex)
        // data may also come as a JSON string
        assertEquals(1, GSON.fromJson(sections[1].materials!![1].data!!, AIPartTakePhoto::class.java)!!.camera!!.x)
    }
}

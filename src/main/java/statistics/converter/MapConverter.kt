/*
 * greenDAO converter that stores a String-to-String map as one string column and parses it back
 * into a map on read.
 */
package statistics.converter

import app.statistics.Statistics
import org.greenrobot.greendao.converter.PropertyConverter
import statistics.utils.LogUtils2
import java.util.HashMap

class MapConverter : PropertyConverter<Map<String, String>, String> {
    companion object {
        val TAG: String = MapConverter::class.java.simpleName
    }

    override fun convertToEntityProperty(databaseValue: String?): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (databaseValue.isNullOrBlank()) return map

        // Pairs are split on commas, and each pair at its first colon, so "a:1,b:2:3" gives a=1
        // and b="2:3".
        val keyVals = databaseValue.split(",").map { it.split(":", limit = 2) }
        for (keyVal  in keyVals)
        try {
            // Entries with a blank key or value are dropped; an entry with no colon fails on
            // keyVal[1], is logged, and parsing continues with the next entry.
            if ( !keyVal[0].isNullOrBlank() && !keyVal[1].isNullOrBlank()) {
                map[keyVal[0]] = keyVal[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils2.error(TAG, "将字符串转为Map时出错！String=$databaseValue", e)
        }

        return map
    }

    override fun convertToDatabaseValue(entityProperty: Map<String, String>?): String {
        return if (entityProperty == null) "" else Statistics.bridge.mapToString(entityProperty)
    }
}

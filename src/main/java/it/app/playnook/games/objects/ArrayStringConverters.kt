/*
 * Room type converters that turn a Date into its epoch-millisecond Long and back, with null
 * mapping to null.
 */
package it.app.playnook.games.objects

import androidx.room.TypeConverter
import java.util.Date

class ArrayStringConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}

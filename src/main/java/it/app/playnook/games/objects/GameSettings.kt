/*
 * Room entity for the GameSettings table, holding playback flags, text size, game type, language
 * and sharing options in one row.
 */
package it.app.playnook.games.objects

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GameSettings")
class GameSettings (
    @PrimaryKey var id: Int,
    @ColumnInfo(name = "auto") var auto: Boolean,
    @ColumnInfo(name = "textsize") var textSize: Int,
    @ColumnInfo(name = "gameType") var gameType: Int,
    @ColumnInfo(name = "descr") var descr: Boolean,
    @ColumnInfo(name = "mic") var mic: Boolean,
    @ColumnInfo(name = "language") var language: String,
    @ColumnInfo(name = "subscribe") var subscribe: Boolean,
    @ColumnInfo(name = "shared") var shared: Boolean
)

/*
 * Room entity storing saved progress: the episode, chapter, gold, karma and a timestamp.
 */
package it.app.playnook.games.objects

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
class EpisodeProgress (
    @PrimaryKey var season: String,
    @ColumnInfo(name = "episode") var episode: String,
    @ColumnInfo(name = "chapter") var chapter: String,
    @ColumnInfo(name = "gold") var gold: Int,
    @ColumnInfo(name = "karma") var karma: Int,
    @ColumnInfo(name = "timestamp")var timestamp: Date
)

/*
 * Room entity for one saved checkpoint, keyed on four columns so one chapter can hold many saves
 * taken at different times.
 */
package it.app.playnook.games.objects

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "checkpoints", primaryKeys = ["season", "episode", "chapter", "timestamp"])
class Checkpoints(
    var season: String,
    var episode: String,
    var chapter: String,
    var gold: Int,
    var karma: Int,
    var timestamp: Date
)

/*
 * Room entity mapping an episode key to a stored version number.
 */
package it.app.playnook.games.objects

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class EpisodeVersion (
    @PrimaryKey var episode: String,
    @ColumnInfo(name = "version") var version: Int
)

/*
 * Reads, deletes and upserts EpisodeVersion rows in the versions table through Room.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VersionsDAO {
    /**
     * Substring match on episode, so "2" also returns "12" and "20".
     */
    @Query("select * from versions where episode like ('%' || :episode || '%')")
    fun get(episode: String): List<EpisodeVersion>

    @Delete
    fun delete(ep: EpisodeVersion)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ep: EpisodeVersion)
}

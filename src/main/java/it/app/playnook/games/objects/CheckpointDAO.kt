/*
 * Room data access for the checkpoints table, covering inserts, per-episode reads and single-row
 * deletes.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CheckpointDAO {
    /**
     * A row matching an existing one on all four key columns replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ep: Checkpoints)

    /**
     * Latest saves come first, and an episode with no rows yields an empty list.
     */
    @Query("SELECT * FROM checkpoints WHERE episode = :episode ORDER BY timestamp DESC")
    fun get(episode: String): List<Checkpoints>

    @Delete
    fun delete(ep: Checkpoints)
}

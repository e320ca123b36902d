/*
 * Room access to EpisodeProgress rows: list all, filter by episode or season, insert and delete.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EpisodeProgressDao {

    @Query("SELECT * FROM episodeprogress")
    fun get(): List<EpisodeProgress>

    /**
     * LIKE with no wildcards matches the given text, but SQLite LIKE ignores ASCII case, unlike
     * the exact = match below.
     */
    @Query("SELECT * FROM episodeprogress WHERE Episode LIKE :episode")
    fun get(episode: String): List<EpisodeProgress>

    @Query("SELECT * FROM episodeprogress WHERE Season LIKE :season")
    fun getEpisodesForSeason(season: String): List<EpisodeProgress>

    /**
     * Because season is the primary key, this list has at most one row.
     */
    @Query("SELECT * FROM episodeprogress WHERE season = :season AND episode = :episode")
    fun get(season: String, episode: String): List<EpisodeProgress>

    @Insert
    fun insert(vararg ep: EpisodeProgress)

    @Delete
    fun delete(ep: EpisodeProgress)
}

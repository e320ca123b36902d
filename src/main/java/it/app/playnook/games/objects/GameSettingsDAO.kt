/*
 * Room access to GameSettings rows: read all, insert and delete, with no update method.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface GameSettingsDAO {

    @Query("SELECT * FROM GameSettings")
    fun get(): List<GameSettings>

    /**
     * Default insert aborts when a row with the same id already exists.
     */
    @Insert
    fun insert(vararg ep: GameSettings)

    @Delete
    fun delete(ep: GameSettings)
}

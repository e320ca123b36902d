/*
 * Reads, deletes and upserts Users rows through Room.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UsersDAO {
    /**
     * Wildcards on both sides make this a substring match: id "1" also returns "12".
     */
    @Query("select * from Users where id like ('%' || :id || '%')")
    fun get(id: String): List<Users>

    @Delete
    fun delete(user: Users)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg user: Users)
}

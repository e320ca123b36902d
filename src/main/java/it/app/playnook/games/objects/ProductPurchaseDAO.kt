/*
 * Reads and upserts ProductPurchase rows by item.
 */
package it.app.playnook.games.objects

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductPurchaseDAO {
    /**
     * Empty when absent; at most one row, since item is the key.
     */
    @Query("SELECT * FROM productpurchase WHERE item = :item")
    fun get(item: String): List<ProductPurchase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ep: ProductPurchase)
}

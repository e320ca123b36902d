/*
 * Room entity whose single column, item, is also its primary key.
 */
package it.app.playnook.games.objects

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ProductPurchase {
    @PrimaryKey
    var item: String

    constructor(item: String) {
        this.item = item
    }
}

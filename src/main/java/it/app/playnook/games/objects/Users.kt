/*
 * Room entity for the Users table, keyed by id, with mutable columns.
 */
package it.app.playnook.games.objects

import androidx.room.Entity

@Entity(tableName = "Users", primaryKeys = ["id"] )
class Users(
    var id: String,
    var mail: String,
    var password: String,
    var playfabId: String
)

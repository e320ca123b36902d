/*
 * Each instance builds and owns one Room database named PlayNook-db, handing it out through getDb
 * until closeDb closes it.
 */
package it.app.playnook.games.objects

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DBMaster(context: Context) {

    // Declared before db so it is initialized when the builder registers it
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Room checks this table against the Checkpoints entity after migrating, so its
            // columns and key must match exactly.
            database.execSQL("CREATE TABLE IF NOT EXISTS checkpoints (season TEXT NOT NULL, episode TEXT NOT NULL, chapter TEXT NOT NULL, gold INTEGER NOT NULL, karma INTEGER NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(season, episode, chapter, timestamp))")
            // A default of 0 lets existing game_settings rows take the new non-null column.
            database.execSQL("ALTER TABLE game_settings ADD COLUMN subscribe INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE game_settings ADD COLUMN shared INTEGER DEFAULT 0 NOT NULL")
        }
    }

    /**
     * Only the 9-to-10 step is defined, so Room drops and recreates the tables on any other
     * version jump, losing their data.
     */
    private var db: PlayNookDatabase = Room.databaseBuilder(context, PlayNookDatabase::class.java, "PlayNook-db")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .addMigrations(MIGRATION_9_10)
        .build()

    fun getDb() = db

    fun closeDb() {
        db.close()
    }
}

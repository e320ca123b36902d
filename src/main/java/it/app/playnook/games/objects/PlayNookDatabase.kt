/*
 * Room database over five entities, exposing five DAO accessors whose implementations Room
 * generates.
 */
package it.app.playnook.games.objects

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Version 2 with an automatic 1-to-2 migration, so existing version 1 databases upgrade without
 * manual SQL.
 */
@Database(
    entities = [EpisodeProgress::class, GameSettings::class, Checkpoints::class, EpisodeVersion::class, ProductPurchase::class],
    version = 2, autoMigrations = [
        AutoMigration (from = 1, to = 2),
    ]
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(ArrayStringConverters::class)
abstract class PlayNookDatabase : RoomDatabase() {
    abstract fun progress(): EpisodeProgressDao
    abstract fun settings(): GameSettingsDAO
    abstract fun checkpoints(): CheckpointDAO
    abstract fun versions(): VersionsDAO
    abstract fun purchased(): ProductPurchaseDAO
}

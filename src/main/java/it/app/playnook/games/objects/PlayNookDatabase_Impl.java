/*
 * Builds, opens and checks the SQLite schema for five tables, and hands out one DAO per table,
 * each created the first time it is asked for. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates or drops the tables and compares the live layout with the expected one. It also
 * writes an identity hash into room_master_table so that later opens can detect a schema change.
 * The invalidation tracker watches the same five tables, and clearAllTables empties them all in
 * one transaction. The DAO getters share one lazy-creation pattern over volatile fields, so
 * concurrent callers end up with the same instance.
 */
package it.app.playnook.games.objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayNookDatabase_Impl extends PlayNookDatabase {
  // The cached DAO fields are volatile so that the unsynchronized null check in each getter sees a
  // fully built object that another thread published inside the synchronized block.
  private volatile EpisodeProgressDao _episodeProgressDao;

  private volatile GameSettingsDAO _gameSettingsDAO;

  private volatile VersionsDAO _versionsDAO;

  private volatile ProductPurchaseDAO _productPurchaseDAO;

  private volatile CheckpointDAO _checkpointDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(11) declares schema version 11. RoomOpenHelper compares it with the stored version
    // to choose between creating, migrating or recreating the tables. It also checks the hash
    // strings passed after the delegate against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key includes timestamp, so one season, episode and chapter can hold many
        // rows that differ only by time; checkpoints below uses the same layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_progress` (`season` TEXT NOT NULL, `episode` TEXT NOT NULL, `chapter` TEXT NOT NULL, `gold` INTEGER NOT NULL, `karma` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`season`, `episode`, `chapter`, `timestamp`))");
        // game_settings is keyed by the single id column, so each id holds at most one settings
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_settings` (`id` INTEGER NOT NULL, `auto` INTEGER NOT NULL, `textSize` INTEGER NOT NULL, `gameType` INTEGER NOT NULL, `descr` INTEGER NOT NULL, `mic` INTEGER NOT NULL, `language` TEXT NOT NULL, `subscribe` INTEGER NOT NULL, `shared` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_versions` (`episode` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`episode`, `version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_purchased` (`item` TEXT NOT NULL, PRIMARY KEY(`item`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checkpoints` (`season` TEXT NOT NULL, `episode` TEXT NOT NULL, `chapter` TEXT NOT NULL, `gold` INTEGER NOT NULL, `karma` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`season`, `episode`, `chapter`, `timestamp`))");
        // room_master_table lives outside the five entity tables, so dropAllTables and
        // clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets table creation run again without failing on the existing row. The
        // stored hash must match the first hash passed to RoomOpenHelper at the end of the
        // delegate, or the open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '792871cde6614a67ee8ee9f956cde8cf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive recreation: it drops only the five entity tables and then
        // notifies every registered callback through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `episode_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `game_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `episode_versions`");
        _db.execSQL("DROP TABLE IF EXISTS `product_purchased`");
        _db.execSQL("DROP TABLE IF EXISTS `checkpoints`");
        // The list is null-checked because no callbacks may have been registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized on the same handle.
        // Callbacks run last, so they see a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that FTS sync triggers do not fire while tables are
        // being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected TableInfo is built here and compared with TableInfo.read on the
        // live database. The integer argument is the column's position in the primary key: 0 means
        // the column is not part of the key. For example, season=1, episode=2, chapter=3 and
        // timestamp=4 match PRIMARY KEY(season, episode, chapter, timestamp).
        final HashMap<String, TableInfo.Column> _columnsEpisodeProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsEpisodeProgress.put("season", new TableInfo.Column("season", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeProgress.put("episode", new TableInfo.Column("episode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeProgress.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeProgress.put("gold", new TableInfo.Column("gold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeProgress.put("karma", new TableInfo.Column("karma", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeProgress = new TableInfo("episode_progress", _columnsEpisodeProgress, _foreignKeysEpisodeProgress, _indicesEpisodeProgress);
        final TableInfo _existingEpisodeProgress = TableInfo.read(_db, "episode_progress");
        // The method returns at the first mismatch with both layouts in the message, so tables
        // after a failing one are not checked.
        if (!_infoEpisodeProgress.equals(_existingEpisodeProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_progress(it.app.playnook.games.objects.EpisodeProgress).\n"
                  + " Expected:\n" + _infoEpisodeProgress + "\n"
                  + " Found:\n" + _existingEpisodeProgress);
        }
        // Of the nine game_settings columns, only id carries key position 1; all others are 0.
        final HashMap<String, TableInfo.Column> _columnsGameSettings = new HashMap<String, TableInfo.Column>(9);
        _columnsGameSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("auto", new TableInfo.Column("auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("textSize", new TableInfo.Column("textSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("descr", new TableInfo.Column("descr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("mic", new TableInfo.Column("mic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("subscribe", new TableInfo.Column("subscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameSettings = new TableInfo("game_settings", _columnsGameSettings, _foreignKeysGameSettings, _indicesGameSettings);
        final TableInfo _existingGameSettings = TableInfo.read(_db, "game_settings");
        if (!_infoGameSettings.equals(_existingGameSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "game_settings(it.app.playnook.games.objects.GameSettings).\n"
                  + " Expected:\n" + _infoGameSettings + "\n"
                  + " Found:\n" + _existingGameSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsEpisodeVersions = new HashMap<String, TableInfo.Column>(2);
        _columnsEpisodeVersions.put("episode", new TableInfo.Column("episode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeVersions.put("version", new TableInfo.Column("version", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeVersions = new TableInfo("episode_versions", _columnsEpisodeVersions, _foreignKeysEpisodeVersions, _indicesEpisodeVersions);
        final TableInfo _existingEpisodeVersions = TableInfo.read(_db, "episode_versions");
        if (!_infoEpisodeVersions.equals(_existingEpisodeVersions)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_versions(it.app.playnook.games.objects.EpisodeVersion).\n"
                  + " Expected:\n" + _infoEpisodeVersions + "\n"
                  + " Found:\n" + _existingEpisodeVersions);
        }
        // The single item column is the whole primary key, so each item can be stored once.
        final HashMap<String, TableInfo.Column> _columnsProductPurchased = new HashMap<String, TableInfo.Column>(1);
        _columnsProductPurchased.put("item", new TableInfo.Column("item", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPurchased = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPurchased = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPurchased = new TableInfo("product_purchased", _columnsProductPurchased, _foreignKeysProductPurchased, _indicesProductPurchased);
        final TableInfo _existingProductPurchased = TableInfo.read(_db, "product_purchased");
        if (!_infoProductPurchased.equals(_existingProductPurchased)) {
          return new RoomOpenHelper.ValidationResult(false, "product_purchased(it.app.playnook.games.objects.ProductPurchase).\n"
                  + " Expected:\n" + _infoProductPurchased + "\n"
                  + " Found:\n" + _existingProductPurchased);
        }
        // checkpoints is checked exactly like episode_progress, because both tables declare the
        // same six columns and the same four-column key.
        final HashMap<String, TableInfo.Column> _columnsCheckpoints = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckpoints.put("season", new TableInfo.Column("season", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckpoints.put("episode", new TableInfo.Column("episode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckpoints.put("chapter", new TableInfo.Column("chapter", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckpoints.put("gold", new TableInfo.Column("gold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckpoints.put("karma", new TableInfo.Column("karma", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckpoints.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckpoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckpoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckpoints = new TableInfo("checkpoints", _columnsCheckpoints, _foreignKeysCheckpoints, _indicesCheckpoints);
        final TableInfo _existingCheckpoints = TableInfo.read(_db, "checkpoints");
        if (!_infoCheckpoints.equals(_existingCheckpoints)) {
          return new RoomOpenHelper.ValidationResult(false, "checkpoints(it.app.playnook.games.objects.Checkpoints).\n"
                  + " Expected:\n" + _infoCheckpoints + "\n"
                  + " Found:\n" + _existingCheckpoints);
        }
        // Reached only when all five tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "792871cde6614a67ee8ee9f956cde8cf", "acf306296416e84967d95890ea4d34c6");
    // The helper configuration takes the database file name from the builder configuration and
    // uses the callback above. The builder's factory then creates the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // observes exactly the five listed tables, so writes to them invalidate observers of those
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "episode_progress","game_settings","episode_versions","product_purchased","checkpoints");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `episode_progress`");
      _db.execSQL("DELETE FROM `game_settings`");
      _db.execSQL("DELETE FROM `episode_versions`");
      _db.execSQL("DELETE FROM `product_purchased`");
      _db.execSQL("DELETE FROM `checkpoints`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM then runs only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes it needs. ProductPurchaseDAO_Impl and
    // VersionsDAO_Impl each contribute an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EpisodeProgressDao.class, EpisodeProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameSettingsDAO.class, GameSettingsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionsDAO.class, VersionsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductPurchaseDAO.class, ProductPurchaseDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckpointDAO.class, CheckpointDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations returns an empty list, so schema
    // upgrades get no auto migrations from this class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public EpisodeProgressDao progress() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building an instance.
    if (_episodeProgressDao != null) {
      return _episodeProgressDao;
    } else {
      synchronized(this) {
        if(_episodeProgressDao == null) {
          _episodeProgressDao = new EpisodeProgressDao_Impl(this);
        }
        return _episodeProgressDao;
      }
    }
  }

  @Override
  public GameSettingsDAO settings() {
    // Same lazy, double-checked creation as progress(), here for the settings DAO.
    if (_gameSettingsDAO != null) {
      return _gameSettingsDAO;
    } else {
      synchronized(this) {
        if(_gameSettingsDAO == null) {
          _gameSettingsDAO = new GameSettingsDAO_Impl(this);
        }
        return _gameSettingsDAO;
      }
    }
  }

  @Override
  public VersionsDAO versions() {
    // Same pattern again; each caller gets the one VersionsDAO_Impl bound to this database.
    if (_versionsDAO != null) {
      return _versionsDAO;
    } else {
      synchronized(this) {
        if(_versionsDAO == null) {
          _versionsDAO = new VersionsDAO_Impl(this);
        }
        return _versionsDAO;
      }
    }
  }

  @Override
  public ProductPurchaseDAO purchased() {
    // Same pattern; the ProductPurchaseDAO_Impl is created once and then reused.
    if (_productPurchaseDAO != null) {
      return _productPurchaseDAO;
    } else {
      synchronized(this) {
        if(_productPurchaseDAO == null) {
          _productPurchaseDAO = new ProductPurchaseDAO_Impl(this);
        }
        return _productPurchaseDAO;
      }
    }
  }

  @Override
  public CheckpointDAO checkpoints() {
    // Same pattern for the checkpoints DAO; every getter locks on this database object.
    if (_checkpointDAO != null) {
      return _checkpointDAO;
    } else {
      synchronized(this) {
        if(_checkpointDAO == null) {
          _checkpointDAO = new CheckpointDAO_Impl(this);
        }
        return _checkpointDAO;
      }
    }
  }
}

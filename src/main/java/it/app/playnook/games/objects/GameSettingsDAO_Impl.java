/*
 * Saves and loads the rows of the Room table game_settings: id, auto, textSize, gameType, descr,
 * mic, language, subscribe and shared. Writes go through adapters built once in the constructor,
 * each in its own transaction. get returns every row, mapped back by column name.
 */
package it.app.playnook.games.objects;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameSettingsDAO_Impl implements GameSettingsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameSettings> __insertionAdapterOfGameSettings;

  private final EntityDeletionOrUpdateAdapter<GameSettings> __deletionAdapterOfGameSettings;

  public GameSettingsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameSettings = new EntityInsertionAdapter<GameSettings>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a row that clashes with an existing key throws, and the call's transaction
        // rolls back.
        return "INSERT OR ABORT INTO `game_settings` (`id`,`auto`,`textSize`,`gameType`,`descr`,`mic`,`language`,`subscribe`,`shared`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameSettings value) {
        // Booleans are stored as 0 or 1.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getAuto() ? 1 : 0);
        statement.bindLong(3, value.getTextSize());
        statement.bindLong(4, value.getGameType());
        statement.bindLong(5, value.getDescr() ? 1 : 0);
        statement.bindLong(6, value.getMic() ? 1 : 0);
        // bindString rejects null, so language must be set.
        statement.bindString(7, value.getLanguage());
        statement.bindLong(8, value.getSubscribe() ? 1 : 0);
        statement.bindLong(9, value.getShared() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfGameSettings = new EntityDeletionOrUpdateAdapter<GameSettings>(__db) {
      @Override
      protected String createQuery() {
        // Only id is matched: a row with the same id is removed, whatever its other fields hold.
        return "DELETE FROM `game_settings` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GameSettings value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final GameSettings... ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of one varargs call commits together, or none does if one of them throws.
      __insertionAdapterOfGameSettings.insert(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GameSettings ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameSettings.handle(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameSettings> get() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_settings", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "auto");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
      final int _cursorIndexOfMic = CursorUtil.getColumnIndexOrThrow(_cursor, "mic");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final List<GameSettings> _result = new ArrayList<GameSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Any nonzero integer reads as true. Example: the stored row (1, 1, 16, 0, 0, 1, "en", 0,
        // 1) gives id 1, auto true, textSize 16, gameType 0, descr false, mic true, language "en",
        // subscribe false and shared true. The argument order must follow the GameSettings
        // constructor.
        _result.add(new GameSettings(_cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfAuto) != 0, _cursor.getInt(_cursorIndexOfTextSize),
            _cursor.getInt(_cursorIndexOfGameType), _cursor.getInt(_cursorIndexOfDescr) != 0,
            _cursor.getInt(_cursorIndexOfMic) != 0, _cursor.getString(_cursorIndexOfLanguage),
            _cursor.getInt(_cursorIndexOfSubscribe) != 0, _cursor.getInt(_cursorIndexOfShared) != 0));
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, since booleans are mapped inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

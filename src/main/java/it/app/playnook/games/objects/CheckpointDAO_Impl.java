/*
 * Stores and reads game checkpoints in the Room table checkpoints. Each row holds season, episode,
 * chapter, gold, karma and a timestamp. Two statement adapters, built once in the constructor,
 * serve every insert and delete. Each write runs in its own transaction, and the read maps cursor
 * rows back to Checkpoints by column name. Timestamps travel as epoch milliseconds in both
 * directions.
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
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckpointDAO_Impl implements CheckpointDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Checkpoints> __insertionAdapterOfCheckpoints;

  private final EntityDeletionOrUpdateAdapter<Checkpoints> __deletionAdapterOfCheckpoints;

  public CheckpointDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpoints = new EntityInsertionAdapter<Checkpoints>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a new row that clashes with an existing one on a unique key overwrites it,
        // gold and karma included, instead of failing.
        return "INSERT OR REPLACE INTO `checkpoints` (`season`,`episode`,`chapter`,`gold`,`karma`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Checkpoints value) {
        // bindString rejects null, so season, episode and chapter must be set; the timestamp's
        // Date must be non-null too.
        statement.bindString(1, value.getSeason());
        statement.bindString(2, value.getEpisode());
        statement.bindString(3, value.getChapter());
        statement.bindLong(4, value.getGold());
        statement.bindLong(5, value.getKarma());
        // Dates are stored as epoch milliseconds.
        statement.bindLong(6, value.getTimestamp().getTime());
      }
    };
    this.__deletionAdapterOfCheckpoints = new EntityDeletionOrUpdateAdapter<Checkpoints>(__db) {
      @Override
      protected String createQuery() {
        // All four bound values must match exactly, the timestamp to the millisecond. A
        // Checkpoints whose Date is 1 ms off deletes nothing and raises no error.
        return "DELETE FROM `checkpoints` WHERE `season` = ? AND `episode` = ? AND `chapter` = ? AND `timestamp` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Checkpoints value) {
        statement.bindString(1, value.getSeason());
        statement.bindString(2, value.getEpisode());
        statement.bindString(3, value.getChapter());
        statement.bindLong(4, value.getTimestamp().getTime());
      }
    };
  }

  @Override
  public void insert(final Checkpoints... ep) {
    __db.assertNotSuspendingTransaction();
    // All rows of one varargs call commit together. If one insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rest.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckpoints.insert(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Checkpoints ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped.
      __deletionAdapterOfCheckpoints.handle(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Checkpoints> get(final String episode) {
    // Newest first; an episode without checkpoints gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkpoints WHERE episode = ? ORDER BY timestamp DESC", 1);
    _statement.bindString(1, episode);
    __db.assertNotSuspendingTransaction();
    // The result is neither copied into memory nor cancellable; the cursor reads straight from the
    // database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws.
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfKarma = CursorUtil.getColumnIndexOrThrow(_cursor, "karma");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Checkpoints> _result = new ArrayList<Checkpoints>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The arguments follow the Checkpoints parameter order. Swapping two String columns here
        // would still compile and silently mix up the fields.
        _result.add(new Checkpoints(_cursor.getString(_cursorIndexOfSeason),
            _cursor.getString(_cursorIndexOfEpisode), _cursor.getString(_cursorIndexOfChapter),
            _cursor.getInt(_cursorIndexOfGold), _cursor.getInt(_cursorIndexOfKarma),
            new Date(_cursor.getLong(_cursorIndexOfTimestamp))));
      }
      return _result;
    } finally {
      // Runs even when mapping throws. release hands the query object back to Room's pool, so it
      // must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Nothing needs converting: the Date is turned into a long inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

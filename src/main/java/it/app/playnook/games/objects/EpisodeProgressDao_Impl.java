/*
 * Reads and writes episode progress in the Room table episode_progress. Its columns match the
 * checkpoints table: season, episode, chapter, gold, karma and a timestamp in epoch milliseconds.
 * Inserts and deletes go through statement adapters built once in the constructor, each write in
 * its own transaction. The four reads differ only in their WHERE clause. Each hands its statement
 * to query, which maps the rows to EpisodeProgress and releases the statement.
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
public final class EpisodeProgressDao_Impl implements EpisodeProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpisodeProgress> __insertionAdapterOfEpisodeProgress;

  private final EntityDeletionOrUpdateAdapter<EpisodeProgress> __deletionAdapterOfEpisodeProgress;

  public EpisodeProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeProgress = new EntityInsertionAdapter<EpisodeProgress>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a row that clashes with an existing key throws a constraint exception. Inside
        // insert's transaction, that rolls back every row of the same call.
        return "INSERT OR ABORT INTO `episode_progress` (`season`,`episode`,`chapter`,`gold`,`karma`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EpisodeProgress value) {
        statement.bindString(1, value.getSeason());
        statement.bindString(2, value.getEpisode());
        statement.bindString(3, value.getChapter());
        statement.bindLong(4, value.getGold());
        statement.bindLong(5, value.getKarma());
        // Dates are stored as epoch milliseconds.
        statement.bindLong(6, value.getTimestamp().getTime());
      }
    };
    this.__deletionAdapterOfEpisodeProgress = new EntityDeletionOrUpdateAdapter<EpisodeProgress>(__db) {
      @Override
      protected String createQuery() {
        // The match uses the table's full primary key.
        return "DELETE FROM `episode_progress` WHERE `season` = ? AND `episode` = ? AND `chapter` = ? AND `timestamp` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EpisodeProgress value) {
        statement.bindString(1, value.getSeason());
        statement.bindString(2, value.getEpisode());
        statement.bindString(3, value.getChapter());
        statement.bindLong(4, value.getTimestamp().getTime());
      }
    };
  }

  @Override
  public void insert(final EpisodeProgress... ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpisodeProgress.insert(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpisodeProgress ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a row that does not exist is not an error; the count from handle is ignored.
      __deletionAdapterOfEpisodeProgress.handle(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EpisodeProgress> get() {
    // Neither this read nor the filtered ones has an ORDER BY, so callers get rows in no set
    // order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM episode_progress", 0));
  }

  @Override
  public List<EpisodeProgress> get(final String episode) {
    // LIKE: ASCII case-insensitive, and % or _ in the argument act as wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episode_progress WHERE episode LIKE ?", 1);
    _statement.bindString(1, episode);
    return query(_statement);
  }

  @Override
  public List<EpisodeProgress> getEpisodesForSeason(final String season) {
    // LIKE without wildcards still has to match the whole value: "s1" finds "S1" but not "s10".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episode_progress WHERE season LIKE ?", 1);
    _statement.bindString(1, season);
    return query(_statement);
  }

  @Override
  public List<EpisodeProgress> get(final String season, final String episode) {
    // Both columns must match, and unlike the LIKE reads, % and _ here are plain characters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episode_progress WHERE season = ? AND episode = ?", 2);
    _statement.bindString(1, season);
    _statement.bindString(2, episode);
    return query(_statement);
  }

  // Takes ownership of the statement and always releases it in finally, so each caller passes a
  // freshly acquired one and never reuses it.
  private List<EpisodeProgress> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfKarma = CursorUtil.getColumnIndexOrThrow(_cursor, "karma");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // No matching rows give an empty list, never null.
      final List<EpisodeProgress> _result = new ArrayList<EpisodeProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The arguments follow the EpisodeProgress parameter order; the Date is rebuilt from the
        // stored milliseconds.
        _result.add(new EpisodeProgress(_cursor.getString(_cursorIndexOfSeason),
            _cursor.getString(_cursorIndexOfEpisode), _cursor.getString(_cursorIndexOfChapter),
            _cursor.getInt(_cursorIndexOfGold), _cursor.getInt(_cursorIndexOfKarma),
            new Date(_cursor.getLong(_cursorIndexOfTimestamp))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the episode_versions table, where each row pairs an episode with a version number. Inserts
 * replace rows with an equal key, deletes remove one exact pair, and get lists every version row
 * for one episode. Each write uses its own transaction on the shared database. Reads turn cursor
 * rows into EpisodeVersion objects.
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
public final class VersionsDAO_Impl implements VersionsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpisodeVersion> __insertionAdapterOfEpisodeVersion;

  // The deletion adapter binds both key columns, so delete needs the full pair, not just the
  // episode.
  private final EntityDeletionOrUpdateAdapter<EpisodeVersion> __deletionAdapterOfEpisodeVersion;

  public VersionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeVersion = new EntityInsertionAdapter<EpisodeVersion>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert with an existing (episode, version) pair replace that row
        // instead of failing. A different version adds a row: inserting ("e1",2) after ("e1",1)
        // leaves two rows.
        return "INSERT OR REPLACE INTO `episode_versions` (`episode`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EpisodeVersion value) {
        if (value.getEpisode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEpisode());
        }
        // version is bound as a long; get reads it back with getInt, which holds for any int
        // value.
        statement.bindLong(2, value.getVersion());
      }
    };
    this.__deletionAdapterOfEpisodeVersion = new EntityDeletionOrUpdateAdapter<EpisodeVersion>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause matches both key columns, so it removes at most one row.
        return "DELETE FROM `episode_versions` WHERE `episode` = ? AND `version` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EpisodeVersion value) {
        // A null episode binds NULL, and episode = NULL is never true in SQL, so nothing is
        // deleted.
        if (value.getEpisode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEpisode());
        }
        statement.bindLong(2, value.getVersion());
      }
    };
  }

  @Override
  public void insert(final EpisodeVersion... ep) {
    // Throws if the caller holds a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch commits together; a failure on any row rolls back all of them.
      __insertionAdapterOfEpisodeVersion.insert(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpisodeVersion ep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the DELETE for this one entity; the affected-row count it returns is
      // discarded.
      __deletionAdapterOfEpisodeVersion.handle(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EpisodeVersion> get(final String episode) {
    // Returns every version row stored for one episode, in no guaranteed order because there is no
    // ORDER BY. A null episode matches nothing and gives an empty list.
    final String _sql = "SELECT * FROM episode_versions WHERE episode IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (episode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; the lookup throws if the result set
      // lacks the column.
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<EpisodeVersion> _result = new ArrayList<EpisodeVersion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpisodeVersion _item;
        final String _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
        }
        final int _tmpVersion;
        // The stored INTEGER is read as an int; values written through bindLong from an int
        // round-trip unchanged.
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item = new EpisodeVersion(_tmpEpisode,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the shared pool only after the cursor is closed.
      _statement.release();
    }
  }

  // EpisodeVersion needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and looks up purchased items in the product_purchased table on behalf of the shared
 * database. Inserts go through one insertion adapter that is prepared once and reused, and each
 * batch runs in its own transaction. Reads bind the item argument and map each cursor row to a
 * ProductPurchase.
 */
package it.app.playnook.games.objects;

import android.database.Cursor;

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
public final class ProductPurchaseDAO_Impl implements ProductPurchaseDAO {
  private final RoomDatabase __db;

  // The adapter is built once in the constructor and reused for every insert call.
  private final EntityInsertionAdapter<ProductPurchase> __insertionAdapterOfProductPurchase;

  public ProductPurchaseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPurchase = new EntityInsertionAdapter<ProductPurchase>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means that inserting an item already present violates the primary key and
        // throws. setTransactionSuccessful is then skipped, so the whole batch rolls back.
        return "INSERT OR ABORT INTO `product_purchased` (`item`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductPurchase value) {
        // A null item binds NULL, which the NOT NULL key column rejects, so that insert fails.
        if (value.getItem() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getItem());
        }
      }
    };
  }

  @Override
  public void insert(final ProductPurchase... ep) {
    // Throws if the caller holds a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes varargs: an empty array inserts nothing and commits an empty transaction.
      __insertionAdapterOfProductPurchase.insert(ep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductPurchase> get(final String item) {
    // IN with one placeholder acts like equality. A null argument binds NULL, and IN (NULL)
    // matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM product_purchased WHERE item IN (?)";
    // The statement comes from a shared pool, so it must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, so it stays open until it is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      // The list is presized to the cursor's row count.
      final List<ProductPurchase> _result = new ArrayList<ProductPurchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPurchase _item;
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item = new ProductPurchase(_tmpItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor is closed and must not be used after
      // this.
      _statement.release();
    }
  }

  // ProductPurchase needs no type converters, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

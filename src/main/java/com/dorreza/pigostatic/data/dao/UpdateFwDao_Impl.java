/*
 * Keeps update records, each with an id and nullable name, fileLink, description and hw text, in
 * update_fw_table, plus id/jsonId rows in update_fw_id_table. The constructor prepares two OR
 * REPLACE insert adapters, a delete-by-id adapter and a shared delete-all statement on one
 * RoomDatabase. Every method hands a Callable to CoroutinesRoom.execute, which suspends the caller
 * until it completes. Writes are wrapped in a transaction that commits only after
 * setTransactionSuccessful. Reads bind their arguments up front, map cursor columns by name, and
 * release the pooled query and cursor in finally. getJsonId returns the row with the highest id,
 * so callers that keep appending jsonId rows read back the newest one.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem;
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateIdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UpdateFwDao over update_fw_table and update_fw_id_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateFwDao_Impl implements UpdateFwDao {
  // Database on which every transaction, statement and query of this class runs.
  private final RoomDatabase __db;

  // Insert adapter for update items, shared by addItem and addItems.
  private final EntityInsertionAdapter<UpdateFwItem> __insertionAdapterOfUpdateFwItem_INTO;

  // Reused compiled statement that empties update_fw_table; it must be released after each
  // acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final EntityDeletionOrUpdateAdapter<UpdateFwItem> __deletionAdapterOfUpdateFwItem;

  // Insert adapter for the jsonId table, used only by insertJsonId.
  private final EntityInsertionAdapter<UpdateIdEntity> __insertionAdapterOfUpdateIdEntity_INTO;

  public UpdateFwDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateFwItem_INTO = new EntityInsertionAdapter<UpdateFwItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an incoming row that conflicts on a unique or primary-key constraint
        // removes the stored row and takes its place. Saving an item with id 3 twice keeps one row
        // holding the latest fields.
        return "INSERT OR REPLACE INTO `update_fw_table` (`id`,`name`,`fileLink`,`description`,`hw`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UpdateFwItem value) {
        // A null id is bound as SQL NULL rather than rejected, and each nullable text field
        // follows the same pattern.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getFileLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileLink());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        if (value.getHw() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHw());
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row; update_fw_id_table is not
        // touched.
        final String _query = "DELETE FROM update_fw_table";
        return _query;
      }
    };
    this.__deletionAdapterOfUpdateFwItem = new EntityDeletionOrUpdateAdapter<UpdateFwItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `update_fw_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UpdateFwItem value) {
        // A null id binds NULL, and the comparison id = NULL matches no row in SQL, so deleting an
        // item without an id removes nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__insertionAdapterOfUpdateIdEntity_INTO = new EntityInsertionAdapter<UpdateIdEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both values come from primitive getters and are always bound as numbers; a repeated id
        // overwrites the earlier jsonId.
        return "INSERT OR REPLACE INTO `update_fw_id_table` (`id`,`jsonId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UpdateIdEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getJsonId());
      }
    };
  }

  @Override
  public Object addItem(final UpdateFwItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction makes the insert commit or roll back as a unit; endTransaction in
        // finally rolls back if insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpdateFwItem_INTO.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addItems(final List<UpdateFwItem> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go into one transaction, so an exception partway through discards the rows
          // already inserted by this call.
          __insertionAdapterOfUpdateFwItem_INTO.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();

        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFromDbByName(final String name, final Continuation<? super UpdateFwItem> $completion) {
    final String _sql = "SELECT * FROM update_fw_table WHERE name = ?";
    // The query comes from a pool sized for one argument and is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and name = NULL never matches in SQL, so such a lookup always
    // yields null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Lets cancellation of the calling coroutine interrupt the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UpdateFwItem>() {
      @Override
      @Nullable
      public UpdateFwItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHw = CursorUtil.getColumnIndexOrThrow(_cursor, "hw");
          final UpdateFwItem _result;
          // Only the first matching row is mapped, so if several rows share a name the rest are
          // ignored. With no match the result is null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            // Each column goes through isNull first because getLong returns 0 and getString
            // returns null for NULL; checking keeps a missing id as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileLink;
            if (_cursor.isNull(_cursorIndexOfFileLink)) {
              _tmpFileLink = null;
            } else {
              _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHw;
            if (_cursor.isNull(_cursorIndexOfHw)) {
              _tmpHw = null;
            } else {
              _tmpHw = _cursor.getString(_cursorIndexOfHw);
            }
            _result = new UpdateFwItem(_tmpId,_tmpName,_tmpFileLink,_tmpDescription,_tmpHw);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllItems(final Continuation<? super List<UpdateFwItem>> $completion) {
    final String _sql = "SELECT * FROM update_fw_table";
    // No arguments are bound, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UpdateFwItem>>() {
      @Override
      @Nullable
      public List<UpdateFwItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHw = CursorUtil.getColumnIndexOrThrow(_cursor, "hw");
          // The list is presized from the cursor count; an empty table gives an empty list, not
          // null.
          final List<UpdateFwItem> _result = new ArrayList<UpdateFwItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UpdateFwItem _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileLink;
            if (_cursor.isNull(_cursorIndexOfFileLink)) {
              _tmpFileLink = null;
            } else {
              _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHw;
            if (_cursor.isNull(_cursorIndexOfHw)) {
              _tmpHw = null;
            } else {
              _tmpHw = _cursor.getString(_cursorIndexOfHw);
            }
            _item = new UpdateFwItem(_tmpId,_tmpName,_tmpFileLink,_tmpDescription,_tmpHw);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final UpdateFwItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound with the item's id; the number of deleted rows is
          // discarded.
          __deletionAdapterOfUpdateFwItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertJsonId(final UpdateIdEntity jsonId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, inserting a row whose id already exists replaces its jsonId instead
          // of failing.
          __insertionAdapterOfUpdateIdEntity_INTO.insert(jsonId);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJsonId(final Continuation<? super UpdateIdEntity> $completion) {
    // Sorting by id descending and taking one row picks the largest id: rows with ids 1 and 4
    // return the one with id 4.
    final String _sql = "SELECT * FROM update_fw_id_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UpdateIdEntity>() {
      @Override
      @Nullable
      public UpdateIdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJsonId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonId");
          final UpdateIdEntity _result;
          // An empty table gives null; otherwise both columns are read as int without a null
          // check, so a NULL cell would read as 0.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpJsonId;
            _tmpJsonId = _cursor.getInt(_cursorIndexOfJsonId);
            _result = new UpdateIdEntity(_tmpId,_tmpJsonId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Neither entity needs a type converter; every column is a plain number or text.
    return Collections.emptyList();
  }
}

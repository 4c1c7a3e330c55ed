/*
 * Stores and reads rows of tile_boundbox_table, each holding an id, an ortoId group key and a
 * nullable lat/lon pair. The constructor builds three reusable SQL pieces against one
 * RoomDatabase: an insert adapter, a delete-by-id adapter and a shared delete-by-ortoId statement.
 * Each method takes a Continuation and hands a Callable to CoroutinesRoom.execute, which suspends
 * the caller until the work finishes. Writes run inside a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls back the whole write.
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

import com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TilesBoundsDao over tile_boundbox_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TilesBoundsDao_Impl implements TilesBoundsDao {
  // Database shared by all adapters and statements below; every transaction begins and ends on it.
  private final RoomDatabase __db;

  // Reusable INSERT for single entities and lists; the compiled statement is bound once per
  // entity.
  private final EntityInsertionAdapter<TilesBoundBoxEntity> __insertionAdapterOfTilesBoundBoxEntity_INTO;

  private final EntityDeletionOrUpdateAdapter<TilesBoundBoxEntity> __deletionAdapterOfTilesBoundBoxEntity;

  // Compiled DELETE that is reused across calls; acquire and release must be paired so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrtoId;

  public TilesBoundsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTilesBoundBoxEntity_INTO = new EntityInsertionAdapter<TilesBoundBoxEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 gets a database-chosen
        // key while id 7 is stored as 7. OR ABORT makes a key conflict throw, which skips
        // setTransactionSuccessful and rolls the transaction back.
        return "INSERT OR ABORT INTO `tile_boundbox_table` (`id`,`ortoId`,`lat`,`lon`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TilesBoundBoxEntity value) {
        statement.bindLong(1, value.getId());
        // Nullable fields are bound as SQL NULL explicitly, because bindLong and bindDouble cannot
        // take a missing value.
        if (value.getOrtoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getOrtoId());
        }
        if (value.getLat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getLat());
        }
        if (value.getLon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getLon());
        }
      }
    };
    this.__deletionAdapterOfTilesBoundBoxEntity = new EntityDeletionOrUpdateAdapter<TilesBoundBoxEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tile_boundbox_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TilesBoundBoxEntity value) {
        // Only the id matters for deletion; the other fields of the passed entity are ignored, and
        // an id with no row deletes nothing.
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByOrtoId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tile_boundbox_table WHERE ortoId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TilesBoundBoxEntity tilesBoundBoxEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in finally commits only when setTransactionSuccessful ran; if insert
        // throws, the insert is undone.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTilesBoundBoxEntity_INTO.insert(tilesBoundBoxEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TilesBoundBoxEntity tilesBoundBoxEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTilesBoundBoxEntity.handle(tilesBoundBoxEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByOrtoId(final long ortoId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The ortoId is bound before the transaction opens; the outer finally returns the
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrtoId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ortoId);
        try {
          __db.beginTransaction();
          try {
            // Removes every row in the group in one statement, for example all rows with ortoId 5,
            // and does nothing if none match.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByOrtoId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final long ortoId, final Continuation<? super List<TilesBoundBoxEntity>> $completion) {
    final String _sql = "SELECT * FROM tile_boundbox_table WHERE ortoId = ?";
    // The query comes from a pool sized for one argument; it is released in the inner finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ortoId);
    // Lets coroutine cancellation abort the running query instead of waiting for the cursor to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TilesBoundBoxEntity>>() {
      @Override
      @Nullable
      public List<TilesBoundBoxEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrtoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ortoId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          // An ortoId with no rows yields an empty list, never null.
          final List<TilesBoundBoxEntity> _result = new ArrayList<TilesBoundBoxEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TilesBoundBoxEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpOrtoId;
            // isNull is checked first because getLong and getDouble return 0 for NULL, which would
            // make a missing coordinate look like 0.0.
            if (_cursor.isNull(_cursorIndexOfOrtoId)) {
              _tmpOrtoId = null;
            } else {
              _tmpOrtoId = _cursor.getLong(_cursorIndexOfOrtoId);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            _item = new TilesBoundBoxEntity(_tmpId,_tmpOrtoId,_tmpLat,_tmpLon);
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
  public Object insertAll(final List<TilesBoundBoxEntity> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so one aborting row discards every
          // insert from this call.
          __insertionAdapterOfTilesBoundBoxEntity_INTO.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared, since each column maps directly to a long, double or null.
    return Collections.emptyList();
  }
}

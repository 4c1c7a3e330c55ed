/*
 * Stores and reads tile-server records in the `tile_server_table` table of a Room database,
 * mapping each TilesEntity to eight columns and back. Inserts, deletes and updates go through
 * three statement adapters built once in the constructor; each write runs in its own transaction
 * inside a suspending CoroutinesRoom.execute call. Reads bind a RoomSQLiteQuery, walk a Cursor and
 * rebuild TilesEntity objects column by column, checking each nullable column for NULL.
 * observeAllTileServers returns a Flow that reruns its query when the table changes, while the two
 * single-row lookups return null when nothing matches.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TilesDao_Impl implements TilesDao {
  // The one database that every adapter and query below runs against; each adapter is handed it in
  // the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TilesEntity> __insertionAdapterOfTilesEntity;

  private final EntityDeletionOrUpdateAdapter<TilesEntity> __deletionAdapterOfTilesEntity;

  private final EntityDeletionOrUpdateAdapter<TilesEntity> __updateAdapterOfTilesEntity;

  // Only defines the three write statements and how an entity's fields fill their placeholders; no
  // SQL runs here.
  public TilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTilesEntity = new EntityInsertionAdapter<TilesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so 0 means "no id yet" and the database supplies
        // the key; any other id is written as given, and OR REPLACE then overwrites a row already
        // holding that id, e.g. saving an entity with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `tile_server_table` (`id`,`externalId`,`zoomMax`,`folder`,`centerPointLat`,`centerPointLon`,`name`,`tileFolder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TilesEntity value) {
        // Placeholder positions follow the column list in the SQL above: 1 id, 2 externalId, 3
        // zoomMax, 4 folder, 5 and 6 the center coordinates, 7 name, 8 tileFolder. The id is bound
        // with no null check because the read side treats it as a primitive long.
        statement.bindLong(1, value.getId());
        // Each nullable field is checked first because bindLong and bindDouble take primitives,
        // and unboxing a null Long or Double would throw instead of storing NULL.
        if (value.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getExternalId());
        }
        if (value.getZoomMax() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getZoomMax());
        }
        if (value.getFolder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFolder());
        }
        if (value.getCenterPointLat() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getCenterPointLat());
        }
        if (value.getCenterPointLon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getCenterPointLon());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getTileFolder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTileFolder());
        }
      }
    };
    this.__deletionAdapterOfTilesEntity = new EntityDeletionOrUpdateAdapter<TilesEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed entity play no part; an
        // id with no row deletes nothing and raises no error.
        return "DELETE FROM `tile_server_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TilesEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTilesEntity = new EntityDeletionOrUpdateAdapter<TilesEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, and both come from the same getId call, so an update
        // never moves a row to a new key; OR ABORT undoes this statement if it breaks a
        // constraint.
        return "UPDATE OR ABORT `tile_server_table` SET `id` = ?,`externalId` = ?,`zoomMax` = ?,`folder` = ?,`centerPointLat` = ?,`centerPointLon` = ?,`name` = ?,`tileFolder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TilesEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getExternalId());
        }
        if (value.getZoomMax() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getZoomMax());
        }
        if (value.getFolder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFolder());
        }
        if (value.getCenterPointLat() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.getCenterPointLat());
        }
        if (value.getCenterPointLon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getCenterPointLon());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getTileFolder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTileFolder());
        }
        // Position 9 feeds the WHERE clause and carries the same value as position 1.
        statement.bindLong(9, value.getId());
      }
    };
  }

  // Returns the row id from the insert; for an entity with id 0 this is the key the database
  // assigned, which the entity passed in does not hold afterwards.
  @Override
  public Object addTileServer(final TilesEntity tilesEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is only marked successful after the insert returns; if it throws, the
        // finally block ends the transaction without that mark and the change is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTilesEntity.insertAndReturnId(tilesEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTileServer(final TilesEntity tilesEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so callers cannot
          // tell whether a row existed.
          __deletionAdapterOfTilesEntity.handle(tilesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object editTileServer(final TilesEntity tilesEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id has no row updates nothing and still completes normally.
          __updateAdapterOfTilesEntity.handle(tilesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TilesEntity>> observeAllTileServers() {
    // Highest id first: ids 3, 1 and 7 come back as 7, 3, 1.
    final String _sql = "SELECT * FROM tile_server_table ORDER BY id DESC";
    // The statement has no parameters and is reused on every rerun of the flow, so call() does not
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells Room which table's changes trigger a fresh run of call(); false
    // runs each read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tile_server_table"}, new Callable<List<TilesEntity>>() {
      @Override
      public List<TilesEntity> call() throws Exception {
        // Every run opens a new cursor and closes it in the finally block, even if building an
        // entity throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileFolder");
          // Sized to the row count so the list does not grow while filling.
          final List<TilesEntity> _result = new ArrayList<TilesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TilesEntity _item;
            final long _tmpId;
            // The id column is read straight into a long with no NULL check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
            }
            final Integer _tmpZoomMax;
            if (_cursor.isNull(_cursorIndexOfZoomMax)) {
              _tmpZoomMax = null;
            } else {
              // zoomMax is read as an int, while the write side binds it with bindLong.
              _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final Double _tmpCenterPointLat;
            if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
              _tmpCenterPointLat = null;
            } else {
              _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
            }
            final Double _tmpCenterPointLon;
            if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
              _tmpCenterPointLon = null;
            } else {
              _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTileFolder;
            if (_cursor.isNull(_cursorIndexOfTileFolder)) {
              _tmpTileFolder = null;
            } else {
              _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
            }
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used by the write statements.
            _item = new TilesEntity(_tmpId,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName,_tmpTileFolder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow may rerun call() many times, so the statement is released only when this callable
      // itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTileServerById(final long id,
      final Continuation<? super TilesEntity> continuation) {
    final String _sql = "SELECT * FROM tile_server_table WHERE id = ?";
    // One placeholder, filled with the requested id before the query is handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TilesEntity>() {
      @Override
      public TilesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileFolder");
          final TilesEntity _result;
          // Only the first row is read; if there is none, the result is null instead of an
          // exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
            }
            final Integer _tmpZoomMax;
            if (_cursor.isNull(_cursorIndexOfZoomMax)) {
              _tmpZoomMax = null;
            } else {
              _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final Double _tmpCenterPointLat;
            if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
              _tmpCenterPointLat = null;
            } else {
              _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
            }
            final Double _tmpCenterPointLon;
            if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
              _tmpCenterPointLon = null;
            } else {
              _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTileFolder;
            if (_cursor.isNull(_cursorIndexOfTileFolder)) {
              _tmpTileFolder = null;
            } else {
              _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
            }
            _result = new TilesEntity(_tmpId,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName,_tmpTileFolder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement serves a single run, unlike the one held by
          // the flow.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByExternalId(final long id,
      final Continuation<? super TilesEntity> continuation) {
    // Rows whose externalId is NULL never match, since a comparison with NULL is not true in SQL.
    final String _sql = "SELECT * FROM tile_server_table WHERE externalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TilesEntity>() {
      @Override
      public TilesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "centerPointLon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileFolder");
          final TilesEntity _result;
          // Only the first matching row is used; with no ORDER BY, which row comes first is not
          // fixed when several share an externalId.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
            }
            final Integer _tmpZoomMax;
            if (_cursor.isNull(_cursorIndexOfZoomMax)) {
              _tmpZoomMax = null;
            } else {
              _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final Double _tmpCenterPointLat;
            if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
              _tmpCenterPointLat = null;
            } else {
              _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
            }
            final Double _tmpCenterPointLon;
            if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
              _tmpCenterPointLon = null;
            } else {
              _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTileFolder;
            if (_cursor.isNull(_cursorIndexOfTileFolder)) {
              _tmpTileFolder = null;
            } else {
              _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
            }
            _result = new TilesEntity(_tmpId,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName,_tmpTileFolder);
          } else {
            // No row with this externalId yields null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps to a long, int, double or string, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

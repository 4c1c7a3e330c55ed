/*
 * Implements MountpointDao on Room for mountpoint rows grouped by casterId. Inserting a list and
 * deleting every row of one caster are suspend-style and each runs in its own write transaction.
 * getMountpoints is an ordinary blocking call that reads a caster's rows on the calling thread.
 * Deleting by casterId and then inserting a fresh list lets a caller replace a caster's whole set,
 * though these methods do not do both steps in one transaction.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MountpointDao_Impl implements MountpointDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MountpointEntity> mountpointEntityInsertionAdapter;

  private final SharedSQLiteStatement deleteMountPointsStatement;

  public MountpointDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.mountpointEntityInsertionAdapter = new EntityInsertionAdapter<MountpointEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE differs from the import tables. With id 0 the row gets a fresh rowid, while a
        // nonzero id that already exists has its old row deleted and the new one stored in its
        // place, with no error.
        return "INSERT OR REPLACE INTO `mountpoint_table` (`id`,`name`,`casterId`,`sourceLat`,`sourceLon`,`sourceAlt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MountpointEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCasterId());
        // Source coordinates are boxed and optional, and each becomes SQL NULL when absent.
        if (value.getSourceLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSourceLat());
        }
        if (value.getSourceLon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getSourceLon());
        }
        if (value.getSourceAlt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSourceAlt());
        }
      }
    };
    // The delete statement is compiled once and shared. Every use must pair acquire with release
    // so the compiled statement can be reused.
    this.deleteMountPointsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from mountpoint_table where casterId =?";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so an exception partway through rolls back
  // every row of that call.
  @Override
  public Object insertMountPoints(final List<MountpointEntity> mountpointEntities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          mountpointEntityInsertionAdapter.insert(mountpointEntities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMountPoints(final long casterId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // releases it after endTransaction even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteMountPointsStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, casterId);
        db.beginTransaction();
        try {
          // Removes every row with this casterId. A caster with no rows deletes nothing and still
          // commits.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteMountPointsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<MountpointEntity> getMountpoints(final long casterId) {
    final String _sql = "select * from mountpoint_table where casterId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, casterId);
    // Throws if called inside a suspending Room transaction, since this blocking read would run
    // outside that transaction's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "casterId");
      final int _cursorIndexOfSourceLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLat");
      final int _cursorIndexOfSourceLon = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLon");
      final int _cursorIndexOfSourceAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAlt");
      // Rows come back in SQLite's order, because the query has no ORDER BY. An unknown casterId
      // yields an empty list.
      final List<MountpointEntity> _result = new ArrayList<MountpointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MountpointEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpCasterId;
        _tmpCasterId = _cursor.getLong(_cursorIndexOfCasterId);
        final Double _tmpSourceLat;
        if (_cursor.isNull(_cursorIndexOfSourceLat)) {
          _tmpSourceLat = null;
        } else {
          _tmpSourceLat = _cursor.getDouble(_cursorIndexOfSourceLat);
        }
        final Double _tmpSourceLon;
        if (_cursor.isNull(_cursorIndexOfSourceLon)) {
          _tmpSourceLon = null;
        } else {
          _tmpSourceLon = _cursor.getDouble(_cursorIndexOfSourceLon);
        }
        final Double _tmpSourceAlt;
        if (_cursor.isNull(_cursorIndexOfSourceAlt)) {
          _tmpSourceAlt = null;
        } else {
          _tmpSourceAlt = _cursor.getDouble(_cursorIndexOfSourceAlt);
        }
        _item = new MountpointEntity(_tmpId,_tmpName,_tmpCasterId,_tmpSourceLat,_tmpSourceLon,_tmpSourceAlt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released in finally, after the cursor closes, whether or not mapping
      // succeeded.
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to a primitive, a boxed Double or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

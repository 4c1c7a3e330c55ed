/*
 * Reads rows of the ellipsoids table into EllipsoidEntity objects sorted by name. Reads happen
 * either once on the calling thread or as a Flow that re-runs whenever that table is invalidated.
 * Both methods share one column-to-constructor mapping. The class has no write methods or
 * statement adapters, so its only state is the database.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of EllipsoidDao over the ellipsoids table of EllipsoidDb.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EllipsoidDao_Impl implements EllipsoidDao {
  // The only state; every query and the Flow's table watch go through it.
  private final RoomDatabase __db;



  public EllipsoidDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public List<EllipsoidEntity> getAll() {
    // SQLite sorts NULL names before any text in ascending order, so unnamed rows come first.
    final String _sql = "SELECT * FROM ellipsoids ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, where a blocking query could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSemiMajorAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "semiMajorAxis");
      final int _cursorIndexOfSemiMinorAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "semiMinorAxis");
      final int _cursorIndexOfInvFlattening = CursorUtil.getColumnIndexOrThrow(_cursor, "invFlattening");
      final List<EllipsoidEntity> _result = new ArrayList<EllipsoidEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EllipsoidEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Axis and flattening values stay boxed, so a NULL column becomes null rather than 0.0.
        final Double _tmpSemiMajorAxis;
        if (_cursor.isNull(_cursorIndexOfSemiMajorAxis)) {
          _tmpSemiMajorAxis = null;
        } else {
          _tmpSemiMajorAxis = _cursor.getDouble(_cursorIndexOfSemiMajorAxis);
        }
        final Double _tmpSemiMinorAxis;
        if (_cursor.isNull(_cursorIndexOfSemiMinorAxis)) {
          _tmpSemiMinorAxis = null;
        } else {
          _tmpSemiMinorAxis = _cursor.getDouble(_cursorIndexOfSemiMinorAxis);
        }
        final Double _tmpInvFlattening;
        if (_cursor.isNull(_cursorIndexOfInvFlattening)) {
          _tmpInvFlattening = null;
        } else {
          _tmpInvFlattening = _cursor.getDouble(_cursorIndexOfInvFlattening);
        }
        _item = new EllipsoidEntity(_tmpId,_tmpCode,_tmpName,_tmpSemiMajorAxis,_tmpSemiMinorAxis,_tmpInvFlattening);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen even when mapping
      // throws.
      _statement.release();
    }
  }

  @Override
  public Flow<List<EllipsoidEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM ellipsoids ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction. Only writes to ellipsoids trigger
    // a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ellipsoids"}, new Callable<List<EllipsoidEntity>>() {
      @Override
      @Nullable
      public List<EllipsoidEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSemiMajorAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "semiMajorAxis");
          final int _cursorIndexOfSemiMinorAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "semiMinorAxis");
          final int _cursorIndexOfInvFlattening = CursorUtil.getColumnIndexOrThrow(_cursor, "invFlattening");
          final List<EllipsoidEntity> _result = new ArrayList<EllipsoidEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EllipsoidEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpSemiMajorAxis;
            if (_cursor.isNull(_cursorIndexOfSemiMajorAxis)) {
              _tmpSemiMajorAxis = null;
            } else {
              _tmpSemiMajorAxis = _cursor.getDouble(_cursorIndexOfSemiMajorAxis);
            }
            final Double _tmpSemiMinorAxis;
            if (_cursor.isNull(_cursorIndexOfSemiMinorAxis)) {
              _tmpSemiMinorAxis = null;
            } else {
              _tmpSemiMinorAxis = _cursor.getDouble(_cursorIndexOfSemiMinorAxis);
            }
            final Double _tmpInvFlattening;
            if (_cursor.isNull(_cursorIndexOfInvFlattening)) {
              _tmpInvFlattening = null;
            } else {
              _tmpInvFlattening = _cursor.getDouble(_cursorIndexOfInvFlattening);
            }
            _item = new EllipsoidEntity(_tmpId,_tmpCode,_tmpName,_tmpSemiMajorAxis,_tmpSemiMinorAxis,_tmpInvFlattening);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused across re-runs of the Flow, so it is released only when this
      // Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

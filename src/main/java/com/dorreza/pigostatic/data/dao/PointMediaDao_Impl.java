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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of PointMediaDao over point_media_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointMediaDao_Impl implements PointMediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaPointEntity> __insertionAdapterOfMediaPointEntity_INTO;

  private final EntityDeletionOrUpdateAdapter<MediaPointEntity> __deletionAdapterOfMediaPointEntity;

  public PointMediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaPointEntity_INTO = new EntityInsertionAdapter<MediaPointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `point_media_table` (`id`,`uri`,`pointId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MediaPointEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUri());
        }
        statement.bindLong(3, value.getPointId());
      }
    };
    this.__deletionAdapterOfMediaPointEntity = new EntityDeletionOrUpdateAdapter<MediaPointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `point_media_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MediaPointEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public List<MediaPointEntity> getMediaForPoint(final long pointId) {
    final String _sql = "SELECT * FROM point_media_table WHERE pointId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final List<MediaPointEntity> _result = new ArrayList<MediaPointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaPointEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final long _tmpPointId;
        _tmpPointId = _cursor.getLong(_cursorIndexOfPointId);
        _item = new MediaPointEntity(_tmpId,_tmpUri,_tmpPointId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<MediaPointEntity>> observeMediaForPoint(final long pointId) {
    final String _sql = "SELECT * FROM point_media_table WHERE pointId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"point_media_table"}, new Callable<List<MediaPointEntity>>() {
      @Override
      @Nullable
      public List<MediaPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
          final List<MediaPointEntity> _result = new ArrayList<MediaPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaPointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final long _tmpPointId;
            _tmpPointId = _cursor.getLong(_cursorIndexOfPointId);
            _item = new MediaPointEntity(_tmpId,_tmpUri,_tmpPointId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllMediaForPoint(final long pointId, final Continuation<? super List<MediaPointEntity>> $completion) {
    final String _sql = "SELECT * FROM point_media_table WHERE pointId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaPointEntity>>() {
      @Override
      @Nullable
      public List<MediaPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
          final List<MediaPointEntity> _result = new ArrayList<MediaPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaPointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final long _tmpPointId;
            _tmpPointId = _cursor.getLong(_cursorIndexOfPointId);
            _item = new MediaPointEntity(_tmpId,_tmpUri,_tmpPointId);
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
  public MediaPointEntity getMediaById(final long id) {
    final String _sql = "SELECT * FROM point_media_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final MediaPointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final long _tmpPointId;
        _tmpPointId = _cursor.getLong(_cursorIndexOfPointId);
        _result = new MediaPointEntity(_tmpId,_tmpUri,_tmpPointId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertPointMedia(final MediaPointEntity mediaPointEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaPointEntity_INTO.insert(mediaPointEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePointMedia(final MediaPointEntity mediaPointEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMediaPointEntity.handle(mediaPointEntity);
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
    return Collections.emptyList();
  }
}

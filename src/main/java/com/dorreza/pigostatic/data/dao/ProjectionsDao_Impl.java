/*
 * Persists projection records in projections_table through Room and hands them back as
 * ProjectionEntity objects. The constructor builds one insert, one delete and one update adapter,
 * plus a shared statement that deletes every row; each write method runs its adapter or statement
 * inside a transaction via CoroutinesRoom.execute. Reads come in two forms. The suspend one-shot
 * queries release their statement after a single run, while the Flow keeps its statement and
 * queries again whenever the table is written. Each read maps the same eleven columns, and the
 * nullable ones are checked so that SQL NULL becomes Java null.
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

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ProjectionsDao over projections_table. The projection type lives in the
 * data text, not in a column, so the list is ordered by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectionsDao_Impl implements ProjectionsDao {
  // Database handle shared by all adapters, statements and transactions of this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectionEntity> __insertionAdapterOfProjectionEntity_INTO;

  private final EntityDeletionOrUpdateAdapter<ProjectionEntity> __deletionAdapterOfProjectionEntity;

  private final EntityDeletionOrUpdateAdapter<ProjectionEntity> __updateAdapterOfProjectionEntity;

  // Compiled once and handed out by acquire; deleteAllItems must release it after each use so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public ProjectionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectionEntity_INTO = new EntityInsertionAdapter<ProjectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders follow the column list: first the id, wrapped in nullif so an id of 0 lets
        // the database choose one, then the ten other columns in order. OR REPLACE overwrites a
        // stored row that clashes on a unique key, so adding a projection again with an existing
        // nonzero id replaces the whole row, every column included.
        return "INSERT OR REPLACE INTO `projections_table` (`id`,`name`,`data`,`deletedAt`,`createdAt`,`updatedAt`,`device`,`version`,`editAt`,`syncAt`,`remoteId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectionEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getData());
        }
        // Timestamps such as deletedAt, createdAt and syncAt are bound as plain strings exactly as
        // the entity holds them; nothing here parses or checks them.
        if (value.getDeletedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDeletedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUpdatedAt());
        }
        if (value.getDevice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDevice());
        }
        // version and remoteId are numeric and nullable; a null one is stored as SQL NULL rather
        // than 0.
        if (value.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getVersion());
        }
        if (value.getEditAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEditAt());
        }
        if (value.getSyncAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSyncAt());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getRemoteId());
        }
      }
    };
    this.__deletionAdapterOfProjectionEntity = new EntityDeletionOrUpdateAdapter<ProjectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so every other field of the passed entity is ignored.
        return "DELETE FROM `projections_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectionEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProjectionEntity = new EntityDeletionOrUpdateAdapter<ProjectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All eleven columns are rewritten, so an update with a null field clears that column. The
        // id is set to itself and bound again as the twelfth argument for the WHERE clause; OR
        // ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `projections_table` SET `id` = ?,`name` = ?,`data` = ?,`deletedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`device` = ?,`version` = ?,`editAt` = ?,`syncAt` = ?,`remoteId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectionEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getData());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDeletedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUpdatedAt());
        }
        if (value.getDevice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDevice());
        }
        if (value.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getVersion());
        }
        if (value.getEditAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEditAt());
        }
        if (value.getSyncAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSyncAt());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getRemoteId());
        }
        // WHERE id argument, bound last to match the twelfth placeholder.
        statement.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows that already have a
        // deletedAt value.
        final String _query = "DELETE FROM projections_table";
        return _query;
      }
    };
  }

  @Override
  public Object getAllItems(final Continuation<? super List<ProjectionEntity>> $completion) {
    // No ORDER BY and no deletedAt filter: rows come back in whatever order SQLite reads them, and
    // rows with deletedAt set are included.
    final String _sql = "SELECT * FROM projections_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectionEntity>>() {
      @Override
      @Nullable
      public List<ProjectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is resolved by name once; a renamed or missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          // Sized from the cursor's row count so adding rows does not resize the list.
          final List<ProjectionEntity> _result = new ArrayList<ProjectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            // version is read with getInt into an Integer, while remoteId further down uses
            // getLong for its Long field; both are checked with isNull first so NULL does not turn
            // into 0.
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpEditAt;
            if (_cursor.isNull(_cursorIndexOfEditAt)) {
              _tmpEditAt = null;
            } else {
              _tmpEditAt = _cursor.getString(_cursorIndexOfEditAt);
            }
            final String _tmpSyncAt;
            if (_cursor.isNull(_cursorIndexOfSyncAt)) {
              _tmpSyncAt = null;
            } else {
              _tmpSyncAt = _cursor.getString(_cursorIndexOfSyncAt);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            // Constructor argument order matches the reads above: id, name, data, deletedAt,
            // createdAt, updatedAt, device, version, editAt, syncAt, remoteId.
            _item = new ProjectionEntity(_tmpId,_tmpName,_tmpData,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is released after its single run, unlike the one in the flow, which is
          // kept so it can run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ProjectionEntity>> getAllItemsFlow() {
    // Ordered by id and emitted again after every write to projections_table; each emission is a
    // full new list, not a set of changes.
    final String _sql = "SELECT * FROM projections_table ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"projections_table"}, new Callable<List<ProjectionEntity>>() {
      @Override
      @Nullable
      public List<ProjectionEntity> call() throws Exception {
        // Only the cursor is closed per run; the statement is reused at the next invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final List<ProjectionEntity> _result = new ArrayList<ProjectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpEditAt;
            if (_cursor.isNull(_cursorIndexOfEditAt)) {
              _tmpEditAt = null;
            } else {
              _tmpEditAt = _cursor.getString(_cursorIndexOfEditAt);
            }
            final String _tmpSyncAt;
            if (_cursor.isNull(_cursorIndexOfSyncAt)) {
              _tmpSyncAt = null;
            } else {
              _tmpSyncAt = _cursor.getString(_cursorIndexOfSyncAt);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item = new ProjectionEntity(_tmpId,_tmpName,_tmpData,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected, after the flow can no
        // longer run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Object addItem(final ProjectionEntity item, final Continuation<? super Long> $completion) {
    // The true argument runs the write in Room's transaction context; the Object result follows
    // Kotlin's suspend calling convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the stored row; for an entity with id 0 this is the id the
          // database assigned.
          final Long _result = __insertionAdapterOfProjectionEntity_INTO.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending without setTransactionSuccessful rolls the insert back if it threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final ProjectionEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id is not stored deletes nothing and still completes with Unit.
          __deletionAdapterOfProjectionEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateItem(final ProjectionEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so an update for a missing id is
          // silent.
          __updateAdapterOfProjectionEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFromDbById(final long id, final Continuation<? super ProjectionEntity> $completion) {
    // No LIMIT; if the query yielded several rows, moveToFirst below takes the first and ignores
    // the rest, and no row at all gives null.
    final String _sql = "SELECT * FROM projections_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancellation of the awaiting coroutine cancel the query as well.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectionEntity>() {
      @Override
      @Nullable
      public ProjectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final ProjectionEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpEditAt;
            if (_cursor.isNull(_cursorIndexOfEditAt)) {
              _tmpEditAt = null;
            } else {
              _tmpEditAt = _cursor.getString(_cursorIndexOfEditAt);
            }
            final String _tmpSyncAt;
            if (_cursor.isNull(_cursorIndexOfSyncAt)) {
              _tmpSyncAt = null;
            } else {
              _tmpSyncAt = _cursor.getString(_cursorIndexOfSyncAt);
            }
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _result = new ProjectionEntity(_tmpId,_tmpName,_tmpData,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after one run because this lookup is never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object addItems(final List<ProjectionEntity> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are inserted in one transaction, so if any insert throws, the earlier
          // ones are rolled back too. The assigned ids are not returned, and an empty list inserts
          // nothing and still commits.
          __insertionAdapterOfProjectionEntity_INTO.insert(item);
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
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared slot even if the delete or the transaction
        // handling throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();

        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded; an empty table completes the same way.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a String, Integer, Long or long, so Room needs no type converters.
    return Collections.emptyList();
  }
}

/*
 * Stores and reads prefix rows (id, name, startIndex, projectId) in point_entity_prefixes_table
 * through Room, the Android SQLite layer. The constructor builds three statement adapters once,
 * and each one turns an entity into bound SQL arguments for insert, delete or update. The suspend
 * write methods run each adapter inside its own transaction through CoroutinesRoom. The blocking
 * lookups bind their arguments, run the query on the calling thread and map every cursor row into
 * a new PrefixEntity, closing the cursor and releasing the statement when done. The two Flow
 * methods instead keep one bound query alive and run it again each time the table changes.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;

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

import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of PrefixDao over point_entity_prefixes_table. The table keeps no creation
 * time; its autoincrement id gives the newest-first order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrefixDao_Impl implements PrefixDao {
  // Shared database handle; every query, transaction and adapter in this class goes through it,
  // and the constructor binds the adapters to it.
  private final RoomDatabase __db;

  // Prepared once and reused by insertPrefix; it owns the SQL text and the order in which entity
  // fields are bound to placeholders.
  private final EntityInsertionAdapter<PrefixEntity> __insertionAdapterOfPrefixEntity_INTO;

  private final EntityDeletionOrUpdateAdapter<PrefixEntity> __deletionAdapterOfPrefixEntity;

  // Used by updatePrefix; its binding writes all four columns and then the id a second time for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PrefixEntity> __updateAdapterOfPrefixEntity;

  public PrefixDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrefixEntity_INTO = new EntityInsertionAdapter<PrefixEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 gets its id from
        // the database, while a nonzero id is written as given. With OR REPLACE, a row that
        // clashes on a unique key such as an existing id is replaced instead of failing, so
        // inserting an entity with id 7 when row 7 exists overwrites that row.
        return "INSERT OR REPLACE INTO `point_entity_prefixes_table` (`id`,`name`,`startIndex`,`projectId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrefixEntity value) {
        statement.bindLong(1, value.getId());
        // Name and projectId are nullable and are bound as SQL NULL when absent; startIndex is a
        // primitive and is always bound.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getStartIndex());
        if (value.getProjectId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getProjectId());
        }
      }
    };
    // Deletes match on id alone, so only the id of the passed entity matters and its other fields
    // may be stale.
    this.__deletionAdapterOfPrefixEntity = new EntityDeletionOrUpdateAdapter<PrefixEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `point_entity_prefixes_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrefixEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrefixEntity = new EntityDeletionOrUpdateAdapter<PrefixEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is written back to itself and also used in the WHERE clause, so an update cannot
        // move a row to another id. If no row has that id, nothing changes and no error is raised.
        // OR ABORT makes a constraint conflict throw, and the caller's transaction then rolls
        // back.
        return "UPDATE OR ABORT `point_entity_prefixes_table` SET `id` = ?,`name` = ?,`startIndex` = ?,`projectId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PrefixEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getStartIndex());
        if (value.getProjectId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getProjectId());
        }
        // Fifth placeholder is the WHERE id; it is bound after the four SET values to match the
        // placeholder order in the statement.
        statement.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public List<PrefixEntity> getAllPrefixes() {
    // Blocking read of every prefix across all projects, newest id first; an empty table gives an
    // empty list, not null.
    final String _sql = "SELECT * FROM point_entity_prefixes_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room refuses this blocking read when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<PrefixEntity> _result = new ArrayList<PrefixEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrefixEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        // projectId is checked with isNull first because getLong would turn a NULL into 0; this
        // way a missing project stays null.
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        // Cursor values are passed in the constructor's order: id, name, startIndex, projectId.
        _item = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PrefixEntity>> observeAllPrefixes(final long projectId) {
    // Only rows whose projectId equals the argument are emitted, newest id first; rows with a NULL
    // projectId never match.
    final String _sql = "SELECT * FROM point_entity_prefixes_table WHERE projectId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // createFlow watches the named table. A collector first gets the current rows, and after each
    // write to point_entity_prefixes_table Room runs call() again and emits a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"point_entity_prefixes_table"}, new Callable<List<PrefixEntity>>() {
      @Override
      @Nullable
      public List<PrefixEntity> call() throws Exception {
        // Unlike the blocking readers, only the cursor is closed per run; the statement stays
        // bound to projectId so the next table change can run it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final List<PrefixEntity> _result = new ArrayList<PrefixEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrefixEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStartIndex;
            _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _item = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is handed back only when this callable is garbage-collected, after the
        // flow no longer references it.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertPrefix(final PrefixEntity prefixEntity, final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable in its transaction context; the Object
    // return value follows Kotlin's suspend calling convention through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          // Returns the row id of the stored row, so a caller that passed id 0 learns the new id.
          final Long _result = __insertionAdapterOfPrefixEntity_INTO.insertAndReturnId(prefixEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePrefix(final PrefixEntity prefixEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped; deleting an entity that
          // is not stored completes normally.
          __deletionAdapterOfPrefixEntity.handle(prefixEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePrefix(final PrefixEntity prefixEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An id with no stored row updates nothing, and the call still completes with Unit.
          __updateAdapterOfPrefixEntity.handle(prefixEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int getCountByName(final String name) {
    // Counts across all projects. SQL treats NULL = NULL as unknown, so a null name binds NULL and
    // the count is 0 even if some rows have a NULL name.
    final String _sql = "SELECT COUNT(*) FROM point_entity_prefixes_table WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrefixEntity getPrefixesById(final long id) {
    // LIMIT 1 stops after the first match; the method returns null when no row has the id.
    final String _sql = "SELECT * FROM point_entity_prefixes_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final PrefixEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _result = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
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
  public PrefixEntity getPrefixByName(final String name, final long projectId) {
    // Scoped to one project. A null name matches nothing and returns null, the same result as a
    // name that is absent from that project.
    final String _sql = "SELECT * FROM point_entity_prefixes_table WHERE name = ? AND projectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final PrefixEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _result = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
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
  public PrefixEntity getPrefixByName(final String name) {
    // Searches every project; there is no ORDER BY, so when several projects hold the same name
    // the row returned is whichever one SQLite reads first.
    final String _sql = "SELECT * FROM point_entity_prefixes_table WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final PrefixEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _result = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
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
  public List<PrefixEntity> getPrefixesByProjectId(final long projectId) {
    // One-shot read with the same filter and order as the projectId flow, for callers that need
    // the list only once.
    final String _sql = "SELECT * FROM point_entity_prefixes_table WHERE projectId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final List<PrefixEntity> _result = new ArrayList<PrefixEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrefixEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _item = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PrefixEntity>> observeAllPrefixes() {
    // Same watch-and-rerun scheme as the projectId flow but over all rows, so the statement has no
    // arguments to keep bound.
    final String _sql = "SELECT * FROM point_entity_prefixes_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"point_entity_prefixes_table"}, new Callable<List<PrefixEntity>>() {
      @Override
      @Nullable
      public List<PrefixEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final List<PrefixEntity> _result = new ArrayList<PrefixEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrefixEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStartIndex;
            _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            _item = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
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
  public PrefixEntity getFirstPrefix() {
    // There is no ORDER BY, so the row chosen is whichever SQLite returns first, not necessarily
    // the lowest or highest id; an empty table gives null.
    final String _sql = "SELECT * FROM point_entity_prefixes_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final PrefixEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        }
        _result = new PrefixEntity(_tmpId,_tmpName,_tmpStartIndex,_tmpProjectId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a String, int, long or Long, so Room needs no type converters here.
    return Collections.emptyList();
  }
}

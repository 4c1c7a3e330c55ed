/*
 * Stores and reads CasterEntity rows in caster_table through Room. Each suspending method hands a
 * Callable to CoroutinesRoom.execute, which runs it on Room's executor and resumes the coroutine
 * with the result. Writes pass true as the transaction flag and also open a transaction
 * themselves, so a thrown exception rolls the change back. Reads bind arguments into a pooled
 * RoomSQLiteQuery, map each cursor row to a CasterEntity column by column, and release the cursor
 * and the query in finally blocks. observeCasters instead returns a Flow that reruns its query
 * whenever caster_table changes.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CasterDao over caster_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CasterDao_Impl implements CasterDao {
  // The database that every statement and adapter below is compiled against; it also owns the
  // transactions that each write opens.
  private final RoomDatabase __db;

  // Insert-or-update helper: it tries the INSERT first and runs the UPDATE for the same entity
  // only when the insert fails on a primary-key conflict.
  private final EntityUpsertionAdapter<CasterEntity> __upsertionAdapterOfCasterEntity;

  // acquire() lends out the cached compiled statement, or a fresh one if the cached one is in use;
  // release() hands it back so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCasterByLogin;

  // The plain update path used by updateCaster. Unlike the upsert, it never inserts, so an entity
  // whose id has no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<CasterEntity> __updateAdapterOfCasterEntity;

  public CasterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfCasterEntity = new EntityUpsertionAdapter<CasterEntity>(new EntityInsertionAdapter<CasterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that has not been given an id is not
        // written with key 0. The seven placeholders follow the column order that bind() fills.
        return "INSERT INTO `caster_table` (`id`,`host`,`port`,`login`,`password`,`mountPoint`,`isGga`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CasterEntity value) {
        // The id is bound as given; the 0-to-NULL step happens in the query's nullif, not in this
        // code.
        statement.bindLong(1, value.getId());
        // host, login, password and mountPoint are nullable. A null getter result is stored as SQL
        // NULL, and the readers below turn it back into null.
        if (value.getHost() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHost());
        }
        // port has no null branch: it is always written as a number and read back with getInt.
        statement.bindLong(3, value.getPort());
        if (value.getLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogin());
        }
        if (value.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPassword());
        }
        if (value.getMountPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMountPoint());
        }
        // The nullable Boolean is stored as an integer: true → 1, false → 0, null → NULL. For
        // example, isGga() == false binds 0 to placeholder 7.
        final Integer _tmpIsGga = value.isGga() == null ? null : (value.isGga() ? 1 : 0);
        if (_tmpIsGga == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpIsGga);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CasterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The upsert's fallback: placeholder 8 repeats the id for the WHERE clause, so the row
        // with the conflicting id is overwritten with every column of the entity.
        return "UPDATE `caster_table` SET `id` = ?,`host` = ?,`port` = ?,`login` = ?,`password` = ?,`mountPoint` = ?,`isGga` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CasterEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getHost() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHost());
        }
        statement.bindLong(3, value.getPort());
        if (value.getLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogin());
        }
        if (value.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPassword());
        }
        if (value.getMountPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMountPoint());
        }
        final Integer _tmpIsGga = value.isGga() == null ? null : (value.isGga() ? 1 : 0);
        if (_tmpIsGga == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpIsGga);
        }
        statement.bindLong(8, value.getId());
      }
    });
    // Deletes by primary key. A missing id deletes nothing and raises no error.
    this.__preparedStmtOfDeleteCaster = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM caster_table WHERE id = ?";
        return _query;
      }
    };
    // Deletes every row whose login equals the argument, so several rows go at once if they share
    // a login.
    this.__preparedStmtOfDeleteCasterByLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM caster_table WHERE login = ?";
        return _query;
      }
    };
    this.__updateAdapterOfCasterEntity = new EntityDeletionOrUpdateAdapter<CasterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: on a constraint violation, this statement is undone and an exception is thrown
        // out of handle().
        return "UPDATE OR ABORT `caster_table` SET `id` = ?,`host` = ?,`port` = ?,`login` = ?,`password` = ?,`mountPoint` = ?,`isGga` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CasterEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getHost() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHost());
        }
        statement.bindLong(3, value.getPort());
        if (value.getLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLogin());
        }
        if (value.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPassword());
        }
        if (value.getMountPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMountPoint());
        }
        final Integer _tmpIsGga = value.isGga() == null ? null : (value.isGga() ? 1 : 0);
        if (_tmpIsGga == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpIsGga);
        }
        // The WHERE id takes the same value as SET id, so this update changes a row's other
        // columns but never moves it to a new id.
        statement.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Object insertCaster(final CasterEntity casterEntity, final Continuation<? super Unit> $completion) {
    // true marks the block as a write, so Room runs it on its transaction executor. The explicit
    // transaction inside commits only if the upsert returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An existing id is overwritten rather than rejected, because only a primary-key
          // conflict on the insert triggers the update.
          __upsertionAdapterOfCasterEntity.upsert(casterEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction without a prior setTransactionSuccessful rolls back; this happens when
          // upsert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCaster(final int casterId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the try. The release in the outer finally returns it for
        // reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCaster.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, casterId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell whether any row was
            // removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCaster.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCasterByLogin(final String login, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCasterByLogin.acquire();
        int _argIndex = 1;
        // A null login binds NULL, and in SQL `login = NULL` is never true. A null argument
        // therefore deletes no rows, not even rows whose login is null.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, login);
        }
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
          // Released after the transaction has ended, so the statement is not lent out again while
          // its delete is still pending.
          __preparedStmtOfDeleteCasterByLogin.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCaster(final CasterEntity casterEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() runs the UPDATE OR ABORT. When no row has the entity's id, it affects zero
          // rows and completes normally.
          __updateAdapterOfCasterEntity.handle(casterEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCasterById(final int casterId, final Continuation<? super CasterEntity> $completion) {
    // Same query as the long overload below. This int form widens its argument, so ids above
    // Int.MAX_VALUE can only be reached through the long overload.
    final String _sql = "SELECT * FROM caster_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, casterId);
    // The signal is handed to CoroutinesRoom.execute so the read is tied to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CasterEntity>() {
      @Override
      @Nullable
      public CasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
          final int _cursorIndexOfIsGga = CursorUtil.getColumnIndexOrThrow(_cursor, "isGga");
          final CasterEntity _result;
          // Only the first row is mapped. An empty result gives null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and port are read as plain numbers with no null check, matching the writers,
            // which always bind them with bindLong.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpMountPoint;
            if (_cursor.isNull(_cursorIndexOfMountPoint)) {
              _tmpMountPoint = null;
            } else {
              _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
            }
            final Integer _tmpIsGgaInt;
            if (_cursor.isNull(_cursorIndexOfIsGga)) {
              _tmpIsGgaInt = null;
            } else {
              _tmpIsGgaInt = _cursor.getInt(_cursorIndexOfIsGga);
            }
            // Any non-zero integer reads as true: 1 → true, 0 → false. NULL stays null, mirroring
            // how the value is written.
            final Boolean _tmpIsGga = _tmpIsGgaInt == null ? null : _tmpIsGgaInt != 0;
            _result = new CasterEntity(_tmpId,_tmpHost,_tmpPort,_tmpLogin,_tmpPassword,_tmpMountPoint,_tmpIsGga);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCasterById(final long casterId, final Continuation<? super CasterEntity> $completion) {
    // The long id is bound directly, so every stored id can be looked up.
    final String _sql = "SELECT * FROM caster_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, casterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CasterEntity>() {
      @Override
      @Nullable
      public CasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
          final int _cursorIndexOfIsGga = CursorUtil.getColumnIndexOrThrow(_cursor, "isGga");
          final CasterEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpMountPoint;
            if (_cursor.isNull(_cursorIndexOfMountPoint)) {
              _tmpMountPoint = null;
            } else {
              _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
            }
            final Integer _tmpIsGgaInt;
            if (_cursor.isNull(_cursorIndexOfIsGga)) {
              _tmpIsGgaInt = null;
            } else {
              _tmpIsGgaInt = _cursor.getInt(_cursorIndexOfIsGga);
            }
            final Boolean _tmpIsGga = _tmpIsGgaInt == null ? null : _tmpIsGgaInt != 0;
            _result = new CasterEntity(_tmpId,_tmpHost,_tmpPort,_tmpLogin,_tmpPassword,_tmpMountPoint,_tmpIsGga);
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
  public Object getCaster(final Continuation<? super CasterEntity> $completion) {
    // There is no WHERE and no ORDER BY, so the result is whichever row SQLite returns first. With
    // several casters, which one comes back is not fixed by this query.
    final String _sql = "SELECT * FROM caster_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CasterEntity>() {
      @Override
      @Nullable
      public CasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
          final int _cursorIndexOfIsGga = CursorUtil.getColumnIndexOrThrow(_cursor, "isGga");
          final CasterEntity _result;
          // An empty table gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpMountPoint;
            if (_cursor.isNull(_cursorIndexOfMountPoint)) {
              _tmpMountPoint = null;
            } else {
              _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
            }
            final Integer _tmpIsGgaInt;
            if (_cursor.isNull(_cursorIndexOfIsGga)) {
              _tmpIsGgaInt = null;
            } else {
              _tmpIsGgaInt = _cursor.getInt(_cursorIndexOfIsGga);
            }
            final Boolean _tmpIsGga = _tmpIsGgaInt == null ? null : _tmpIsGgaInt != 0;
            _result = new CasterEntity(_tmpId,_tmpHost,_tmpPort,_tmpLogin,_tmpPassword,_tmpMountPoint,_tmpIsGga);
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
  public Object getCasters(final Continuation<? super List<CasterEntity>> $completion) {
    // Loads the whole table into memory in one call.
    final String _sql = "SELECT * FROM caster_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CasterEntity>>() {
      @Override
      @Nullable
      public List<CasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
          final int _cursorIndexOfIsGga = CursorUtil.getColumnIndexOrThrow(_cursor, "isGga");
          // The capacity is the row count. An empty table yields an empty list, never null.
          final List<CasterEntity> _result = new ArrayList<CasterEntity>(_cursor.getCount());
          // The cursor starts before the first row, so every row, the first included, is mapped
          // exactly once.
          while (_cursor.moveToNext()) {
            final CasterEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpMountPoint;
            if (_cursor.isNull(_cursorIndexOfMountPoint)) {
              _tmpMountPoint = null;
            } else {
              _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
            }
            final Integer _tmpIsGgaInt;
            if (_cursor.isNull(_cursorIndexOfIsGga)) {
              _tmpIsGgaInt = null;
            } else {
              _tmpIsGgaInt = _cursor.getInt(_cursorIndexOfIsGga);
            }
            final Boolean _tmpIsGga = _tmpIsGgaInt == null ? null : _tmpIsGgaInt != 0;
            _item = new CasterEntity(_tmpId,_tmpHost,_tmpPort,_tmpLogin,_tmpPassword,_tmpMountPoint,_tmpIsGga);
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
  public Flow<List<CasterEntity>> observeCasters() {
    final String _sql = "SELECT * FROM caster_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches caster_table and reruns this Callable after each committed change to it,
    // emitting a fresh list each time. false means the queries run outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"caster_table"}, new Callable<List<CasterEntity>>() {
      @Override
      @Nullable
      public List<CasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMountPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPoint");
          final int _cursorIndexOfIsGga = CursorUtil.getColumnIndexOrThrow(_cursor, "isGga");
          final List<CasterEntity> _result = new ArrayList<CasterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CasterEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final int _tmpPort;
            _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpMountPoint;
            if (_cursor.isNull(_cursorIndexOfMountPoint)) {
              _tmpMountPoint = null;
            } else {
              _tmpMountPoint = _cursor.getString(_cursorIndexOfMountPoint);
            }
            final Integer _tmpIsGgaInt;
            if (_cursor.isNull(_cursorIndexOfIsGga)) {
              _tmpIsGgaInt = null;
            } else {
              _tmpIsGgaInt = _cursor.getInt(_cursorIndexOfIsGga);
            }
            final Boolean _tmpIsGga = _tmpIsGgaInt == null ? null : _tmpIsGgaInt != 0;
            _item = new CasterEntity(_tmpId,_tmpHost,_tmpPort,_tmpLogin,_tmpPassword,_tmpMountPoint,_tmpIsGga);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query object is reused by every rerun, so
          // it is not released here.
          _cursor.close();
        }
      }

      // The query is released only when this Callable is finalized by the garbage collector, once
      // nothing references it any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no type converters are used: every column maps to a number, a String, or the
    // Boolean that is converted inline above.
    return Collections.emptyList();
  }
}

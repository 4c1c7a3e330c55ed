/*
 * Maps rows of survey_codes_table to SurveyCodeEntity objects and back. It offers blocking reads,
 * Flow-based observed reads, and single-entity insert, update and delete. The constructor builds
 * three statement adapters on the shared RoomDatabase, and each one binds entity fields to
 * positional parameters in column order. Every read method repeats the same column-to-constructor
 * mapping inline, so a new column must be added to the adapters and to all five readers. Writes
 * and blocking reads first assert they are not inside a suspending transaction; each write then
 * runs in a transaction of its own.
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

import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CodesDao over survey_codes_table; the code type is stored as its ordinal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CodesDao_Impl implements CodesDao {
  // Every adapter, query, transaction and Flow invalidation in this class goes through this one
  // database instance.
  private final RoomDatabase __db;

  // Used only by insertCode.
  private final EntityInsertionAdapter<SurveyCodeEntity> __insertionAdapterOfSurveyCodeEntity_INTO;

  // Used only by updateCode; handle returns the number of rows changed, and updateCode discards
  // it.
  private final EntityDeletionOrUpdateAdapter<SurveyCodeEntity> __updateAdapterOfSurveyCodeEntity;

  // Used only by delete; as with the update adapter, the affected-row count returned by handle is
  // dropped.
  private final EntityDeletionOrUpdateAdapter<SurveyCodeEntity> __deletionAdapterOfSurveyCodeEntity;

  // Created here rather than supplied by the database, which is why getRequiredConverters returns
  // an empty list. Writes use fromSurveyCodeType and reads use toSurveyCodeType, so the two must
  // stay inverse to each other.
  private final SurveyCodeTypeConverter __surveyCodeTypeConverter = new SurveyCodeTypeConverter();

  public CodesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyCodeEntity_INTO = new EntityInsertionAdapter<SurveyCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and passes any other id through unchanged. OR
        // REPLACE means a row that conflicts, for example one already holding id 7, is removed and
        // replaced rather than raising an error. Parameter order here must match the bind order
        // below.
        return "INSERT OR REPLACE INTO `survey_codes_table` (`id`,`name`,`description`,`type`,`color`,`iconId`,`deleted`,`preinstalled`,`heightOffset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SurveyCodeEntity value) {
        // Bound as a plain long even when it is 0; the nullif in the SQL is what turns 0 into
        // NULL.
        statement.bindLong(1, value.getId());
        // Nullable fields are bound as SQL NULL rather than as empty values, and the readers turn
        // NULL back into null.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        // A null type is stored as NULL without calling the converter, so the converter never sees
        // null.
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, __surveyCodeTypeConverter.fromSurveyCodeType(value.getType()));
        }
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getColor());
        }
        if (value.getIconId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getIconId());
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        final int _tmpDeleted = value.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmpDeleted);
        final int _tmpPreinstalled = value.getPreinstalled() ? 1 : 0;
        statement.bindLong(8, _tmpPreinstalled);
        // The float height offset is widened to a double for binding and narrowed back with
        // getFloat when read.
        statement.bindDouble(9, value.getHeightOffset());
      }
    };
    this.__updateAdapterOfSurveyCodeEntity = new EntityDeletionOrUpdateAdapter<SurveyCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, and updateCode
        // then rolls back. An entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `survey_codes_table` SET `id` = ?,`name` = ?,`description` = ?,`type` = ?,`color` = ?,`iconId` = ?,`deleted` = ?,`preinstalled` = ?,`heightOffset` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SurveyCodeEntity value) {
        // Parameter 1 sets id to the entity's own id, which is also the WHERE value in parameter
        // 10, so an update never moves a row to another id.
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, __surveyCodeTypeConverter.fromSurveyCodeType(value.getType()));
        }
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getColor());
        }
        if (value.getIconId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getIconId());
        }
        final int _tmpDeleted = value.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmpDeleted);
        final int _tmpPreinstalled = value.getPreinstalled() ? 1 : 0;
        statement.bindLong(8, _tmpPreinstalled);
        statement.bindDouble(9, value.getHeightOffset());
        // Selects the row to update by id; all other fields of the row are overwritten from the
        // entity.
        statement.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfSurveyCodeEntity = new EntityDeletionOrUpdateAdapter<SurveyCodeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by id alone; the entity's other fields have no effect on what is
        // deleted.
        return "DELETE FROM `survey_codes_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SurveyCodeEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Flow<SurveyCodeEntity> observeCode(final long id) {
    final String _sql = "SELECT * FROM survey_codes_table WHERE id = ?";
    // The statement is acquired once and reused by every re-run of the Flow, so it must not be
    // released inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument runs each query outside a transaction. The table list decides which
    // writes trigger a new emission, so a query that read other tables would need them listed
    // here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"survey_codes_table"}, new Callable<SurveyCodeEntity>() {
      @Override
      @Nullable
      public SurveyCodeEntity call() throws Exception {
        // No cancellation signal is passed, so a running query is not interrupted when the
        // collector goes away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final SurveyCodeEntity _result;
          // Only the first row is read; if the cursor is empty the result is null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id, deleted, preinstalled and heightOffset are read without a NULL check, unlike the
            // nullable text and integer columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final SurveyCodeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // The stored integer goes back through the converter. A NULL column skips the
              // converter and yields a null type.
              _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_cursor.getInt(_cursorIndexOfType));
            }
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final Integer _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            // Any nonzero stored value counts as true, for example 1 or 2 both give true and 0
            // gives false.
            final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            final boolean _tmpPreinstalled = _cursor.getInt(_cursorIndexOfPreinstalled) != 0;
            final float _tmpHeightOffset;
            _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
            _result = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is finalized, because the Flow
      // may run call many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SurveyCodeEntity getCode(final long id) {
    final String _sql = "SELECT * FROM survey_codes_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if called from inside a suspending transaction, where a blocking query could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final SurveyCodeEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final SurveyCodeType _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_cursor.getInt(_cursorIndexOfType));
        }
        final Integer _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        }
        final Integer _tmpIconId;
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        }
        final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final boolean _tmpPreinstalled = _cursor.getInt(_cursorIndexOfPreinstalled) != 0;
        final float _tmpHeightOffset;
        _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        _result = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
      } else {
        // A missing id yields null, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SurveyCodeEntity>> observeCodes() {
    final String _sql = "SELECT * FROM survey_codes_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"survey_codes_table"}, new Callable<List<SurveyCodeEntity>>() {
      @Override
      @Nullable
      public List<SurveyCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          // Presized from the row count; an empty table yields an empty list, never null.
          final List<SurveyCodeEntity> _result = new ArrayList<SurveyCodeEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final SurveyCodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final SurveyCodeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_cursor.getInt(_cursorIndexOfType));
            }
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final Integer _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            final boolean _tmpPreinstalled = _cursor.getInt(_cursorIndexOfPreinstalled) != 0;
            final float _tmpHeightOffset;
            _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
            _item = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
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
  public List<SurveyCodeEntity> getCodes() {
    final String _sql = "SELECT * FROM survey_codes_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final List<SurveyCodeEntity> _result = new ArrayList<SurveyCodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SurveyCodeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final SurveyCodeType _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_cursor.getInt(_cursorIndexOfType));
        }
        final Integer _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        }
        final Integer _tmpIconId;
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        }
        final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
        final boolean _tmpPreinstalled = _cursor.getInt(_cursorIndexOfPreinstalled) != 0;
        final float _tmpHeightOffset;
        _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        _item = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SurveyCodeEntity>> getCodesFlow() {
    final String _sql = "SELECT * FROM survey_codes_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"survey_codes_table"}, new Callable<List<SurveyCodeEntity>>() {
      @Override
      @Nullable
      public List<SurveyCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final List<SurveyCodeEntity> _result = new ArrayList<SurveyCodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyCodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final SurveyCodeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_cursor.getInt(_cursorIndexOfType));
            }
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final Integer _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            final boolean _tmpPreinstalled = _cursor.getInt(_cursorIndexOfPreinstalled) != 0;
            final float _tmpHeightOffset;
            _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
            _item = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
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
  public void insertCode(final SurveyCodeEntity surveyCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfSurveyCodeEntity_INTO.insert(surveyCodeEntity);
      __db.setTransactionSuccessful();
      
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCode(final SurveyCodeEntity surveyCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyCodeEntity.handle(surveyCodeEntity);
      __db.setTransactionSuccessful();
      
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SurveyCodeEntity surveyCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyCodeEntity.handle(surveyCodeEntity);
      __db.setTransactionSuccessful();
      
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps rows of survey_object_table to SurveyObjectEntity values and back for the SurveyObjectDao
 * interface, running every query on the Room database passed to the constructor. The constructor
 * builds insert, delete and update adapters and one shared project-wide delete statement. The six
 * suspend-style methods hand a Callable and the caller's Continuation to CoroutinesRoom.execute;
 * writes run inside a transaction and reads run without one. A single SurveyCodeTypeConverter
 * turns the type column's integer into SurveyCodeType in both directions, while
 * getPointsByCodeFlow returns a Flow that re-runs a three-table join whenever any of those tables
 * changes.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.codes.PointWithObjectInfo;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeTypeConverter;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyObjectDao_Impl implements SurveyObjectDao {
  // Database that every adapter, shared statement and query here is bound to; each write opens and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyObjectEntity> __insertionAdapterOfSurveyObjectEntity;

  private final EntityDeletionOrUpdateAdapter<SurveyObjectEntity> __deletionAdapterOfSurveyObjectEntity;

  private final EntityDeletionOrUpdateAdapter<SurveyObjectEntity> __updateAdapterOfSurveyObjectEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProject;

  // One converter serves both the bind code and the read code, so a type written through
  // fromSurveyCodeType is read back through toSurveyCodeType on the same instance.
  private final SurveyCodeTypeConverter __surveyCodeTypeConverter = new SurveyCodeTypeConverter();

  // Sets up the adapters and the shared statement; each pairs its SQL with bind code that fills
  // the placeholders from entity fields in order, starting at index 1.
  public SurveyObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyObjectEntity = new EntityInsertionAdapter<SurveyObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity with id 0 gets its key from the
        // table while any other id is stored as given; OR ABORT makes a conflicting row fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `survey_object_table` (`id`,`surveyCodeId`,`type`,`closed`,`projectId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyObjectEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyCodeId());
        // type is stored as the converter's integer and closed as 1 or 0, since SQLite has no
        // boolean column type.
        stmt.bindLong(3, __surveyCodeTypeConverter.fromSurveyCodeType(value.getType()));
        final int _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getProjectId());
      }
    };
    this.__deletionAdapterOfSurveyObjectEntity = new EntityDeletionOrUpdateAdapter<SurveyObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other entity fields play no part in choosing the row to
        // delete.
        return "DELETE FROM `survey_object_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyObjectEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSurveyObjectEntity = new EntityDeletionOrUpdateAdapter<SurveyObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value of id, which leaves it unchanged, and once
        // in WHERE, so the row is matched by the entity's current id.
        return "UPDATE OR ABORT `survey_object_table` SET `id` = ?,`surveyCodeId` = ?,`type` = ?,`closed` = ?,`projectId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyObjectEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyCodeId());
        stmt.bindLong(3, __surveyCodeTypeConverter.fromSurveyCodeType(value.getType()));
        final int _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getProjectId());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteForProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every survey object whose projectId equals the bound value, whatever its survey
        // code.
        final String _query = "DELETE FROM survey_object_table WHERE projectId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SurveyObjectEntity surveyObjectEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the row back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // The returned Long is the new row's id, so a caller inserting an entity with id 0
          // learns the key the table assigned.
          final Long _result = __insertionAdapterOfSurveyObjectEntity.insertAndReturnId(surveyObjectEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SurveyObjectEntity surveyObjectEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by id; a missing row deletes nothing and raises no error, and the
          // affected-row count is not returned.
          __deletionAdapterOfSurveyObjectEntity.handle(surveyObjectEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SurveyObjectEntity surveyObjectEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing; the count of changed rows is not
          // returned, so the caller cannot tell.
          __updateAdapterOfSurveyObjectEntity.handle(surveyObjectEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteForProject(final long projectId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction and released only
        // after endTransaction in the finally, so it goes back to the pool even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProject.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, projectId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteForProject.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getObjects(final long codeId, final Continuation<? super List<SurveyObjectEntity>> continuation) {
    final String _sql = "SELECT * FROM survey_object_table WHERE surveyCodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for the read, and the cancellation signal lets the
    // query stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyObjectEntity>>() {
      @Override
      public List<SurveyObjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the mapping does not
          // depend on the table's column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          // A code with no objects yields an empty list, never null.
          final List<SurveyObjectEntity> _result = new ArrayList<SurveyObjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyObjectEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSurveyCodeId;
            _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            final SurveyCodeType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
            final boolean _tmpClosed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClosed);
            // Any nonzero closed value reads as true, matching the 1 or 0 written by the adapters.
            _tmpClosed = _tmp_1 != 0;
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            _item = new SurveyObjectEntity(_tmpId,_tmpSurveyCodeId,_tmpType,_tmpClosed,_tmpProjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the cursor closes, so each call acquires its own
          // and none is reused across calls.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getObject(final long codeId, final Continuation<? super SurveyObjectEntity> continuation) {
    // The bound codeId is matched against the id column, not surveyCodeId, so this looks up one
    // object by its own key.
    final String _sql = "SELECT * FROM survey_object_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyObjectEntity>() {
      @Override
      public SurveyObjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final SurveyObjectEntity _result;
          // Only the first row is read, and the result is null when no row has that id.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSurveyCodeId;
            _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            final SurveyCodeType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
            final boolean _tmpClosed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp_1 != 0;
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            _result = new SurveyObjectEntity(_tmpId,_tmpSurveyCodeId,_tmpType,_tmpClosed,_tmpProjectId);
          } else {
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

  @Override
  public Object getLastObjectByCode(final long projectId, final long codeId,
      final Continuation<? super SurveyObjectEntity> continuation) {
    // Sorting by id descending makes moveToFirst pick the highest id: for matching ids 3, 7 and 5
    // the result has id 7, and with no match it is null.
    final String _sql = "SELECT * FROM survey_object_table WHERE surveyCodeId =? AND projectId =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are bound in SQL order, codeId to surveyCodeId first and then projectId, which
    // is the reverse of the parameter order.
    _statement.bindLong(_argIndex, codeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyObjectEntity>() {
      @Override
      public SurveyObjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final SurveyObjectEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSurveyCodeId;
            _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            final SurveyCodeType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
            final boolean _tmpClosed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp_1 != 0;
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            _result = new SurveyObjectEntity(_tmpId,_tmpSurveyCodeId,_tmpType,_tmpClosed,_tmpProjectId);
          } else {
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

  @Override
  public Flow<List<PointWithObjectInfo>> getPointsByCodeFlow(final long projectId) {
    // The inner joins keep only points whose surveyObjectId and surveyCodeId both match existing
    // rows, deletedAt IS NULL skips points with a deletion time, and the ordering keeps each
    // object's points together in id order.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            p.id as pointId,\n"
            + "            p.name as pointName,\n"
            + "            p.lat as lat,\n"
            + "            p.lon as lon,\n"
            + "            p.height as height,\n"
            + "            p.surveyObjectId as surveyObjectId,\n"
            + "            p.surveyCodeId as surveyCodeId,\n"
            + "            c.name as objectName,\n"
            + "            c.iconId as codeIconId,\n"
            + "            o.type as objectType,\n"
            + "            c.name as codeName,\n"
            + "            c.type as codeType,\n"
            + "            c.color as color,\n"
            + "            o.closed as codeClosed\n"
            + "        FROM points_table p\n"
            + "        JOIN survey_object_table o ON p.surveyObjectId = o.id\n"
            + "        JOIN survey_codes_table c ON p.surveyCodeId = c.id\n"
            + "        WHERE p.projectId = ? \n"
            + "        AND p.deletedAt IS NULL\n"
            + "        ORDER BY p.surveyObjectId, p.id\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The Flow emits a new list each time any of the three named tables changes, so the Callable
    // runs many times on one statement, which is released only in finalize rather than after each
    // run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table","survey_object_table","survey_codes_table"}, new Callable<List<PointWithObjectInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PointWithObjectInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PointWithObjectInfo> _result = new ArrayList<PointWithObjectInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PointWithObjectInfo _item;
            final long _tmpPointId;
            // Columns are read by position 0 to 13, which must track the SELECT list; adding or
            // reordering a selected column shifts every later index.
            _tmpPointId = _cursor.getLong(0);
            final String _tmpPointName;
            // Nullable columns are checked with isNull and mapped to null boxed values, while lat,
            // lon, color, objectType and codeClosed are read without that check.
            if (_cursor.isNull(1)) {
              _tmpPointName = null;
            } else {
              _tmpPointName = _cursor.getString(1);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(2);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(3);
            final Double _tmpHeight;
            if (_cursor.isNull(4)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(4);
            }
            final long _tmpSurveyObjectId;
            _tmpSurveyObjectId = _cursor.getLong(5);
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(6)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(6);
            }
            final String _tmpObjectName;
            if (_cursor.isNull(7)) {
              _tmpObjectName = null;
            } else {
              _tmpObjectName = _cursor.getString(7);
            }
            final Integer _tmpCodeIconId;
            if (_cursor.isNull(8)) {
              _tmpCodeIconId = null;
            } else {
              _tmpCodeIconId = _cursor.getInt(8);
            }
            final SurveyCodeType _tmpObjectType;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            _tmpObjectType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
            final String _tmpCodeName;
            if (_cursor.isNull(10)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(10);
            }
            final String _tmpCodeType;
            if (_cursor.isNull(11)) {
              _tmpCodeType = null;
            } else {
              _tmpCodeType = _cursor.getString(11);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(12);
            final boolean _tmpCodeClosed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(13);
            // codeClosed comes from the object's closed column, so it reflects the survey object
            // rather than the code row.
            _tmpCodeClosed = _tmp_1 != 0;
            // The constructor takes codeIconId after codeType and color last, so its argument
            // order differs from the column order read above.
            _item = new PointWithObjectInfo(_tmpPointId,_tmpPointName,_tmpLat,_tmpLon,_tmpHeight,_tmpSurveyObjectId,_tmpSurveyCodeId,_tmpObjectName,_tmpObjectType,_tmpCodeName,_tmpCodeType,_tmpCodeIconId,_tmpCodeClosed,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay open for the next
          // emission of the Flow.
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list, so no converter is requested from outside; the type conversion here
  // uses the instance held in the field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

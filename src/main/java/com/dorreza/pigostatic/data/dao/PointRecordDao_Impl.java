/*
 * Stores, deletes and reads PointRecordEntity rows of point_record_table through Room, mapping
 * each of the 18 columns to one constructor argument or getter of the entity. The three writes are
 * suspending calls that CoroutinesRoom runs off the caller's thread, each wrapped in its own
 * transaction, so a failure inside one rolls back only that write. The reads are blocking queries
 * except observeAllPoints, which returns a Flow that re-runs its query when the table is
 * invalidated. Every read looks up column indices by name, then rebuilds entities row by row,
 * checking nullable columns with isNull before reading them. The insertion adapter, deletion
 * adapter and shared delete statement are built once in the constructor against the same database
 * and reused by every call.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.point_record.PointRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PointRecordDao against a single RoomDatabase; apart from the helpers made in the
 * constructor it keeps no state between calls, so each method acquires and releases its own
 * statement or query object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointRecordDao_Impl implements PointRecordDao {
  // The database every helper and query in this class runs against; it also supplies the
  // transaction calls used by the three write methods.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds an entity's 18 fields per call; used only by insertPoint.
  private final EntityInsertionAdapter<PointRecordEntity> __insertionAdapterOfPointRecordEntity;

  // Compiles the DELETE by id once; used only by the entity-taking deletePoint overload.
  private final EntityDeletionOrUpdateAdapter<PointRecordEntity> __deletionAdapterOfPointRecordEntity;

  // One reusable compiled statement for deleting by a raw id; callers must pair each acquire with
  // a release, or later callers get a fresh, uncached statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeletePoint;

  // All three helpers capture the same database instance, so the writes they perform share its
  // connection pool and transaction state.
  public PointRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter only builds and binds the INSERT; running it inside a transaction is left to
    // insertPoint.
    this.__insertionAdapterOfPointRecordEntity = new EntityInsertionAdapter<PointRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an entity made with id 0 is inserted with a
        // NULL key and the row id handed back by insertAndReturnId tells the caller what was
        // stored; any nonzero id is written as given. OR ABORT makes a conflict, such as a
        // repeated id, fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `point_record_table` (`id`,`indexCount`,`name`,`lat`,`lon`,`alt`,`gpsTime`,`north`,`east`,`height`,`baseLat`,`baseLon`,`baseAlt`,`baseNorth`,`baseEast`,`baseHeight`,`prefixId`,`heightOffset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in the INSERT text exactly, so adding or
      // reordering a column means changing both that list and these index numbers together, for
      // example prefixId at 17 and heightOffset at 18.
      @Override
      public void bind(SupportSQLiteStatement stmt, PointRecordEntity value) {
        // Position 1 feeds the nullif in the VALUES list, so an id of 0 arrives there and becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndexCount());
        // Nullable fields get bindNull when absent; binding a null through bindString or
        // bindDouble would fail, which is why every nullable column is checked first.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // lat, lon and alt are primitive doubles on the entity, so they are bound directly with no
        // null branch.
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindDouble(6, value.getAlt());
        // gpsTime is read back with getLong, so it is stored as an integer column value.
        stmt.bindLong(7, value.getGpsTime());
        // north through baseHeight are boxed Doubles; a null one stays SQL NULL and is read back
        // as a null Double rather than 0.
        if (value.getNorth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getNorth());
        }
        if (value.getEast() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getEast());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getHeight());
        }
        if (value.getBaseLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBaseLat());
        }
        if (value.getBaseLon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getBaseLon());
        }
        if (value.getBaseAlt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getBaseAlt());
        }
        if (value.getBaseNorth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getBaseNorth());
        }
        if (value.getBaseEast() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getBaseEast());
        }
        if (value.getBaseHeight() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBaseHeight());
        }
        // prefixId is a primitive long and is always bound; getLastPointWithName filters on this
        // column.
        stmt.bindLong(17, value.getPrefixId());
        // heightOffset is a Float on the entity; bindDouble widens it, and the readers narrow it
        // back with getFloat, so values survive the round trip at float precision.
        if (value.getHeightOffset() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getHeightOffset());
        }
      }
    };
    // Deletion matches on id alone; every other field of the passed entity is ignored when the row
    // is chosen.
    this.__deletionAdapterOfPointRecordEntity = new EntityDeletionOrUpdateAdapter<PointRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error; handle simply
        // affects zero rows.
        return "DELETE FROM `point_record_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointRecordEntity value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    // Unlike the adapters, this statement takes a bare id, so callers can delete without first
    // loading the entity.
    this.__preparedStmtOfDeletePoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter's query but keyed on a caller-supplied long instead
        // of an entity.
        return "delete from point_record_table where id = ?";
      }
    };
  }

  // Suspending insert: the Object return is either the new row id as a Long or the coroutine
  // suspension marker, and the Continuation receives the Long when the write finishes.
  @Override
  public Object insertPoint(final PointRecordEntity prefixEntity,
      final Continuation<? super Long> $completion) {
    // The true argument asks CoroutinesRoom to run the Callable in Room's transaction context, off
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // begin, setTransactionSuccessful, end is the required order; if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite assigned or used, which for a new entity
          // with id 0 is the key the database chose.
          final Long _result = __insertionAdapterOfPointRecordEntity.insertAndReturnId(prefixEntity);
          // Marking success only after the insert returns is what lets an ABORT conflict leave the
          // table unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure so the transaction never stays open on the
          // connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete by entity; completes with Unit, and a row that was already gone still
  // completes normally.
  @Override
  public Object deletePoint(final PointRecordEntity prefixEntity,
      final Continuation<? super Unit> $completion) {
    // Runs in Room's transaction context like insertPoint, so it cannot interleave with another
    // write on the same connection.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE and executes it; the number of rows
          // removed is discarded here.
          __deletionAdapterOfPointRecordEntity.handle(prefixEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete by raw id through the shared statement; a nonexistent id completes normally
  // with nothing removed.
  @Override
  public Object deletePoint(final long pointId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when it is free, so this call must
        // release it in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoint.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; only the execution itself needs to be
        // inside it.
        _stmt.bindLong(_argIndex, pointId);
        // The transaction wraps the single DELETE so it follows the same commit and rollback rules
        // as the other writes.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, ignored here, so deleting an
          // absent id is silent.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement goes back to the shared slot only once
          // its work is committed or rolled back.
          __preparedStmtOfDeletePoint.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of every row in table order as SQLite returns it, with no ORDER BY; an empty
  // table gives an empty list, never null.
  @Override
  public List<PointRecordEntity> getAllPoints() {
    final String _sql = "SELECT * FROM point_record_table";
    // acquire takes a pooled query object sized for zero bound arguments; it must be released
    // after use, which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking call is made from a thread currently inside a suspending Room
    // transaction, where the connection it needs could be held.
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory first, so rows are read straight
    // from the live cursor, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, so the column order SELECT * returns does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      // Presized to the cursor's row count so adding rows does not regrow the list.
      final List<PointRecordEntity> _result = new ArrayList<PointRecordEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and an empty cursor
      // skips the loop.
      while(_cursor.moveToNext()) {
        final PointRecordEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        // Text and boxed numeric columns are tested with isNull first so an SQL NULL becomes a
        // Java null instead of a default value.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLat;
        // Primitive columns are read with no null test, matching the primitive fields they fill.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final long _tmpGpsTime;
        _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Double _tmpBaseLat;
        if (_cursor.isNull(_cursorIndexOfBaseLat)) {
          _tmpBaseLat = null;
        } else {
          _tmpBaseLat = _cursor.getDouble(_cursorIndexOfBaseLat);
        }
        final Double _tmpBaseLon;
        if (_cursor.isNull(_cursorIndexOfBaseLon)) {
          _tmpBaseLon = null;
        } else {
          _tmpBaseLon = _cursor.getDouble(_cursorIndexOfBaseLon);
        }
        final Double _tmpBaseAlt;
        if (_cursor.isNull(_cursorIndexOfBaseAlt)) {
          _tmpBaseAlt = null;
        } else {
          _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
        }
        final Double _tmpBaseNorth;
        if (_cursor.isNull(_cursorIndexOfBaseNorth)) {
          _tmpBaseNorth = null;
        } else {
          _tmpBaseNorth = _cursor.getDouble(_cursorIndexOfBaseNorth);
        }
        final Double _tmpBaseEast;
        if (_cursor.isNull(_cursorIndexOfBaseEast)) {
          _tmpBaseEast = null;
        } else {
          _tmpBaseEast = _cursor.getDouble(_cursorIndexOfBaseEast);
        }
        final Double _tmpBaseHeight;
        if (_cursor.isNull(_cursorIndexOfBaseHeight)) {
          _tmpBaseHeight = null;
        } else {
          _tmpBaseHeight = _cursor.getDouble(_cursorIndexOfBaseHeight);
        }
        final long _tmpPrefixId;
        _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        // heightOffset is the only Float column, hence getFloat where the other optional numbers
        // use getDouble.
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        }
        // Argument order must match the entity constructor exactly; the two base groups and the
        // north, east and height triple are easy to swap by mistake.
        _item = new PointRecordEntity(_tmpId,_tmpIndexCount,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpGpsTime,_tmpNorth,_tmpEast,_tmpHeight,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor in finally frees its window even if a column lookup or constructor
      // throws.
      _cursor.close();
      // Returns the pooled query object; it must not be touched after this point.
      _statement.release();
    }
  }

  // Blocking read of one entity chosen by the subquery below, returning null when no row matches.
  @Override
  public PointRecordEntity getLastPointWithName(final long prefixId) {
    // The newest row whose prefixId equals the argument is returned. A prefix with no rows
    // yields null, because MAX(id) is NULL and no id equals NULL.
    final String _sql = "SELECT * FROM point_record_table WHERE id = (SELECT MAX(id) FROM point_record_table WHERE prefixId =?)";
    // One argument slot is reserved for the prefixId bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, rows with ids 3, 7 and 9 under prefixId 2 and a call with 2 give MAX(id) 9, and
    // the outer query returns row 9.
    _statement.bindLong(_argIndex, prefixId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final PointRecordEntity _result;
      // The subquery yields at most one id, so at most one row can come back and moveToFirst
      // suffices.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final long _tmpGpsTime;
        _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Double _tmpBaseLat;
        if (_cursor.isNull(_cursorIndexOfBaseLat)) {
          _tmpBaseLat = null;
        } else {
          _tmpBaseLat = _cursor.getDouble(_cursorIndexOfBaseLat);
        }
        final Double _tmpBaseLon;
        if (_cursor.isNull(_cursorIndexOfBaseLon)) {
          _tmpBaseLon = null;
        } else {
          _tmpBaseLon = _cursor.getDouble(_cursorIndexOfBaseLon);
        }
        final Double _tmpBaseAlt;
        if (_cursor.isNull(_cursorIndexOfBaseAlt)) {
          _tmpBaseAlt = null;
        } else {
          _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
        }
        final Double _tmpBaseNorth;
        if (_cursor.isNull(_cursorIndexOfBaseNorth)) {
          _tmpBaseNorth = null;
        } else {
          _tmpBaseNorth = _cursor.getDouble(_cursorIndexOfBaseNorth);
        }
        final Double _tmpBaseEast;
        if (_cursor.isNull(_cursorIndexOfBaseEast)) {
          _tmpBaseEast = null;
        } else {
          _tmpBaseEast = _cursor.getDouble(_cursorIndexOfBaseEast);
        }
        final Double _tmpBaseHeight;
        if (_cursor.isNull(_cursorIndexOfBaseHeight)) {
          _tmpBaseHeight = null;
        } else {
          _tmpBaseHeight = _cursor.getDouble(_cursorIndexOfBaseHeight);
        }
        final long _tmpPrefixId;
        _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        }
        _result = new PointRecordEntity(_tmpId,_tmpIndexCount,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpGpsTime,_tmpNorth,_tmpEast,_tmpHeight,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset);
      } else {
        // No row means the prefix has no points, or MAX was NULL as described above.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow; each collector gets the full list and a new list after every change Room
  // reports on point_record_table.
  @Override
  public Flow<List<PointRecordEntity>> observeAllPoints() {
    final String _sql = "SELECT * FROM point_record_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction, and the table array names what
    // Room watches; writes to any other table do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"point_record_table"}, new Callable<List<PointRecordEntity>>() {
      @Override
      public List<PointRecordEntity> call() throws Exception {
        // The same query object is reused on every re-run, which is why it is released in finalize
        // instead of after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          // Each emission builds a fresh list, so a list already handed to a collector is never
          // changed by later updates.
          final List<PointRecordEntity> _result = new ArrayList<PointRecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PointRecordEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final long _tmpGpsTime;
            _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Double _tmpBaseLat;
            if (_cursor.isNull(_cursorIndexOfBaseLat)) {
              _tmpBaseLat = null;
            } else {
              _tmpBaseLat = _cursor.getDouble(_cursorIndexOfBaseLat);
            }
            final Double _tmpBaseLon;
            if (_cursor.isNull(_cursorIndexOfBaseLon)) {
              _tmpBaseLon = null;
            } else {
              _tmpBaseLon = _cursor.getDouble(_cursorIndexOfBaseLon);
            }
            final Double _tmpBaseAlt;
            if (_cursor.isNull(_cursorIndexOfBaseAlt)) {
              _tmpBaseAlt = null;
            } else {
              _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
            }
            final Double _tmpBaseNorth;
            if (_cursor.isNull(_cursorIndexOfBaseNorth)) {
              _tmpBaseNorth = null;
            } else {
              _tmpBaseNorth = _cursor.getDouble(_cursorIndexOfBaseNorth);
            }
            final Double _tmpBaseEast;
            if (_cursor.isNull(_cursorIndexOfBaseEast)) {
              _tmpBaseEast = null;
            } else {
              _tmpBaseEast = _cursor.getDouble(_cursorIndexOfBaseEast);
            }
            final Double _tmpBaseHeight;
            if (_cursor.isNull(_cursorIndexOfBaseHeight)) {
              _tmpBaseHeight = null;
            } else {
              _tmpBaseHeight = _cursor.getDouble(_cursorIndexOfBaseHeight);
            }
            final long _tmpPrefixId;
            _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
            }
            _item = new PointRecordEntity(_tmpId,_tmpIndexCount,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpGpsTime,_tmpNorth,_tmpEast,_tmpHeight,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Callable lives as long as the Flow may re-run it, so the query object can only be
      // given back once the Callable is garbage collected.
      @Override
      protected void finalize() {
        // Releasing here instead of in call keeps the bound query valid across all emissions of
        // the Flow.
        _statement.release();
      }
    });
  }

  // Blocking lookup by id; returns null when no row has that id.
  @Override
  public PointRecordEntity getPointById(final long id) {
    final String _sql = "SELECT * FROM point_record_table where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, so 0 or a negative id simply matches no row unless one was stored
    // with it.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final PointRecordEntity _result;
      // At most the first matching row is turned into an entity; the rest of the cursor is
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final long _tmpGpsTime;
        _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Double _tmpBaseLat;
        if (_cursor.isNull(_cursorIndexOfBaseLat)) {
          _tmpBaseLat = null;
        } else {
          _tmpBaseLat = _cursor.getDouble(_cursorIndexOfBaseLat);
        }
        final Double _tmpBaseLon;
        if (_cursor.isNull(_cursorIndexOfBaseLon)) {
          _tmpBaseLon = null;
        } else {
          _tmpBaseLon = _cursor.getDouble(_cursorIndexOfBaseLon);
        }
        final Double _tmpBaseAlt;
        if (_cursor.isNull(_cursorIndexOfBaseAlt)) {
          _tmpBaseAlt = null;
        } else {
          _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
        }
        final Double _tmpBaseNorth;
        if (_cursor.isNull(_cursorIndexOfBaseNorth)) {
          _tmpBaseNorth = null;
        } else {
          _tmpBaseNorth = _cursor.getDouble(_cursorIndexOfBaseNorth);
        }
        final Double _tmpBaseEast;
        if (_cursor.isNull(_cursorIndexOfBaseEast)) {
          _tmpBaseEast = null;
        } else {
          _tmpBaseEast = _cursor.getDouble(_cursorIndexOfBaseEast);
        }
        final Double _tmpBaseHeight;
        if (_cursor.isNull(_cursorIndexOfBaseHeight)) {
          _tmpBaseHeight = null;
        } else {
          _tmpBaseHeight = _cursor.getDouble(_cursorIndexOfBaseHeight);
        }
        final long _tmpPrefixId;
        _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        }
        _result = new PointRecordEntity(_tmpId,_tmpIndexCount,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpGpsTime,_tmpNorth,_tmpEast,_tmpHeight,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset);
      } else {
        // Null signals that no row had this id; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of the first row whose name equals the argument, or null if none does.
  @Override
  public PointRecordEntity getPointByName(final String name) {
    final String _sql = "SELECT * FROM point_record_table where name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL is never true in SQL, so a null argument always
    // returns null here.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final PointRecordEntity _result;
      // With several rows of the same name only the first one the cursor yields is returned, and
      // the query does not fix which one that is.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final long _tmpGpsTime;
        _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Double _tmpBaseLat;
        if (_cursor.isNull(_cursorIndexOfBaseLat)) {
          _tmpBaseLat = null;
        } else {
          _tmpBaseLat = _cursor.getDouble(_cursorIndexOfBaseLat);
        }
        final Double _tmpBaseLon;
        if (_cursor.isNull(_cursorIndexOfBaseLon)) {
          _tmpBaseLon = null;
        } else {
          _tmpBaseLon = _cursor.getDouble(_cursorIndexOfBaseLon);
        }
        final Double _tmpBaseAlt;
        if (_cursor.isNull(_cursorIndexOfBaseAlt)) {
          _tmpBaseAlt = null;
        } else {
          _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
        }
        final Double _tmpBaseNorth;
        if (_cursor.isNull(_cursorIndexOfBaseNorth)) {
          _tmpBaseNorth = null;
        } else {
          _tmpBaseNorth = _cursor.getDouble(_cursorIndexOfBaseNorth);
        }
        final Double _tmpBaseEast;
        if (_cursor.isNull(_cursorIndexOfBaseEast)) {
          _tmpBaseEast = null;
        } else {
          _tmpBaseEast = _cursor.getDouble(_cursorIndexOfBaseEast);
        }
        final Double _tmpBaseHeight;
        if (_cursor.isNull(_cursorIndexOfBaseHeight)) {
          _tmpBaseHeight = null;
        } else {
          _tmpBaseHeight = _cursor.getDouble(_cursorIndexOfBaseHeight);
        }
        final long _tmpPrefixId;
        _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
        }
        _result = new PointRecordEntity(_tmpId,_tmpIndexCount,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpGpsTime,_tmpNorth,_tmpEast,_tmpHeight,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking count of rows whose name equals the argument; a null name counts 0 for the same
  // reason as in getPointByName.
  @Override
  public int getCountByName(final String name) {
    // COUNT() with no argument counts rows, so names stored twice count twice.
    final String _sql = "SELECT COUNT() FROM point_record_table where name =?";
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
      // An aggregate without GROUP BY returns exactly one row, so column 0 holds the count, for
      // example 2 for a name stored twice.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Kept as a fallback so an empty cursor still yields a count of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list tells Room this DAO needs no type converters, since every column maps directly
  // to a long, double, float or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ImportDxfDao on Room, with one prebuilt adapter per write that binds entity fields to
 * positional SQL parameters. Each suspend-style write hands a Callable to CoroutinesRoom.execute,
 * which runs one adapter call inside its own write transaction. Import headers, layers, drawing
 * objects and points go into four separate tables. The row ids returned by the three single-row
 * inserts can supply the importId/dxfImportId, layerId and objectId columns of later rows. Reads
 * of import headers come back as a Flow that re-runs its query whenever import_dxf_table changes.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity;
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerEntity;
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerType;
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfObjectEntity;
import com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfPointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImportDxfDao_Impl implements ImportDxfDao {
  // Shared by every adapter, transaction and query below, so all of them run against the same
  // database and transaction state.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ImportDxfEntity> importDxfEntityInsertionAdapter;

  private final EntityInsertionAdapter<ImportDxfLayerEntity> importDxfLayerEntityInsertionAdapter;

  private final EntityInsertionAdapter<ImportDxfObjectEntity> importDxfObjectEntityInsertionAdapter;

  private final EntityInsertionAdapter<ImportDxfPointEntity> importDxfPointEntityInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ImportDxfEntity> importDxfEntityUpdateAdapter;

  public ImportDxfDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.importDxfEntityInsertionAdapter = new EntityInsertionAdapter<ImportDxfEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // id 0 gives the next free rowid, while id 7 inserts row 7. If row 7 already exists, OR
        // ABORT fails the statement with a constraint error instead of overwriting it.
        return "INSERT OR ABORT INTO `import_dxf_table` (`id`,`fileName`,`projectId`,`layers`,`points`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImportDxfEntity value) {
        stmt.bindLong(1, value.getId());
        // fileName is nullable, so it is bound as SQL NULL rather than passed to bindString.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getLayers());
        stmt.bindLong(5, value.getPoints());
      }
    };
    this.importDxfLayerEntityInsertionAdapter = new EntityInsertionAdapter<ImportDxfLayerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `import_dxf_layer_table` (`id`,`projectId`,`importId`,`layerName`,`color`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImportDxfLayerEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getImportId());
        if (value.getLayerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayerName());
        }
        stmt.bindLong(5, value.getColor());
      }
    };
    this.importDxfObjectEntityInsertionAdapter = new EntityInsertionAdapter<ImportDxfObjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `import_dxf_object_table` (`id`,`projectId`,`dxfImportId`,`layerId`,`color`,`text`,`alignX`,`alignY`,`alignZ`,`alignXwgs`,`alignYwgs`,`alignZwgs`,`closed`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImportDxfObjectEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getDxfImportId());
        stmt.bindLong(4, value.getLayerId());
        stmt.bindLong(5, value.getColor());
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getAlignX() == null) {
          stmt.bindNull(7);
        } else {
          // The six align values are boxed Doubles, and each one independently becomes NULL when
          // absent.
          stmt.bindDouble(7, value.getAlignX());
        }
        if (value.getAlignY() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAlignY());
        }
        if (value.getAlignZ() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAlignZ());
        }
        if (value.getAlignXwgs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAlignXwgs());
        }
        if (value.getAlignYwgs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAlignYwgs());
        }
        if (value.getAlignZwgs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getAlignZwgs());
        }
        final Integer _tmp;
        // The nullable Boolean is stored in three states: true becomes 1, false becomes 0, and
        // null becomes SQL NULL.
        _tmp = value.getClosed() == null ? null : (value.getClosed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          // The enum is stored as its name text through the helper below. A constant the helper
          // does not list throws IllegalArgumentException, and that failure aborts the insert.
          stmt.bindString(14, __ImportDxfLayerType_enumToString(value.getType()));
        }
      }
    };
    this.importDxfPointEntityInsertionAdapter = new EntityInsertionAdapter<ImportDxfPointEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `import_dxf_layer_point` (`id`,`projectId`,`importId`,`layerId`,`objectId`,`lat`,`lon`,`alt`,`x`,`y`,`z`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImportDxfPointEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getImportId());
        stmt.bindLong(4, value.getLayerId());
        stmt.bindLong(5, value.getObjectId());
        // Point coordinates are primitive doubles and are bound directly, so these columns are
        // never written as NULL.
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        stmt.bindDouble(8, value.getAlt());
        stmt.bindDouble(9, value.getX());
        stmt.bindDouble(10, value.getY());
        stmt.bindDouble(11, value.getZ());
      }
    };
    this.importDxfEntityUpdateAdapter = new EntityDeletionOrUpdateAdapter<ImportDxfEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as an unchanged SET value and once as the WHERE key. An
        // entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `import_dxf_table` SET `id` = ?,`fileName` = ?,`projectId` = ?,`layers` = ?,`points` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImportDxfEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getLayers());
        stmt.bindLong(5, value.getPoints());
        // The sixth parameter is the WHERE key, so the row is located by the same id that is
        // written back.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // Resolves to the new rowid. If OR ABORT fails, the exception reaches the caller and the
  // transaction is rolled back.
  @Override
  public Object insertDxfEntity(final ImportDxfEntity importDxfEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = importDxfEntityInsertionAdapter.insertAndReturnId(importDxfEntity);
          // Must run before endTransaction in the finally block. If the insert throws, this line
          // is skipped and endTransaction rolls back instead of committing.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDxfLayerEntity(final ImportDxfLayerEntity importDxfLayerEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = importDxfLayerEntityInsertionAdapter.insertAndReturnId(importDxfLayerEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDxfObjectEntity(final ImportDxfObjectEntity importDxfObjectEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = importDxfObjectEntityInsertionAdapter.insertAndReturnId(importDxfObjectEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // All points are written in one transaction. A failure on any point rolls back every point in
  // the list, and an empty list commits without writing anything.
  @Override
  public Object insertDxfPoints(final List<ImportDxfPointEntity> dxfPoints,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          importDxfPointEntityInsertionAdapter.insert(dxfPoints);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDxfEntity(final ImportDxfEntity importDxfEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped here. A missing
          // row therefore looks the same to the caller as a successful update.
          importDxfEntityUpdateAdapter.handle(importDxfEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ImportDxfEntity>> queryDxfImportsForProject(final long projectId) {
    final String _sql = "SELECT * FROM import_dxf_table WHERE projectId=?";
    // The statement is acquired once and bound once, then reused by every re-run of the flow's
    // Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The flow observes only import_dxf_table. Writes to the layer, object or point tables do not
    // cause a new emission.
    return CoroutinesRoom.createFlow(db, false, new String[]{"import_dxf_table"}, new Callable<List<ImportDxfEntity>>() {
      @Override
      public List<ImportDxfEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          // The list is presized to the row count. A project with no imports yields an empty list,
          // not null.
          final List<ImportDxfEntity> _result = new ArrayList<ImportDxfEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImportDxfEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final int _tmpLayers;
            // layers is read as an int and points as a long, matching the entity constructor's
            // parameter types.
            _tmpLayers = _cursor.getInt(_cursorIndexOfLayers);
            final long _tmpPoints;
            _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
            _item = new ImportDxfEntity(_tmpId,_tmpFileName,_tmpProjectId,_tmpLayers,_tmpPoints);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if a column lookup throws, so each emission
          // releases its cursor.
          _cursor.close();
        }
      }

      // The statement is shared across emissions, so it is released only when the Callable itself
      // is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the one non-primitive type stored here, the layer-type enum, is
  // converted by the private helper below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps null to null, so the caller binds SQL NULL. Each listed constant maps to its exact name,
  // for example LWPOLYLINE becomes "LWPOLYLINE".
  private String __ImportDxfLayerType_enumToString(final ImportDxfLayerType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case POINT: return "POINT";
      case LWPOLYLINE: return "LWPOLYLINE";
      case TEXT: return "TEXT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}

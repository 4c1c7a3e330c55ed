/*
 * Stores and reads project records in the SQLite table `projects_table` through Room, flattening
 * each ProjectEntity together with its optional ProjectionEntity and TilesEntity into 35 columns.
 * Writes (insert, update, delete) are suspending calls that each run inside their own transaction
 * on Room's coroutine executor. Reads either suspend once (getProject) or return a Flow that
 * re-runs its query whenever `projects_table` changes (observeProjects, observeProject). The
 * binders and the three cursor readers share one column layout: positions 1–16 hold the project's
 * own fields, 17–27 the projection_ columns and 28–35 the orto_ columns. Adding, removing or
 * reordering a field therefore means changing the insert SQL, the update SQL, both bind methods
 * and all three readers together. Every member works against the single RoomDatabase passed to the
 * constructor.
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

import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity;
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity;
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ProjectDao over one RoomDatabase. The insert adapter, update adapter and delete
 * statement are built once in the constructor and then shared by every call, so a call must not
 * keep any of them beyond its own run. The query methods instead acquire a fresh RoomSQLiteQuery
 * per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Database that every statement, transaction, query and Flow in this class uses; it is set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes a whole ProjectEntity with INSERT OR REPLACE; only insertProject uses it, and it
  // returns the row id of the written row.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Writes a whole ProjectEntity over the row with the same id; only updateProject uses it.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // Reusable delete-by-id statement. deleteProject acquires it, binds the id and must release it
  // afterwards, or later calls could not reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProject;

  // Builds the two entity adapters and the delete statement around the given database. Only SQL
  // text and bind logic are set up here; no SQL runs until one of the DAO methods is called.
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 passes through nullif(?, 0), so an entity id of 0 is stored as NULL, and
        // for an integer primary key SQLite then picks a fresh rowid. Any other id is kept. OR
        // REPLACE means a row that already holds that key is deleted and rewritten. Example:
        // inserting id 0 adds a new row under a new id, while inserting id 7 when row 7 exists
        // replaces row 7 with the new values.
        return "INSERT OR REPLACE INTO `projects_table` (`id`,`name`,`projectionId`,`createdAt`,`editedAt`,`prefixId`,`isFixOnly`,`icon`,`iconCOLOR`,`heightOffset`,`selectedPointId`,`objectId`,`tileId`,`projectFolder`,`currentCodeId`,`currentObjectId`,`projection_id`,`projection_name`,`projection_data`,`projection_deletedAt`,`projection_createdAt`,`projection_updatedAt`,`projection_device`,`projection_version`,`projection_editAt`,`projection_syncAt`,`projection_remoteId`,`orto_id`,`orto_externalId`,`orto_zoomMax`,`orto_folder`,`orto_centerPointLat`,`orto_centerPointLon`,`orto_name`,`orto_tileFolder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 35 insert placeholders in the column order of the SQL above. Each nullable field
      // becomes SQL NULL when null and is otherwise bound as text, integer or real to match its
      // Java type. Position 1 takes the primitive id as is; the nullif in the SQL, not this
      // method, turns 0 into NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProjectionId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getEditedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEditedAt());
        }
        if (value.getPrefixId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrefixId());
        }
        // The nullable Boolean is stored as an integer with three states: true → 1, false → 0,
        // null → NULL. The readers map these back to the same three values, so null survives a
        // round trip instead of becoming false.
        final Integer _tmp = value.isFixOnly() == null ? null : (value.isFixOnly() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // icon is a primitive int, so it has no null branch and is always written, 0 included.
        stmt.bindLong(8, value.getIcon());
        if (value.getIconColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIconColor());
        }
        // heightOffset is the only project-level field bound as a REAL. A null offset is stored as
        // NULL rather than 0.0, so a reader can tell an unset offset from a zero one.
        if (value.getHeightOffset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getHeightOffset());
        }
        if (value.getSelectedPointId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSelectedPointId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getObjectId());
        }
        if (value.getTileId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTileId());
        }
        if (value.getProjectFolder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectFolder());
        }
        if (value.getCurrentCodeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCurrentCodeId());
        }
        if (value.getCurrentObjectId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCurrentObjectId());
        }
        // The projection fills positions 17–27. When the project has one, its primitive id is
        // always bound, so projection_id is never NULL for a present projection. That is what lets
        // the readers tell a present projection, even one whose other fields are all null, from a
        // missing one.
        final ProjectionEntity _tmpProjection = value.getProjection();
        if (_tmpProjection != null) {
          stmt.bindLong(17, _tmpProjection.getId());
          if (_tmpProjection.getName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProjection.getName());
          }
          if (_tmpProjection.getData() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProjection.getData());
          }
          if (_tmpProjection.getDeletedAt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProjection.getDeletedAt());
          }
          if (_tmpProjection.getCreatedAt() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpProjection.getCreatedAt());
          }
          if (_tmpProjection.getUpdatedAt() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpProjection.getUpdatedAt());
          }
          if (_tmpProjection.getDevice() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProjection.getDevice());
          }
          if (_tmpProjection.getVersion() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpProjection.getVersion());
          }
          if (_tmpProjection.getEditAt() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpProjection.getEditAt());
          }
          if (_tmpProjection.getSyncAt() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpProjection.getSyncAt());
          }
          if (_tmpProjection.getRemoteId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpProjection.getRemoteId());
          }
        } else {
          // With no projection, each of the 11 projection placeholders is bound to NULL. This is
          // exactly the all-NULL state the readers map back to a null projection, so a missing
          // projection round-trips as null.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The tiles object fills positions 28–35 under the same scheme as the projection: a
        // present object always writes its primitive id to orto_id, and a missing one writes NULL
        // to all eight columns.
        final TilesEntity _tmpOrto = value.getOrto();
        if (_tmpOrto != null) {
          stmt.bindLong(28, _tmpOrto.getId());
          if (_tmpOrto.getExternalId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpOrto.getExternalId());
          }
          if (_tmpOrto.getZoomMax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpOrto.getZoomMax());
          }
          if (_tmpOrto.getFolder() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOrto.getFolder());
          }
          if (_tmpOrto.getCenterPointLat() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpOrto.getCenterPointLat());
          }
          if (_tmpOrto.getCenterPointLon() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindDouble(33, _tmpOrto.getCenterPointLon());
          }
          if (_tmpOrto.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpOrto.getName());
          }
          if (_tmpOrto.getTileFolder() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpOrto.getTileFolder());
          }
        } else {
          // All eight orto_ placeholders are set to NULL so the readers rebuild a null orto for
          // this row.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 35 columns in the same order, so positions 1–35 mean
        // the same as in the insert binder and 36 feeds the WHERE clause. OR ABORT makes a
        // constraint violation fail this statement, undo its changes and throw, which then rolls
        // back the transaction in updateProject. Unlike the insert, there is no nullif, so an id
        // of 0 is bound as 0 and only matches a row whose key really is 0.
        return "UPDATE OR ABORT `projects_table` SET `id` = ?,`name` = ?,`projectionId` = ?,`createdAt` = ?,`editedAt` = ?,`prefixId` = ?,`isFixOnly` = ?,`icon` = ?,`iconCOLOR` = ?,`heightOffset` = ?,`selectedPointId` = ?,`objectId` = ?,`tileId` = ?,`projectFolder` = ?,`currentCodeId` = ?,`currentObjectId` = ?,`projection_id` = ?,`projection_name` = ?,`projection_data` = ?,`projection_deletedAt` = ?,`projection_createdAt` = ?,`projection_updatedAt` = ?,`projection_device` = ?,`projection_version` = ?,`projection_editAt` = ?,`projection_syncAt` = ?,`projection_remoteId` = ?,`orto_id` = ?,`orto_externalId` = ?,`orto_zoomMax` = ?,`orto_folder` = ?,`orto_centerPointLat` = ?,`orto_centerPointLon` = ?,`orto_name` = ?,`orto_tileFolder` = ? WHERE `id` = ?";
      }

      // Binds the same 35 values as the insert binder, then the id again at position 36. Because
      // positions 1 and 36 carry the same id, an update never moves a row to another key. An
      // entity whose id matches no row changes nothing and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProjectionId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getEditedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEditedAt());
        }
        if (value.getPrefixId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrefixId());
        }
        // Same 1/0/NULL encoding as the insert binder, so a row rewritten by an update reads back
        // exactly like a freshly inserted one.
        final Integer _tmp = value.isFixOnly() == null ? null : (value.isFixOnly() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Written unconditionally because icon cannot be null.
        stmt.bindLong(8, value.getIcon());
        if (value.getIconColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIconColor());
        }
        if (value.getHeightOffset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getHeightOffset());
        }
        if (value.getSelectedPointId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSelectedPointId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getObjectId());
        }
        if (value.getTileId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTileId());
        }
        if (value.getProjectFolder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectFolder());
        }
        if (value.getCurrentCodeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCurrentCodeId());
        }
        if (value.getCurrentObjectId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCurrentObjectId());
        }
        // Projection columns 17–27 follow the same rule as in the insert: a present projection
        // always writes its id, and a missing one clears all eleven columns. An update can
        // therefore remove a stored projection by passing an entity without one.
        final ProjectionEntity _tmpProjection = value.getProjection();
        if (_tmpProjection != null) {
          stmt.bindLong(17, _tmpProjection.getId());
          if (_tmpProjection.getName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProjection.getName());
          }
          if (_tmpProjection.getData() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProjection.getData());
          }
          if (_tmpProjection.getDeletedAt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProjection.getDeletedAt());
          }
          if (_tmpProjection.getCreatedAt() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpProjection.getCreatedAt());
          }
          if (_tmpProjection.getUpdatedAt() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpProjection.getUpdatedAt());
          }
          if (_tmpProjection.getDevice() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProjection.getDevice());
          }
          if (_tmpProjection.getVersion() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpProjection.getVersion());
          }
          if (_tmpProjection.getEditAt() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpProjection.getEditAt());
          }
          if (_tmpProjection.getSyncAt() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpProjection.getSyncAt());
          }
          if (_tmpProjection.getRemoteId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpProjection.getRemoteId());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Tiles columns 28–35 are written as in the insert; passing an entity with no orto sets
        // all eight columns of the stored row to NULL.
        final TilesEntity _tmpOrto = value.getOrto();
        if (_tmpOrto != null) {
          stmt.bindLong(28, _tmpOrto.getId());
          if (_tmpOrto.getExternalId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpOrto.getExternalId());
          }
          if (_tmpOrto.getZoomMax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpOrto.getZoomMax());
          }
          if (_tmpOrto.getFolder() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOrto.getFolder());
          }
          if (_tmpOrto.getCenterPointLat() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpOrto.getCenterPointLat());
          }
          if (_tmpOrto.getCenterPointLon() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindDouble(33, _tmpOrto.getCenterPointLon());
          }
          if (_tmpOrto.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpOrto.getName());
          }
          if (_tmpOrto.getTileFolder() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpOrto.getTileFolder());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Position 36 is the WHERE `id` = ? placeholder. It must carry the same id as position 1,
        // or a different row would be overwritten and given this entity's id.
        stmt.bindLong(36, value.getId());
      }
    };
    // Delete statement shared across calls. Unlike the queries below it is not re-created per
    // call, which is why deleteProject brackets its use with acquire and release.
    this.__preparedStmtOfDeleteProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row removes nothing and is not an error.
        final String _query = "delete from projects_table where id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces the project in a transaction and resumes the caller with the row id SQLite
  // reports for the write. Example: an entity with id 0 resumes with the newly chosen rowid, and
  // an entity with id 12 resumes with 12 after any existing row 12 has been replaced. Seen from
  // Java, the Object result is either the suspension marker or the Long itself, as for any
  // suspending function.
  @Override
  public Object insertProject(final ProjectEntity projectEntity,
      final Continuation<? super Long> continuation) {
    // The `true` flag tells Room the work is transactional, so it is dispatched on Room's
    // transaction executor rather than the general query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, endTransaction in
        // finally rolls the insert back, and the exception propagates to the suspended caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfProjectEntity.insertAndReturnId(projectEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the row with the entity's id in a transaction and resumes with Unit. The count of
  // changed rows is not returned, so a caller cannot tell whether any row matched.
  @Override
  public Object updateProject(final ProjectEntity projectEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update binder above and executes the statement
          // once; its row count is discarded here.
          __updateAdapterOfProjectEntity.handle(projectEntity);
          __db.setTransactionSuccessful();
          // Reached only after a successful update, so an exception skips setTransactionSuccessful
          // and the update is rolled back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row with the given id in a transaction and resumes with Unit whether or not such a
  // row existed.
  @Override
  public Object deleteProject(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction begins. The finally block
        // ends the transaction first and only then releases the statement, so it is handed back
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProject.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed (0 or 1 for a key match); the
          // value is dropped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProject.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query when collected and again each time Room sees
  // `projects_table` change, emitting the full list each time. Rows come in descending editedAt
  // order. SQLite sorts NULL below every value, so rows with no editedAt come last. Example:
  // editedAt values 5, NULL and 9 are emitted in the order 9, 5, NULL.
  @Override
  public Flow<List<ProjectEntity>> observeProjects() {
    final String _sql = "select * from projects_table ORDER BY editedAt DESC";
    // The query is acquired once and reused for every emission of the Flow, so it is released only
    // in finalize below and never after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` runs each read outside a transaction. The table array lists what Room watches; a
    // write to any other table does not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects_table"}, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        // Each emission opens a fresh cursor and closes it in finally, even if building an entity
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *.
          // getColumnIndexOrThrow throws if a column is missing, so a table schema that lacks any
          // of these 35 names fails the whole read instead of producing partial entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfIsFixOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixOnly");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCOLOR");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfSelectedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPointId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProjectFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "projectFolder");
          final int _cursorIndexOfCurrentCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCodeId");
          final int _cursorIndexOfCurrentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObjectId");
          // The projection_ and orto_ column indexes get suffixes _1 and _2 because id and name,
          // and createdAt for the projection, also exist on the project itself.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_deletedAt");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_remoteId");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLon");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_tileFolder");
          // The list is presized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final long _tmpId;
            // id is a primitive long on ProjectEntity, so it is read without a null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpEditedAt;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmpEditedAt = null;
            } else {
              _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            }
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Boolean _tmpIsFixOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFixOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFixOnly);
            }
            // The stored integer maps to three states: NULL → null, 0 → false, and any other value
            // → true, so a stored 2 would read back as true.
            _tmpIsFixOnly = _tmp == null ? null : _tmp != 0;
            final int _tmpIcon;
            // icon is read without a null check because the entity field is a primitive int.
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final Integer _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);
            }
            // A NULL heightOffset stays null instead of becoming 0.0, matching how the binders
            // store a missing offset.
            final Double _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getDouble(_cursorIndexOfHeightOffset);
            }
            final Long _tmpSelectedPointId;
            if (_cursor.isNull(_cursorIndexOfSelectedPointId)) {
              _tmpSelectedPointId = null;
            } else {
              _tmpSelectedPointId = _cursor.getLong(_cursorIndexOfSelectedPointId);
            }
            final Long _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            }
            final Long _tmpTileId;
            if (_cursor.isNull(_cursorIndexOfTileId)) {
              _tmpTileId = null;
            } else {
              _tmpTileId = _cursor.getLong(_cursorIndexOfTileId);
            }
            final String _tmpProjectFolder;
            if (_cursor.isNull(_cursorIndexOfProjectFolder)) {
              _tmpProjectFolder = null;
            } else {
              _tmpProjectFolder = _cursor.getString(_cursorIndexOfProjectFolder);
            }
            final Long _tmpCurrentCodeId;
            if (_cursor.isNull(_cursorIndexOfCurrentCodeId)) {
              _tmpCurrentCodeId = null;
            } else {
              _tmpCurrentCodeId = _cursor.getLong(_cursorIndexOfCurrentCodeId);
            }
            final Long _tmpCurrentObjectId;
            if (_cursor.isNull(_cursorIndexOfCurrentObjectId)) {
              _tmpCurrentObjectId = null;
            } else {
              _tmpCurrentObjectId = _cursor.getLong(_cursorIndexOfCurrentObjectId);
            }
            // A ProjectionEntity is built only if at least one of its 11 columns is non-NULL; when
            // all are NULL the project gets a null projection. Example: a row written with no
            // projection has NULL in all of projection_id … projection_remoteId and reads back
            // with projection null. A row whose projection had only an id still reads back as a
            // projection.
            final ProjectionEntity _tmpProjection;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEditAt) && _cursor.isNull(_cursorIndexOfSyncAt) && _cursor.isNull(_cursorIndexOfRemoteId))) {
              final long _tmpId_1;
              // projection_id is read without a null check because ProjectionEntity's id is a
              // primitive long.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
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
              final String _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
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
              // projection_version is read as an Integer here, though it is bound with bindLong on
              // the write side.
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
              // The arguments follow the ProjectionEntity constructor order, which here matches
              // the projection_ column order.
              _tmpProjection = new ProjectionEntity(_tmpId_1,_tmpName_1,_tmpData,_tmpDeletedAt,_tmpCreatedAt_1,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
            }  else  {
              _tmpProjection = null;
            }
            final TilesEntity _tmpOrto;
            // Same all-NULL test over the eight orto_ columns: any non-NULL one produces a
            // TilesEntity, otherwise orto is null.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfZoomMax) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfCenterPointLat) && _cursor.isNull(_cursorIndexOfCenterPointLon) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTileFolder))) {
              final long _tmpId_2;
              // orto_id is read without a null check because TilesEntity's id is a primitive long.
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Long _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
              }
              // orto_zoomMax is read as an Integer here, though it is bound with bindLong on the
              // write side.
              final Integer _tmpZoomMax;
              if (_cursor.isNull(_cursorIndexOfZoomMax)) {
                _tmpZoomMax = null;
              } else {
                _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
              }
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              final Double _tmpCenterPointLat;
              if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
                _tmpCenterPointLat = null;
              } else {
                _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
              }
              final Double _tmpCenterPointLon;
              if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
                _tmpCenterPointLon = null;
              } else {
                _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpTileFolder;
              if (_cursor.isNull(_cursorIndexOfTileFolder)) {
                _tmpTileFolder = null;
              } else {
                _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
              }
              // TilesEntity arguments follow its constructor order, which here matches the orto_
              // column order.
              _tmpOrto = new TilesEntity(_tmpId_2,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName_2,_tmpTileFolder);
            }  else  {
              _tmpOrto = null;
            }
            // The ProjectEntity constructor order differs from the column order: projection and
            // orto come right after heightOffset and before selectedPointId. A new argument must
            // be placed by the constructor signature, not by its position in the table.
            _item = new ProjectEntity(_tmpId,_tmpName,_tmpProjectionId,_tmpCreatedAt,_tmpEditedAt,_tmpPrefixId,_tmpIsFixOnly,_tmpIcon,_tmpIconColor,_tmpHeightOffset,_tmpProjection,_tmpOrto,_tmpSelectedPointId,_tmpObjectId,_tmpTileId,_tmpProjectFolder,_tmpCurrentCodeId,_tmpCurrentObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once this callable is garbage-collected, because the Flow may
      // run it any number of times and there is no single last run after which to release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one project by id once and resumes with it, or with null when no row has that id.
  @Override
  public Object getProject(final long id, final Continuation<? super ProjectEntity> continuation) {
    final String _sql = "select * from projects_table where id = ?";
    // acquire(_sql, 1) reserves one argument slot, and the id is bound into slot 1 before the work
    // is dispatched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room uses this signal to cancel the running SQLite query if the calling coroutine is
    // cancelled during the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the read outside a transaction; it is a single SELECT and needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as observeProjects, so a missing column throws here too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfIsFixOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixOnly");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCOLOR");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfSelectedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPointId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProjectFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "projectFolder");
          final int _cursorIndexOfCurrentCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCodeId");
          final int _cursorIndexOfCurrentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObjectId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_deletedAt");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_remoteId");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLon");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_tileFolder");
          final ProjectEntity _result;
          // Only the first row is read; with an id filter on the key there is at most one. An
          // empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpEditedAt;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmpEditedAt = null;
            } else {
              _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            }
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Boolean _tmpIsFixOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFixOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFixOnly);
            }
            // Same three-state mapping as in observeProjects: NULL → null, 0 → false, any other
            // integer → true.
            _tmpIsFixOnly = _tmp == null ? null : _tmp != 0;
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final Integer _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);
            }
            final Double _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getDouble(_cursorIndexOfHeightOffset);
            }
            final Long _tmpSelectedPointId;
            if (_cursor.isNull(_cursorIndexOfSelectedPointId)) {
              _tmpSelectedPointId = null;
            } else {
              _tmpSelectedPointId = _cursor.getLong(_cursorIndexOfSelectedPointId);
            }
            final Long _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            }
            final Long _tmpTileId;
            if (_cursor.isNull(_cursorIndexOfTileId)) {
              _tmpTileId = null;
            } else {
              _tmpTileId = _cursor.getLong(_cursorIndexOfTileId);
            }
            final String _tmpProjectFolder;
            if (_cursor.isNull(_cursorIndexOfProjectFolder)) {
              _tmpProjectFolder = null;
            } else {
              _tmpProjectFolder = _cursor.getString(_cursorIndexOfProjectFolder);
            }
            final Long _tmpCurrentCodeId;
            if (_cursor.isNull(_cursorIndexOfCurrentCodeId)) {
              _tmpCurrentCodeId = null;
            } else {
              _tmpCurrentCodeId = _cursor.getLong(_cursorIndexOfCurrentCodeId);
            }
            final Long _tmpCurrentObjectId;
            if (_cursor.isNull(_cursorIndexOfCurrentObjectId)) {
              _tmpCurrentObjectId = null;
            } else {
              _tmpCurrentObjectId = _cursor.getLong(_cursorIndexOfCurrentObjectId);
            }
            final ProjectionEntity _tmpProjection;
            // Builds the projection only when at least one of its 11 columns is non-NULL, with the
            // same round-trip guarantee as the list reader.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEditAt) && _cursor.isNull(_cursorIndexOfSyncAt) && _cursor.isNull(_cursorIndexOfRemoteId))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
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
              final String _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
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
              _tmpProjection = new ProjectionEntity(_tmpId_1,_tmpName_1,_tmpData,_tmpDeletedAt,_tmpCreatedAt_1,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
            }  else  {
              _tmpProjection = null;
            }
            final TilesEntity _tmpOrto;
            // Builds the tiles object only when at least one of its eight orto_ columns is
            // non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfZoomMax) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfCenterPointLat) && _cursor.isNull(_cursorIndexOfCenterPointLon) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTileFolder))) {
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Long _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
              }
              final Integer _tmpZoomMax;
              if (_cursor.isNull(_cursorIndexOfZoomMax)) {
                _tmpZoomMax = null;
              } else {
                _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
              }
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              final Double _tmpCenterPointLat;
              if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
                _tmpCenterPointLat = null;
              } else {
                _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
              }
              final Double _tmpCenterPointLon;
              if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
                _tmpCenterPointLon = null;
              } else {
                _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpTileFolder;
              if (_cursor.isNull(_cursorIndexOfTileFolder)) {
                _tmpTileFolder = null;
              } else {
                _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
              }
              _tmpOrto = new TilesEntity(_tmpId_2,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName_2,_tmpTileFolder);
            }  else  {
              _tmpOrto = null;
            }
            // Arguments follow the ProjectEntity constructor order, with projection and orto after
            // heightOffset, exactly as in the list reader.
            _result = new ProjectEntity(_tmpId,_tmpName,_tmpProjectionId,_tmpCreatedAt,_tmpEditedAt,_tmpPrefixId,_tmpIsFixOnly,_tmpIcon,_tmpIconColor,_tmpHeightOffset,_tmpProjection,_tmpOrto,_tmpSelectedPointId,_tmpObjectId,_tmpTileId,_tmpProjectFolder,_tmpCurrentCodeId,_tmpCurrentObjectId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the Flow readers, this query serves a single call, so it is released here right
          // after the cursor is closed. It must not be used again after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of getProject: emits the project on collection and again after every change to
  // `projects_table`, and emits null when the row is missing, for example after deleteProject on
  // the same id. Any write to the table, including one to a different project, re-runs the query,
  // so a collector can receive an unchanged project again.
  @Override
  public Flow<ProjectEntity> observeProject(final long id) {
    final String _sql = "select * from projects_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once and stays bound for every re-run of the Flow; to observe another
    // project, call this method again with that id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects_table"}, new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        // Each emission opens a fresh cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfIsFixOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixOnly");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCOLOR");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfSelectedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPointId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProjectFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "projectFolder");
          final int _cursorIndexOfCurrentCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCodeId");
          final int _cursorIndexOfCurrentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentObjectId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_data");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_deletedAt");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "projection_remoteId");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_externalId");
          final int _cursorIndexOfZoomMax = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_zoomMax");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_folder");
          final int _cursorIndexOfCenterPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLat");
          final int _cursorIndexOfCenterPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_centerPointLon");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_name");
          final int _cursorIndexOfTileFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "orto_tileFolder");
          final ProjectEntity _result;
          // An absent row gives a null emission, not an error, so collectors must handle null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpEditedAt;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmpEditedAt = null;
            } else {
              _tmpEditedAt = _cursor.getLong(_cursorIndexOfEditedAt);
            }
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Boolean _tmpIsFixOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFixOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFixOnly);
            }
            // NULL → null, 0 → false, any other integer → true, as in the other two readers.
            _tmpIsFixOnly = _tmp == null ? null : _tmp != 0;
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final Integer _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);
            }
            final Double _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getDouble(_cursorIndexOfHeightOffset);
            }
            final Long _tmpSelectedPointId;
            if (_cursor.isNull(_cursorIndexOfSelectedPointId)) {
              _tmpSelectedPointId = null;
            } else {
              _tmpSelectedPointId = _cursor.getLong(_cursorIndexOfSelectedPointId);
            }
            final Long _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            }
            final Long _tmpTileId;
            if (_cursor.isNull(_cursorIndexOfTileId)) {
              _tmpTileId = null;
            } else {
              _tmpTileId = _cursor.getLong(_cursorIndexOfTileId);
            }
            final String _tmpProjectFolder;
            if (_cursor.isNull(_cursorIndexOfProjectFolder)) {
              _tmpProjectFolder = null;
            } else {
              _tmpProjectFolder = _cursor.getString(_cursorIndexOfProjectFolder);
            }
            final Long _tmpCurrentCodeId;
            if (_cursor.isNull(_cursorIndexOfCurrentCodeId)) {
              _tmpCurrentCodeId = null;
            } else {
              _tmpCurrentCodeId = _cursor.getLong(_cursorIndexOfCurrentCodeId);
            }
            final Long _tmpCurrentObjectId;
            if (_cursor.isNull(_cursorIndexOfCurrentObjectId)) {
              _tmpCurrentObjectId = null;
            } else {
              _tmpCurrentObjectId = _cursor.getLong(_cursorIndexOfCurrentObjectId);
            }
            final ProjectionEntity _tmpProjection;
            // Projection is built only if at least one projection_ column is non-NULL, with the
            // same rule as the other readers.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEditAt) && _cursor.isNull(_cursorIndexOfSyncAt) && _cursor.isNull(_cursorIndexOfRemoteId))) {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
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
              final String _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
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
              _tmpProjection = new ProjectionEntity(_tmpId_1,_tmpName_1,_tmpData,_tmpDeletedAt,_tmpCreatedAt_1,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
            }  else  {
              _tmpProjection = null;
            }
            final TilesEntity _tmpOrto;
            // Tiles object is built only if at least one orto_ column is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfZoomMax) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfCenterPointLat) && _cursor.isNull(_cursorIndexOfCenterPointLon) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTileFolder))) {
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              final Long _tmpExternalId;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
              }
              final Integer _tmpZoomMax;
              if (_cursor.isNull(_cursorIndexOfZoomMax)) {
                _tmpZoomMax = null;
              } else {
                _tmpZoomMax = _cursor.getInt(_cursorIndexOfZoomMax);
              }
              final String _tmpFolder;
              if (_cursor.isNull(_cursorIndexOfFolder)) {
                _tmpFolder = null;
              } else {
                _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
              }
              final Double _tmpCenterPointLat;
              if (_cursor.isNull(_cursorIndexOfCenterPointLat)) {
                _tmpCenterPointLat = null;
              } else {
                _tmpCenterPointLat = _cursor.getDouble(_cursorIndexOfCenterPointLat);
              }
              final Double _tmpCenterPointLon;
              if (_cursor.isNull(_cursorIndexOfCenterPointLon)) {
                _tmpCenterPointLon = null;
              } else {
                _tmpCenterPointLon = _cursor.getDouble(_cursorIndexOfCenterPointLon);
              }
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpTileFolder;
              if (_cursor.isNull(_cursorIndexOfTileFolder)) {
                _tmpTileFolder = null;
              } else {
                _tmpTileFolder = _cursor.getString(_cursorIndexOfTileFolder);
              }
              _tmpOrto = new TilesEntity(_tmpId_2,_tmpExternalId,_tmpZoomMax,_tmpFolder,_tmpCenterPointLat,_tmpCenterPointLon,_tmpName_2,_tmpTileFolder);
            }  else  {
              _tmpOrto = null;
            }
            // Constructor argument order matches the other two readers; all three must change
            // together.
            _result = new ProjectEntity(_tmpId,_tmpName,_tmpProjectionId,_tmpCreatedAt,_tmpEditedAt,_tmpPrefixId,_tmpIsFixOnly,_tmpIcon,_tmpIconColor,_tmpHeightOffset,_tmpProjection,_tmpOrto,_tmpSelectedPointId,_tmpObjectId,_tmpTileId,_tmpProjectFolder,_tmpCurrentCodeId,_tmpCurrentObjectId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query bound to this Flow's id once the callable is garbage-collected, since
      // the query is reused for every emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this DAO relies on. The list is empty because every column above
  // is read and written directly as text, integer or real, with Boolean handled inline as 1/0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

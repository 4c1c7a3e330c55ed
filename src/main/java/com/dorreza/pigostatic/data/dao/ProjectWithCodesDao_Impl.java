/*
 * Manages the project_code_cross_ref link table that ties projects to survey codes, and reads
 * projects together with the codes linked to them. Each write is a suspending call through
 * CoroutinesRoom that runs in its own transaction, using either an entity adapter or a shared
 * prepared statement that is acquired, bound and released per call. ProjectWithCodes reads run in
 * two passes over one cursor: the first pass collects project ids into a map of empty lists, the
 * private relation fetcher fills those lists with one junction query, and the second pass builds
 * each project and attaches its list. The relation step runs inside the same transaction as the
 * project query, so both reads see one state of the tables. All adapters and statements are
 * created once in the constructor and shared by every call on this instance.
 */
package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType;
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeTypeConverter;
import com.dorreza.pigostatic.data.models.entities.project.ProjectCodeCrossRef;
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity;
import com.dorreza.pigostatic.data.models.entities.project.ProjectWithCodes;
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity;
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class ProjectWithCodesDao_Impl implements ProjectWithCodesDao {
  // Database that every adapter and statement is bound to. It also supplies the beginTransaction
  // and endTransaction calls that each write and each project read wraps around its work.
  private final RoomDatabase __db;

  // Turns the stored integer type column into a SurveyCodeType. It is used by the sorted code
  // query and by the relation fetcher, so both produce codes the same way.
  private final SurveyCodeTypeConverter __surveyCodeTypeConverter = new SurveyCodeTypeConverter();

  // Insert adapter for link rows. It binds projectId, codeId and sortOrder, in that order, into
  // the statement defined in the constructor.
  private final EntityInsertionAdapter<ProjectCodeCrossRef> __insertionAdapterOfProjectCodeCrossRef;

  // Delete adapter that finds a link row by its projectId and codeId pair only. The sortOrder of
  // the object passed in plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<ProjectCodeCrossRef> __deletionAdapterOfProjectCodeCrossRef;

  // Update adapter for link rows. It rewrites all three columns of the row whose projectId and
  // codeId pair matches the object.
  private final EntityDeletionOrUpdateAdapter<ProjectCodeCrossRef> __updateAdapterOfProjectCodeCrossRef;

  // Shared statement for updateSortOrder. It is acquired for one call and then released, so later
  // calls can reuse the same compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSortOrder;

  // Shared statement for deleteProject. It follows the same acquire and release cycle as the
  // sort-order statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProject;

  // Creates each adapter and shared statement once for the given database. Each one supplies its
  // SQL text through createQuery and its parameter binding through bind.
  public ProjectWithCodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectCodeCrossRef = new EntityInsertionAdapter<ProjectCodeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes this statement throw. The caller's
        // transaction then ends without being marked successful, so nothing from that call is
        // committed.
        return "INSERT OR ABORT INTO `project_code_cross_ref` (`projectId`,`codeId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectCodeCrossRef value) {
        // Bind positions follow the column list above: 1 is projectId, 2 is codeId and 3 is
        // sortOrder. For a ref with projectId 4, codeId 17 and sortOrder 2, the row inserted is
        // (4, 17, 2).
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getCodeId());
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.__deletionAdapterOfProjectCodeCrossRef = new EntityDeletionOrUpdateAdapter<ProjectCodeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both ids match. Deleting a pair that has no row changes
        // nothing and raises no error.
        return "DELETE FROM `project_code_cross_ref` WHERE `projectId` = ? AND `codeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectCodeCrossRef value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getCodeId());
      }
    };
    this.__updateAdapterOfProjectCodeCrossRef = new EntityDeletionOrUpdateAdapter<ProjectCodeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 set the new values, and parameters 4 and 5 locate the row. Both groups
        // read the same getters, so the key columns are written back with their own values, and in
        // effect only sortOrder changes.
        return "UPDATE OR ABORT `project_code_cross_ref` SET `projectId` = ?,`codeId` = ?,`sortOrder` = ? WHERE `projectId` = ? AND `codeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectCodeCrossRef value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getCodeId());
        stmt.bindLong(3, value.getSortOrder());
        // The WHERE binds repeat the pair bound at positions 1 and 2. A ref whose pair has no row
        // updates nothing.
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getCodeId());
      }
    };
    this.__preparedStmtOfUpdateSortOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter order is sortOrder first, then projectId and codeId. updateSortOrder binds
        // in exactly this order.
        final String _query = "UPDATE project_code_cross_ref SET sortOrder = ? WHERE projectId = ? AND codeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one project with a single statement. Rows in projects_table
        // and survey_codes_table are left as they are.
        final String _query = "DELETE FROM project_code_cross_ref WHERE projectId =?";
        return _query;
      }
    };
  }

  // Adds one link row as a suspending call. The true flag tells CoroutinesRoom that the callable
  // runs in a transaction. setTransactionSuccessful is reached only if insert returns normally, so
  // a failed insert leaves nothing committed. endTransaction in the finally block always closes
  // the transaction, on success or on failure.
  @Override
  public Object addCodeToProject(final ProjectCodeCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, control skips straight to the finally block and the transaction
          // rolls back.
          __insertionAdapterOfProjectCodeCrossRef.insert(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the link row that matches the ref's projectId and codeId, inside a transaction. The
  // affected-row count returned by handle is discarded, so the caller cannot tell whether a row
  // existed.
  @Override
  public Object removeCodeFromProject(final ProjectCodeCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the pair through the delete adapter's bind and runs the statement once.
          __deletionAdapterOfProjectCodeCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the link row that matches the ref's pair, inside a transaction. Because the key
  // columns are set to the values that locate the row, this call changes only sortOrder and cannot
  // move a link to another project or code.
  @Override
  public Object updateCodeCrossRef(final ProjectCodeCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProjectCodeCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets the sortOrder of one link row through the shared statement, without loading the row
  // first. Example: projectId 4, codeId 17 and sortOrder 3 bind 3, 4 and 17 at positions 1, 2 and
  // 3. When no row has that pair, the update touches nothing and returns normally.
  @Override
  public Object updateSortOrder(final long projectId, final long codeId, final int sortOrder,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement for the length of this call. It must be handed back in the
        // finally block below, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSortOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sortOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, projectId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, codeId);
        // Binding happens before the transaction starts. Only the execution itself is inside the
        // transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released in the same finally block as endTransaction, so it is
          // returned even when the update throws.
          __preparedStmtOfUpdateSortOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all link rows of a project, inside a transaction. The project row itself is not
  // removed here. A project with no links gives an update count of zero, and no error is raised.
  @Override
  public Object deleteProject(final long projectId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared delete statement and binds the project id as its only parameter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProject.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, projectId);
        __db.beginTransaction();
        try {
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

  // Blocking read of every project, each paired with its linked codes. This method does not
  // suspend, so assertNotSuspendingTransaction checks that it is not called from inside a
  // suspending Room transaction. The returned list follows the cursor's row order and is empty
  // when the table has no rows.
  @Override
  public List<ProjectWithCodes> getProjectsWithCodes() {
    final String _sql = "SELECT * FROM projects_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the project query and the relation fetch. Links added or removed by
    // other writers in between cannot make the projects and their codes disagree.
    __db.beginTransaction();
    try {
      // This cursor is read twice: first to collect ids, then, after the relation fetch has run
      // its own query, to build the results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each column index is looked up by name once. A missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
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
        // The projection and tile objects are stored in the project row under the column prefixes
        // projection_ and orto_, so SELECT * returns them as extra columns of projects_table.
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
        // Maps each project id to its code list, kept in a LongSparseArray ordered by key. The
        // first pass gives each distinct id one empty list, so a repeated id would share a single
        // list.
        final LongSparseArray<ArrayList<SurveyCodeEntity>> _collectionCodes = new LongSparseArray<ArrayList<SurveyCodeEntity>>();
        // First pass: only the id column is read, to register keys for the relation fetch.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<SurveyCodeEntity> _tmpCodesCollection = _collectionCodes.get(_tmpKey);
          if (_tmpCodesCollection == null) {
            _tmpCodesCollection = new ArrayList<SurveyCodeEntity>();
            _collectionCodes.put(_tmpKey, _tmpCodesCollection);
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts again at row
        // zero.
        _cursor.moveToPosition(-1);
        // Fills every list in the map. This takes one junction query, or several when there are
        // more than 999 ids, instead of one query per project.
        __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(_collectionCodes);
        // Presizes the result to the row count, since the second pass adds exactly one item per
        // row.
        final List<ProjectWithCodes> _result = new ArrayList<ProjectWithCodes>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProjectWithCodes _item;
          final ProjectEntity _tmpProject;
          final long _tmpId;
          // The project id is a primitive long and is read without a null check.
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
          // isFixOnly has three states. NULL stays null, 0 becomes false, and any other integer,
          // for example 1 or 2, becomes true.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsFixOnly)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsFixOnly);
          }
          final Boolean _tmpIsFixOnly;
          if (_tmp == null) {
            _tmpIsFixOnly = null;
          } else {
            _tmpIsFixOnly = _tmp != 0;
          }
          final int _tmpIcon;
          // icon is read as a primitive int without a null check, unlike iconColor below, which
          // keeps NULL as null.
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
          // The embedded projection becomes null only when all eleven of its columns are NULL. If
          // even one is set, for example only projection_name, a ProjectionEntity is built from
          // all eleven columns.
          if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEditAt) && _cursor.isNull(_cursorIndexOfSyncAt) && _cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpProjection = null;
          } else {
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
            // Argument order here follows the ProjectionEntity constructor: id, name, data, the
            // four time and device fields, version, editAt, syncAt and remoteId.
            _tmpProjection = new ProjectionEntity(_tmpId_1,_tmpName_1,_tmpData,_tmpDeletedAt,_tmpCreatedAt_1,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId);
          }
          final TilesEntity _tmpOrto;
          // Same rule for the tile object: null only if all eight orto_ columns are NULL;
          // otherwise a TilesEntity is built.
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfZoomMax) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfCenterPointLat) && _cursor.isNull(_cursorIndexOfCenterPointLon) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTileFolder)) {
            _tmpOrto = null;
          } else {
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
          }
          // The constructor order differs from the column order. Projection and tile are passed
          // after heightOffset and before selectedPointId.
          _tmpProject = new ProjectEntity(_tmpId,_tmpName,_tmpProjectionId,_tmpCreatedAt,_tmpEditedAt,_tmpPrefixId,_tmpIsFixOnly,_tmpIcon,_tmpIconColor,_tmpHeightOffset,_tmpProjection,_tmpOrto,_tmpSelectedPointId,_tmpObjectId,_tmpTileId,_tmpProjectFolder,_tmpCurrentCodeId,_tmpCurrentObjectId);
          final ArrayList<SurveyCodeEntity> _tmpCodesCollection_1;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // The first pass gave every id a list, so this lookup finds one. A project with no
          // linked codes gets the empty list created in that pass, and the new-list branch only
          // covers a null lookup.
          _tmpCodesCollection_1 = _collectionCodes.get(_tmpKey_1);
          final List<SurveyCodeEntity> _tmpCodes;
          if (_tmpCodesCollection_1 != null) {
            _tmpCodes = _tmpCodesCollection_1;
          } else {
            _tmpCodes = new ArrayList<SurveyCodeEntity>();
          }
          // The list attached here is the same object the relation fetcher filled, not a copy of
          // it.
          _item = new ProjectWithCodes(_tmpProject,_tmpCodes);
          _result.add(_item);
        }
        // Success is marked only after every row is built. An exception before this point ends the
        // transaction as failed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released before endTransaction runs in the
        // outer finally block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of one project by id. It uses the same two-pass read as getProjectsWithCodes,
  // but the result is built from the first row only, and null is returned when no project has that
  // id. The query is acquired and bound on the calling thread before the callable is dispatched.
  @Override
  public Object getProjectWithCodes(final long projectId,
      final Continuation<? super ProjectWithCodes> continuation) {
    final String _sql = "SELECT * FROM projects_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The cancellation signal goes into the query, so the running read can be stopped if the
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ProjectWithCodes>() {
      @Override
      public ProjectWithCodes call() throws Exception {
        // The transaction holds the project query and the code fetch to one state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final LongSparseArray<ArrayList<SurveyCodeEntity>> _collectionCodes = new LongSparseArray<ArrayList<SurveyCodeEntity>>();
            // Keys are collected from every returned row, even though only the first row becomes
            // the result; any extra rows only add unused lists.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SurveyCodeEntity> _tmpCodesCollection = _collectionCodes.get(_tmpKey);
              if (_tmpCodesCollection == null) {
                _tmpCodesCollection = new ArrayList<SurveyCodeEntity>();
                _collectionCodes.put(_tmpKey, _tmpCodesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Runs before the project is built, so the list taken below is already filled.
            __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(_collectionCodes);
            final ProjectWithCodes _result;
            // moveToFirst both rewinds the cursor and tests for a row. An empty result leaves
            // _result null.
            if(_cursor.moveToFirst()) {
              final ProjectEntity _tmpProject;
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
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFixOnly)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFixOnly);
              }
              final Boolean _tmpIsFixOnly;
              if (_tmp == null) {
                _tmpIsFixOnly = null;
              } else {
                _tmpIsFixOnly = _tmp != 0;
              }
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
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEditAt) && _cursor.isNull(_cursorIndexOfSyncAt) && _cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpProjection = null;
              } else {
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
              }
              final TilesEntity _tmpOrto;
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfZoomMax) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfCenterPointLat) && _cursor.isNull(_cursorIndexOfCenterPointLon) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfTileFolder)) {
                _tmpOrto = null;
              } else {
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
              }
              _tmpProject = new ProjectEntity(_tmpId,_tmpName,_tmpProjectionId,_tmpCreatedAt,_tmpEditedAt,_tmpPrefixId,_tmpIsFixOnly,_tmpIcon,_tmpIconColor,_tmpHeightOffset,_tmpProjection,_tmpOrto,_tmpSelectedPointId,_tmpObjectId,_tmpTileId,_tmpProjectFolder,_tmpCurrentCodeId,_tmpCurrentObjectId);
              final ArrayList<SurveyCodeEntity> _tmpCodesCollection_1;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpCodesCollection_1 = _collectionCodes.get(_tmpKey_1);
              final List<SurveyCodeEntity> _tmpCodes;
              if (_tmpCodesCollection_1 != null) {
                _tmpCodes = _tmpCodesCollection_1;
              } else {
                _tmpCodes = new ArrayList<SurveyCodeEntity>();
              }
              // The code list comes from the map even for a project with no links, in which case
              // it is the empty list from the first pass.
              _result = new ProjectWithCodes(_tmpProject,_tmpCodes);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the codes linked to a project, lowest sortOrder first. Example: links (code 7,
  // sortOrder 2) and (code 3, sortOrder 0) give code 3, then code 7. Rows with equal sortOrder
  // come in an order SQLite leaves undefined. A project with no links gives an empty list.
  @Override
  public Object getCodesForProjectSorted(final long projectId,
      final Continuation<? super List<SurveyCodeEntity>> continuation) {
    // The inner join keeps only codes that have a link row for this project. Only
    // survey_codes_table columns are selected, so the rows map straight to SurveyCodeEntity.
    final String _sql = "\n"
            + "        SELECT survey_codes_table.* \n"
            + "        FROM survey_codes_table\n"
            + "        INNER JOIN project_code_cross_ref ON survey_codes_table.id = project_code_cross_ref.codeId\n"
            + "        WHERE project_code_cross_ref.projectId = ?\n"
            + "        ORDER BY project_code_cross_ref.sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a single read with no transaction, so false is passed here and to DBUtil.query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyCodeEntity>>() {
      @Override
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
          // Presized to the row count, because each row becomes exactly one code.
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
            final int _tmp;
            // type is read as a plain int and handed to the converter. The enum value for each int
            // is decided there.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            final SurveyCodeType _tmpType;
            _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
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
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            // deleted and preinstalled are stored as integers: 0 means false, and any other value
            // means true.
            _tmpDeleted = _tmp_1 != 0;
            final boolean _tmpPreinstalled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPreinstalled);
            _tmpPreinstalled = _tmp_2 != 0;
            final float _tmpHeightOffset;
            // A code's heightOffset is read as a primitive float, while a project's heightOffset
            // is read as a nullable Double.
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
    }, continuation);
  }

  // Reports whether a link row exists for this project and code pair. COUNT(*) always returns one
  // row, and any count above zero gives true. Example: a count of 1 gives true, and a count of 0
  // gives false.
  @Override
  public Object exists(final long projectId, final long codeId, final Continuation<? super Boolean> continuation) {
    // Counting rows for the pair avoids loading the row itself.
    final String _sql = "SELECT COUNT(*) FROM project_code_cross_ref WHERE projectId = ? AND codeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The integer count is converted to a Boolean here, with 0 giving false and anything
            // else true.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Returns the highest sortOrder among a project's links. Example: sortOrders 0, 1 and 4 give 4.
  // MAX over no rows yields one NULL, so a project with no links gives null rather than 0.
  @Override
  public Object getMaxSortOrder(final long projectId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MAX(sortOrder) FROM project_code_cross_ref WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A row always comes back from the aggregate query; the null check on column 0 is what
          // catches the project with no links.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Reports no type converters that need to be supplied from outside. The SurveyCodeTypeConverter
  // used here is created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the codes linked to that list's project id. It relies on the
  // caller having created one list per id; rows for ids not in the map are skipped. Codes are
  // appended, not replaced, so running it twice on the same map would duplicate entries. It opens
  // no transaction of its own and runs inside the caller's.
  private void __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(
      final LongSparseArray<ArrayList<SurveyCodeEntity>> _map) {
    // With no ids there is nothing to query. This also avoids building an IN clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 ids are split into chunks of at most 999, each handled by a recursive call.
    // This keeps every query within SQLite's long-standing default limit of 999 bound parameters.
    // Example: 2500 ids run as chunks of 999, 999 and 502. The chunk maps hold the same list
    // objects, so the codes land in the original map's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SurveyCodeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SurveyCodeEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map is started so the next ids begin a new
        // chunk.
        if (_tmpIndex == 999) {
          __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SurveyCodeEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999 the counter is 0
      // here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the nine code columns plus _junction.projectId as the tenth column, which tells each
    // row which project it belongs to. A code linked to several projects in the batch comes back
    // once for each of them.
    _stringBuilder.append("SELECT `survey_codes_table`.`id` AS `id`,`survey_codes_table`.`name` AS `name`,`survey_codes_table`.`description` AS `description`,`survey_codes_table`.`type` AS `type`,`survey_codes_table`.`color` AS `color`,`survey_codes_table`.`iconId` AS `iconId`,`survey_codes_table`.`deleted` AS `deleted`,`survey_codes_table`.`preinstalled` AS `preinstalled`,`survey_codes_table`.`heightOffset` AS `heightOffset`,_junction.`projectId` FROM `project_code_cross_ref` AS _junction INNER JOIN `survey_codes_table` ON (_junction.`codeId` = `survey_codes_table`.`id`) WHERE _junction.`projectId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated; three ids give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys, since the IN list holds the only parameters in
    // the query.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, index i going to parameter i + 1. The IN
    // test treats them as a set, so their order does not affect the result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query runs without a cancellation signal, so a caller's cancellation does not interrupt
    // this step.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // These indexes are fixed positions in the SELECT list above, so reordering that list means
      // changing these numbers. Index 9 is the junction projectId.
      final int _itemKeyIndex = 9;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfIconId = 5;
      final int _cursorIndexOfDeleted = 6;
      final int _cursorIndexOfPreinstalled = 7;
      final int _cursorIndexOfHeightOffset = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The project id in this row chooses which list receives the code.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SurveyCodeEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose project id is not a key in the map is skipped. The IN filter should keep
        // such rows out.
        if (_tmpRelation != null) {
          final SurveyCodeEntity _item_1;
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfType);
          final SurveyCodeType _tmpType;
          _tmpType = __surveyCodeTypeConverter.toSurveyCodeType(_tmp);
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
          final boolean _tmpDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_1 != 0;
          final boolean _tmpPreinstalled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPreinstalled);
          _tmpPreinstalled = _tmp_2 != 0;
          final float _tmpHeightOffset;
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
          // Built the same way as in getCodesForProjectSorted, so codes from both paths carry the
          // same field values.
          _item_1 = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
          // Codes are appended in the order the join returns them. This query has no ORDER BY, so
          // that order is not sortOrder.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws, and the exception then reaches the
      // caller's transaction.
      _cursor.close();
    }
  }
}

package com.dorreza.pigostatic.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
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
import com.dorreza.pigostatic.data.models.entities.points.PointEntity;
import com.dorreza.pigostatic.data.models.entities.points.PointWithSurveyCode;

import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of PointsDao over points_table. A point's project is its projectId column,
 * and its survey code and object are surveyCodeId and surveyObjectId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointsDao_Impl implements PointsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PointEntity> __insertionAdapterOfPointEntity_INTO;

  private final EntityDeletionOrUpdateAdapter<PointEntity> __deletionAdapterOfPointEntity;

  private final EntityDeletionOrUpdateAdapter<PointEntity> __updateAdapterOfPointEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePointsByProject;

  private final SharedSQLiteStatement __preparedStmtOfDeletePoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SurveyCodeTypeConverter __surveyCodeTypeConverter = new SurveyCodeTypeConverter();

  public PointsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointEntity_INTO = new EntityInsertionAdapter<PointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `points_table` (`id`,`uuid`,`indexCount`,`name`,`fromWgs`,`gpsTime`,`posType`,`posTypeName`,`lat`,`lon`,`alt`,`east`,`north`,`height`,`projectionId`,`projectId`,`baseLat`,`baseLon`,`baseAlt`,`baseNorth`,`baseEast`,`baseHeight`,`prefixId`,`heightOffset`,`deletedAt`,`createdAt`,`updatedAt`,`device`,`version`,`editAt`,`syncAt`,`remoteId`,`surveyCodeId`,`surveyObjectId`,`phoneTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PointEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        statement.bindLong(3, value.getIndexCount());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        final int _tmpFromWgs = value.getFromWgs() ? 1 : 0;
        statement.bindLong(5, _tmpFromWgs);
        if (value.getGpsTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getGpsTime());
        }
        if (value.getPosType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPosType());
        }
        if (value.getPosTypeName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPosTypeName());
        }
        statement.bindDouble(9, value.getLat());
        statement.bindDouble(10, value.getLon());
        statement.bindDouble(11, value.getAlt());
        if (value.getEast() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getEast());
        }
        if (value.getNorth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getNorth());
        }
        if (value.getHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, value.getHeight());
        }
        if (value.getProjectionId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getProjectionId());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getProjectId());
        }
        if (value.getBaseLat() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, value.getBaseLat());
        }
        if (value.getBaseLon() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getBaseLon());
        }
        if (value.getBaseAlt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getBaseAlt());
        }
        if (value.getBaseNorth() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getBaseNorth());
        }
        if (value.getBaseEast() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getBaseEast());
        }
        if (value.getBaseHeight() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getBaseHeight());
        }
        if (value.getPrefixId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getPrefixId());
        }
        if (value.getHeightOffset() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getHeightOffset());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getDeletedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getUpdatedAt());
        }
        if (value.getDevice() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getDevice());
        }
        if (value.getVersion() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getVersion());
        }
        if (value.getEditAt() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getEditAt());
        }
        if (value.getSyncAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getSyncAt());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, value.getRemoteId());
        }
        if (value.getSurveyCodeId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getSurveyCodeId());
        }
        if (value.getSurveyObjectId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getSurveyObjectId());
        }
        if (value.getPhoneTime() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getPhoneTime());
        }
      }
    };
    this.__deletionAdapterOfPointEntity = new EntityDeletionOrUpdateAdapter<PointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `points_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PointEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPointEntity = new EntityDeletionOrUpdateAdapter<PointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `points_table` SET `id` = ?,`uuid` = ?,`indexCount` = ?,`name` = ?,`fromWgs` = ?,`gpsTime` = ?,`posType` = ?,`posTypeName` = ?,`lat` = ?,`lon` = ?,`alt` = ?,`east` = ?,`north` = ?,`height` = ?,`projectionId` = ?,`projectId` = ?,`baseLat` = ?,`baseLon` = ?,`baseAlt` = ?,`baseNorth` = ?,`baseEast` = ?,`baseHeight` = ?,`prefixId` = ?,`heightOffset` = ?,`deletedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`device` = ?,`version` = ?,`editAt` = ?,`syncAt` = ?,`remoteId` = ?,`surveyCodeId` = ?,`surveyObjectId` = ?,`phoneTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PointEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        statement.bindLong(3, value.getIndexCount());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        final int _tmpFromWgs = value.getFromWgs() ? 1 : 0;
        statement.bindLong(5, _tmpFromWgs);
        if (value.getGpsTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getGpsTime());
        }
        if (value.getPosType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPosType());
        }
        if (value.getPosTypeName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPosTypeName());
        }
        statement.bindDouble(9, value.getLat());
        statement.bindDouble(10, value.getLon());
        statement.bindDouble(11, value.getAlt());
        if (value.getEast() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getEast());
        }
        if (value.getNorth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getNorth());
        }
        if (value.getHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, value.getHeight());
        }
        if (value.getProjectionId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getProjectionId());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getProjectId());
        }
        if (value.getBaseLat() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, value.getBaseLat());
        }
        if (value.getBaseLon() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getBaseLon());
        }
        if (value.getBaseAlt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getBaseAlt());
        }
        if (value.getBaseNorth() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getBaseNorth());
        }
        if (value.getBaseEast() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getBaseEast());
        }
        if (value.getBaseHeight() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getBaseHeight());
        }
        if (value.getPrefixId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getPrefixId());
        }
        if (value.getHeightOffset() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getHeightOffset());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getDeletedAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getUpdatedAt());
        }
        if (value.getDevice() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getDevice());
        }
        if (value.getVersion() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getVersion());
        }
        if (value.getEditAt() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getEditAt());
        }
        if (value.getSyncAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getSyncAt());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, value.getRemoteId());
        }
        if (value.getSurveyCodeId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getSurveyCodeId());
        }
        if (value.getSurveyObjectId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getSurveyObjectId());
        }
        if (value.getPhoneTime() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getPhoneTime());
        }
        statement.bindLong(36, value.getId());
      }
    };
    this.__preparedStmtOfDeletePointsByProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM points_table WHERE projectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE points_table SET deletedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM points_table";
        return _query;
      }
    };
  }

  @Override
  public Object getPointById(final long pointId, final Continuation<? super PointEntity> $completion) {
    final String _sql = "SELECT * FROM points_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pointId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointEntity>() {
      @Override
      @Nullable
      public PointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final PointEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object getPoints(final Continuation<? super List<PointEntity>> $completion) {
    final String _sql = "SELECT * FROM points_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PointEntity>>() {
      @Override
      @Nullable
      public List<PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public PointEntity getLastPointWithName(final long prefixId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prefixId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object getPoint(final Continuation<? super PointEntity> $completion) {
    final String _sql = "SELECT * FROM points_table ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointEntity>() {
      @Override
      @Nullable
      public PointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final PointEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Flow<List<PointEntity>> observePoints() {
    final String _sql = "SELECT * FROM points_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table"}, new Callable<List<PointEntity>>() {
      @Override
      @Nullable
      public List<PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Flow<List<PointEntity>> observePointsByProject(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table"}, new Callable<List<PointEntity>>() {
      @Override
      @Nullable
      public List<PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public PagingSource<Integer, PointEntity> observePointsByProjectSeparately(final long projectId) {
    // Pages of the query, keyed by row offset. A write to the table invalidates the source, and the
    // pager then loads a new one.
    return new PagingSource<Integer, PointEntity>() {
      private final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer(new String[] {"points_table"}) {
        @Override
        public void onInvalidated(@NonNull final Set<String> tables) {
          invalidate();
        }
      };

      {
        __db.getInvalidationTracker().addWeakObserver(_observer);
      }

      @Override
      @Nullable
      public Integer getRefreshKey(@NonNull final PagingState<Integer, PointEntity> state) {
        final Integer _anchor = state.getAnchorPosition();
        return _anchor == null ? null : Math.max(0, _anchor - state.getConfig().initialLoadSize / 2);
      }

      @Override
      @Nullable
      public Object load(@NonNull final PagingSource.LoadParams<Integer> params,
          @NonNull final Continuation<? super PagingSource.LoadResult<Integer, PointEntity>> $completion) {
        final int _offset = params instanceof PagingSource.LoadParams.Prepend ? Math.max(0, params.getKey() - params.getLoadSize()) : (params.getKey() == null ? 0 : params.getKey());
        final int _limit = params instanceof PagingSource.LoadParams.Prepend ? Math.min(params.getKey(), params.getLoadSize()) : params.getLoadSize();
        final String _sql = "SELECT * FROM (SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC) LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, _limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, _offset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PagingSource.LoadResult<Integer, PointEntity>>() {
          @Override
          @NonNull
          public PagingSource.LoadResult<Integer, PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
            _result.add(_item);
          }
          final Integer _prevKey = _offset == 0 ? null : _offset;
          final Integer _nextKey = _result.size() < _limit ? null : _offset + _result.size();
          return new PagingSource.LoadResult.Page<Integer, PointEntity>(_result, _prevKey, _nextKey);
        } finally {
          _cursor.close();
          _statement.release();
        }
          }
        }, $completion);
      }
    };
  }

  @Override
  public Flow<List<PointEntity>> observePointsByObject(final long objectId) {
    final String _sql = "SELECT * FROM points_table WHERE surveyObjectId = ? ORDER BY id ASC, createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table"}, new Callable<List<PointEntity>>() {
      @Override
      @Nullable
      public List<PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object getCountByProjectAndCode(final long projectId, final long codeId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM points_table WHERE projectId = ? AND surveyCodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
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
    }, $completion);
  }

  @Override
  public Object insertPoint(final PointEntity pointsEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPointEntity_INTO.insertAndReturnId(pointsEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPoints(final List<PointEntity> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPointEntity_INTO.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalCount(final long projectId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM points_table WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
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
    }, $completion);
  }

  @Override
  public Object getLastPoint(final long projectId, final Continuation<? super PointEntity> $completion) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointEntity>() {
      @Override
      @Nullable
      public PointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final PointEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public List<PointEntity> getLastPointsForProject(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PointEntity getMinLatPoint(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY lat ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public PointEntity getMaxLatPoint(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY lat DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public PointEntity getMinLonPoint(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY lon ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public PointEntity getMaxLonPoint(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY lon DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object getLastPoint(final long projectId, final long codeId, final Continuation<? super PointEntity> $completion) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? AND surveyCodeId = ? ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, codeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PointEntity>() {
      @Override
      @Nullable
      public PointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final PointEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object deletePoint(final PointEntity prefixEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPointEntity.handle(prefixEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePoint(final PointEntity casterEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPointEntity.handle(casterEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<PointWithSurveyCode> getPointsAndCodeByProjectBatch(final long projectId, final long offset, final long limit) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final LongSparseArray<SurveyCodeEntity> _collectionSurveyCode = new LongSparseArray<SurveyCodeEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _collectionSurveyCode.put(_cursor.getLong(_cursorIndexOfSurveyCodeId), null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(_collectionSurveyCode);
      final List<PointWithSurveyCode> _result = new ArrayList<PointWithSurveyCode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointWithSurveyCode _item;
        final PointEntity _tmpPoint;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _tmpPoint = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
        final SurveyCodeEntity _tmpSurveyCode;
        if (!_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCode = _collectionSurveyCode.get(_cursor.getLong(_cursorIndexOfSurveyCodeId));
        } else {
          _tmpSurveyCode = null;
        }
        _item = new PointWithSurveyCode(_tmpPoint,_tmpSurveyCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PointEntity> getPointsByProjectBatch(final long projectId, final long offset, final long limit) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPointCountForProject(final long projectId) {
    final String _sql = "SELECT COUNT(*) FROM points_table WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public Flow<List<PointEntity>> getPointsByProject(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table"}, new Callable<List<PointEntity>>() {
      @Override
      @Nullable
      public List<PointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final List<PointEntity> _result = new ArrayList<PointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PointEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _item = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
  public Object deletePointsByProject(final long projectId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePointsByProject.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, projectId);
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
          __preparedStmtOfDeletePointsByProject.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePoint(final long pointId, final String time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoint.acquire();
        int _argIndex = 1;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, time);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pointId);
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
          __preparedStmtOfDeletePoint.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int getCountByName(final String name) {
    final String _sql = "SELECT COUNT(*) FROM points_table WHERE name = ?";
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PointEntity> observeLastPoint(final long projectId) {
    final String _sql = "SELECT * FROM points_table WHERE projectId = ? ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"points_table"}, new Callable<PointEntity>() {
      @Override
      @Nullable
      public PointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
          final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
          final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
          final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
          final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
          final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
          final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
          final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
          final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
          final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
          final PointEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexCount;
            _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
            final Long _tmpGpsTime;
            if (_cursor.isNull(_cursorIndexOfGpsTime)) {
              _tmpGpsTime = null;
            } else {
              _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            }
            final Integer _tmpPosType;
            if (_cursor.isNull(_cursorIndexOfPosType)) {
              _tmpPosType = null;
            } else {
              _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
            }
            final String _tmpPosTypeName;
            if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
              _tmpPosTypeName = null;
            } else {
              _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final Double _tmpEast;
            if (_cursor.isNull(_cursorIndexOfEast)) {
              _tmpEast = null;
            } else {
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
            }
            final Double _tmpNorth;
            if (_cursor.isNull(_cursorIndexOfNorth)) {
              _tmpNorth = null;
            } else {
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Long _tmpProjectionId;
            if (_cursor.isNull(_cursorIndexOfProjectionId)) {
              _tmpProjectionId = null;
            } else {
              _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
            final Long _tmpPrefixId;
            if (_cursor.isNull(_cursorIndexOfPrefixId)) {
              _tmpPrefixId = null;
            } else {
              _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
            }
            final Float _tmpHeightOffset;
            if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
              _tmpHeightOffset = null;
            } else {
              _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpSurveyCodeId;
            if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
              _tmpSurveyCodeId = null;
            } else {
              _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
            }
            final Long _tmpSurveyObjectId;
            if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
              _tmpSurveyObjectId = null;
            } else {
              _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
            }
            final Long _tmpPhoneTime;
            if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
              _tmpPhoneTime = null;
            } else {
              _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
            }
            _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
          } else {
            _result = null;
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
  public PointEntity getPointByName(final String name) {
    final String _sql = "SELECT * FROM points_table WHERE name = ? LIMIT 1";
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIndexCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFromWgs = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWgs");
      final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
      final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "posType");
      final int _cursorIndexOfPosTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "posTypeName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfProjectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectionId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBaseLat = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLat");
      final int _cursorIndexOfBaseLon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseLon");
      final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
      final int _cursorIndexOfBaseNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNorth");
      final int _cursorIndexOfBaseEast = CursorUtil.getColumnIndexOrThrow(_cursor, "baseEast");
      final int _cursorIndexOfBaseHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHeight");
      final int _cursorIndexOfPrefixId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixId");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEditAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editAt");
      final int _cursorIndexOfSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAt");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfSurveyCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyCodeId");
      final int _cursorIndexOfSurveyObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyObjectId");
      final int _cursorIndexOfPhoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTime");
      final PointEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpIndexCount;
        _tmpIndexCount = _cursor.getLong(_cursorIndexOfIndexCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpFromWgs = _cursor.getInt(_cursorIndexOfFromWgs) != 0;
        final Long _tmpGpsTime;
        if (_cursor.isNull(_cursorIndexOfGpsTime)) {
          _tmpGpsTime = null;
        } else {
          _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
        }
        final Integer _tmpPosType;
        if (_cursor.isNull(_cursorIndexOfPosType)) {
          _tmpPosType = null;
        } else {
          _tmpPosType = _cursor.getInt(_cursorIndexOfPosType);
        }
        final String _tmpPosTypeName;
        if (_cursor.isNull(_cursorIndexOfPosTypeName)) {
          _tmpPosTypeName = null;
        } else {
          _tmpPosTypeName = _cursor.getString(_cursorIndexOfPosTypeName);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final Double _tmpEast;
        if (_cursor.isNull(_cursorIndexOfEast)) {
          _tmpEast = null;
        } else {
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        }
        final Double _tmpNorth;
        if (_cursor.isNull(_cursorIndexOfNorth)) {
          _tmpNorth = null;
        } else {
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        }
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Long _tmpProjectionId;
        if (_cursor.isNull(_cursorIndexOfProjectionId)) {
          _tmpProjectionId = null;
        } else {
          _tmpProjectionId = _cursor.getLong(_cursorIndexOfProjectionId);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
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
        final Long _tmpPrefixId;
        if (_cursor.isNull(_cursorIndexOfPrefixId)) {
          _tmpPrefixId = null;
        } else {
          _tmpPrefixId = _cursor.getLong(_cursorIndexOfPrefixId);
        }
        final Float _tmpHeightOffset;
        if (_cursor.isNull(_cursorIndexOfHeightOffset)) {
          _tmpHeightOffset = null;
        } else {
          _tmpHeightOffset = _cursor.getFloat(_cursorIndexOfHeightOffset);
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
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Long _tmpSurveyCodeId;
        if (_cursor.isNull(_cursorIndexOfSurveyCodeId)) {
          _tmpSurveyCodeId = null;
        } else {
          _tmpSurveyCodeId = _cursor.getLong(_cursorIndexOfSurveyCodeId);
        }
        final Long _tmpSurveyObjectId;
        if (_cursor.isNull(_cursorIndexOfSurveyObjectId)) {
          _tmpSurveyObjectId = null;
        } else {
          _tmpSurveyObjectId = _cursor.getLong(_cursorIndexOfSurveyObjectId);
        }
        final Long _tmpPhoneTime;
        if (_cursor.isNull(_cursorIndexOfPhoneTime)) {
          _tmpPhoneTime = null;
        } else {
          _tmpPhoneTime = _cursor.getLong(_cursorIndexOfPhoneTime);
        }
        _result = new PointEntity(_tmpId,_tmpUuid,_tmpIndexCount,_tmpName,_tmpFromWgs,_tmpGpsTime,_tmpPosType,_tmpPosTypeName,_tmpLat,_tmpLon,_tmpAlt,_tmpEast,_tmpNorth,_tmpHeight,_tmpProjectionId,_tmpProjectId,_tmpBaseLat,_tmpBaseLon,_tmpBaseAlt,_tmpBaseNorth,_tmpBaseEast,_tmpBaseHeight,_tmpPrefixId,_tmpHeightOffset,_tmpDeletedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDevice,_tmpVersion,_tmpEditAt,_tmpSyncAt,_tmpRemoteId,_tmpSurveyCodeId,_tmpSurveyObjectId,_tmpPhoneTime);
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
    return Collections.emptyList();
  }

  private void __fetchRelationshipsurveyCodesTableAscomDorrezaPigostaticDataModelsEntitiesCodesSurveyCodeEntity(
      @NonNull final LongSparseArray<SurveyCodeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`description`,`type`,`color`,`iconId`,`deleted`,`preinstalled`,`heightOffset` FROM `survey_codes_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfPreinstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "preinstalled");
      final int _cursorIndexOfHeightOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOffset");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          _item_1 = new SurveyCodeEntity(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpColor,_tmpIconId,_tmpDeleted,_tmpPreinstalled,_tmpHeightOffset);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}

/*
 * Implements the application's Room database at schema version 35. It creates, validates, drops
 * and empties twenty SQLite tables, and it hands out one DAO object per accessor. createOpenHelper
 * places the schema logic in a RoomOpenHelper delegate. The open helper calls createAllTables for
 * a new file, or the migration hooks for an older one, then onValidateSchema, and then onOpen.
 * Validation compares TableInfo descriptions built here with what TableInfo.read finds on disk.
 * The CREATE statements, the validation maps, the drop and delete lists and the invalidation
 * tracker's table list must therefore change together. DAO instances are created lazily, bound to
 * this database, and cached in volatile fields.
 */
package com.dorreza.pigostatic.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorreza.pigostatic.data.dao.CasterDao;
import com.dorreza.pigostatic.data.dao.CasterDao_Impl;
import com.dorreza.pigostatic.data.dao.CodesDao;
import com.dorreza.pigostatic.data.dao.CodesDao_Impl;
import com.dorreza.pigostatic.data.dao.GeoidsDao;
import com.dorreza.pigostatic.data.dao.GeoidsDao_Impl;
import com.dorreza.pigostatic.data.dao.ImportDxfDao;
import com.dorreza.pigostatic.data.dao.ImportDxfDao_Impl;
import com.dorreza.pigostatic.data.dao.MountpointDao;
import com.dorreza.pigostatic.data.dao.MountpointDao_Impl;
import com.dorreza.pigostatic.data.dao.PointMediaDao;
import com.dorreza.pigostatic.data.dao.PointMediaDao_Impl;
import com.dorreza.pigostatic.data.dao.PointRecordDao;
import com.dorreza.pigostatic.data.dao.PointRecordDao_Impl;
import com.dorreza.pigostatic.data.dao.PointsDao;
import com.dorreza.pigostatic.data.dao.PointsDao_Impl;
import com.dorreza.pigostatic.data.dao.PrefixDao;
import com.dorreza.pigostatic.data.dao.PrefixDao_Impl;
import com.dorreza.pigostatic.data.dao.ProjectDao;
import com.dorreza.pigostatic.data.dao.ProjectDao_Impl;
import com.dorreza.pigostatic.data.dao.ProjectWithCodesDao;
import com.dorreza.pigostatic.data.dao.ProjectWithCodesDao_Impl;
import com.dorreza.pigostatic.data.dao.ProjectionsDao;
import com.dorreza.pigostatic.data.dao.ProjectionsDao_Impl;
import com.dorreza.pigostatic.data.dao.SurveyObjectDao;
import com.dorreza.pigostatic.data.dao.SurveyObjectDao_Impl;
import com.dorreza.pigostatic.data.dao.TilesBoundsDao;
import com.dorreza.pigostatic.data.dao.TilesBoundsDao_Impl;
import com.dorreza.pigostatic.data.dao.TilesDao;
import com.dorreza.pigostatic.data.dao.TilesDao_Impl;
import com.dorreza.pigostatic.data.dao.UpdateFwDao;
import com.dorreza.pigostatic.data.dao.UpdateFwDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps unchecked-generics and deprecation warnings quiet across the whole class; it has no effect
 * at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDb_Impl extends MainDb {
  // Cache for casterDao(). Like every DAO field here, it starts null and is assigned at most once,
  // inside the synchronized block of its accessor. The volatile modifier lets a thread that reads
  // the field outside that block see a fully constructed instance.
  private volatile CasterDao _casterDao;

  // Cache for mountpointDao(); written only under the lock on this database object.
  private volatile MountpointDao _mountpointDao;

  // Cache for fwVersionDao(); the field name and the accessor name differ, but they belong
  // together.
  private volatile UpdateFwDao _updateFwDao;

  // Cache for pointsDao().
  private volatile PointsDao _pointsDao;

  // Cache for geoidsDao().
  private volatile GeoidsDao _geoidsDao;

  // Cache for projectionsDao().
  private volatile ProjectionsDao _projectionsDao;

  // Cache for prefixDao().
  private volatile PrefixDao _prefixDao;

  // Cache for pointRecordDao().
  private volatile PointRecordDao _pointRecordDao;

  // Cache for projectsDao(), which returns a ProjectDao.
  private volatile ProjectDao _projectDao;

  // Cache for pointMediaDao().
  private volatile PointMediaDao _pointMediaDao;

  // Cache for tilesServersDao(), which returns a TilesDao.
  private volatile TilesDao _tilesDao;

  // Cache for tilesBoundsDao().
  private volatile TilesBoundsDao _tilesBoundsDao;

  // Cache for surveyCodesDao(), which returns a CodesDao.
  private volatile CodesDao _codesDao;

  // Cache for projectWithCodesDao().
  private volatile ProjectWithCodesDao _projectWithCodesDao;

  // Cache for surveyObjectDao().
  private volatile SurveyObjectDao _surveyObjectDao;

  // Cache for importDxfDao().
  private volatile ImportDxfDao _importDxfDao;

  // Room calls this while it initializes the database. The result is the helper that every later
  // connection goes through. All table creation, migration hooks and schema checks reach SQLite
  // through the callback built here, and the factory taken from the configuration decides which
  // SQLite implementation backs it.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number 35 given to the delegate is the schema version. RoomOpenHelper compares it with
    // the version stored in the file: a new file goes through createAllTables, and a lower version
    // goes through migration. The first string after the delegate is the identity hash. It must
    // equal the value inserted into room_master_table below. The second string is a legacy hash
    // that Room also accepts when it checks that table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
      // Called for a new database file, and again after dropAllTables when a destructive migration
      // rebuilds the schema. IF NOT EXISTS on every statement means that running it over existing
      // tables leaves them and their rows untouched.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This table's id is declared without NOT NULL, unlike the other AUTOINCREMENT keys in
        // this method. The validation map below mirrors that with notNull false. Adding NOT NULL
        // on one side but not the other would make schema validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `update_fw_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `fileLink` TEXT, `description` TEXT, `hw` TEXT)");
        // The key is declared through a separate PRIMARY KEY clause and has no AUTOINCREMENT.
        // SQLite may therefore hand out the id of a deleted highest row again, which the
        // AUTOINCREMENT tables never do.
        db.execSQL("CREATE TABLE IF NOT EXISTS `update_fw_id_table` (`id` INTEGER NOT NULL, `jsonId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only host and port are required. login, password, mountPoint and isGga may be null, and
        // isGga is held as an INTEGER because SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `caster_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `login` TEXT, `password` TEXT, `mountPoint` TEXT, `isGga` INTEGER)");
        // Holds 35 columns. indexCount, fromWgs, lat, lon and alt are NOT NULL, while projected
        // coordinates, base values and sync fields may be null. The projectId, prefixId,
        // surveyCodeId and surveyObjectId columns have no FOREIGN KEY clause, so SQLite does not
        // check them against other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `indexCount` INTEGER NOT NULL, `name` TEXT, `fromWgs` INTEGER NOT NULL, `gpsTime` INTEGER, `posType` INTEGER, `posTypeName` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `east` REAL, `north` REAL, `height` REAL, `projectionId` INTEGER, `projectId` INTEGER, `baseLat` REAL, `baseLon` REAL, `baseAlt` REAL, `baseNorth` REAL, `baseEast` REAL, `baseHeight` REAL, `prefixId` INTEGER, `heightOffset` REAL, `deletedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `device` TEXT, `version` INTEGER, `editAt` TEXT, `syncAt` TEXT, `remoteId` INTEGER, `surveyCodeId` INTEGER, `surveyObjectId` INTEGER, `phoneTime` INTEGER)");
        // name, fileLink and description are required; only fileName may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geoid_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `fileLink` TEXT NOT NULL, `description` TEXT NOT NULL, `fileName` TEXT)");
        // The timestamp columns here are TEXT. projects_table stores its own createdAt as INTEGER,
        // so code that compares or copies times between these tables must convert them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `projections_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `data` TEXT NOT NULL, `deletedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `device` TEXT, `version` INTEGER, `editAt` TEXT, `syncAt` TEXT, `remoteId` INTEGER)");
        // startIndex must be given, while projectId may be null and is not checked against
        // projects_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_entity_prefixes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `startIndex` INTEGER NOT NULL, `projectId` INTEGER)");
        // Compared with points_table, this table requires name, gpsTime and prefixId and has no
        // uuid, projection or sync columns. Rows cannot be moved between the two tables without
        // filling those gaps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_record_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `indexCount` INTEGER NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `gpsTime` INTEGER NOT NULL, `north` REAL, `east` REAL, `height` REAL, `baseLat` REAL, `baseLon` REAL, `baseAlt` REAL, `baseNorth` REAL, `baseEast` REAL, `baseHeight` REAL, `prefixId` INTEGER NOT NULL, `heightOffset` REAL)");
        // The DEFAULT clauses (1 for isFixOnly, 1 for icon, -1 for iconCOLOR) apply only when an
        // INSERT omits the column. The 11 projection_ columns repeat the column set of
        // projections_table and the 8 orto_ columns repeat that of tile_server_table, all
        // nullable. A project row therefore holds its own copy of those values rather than a
        // reference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `projectionId` INTEGER, `createdAt` INTEGER, `editedAt` INTEGER, `prefixId` INTEGER, `isFixOnly` INTEGER DEFAULT 1, `icon` INTEGER NOT NULL DEFAULT 1, `iconCOLOR` INTEGER DEFAULT -1, `heightOffset` REAL, `selectedPointId` INTEGER, `objectId` INTEGER, `tileId` INTEGER, `projectFolder` TEXT, `currentCodeId` INTEGER, `currentObjectId` INTEGER, `projection_id` INTEGER, `projection_name` TEXT, `projection_data` TEXT, `projection_deletedAt` TEXT, `projection_createdAt` TEXT, `projection_updatedAt` TEXT, `projection_device` TEXT, `projection_version` INTEGER, `projection_editAt` TEXT, `projection_syncAt` TEXT, `projection_remoteId` INTEGER, `orto_id` INTEGER, `orto_externalId` INTEGER, `orto_zoomMax` INTEGER, `orto_folder` TEXT, `orto_centerPointLat` REAL, `orto_centerPointLon` REAL, `orto_name` TEXT, `orto_tileFolder` TEXT)");
        // casterId is required but is not declared as a foreign key, so a mountpoint can point to
        // a caster row that no longer exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mountpoint_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `casterId` INTEGER NOT NULL, `sourceLat` REAL, `sourceLon` REAL, `sourceAlt` REAL)");
        // Both uri and pointId are required. pointId is not checked against points_table, so
        // deleting a point does not remove its media rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `point_media_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `pointId` INTEGER NOT NULL)");
        // Every column except id may be null, so a row can be inserted with no data beyond its
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tile_server_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `externalId` INTEGER, `zoomMax` INTEGER, `folder` TEXT, `centerPointLat` REAL, `centerPointLon` REAL, `name` TEXT, `tileFolder` TEXT)");
        // Each row stores a single lat/lon pair tagged with ortoId, and all three may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tile_boundbox_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ortoId` INTEGER, `lat` REAL, `lon` REAL)");
        // deleted, preinstalled and heightOffset are NOT NULL without defaults, so every INSERT
        // must supply them or SQLite rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey_codes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `type` INTEGER, `color` INTEGER, `iconId` INTEGER, `deleted` INTEGER NOT NULL, `preinstalled` INTEGER NOT NULL, `heightOffset` REAL NOT NULL)");
        // The composite primary key on (projectId, codeId) prevents the same pair from being
        // stored twice. sortOrder holds the position for each pair. With NO ACTION, deleting or
        // changing a referenced project or code fails the foreign-key check while child rows still
        // point to it; nothing cascades. The check runs only because onOpen turns foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_code_cross_ref` (`projectId` INTEGER NOT NULL, `codeId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`projectId`, `codeId`), FOREIGN KEY(`projectId`) REFERENCES `projects_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`codeId`) REFERENCES `survey_codes_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Lets SQLite find the child rows by projectId when a parent row is deleted or updated and
        // the foreign key is checked. The index name must match the one in the validation set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_project_code_cross_ref_projectId` ON `project_code_cross_ref` (`projectId`)");
        // The same as the index above, but for codeId. Without it, changing a survey code would
        // scan the whole cross-reference table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_project_code_cross_ref_codeId` ON `project_code_cross_ref` (`codeId`)");
        // Every column is NOT NULL. surveyCodeId and projectId link to other tables by value only,
        // with no declared foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey_object_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyCodeId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `closed` INTEGER NOT NULL, `projectId` INTEGER NOT NULL)");
        // layers and points are required INTEGER columns stored with the import row itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_dxf_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `projectId` INTEGER NOT NULL, `layers` INTEGER NOT NULL, `points` INTEGER NOT NULL)");
        // importId and projectId tie a layer to its import and project by plain value; nothing is
        // enforced by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_dxf_layer_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `importId` INTEGER NOT NULL, `layerName` TEXT NOT NULL, `color` INTEGER NOT NULL)");
        // The import link is named dxfImportId here, while the layer and point tables call it
        // importId. Queries joining these tables must use the right name. type is TEXT and
        // required; the align values and closed may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_dxf_object_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `dxfImportId` INTEGER NOT NULL, `layerId` INTEGER NOT NULL, `color` INTEGER NOT NULL, `text` TEXT, `alignX` REAL, `alignY` REAL, `alignZ` REAL, `alignXwgs` REAL, `alignYwgs` REAL, `alignZwgs` REAL, `closed` INTEGER, `type` TEXT NOT NULL)");
        // Every coordinate column is NOT NULL. Each row stores both lat/lon/alt and x/y/z for one
        // point, linked to its object, layer, import and project by value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `import_dxf_layer_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `importId` INTEGER NOT NULL, `layerId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL)");
        // room_master_table is Room's own bookkeeping table. It is created here with the entity
        // tables but is not dropped or cleared by the methods below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with key 42. Room reads this hash on later opens
        // and compares it with the one passed to RoomOpenHelper, so a file written by a
        // differently shaped schema is detected.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4df9e17687c302a6352f237f9496095')");
      }

      // Runs during a destructive migration. It drops the twenty entity tables; the two
      // cross-reference indexes go with their table. room_master_table stays, and createAllTables
      // later overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `update_fw_table`");
        db.execSQL("DROP TABLE IF EXISTS `update_fw_id_table`");
        db.execSQL("DROP TABLE IF EXISTS `caster_table`");
        db.execSQL("DROP TABLE IF EXISTS `points_table`");
        db.execSQL("DROP TABLE IF EXISTS `geoid_table`");
        db.execSQL("DROP TABLE IF EXISTS `projections_table`");
        db.execSQL("DROP TABLE IF EXISTS `point_entity_prefixes_table`");
        db.execSQL("DROP TABLE IF EXISTS `point_record_table`");
        db.execSQL("DROP TABLE IF EXISTS `projects_table`");
        db.execSQL("DROP TABLE IF EXISTS `mountpoint_table`");
        db.execSQL("DROP TABLE IF EXISTS `point_media_table`");
        db.execSQL("DROP TABLE IF EXISTS `tile_server_table`");
        db.execSQL("DROP TABLE IF EXISTS `tile_boundbox_table`");
        db.execSQL("DROP TABLE IF EXISTS `survey_codes_table`");
        db.execSQL("DROP TABLE IF EXISTS `project_code_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `survey_object_table`");
        db.execSQL("DROP TABLE IF EXISTS `import_dxf_table`");
        db.execSQL("DROP TABLE IF EXISTS `import_dxf_layer_table`");
        db.execSQL("DROP TABLE IF EXISTS `import_dxf_object_table`");
        db.execSQL("DROP TABLE IF EXISTS `import_dxf_layer_point`");
        // mCallbacks holds the RoomDatabase callbacks registered on the builder. It is null when
        // none were added, hence the check. The index loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs when the database file has just been created, so registered callbacks can seed rows.
      // The tables exist by then because createAllTables has already run.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time a connection is opened, after any creation, migration and validation have
      // finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in the RoomDatabase field first, so the invalidation tracker and
        // the callbacks below use this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that writes to the twenty tables
        // listed in createInvalidationTracker can be reported to query observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run. It removes the content-sync triggers that Room keeps for FTS
      // tables, so a migration can change tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, because none of the tables created above is an
      // FTS virtual table.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after the tables are created or migrated. It checks the tables in a fixed order and
      // returns at the first mismatch, so the failure message names only one table even when
      // several differ. Returning true at the end means every table matched.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, notNull, position in the primary key (0 = not
        // part of it), default SQL text and origin. Here id has notNull false and position 1,
        // matching the CREATE statement for this table. The map capacity of 5 equals the column
        // count.
        final HashMap<String, TableInfo.Column> _columnsUpdateFwTable = new HashMap<String, TableInfo.Column>(5);
        _columnsUpdateFwTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateFwTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateFwTable.put("fileLink", new TableInfo.Column("fileLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateFwTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateFwTable.put("hw", new TableInfo.Column("hw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table should have no foreign keys and no indexes. An index or
        // foreign key added to the table in SQL would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateFwTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateFwTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateFwTable = new TableInfo("update_fw_table", _columnsUpdateFwTable, _foreignKeysUpdateFwTable, _indicesUpdateFwTable);
        final TableInfo _existingUpdateFwTable = TableInfo.read(db, "update_fw_table");
        // On a mismatch, Room refuses the database and raises an error carrying this text. The
        // text names the table and its entity class and prints the expected and found descriptions
        // one after the other.
        if (!_infoUpdateFwTable.equals(_existingUpdateFwTable)) {
          return new RoomOpenHelper.ValidationResult(false, "update_fw_table(com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem).\n"
                  + " Expected:\n" + _infoUpdateFwTable + "\n"
                  + " Found:\n" + _existingUpdateFwTable);
        }
        // Here id is notNull true with key position 1. It comes from the separate PRIMARY
        // KEY(`id`) clause together with the column's own NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUpdateFwIdTable = new HashMap<String, TableInfo.Column>(2);
        _columnsUpdateFwIdTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateFwIdTable.put("jsonId", new TableInfo.Column("jsonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateFwIdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateFwIdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateFwIdTable = new TableInfo("update_fw_id_table", _columnsUpdateFwIdTable, _foreignKeysUpdateFwIdTable, _indicesUpdateFwIdTable);
        final TableInfo _existingUpdateFwIdTable = TableInfo.read(db, "update_fw_id_table");
        if (!_infoUpdateFwIdTable.equals(_existingUpdateFwIdTable)) {
          return new RoomOpenHelper.ValidationResult(false, "update_fw_id_table(com.dorreza.pigostatic.data.models.entities.fw_update.UpdateIdEntity).\n"
                  + " Expected:\n" + _infoUpdateFwIdTable + "\n"
                  + " Found:\n" + _existingUpdateFwIdTable);
        }
        // host and port are marked notNull true and the other five columns false, exactly as in
        // the CREATE statement. A column made NOT NULL in SQL but left false here would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsCasterTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCasterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("mountPoint", new TableInfo.Column("mountPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCasterTable.put("isGga", new TableInfo.Column("isGga", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCasterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCasterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCasterTable = new TableInfo("caster_table", _columnsCasterTable, _foreignKeysCasterTable, _indicesCasterTable);
        final TableInfo _existingCasterTable = TableInfo.read(db, "caster_table");
        if (!_infoCasterTable.equals(_existingCasterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "caster_table(com.dorreza.pigostatic.data.models.entities.caster.CasterEntity).\n"
                  + " Expected:\n" + _infoCasterTable + "\n"
                  + " Found:\n" + _existingCasterTable);
        }
        // 35 entries, one per column of points_table. Only the five required columns and id carry
        // notNull true. A column added to the CREATE statement without a matching entry here would
        // make the table compare unequal.
        final HashMap<String, TableInfo.Column> _columnsPointsTable = new HashMap<String, TableInfo.Column>(35);
        _columnsPointsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("indexCount", new TableInfo.Column("indexCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("fromWgs", new TableInfo.Column("fromWgs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("gpsTime", new TableInfo.Column("gpsTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("posType", new TableInfo.Column("posType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("posTypeName", new TableInfo.Column("posTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("east", new TableInfo.Column("east", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("north", new TableInfo.Column("north", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("projectionId", new TableInfo.Column("projectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseLat", new TableInfo.Column("baseLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseLon", new TableInfo.Column("baseLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseAlt", new TableInfo.Column("baseAlt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseNorth", new TableInfo.Column("baseNorth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseEast", new TableInfo.Column("baseEast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("baseHeight", new TableInfo.Column("baseHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("prefixId", new TableInfo.Column("prefixId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("heightOffset", new TableInfo.Column("heightOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("editAt", new TableInfo.Column("editAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("syncAt", new TableInfo.Column("syncAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("surveyCodeId", new TableInfo.Column("surveyCodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("surveyObjectId", new TableInfo.Column("surveyObjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsTable.put("phoneTime", new TableInfo.Column("phoneTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointsTable = new TableInfo("points_table", _columnsPointsTable, _foreignKeysPointsTable, _indicesPointsTable);
        final TableInfo _existingPointsTable = TableInfo.read(db, "points_table");
        if (!_infoPointsTable.equals(_existingPointsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "points_table(com.dorreza.pigostatic.data.models.entities.points.PointEntity).\n"
                  + " Expected:\n" + _infoPointsTable + "\n"
                  + " Found:\n" + _existingPointsTable);
        }
        // Four of the five geoid columns are notNull true; fileName alone is false.
        final HashMap<String, TableInfo.Column> _columnsGeoidTable = new HashMap<String, TableInfo.Column>(5);
        _columnsGeoidTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoidTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoidTable.put("fileLink", new TableInfo.Column("fileLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoidTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoidTable.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoidTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoidTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoidTable = new TableInfo("geoid_table", _columnsGeoidTable, _foreignKeysGeoidTable, _indicesGeoidTable);
        final TableInfo _existingGeoidTable = TableInfo.read(db, "geoid_table");
        if (!_infoGeoidTable.equals(_existingGeoidTable)) {
          return new RoomOpenHelper.ValidationResult(false, "geoid_table(com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity).\n"
                  + " Expected:\n" + _infoGeoidTable + "\n"
                  + " Found:\n" + _existingGeoidTable);
        }
        // The eleven projection columns. name and data are required, and the sync columns that
        // follow are nullable TEXT or INTEGER.
        final HashMap<String, TableInfo.Column> _columnsProjectionsTable = new HashMap<String, TableInfo.Column>(11);
        _columnsProjectionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("editAt", new TableInfo.Column("editAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("syncAt", new TableInfo.Column("syncAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectionsTable.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectionsTable = new TableInfo("projections_table", _columnsProjectionsTable, _foreignKeysProjectionsTable, _indicesProjectionsTable);
        final TableInfo _existingProjectionsTable = TableInfo.read(db, "projections_table");
        if (!_infoProjectionsTable.equals(_existingProjectionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "projections_table(com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity).\n"
                  + " Expected:\n" + _infoProjectionsTable + "\n"
                  + " Found:\n" + _existingProjectionsTable);
        }
        // startIndex is notNull true and projectId false, matching the prefix table's CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPointEntityPrefixesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPointEntityPrefixesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointEntityPrefixesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointEntityPrefixesTable.put("startIndex", new TableInfo.Column("startIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointEntityPrefixesTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointEntityPrefixesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointEntityPrefixesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointEntityPrefixesTable = new TableInfo("point_entity_prefixes_table", _columnsPointEntityPrefixesTable, _foreignKeysPointEntityPrefixesTable, _indicesPointEntityPrefixesTable);
        final TableInfo _existingPointEntityPrefixesTable = TableInfo.read(db, "point_entity_prefixes_table");
        if (!_infoPointEntityPrefixesTable.equals(_existingPointEntityPrefixesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_entity_prefixes_table(com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity).\n"
                  + " Expected:\n" + _infoPointEntityPrefixesTable + "\n"
                  + " Found:\n" + _existingPointEntityPrefixesTable);
        }
        // The 18 point-record columns. gpsTime and prefixId are notNull true here, unlike the same
        // names in points_table.
        final HashMap<String, TableInfo.Column> _columnsPointRecordTable = new HashMap<String, TableInfo.Column>(18);
        _columnsPointRecordTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("indexCount", new TableInfo.Column("indexCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("gpsTime", new TableInfo.Column("gpsTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("north", new TableInfo.Column("north", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("east", new TableInfo.Column("east", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseLat", new TableInfo.Column("baseLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseLon", new TableInfo.Column("baseLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseAlt", new TableInfo.Column("baseAlt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseNorth", new TableInfo.Column("baseNorth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseEast", new TableInfo.Column("baseEast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("baseHeight", new TableInfo.Column("baseHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("prefixId", new TableInfo.Column("prefixId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointRecordTable.put("heightOffset", new TableInfo.Column("heightOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointRecordTable = new TableInfo("point_record_table", _columnsPointRecordTable, _foreignKeysPointRecordTable, _indicesPointRecordTable);
        final TableInfo _existingPointRecordTable = TableInfo.read(db, "point_record_table");
        if (!_infoPointRecordTable.equals(_existingPointRecordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_record_table(com.dorreza.pigostatic.data.models.entities.point_record.PointRecordEntity).\n"
                  + " Expected:\n" + _infoPointRecordTable + "\n"
                  + " Found:\n" + _existingPointRecordTable);
        }
        // The 35 project columns: 16 of the project's own, 11 with the projection_ prefix and 8
        // with the orto_ prefix.
        final HashMap<String, TableInfo.Column> _columnsProjectsTable = new HashMap<String, TableInfo.Column>(35);
        _columnsProjectsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projectionId", new TableInfo.Column("projectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("editedAt", new TableInfo.Column("editedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("prefixId", new TableInfo.Column("prefixId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A default is compared as SQL text. "1" here must match DEFAULT 1 in the CREATE
        // statement, and changing either side alone fails validation.
        _columnsProjectsTable.put("isFixOnly", new TableInfo.Column("isFixOnly", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // icon is the one prefixed-free project column besides id and name that is NOT NULL, and
        // it also has default "1". Inserts that omit it get 1.
        _columnsProjectsTable.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // The default "-1" is compared with DEFAULT -1 in the CREATE statement.
        _columnsProjectsTable.put("iconCOLOR", new TableInfo.Column("iconCOLOR", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("heightOffset", new TableInfo.Column("heightOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("selectedPointId", new TableInfo.Column("selectedPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("objectId", new TableInfo.Column("objectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("tileId", new TableInfo.Column("tileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projectFolder", new TableInfo.Column("projectFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("currentCodeId", new TableInfo.Column("currentCodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("currentObjectId", new TableInfo.Column("currentObjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These eleven columns mirror projections_table but are all notNull false, even where the
        // source table requires a value, such as name and data.
        _columnsProjectsTable.put("projection_id", new TableInfo.Column("projection_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_name", new TableInfo.Column("projection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_data", new TableInfo.Column("projection_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_deletedAt", new TableInfo.Column("projection_deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_createdAt", new TableInfo.Column("projection_createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_updatedAt", new TableInfo.Column("projection_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_device", new TableInfo.Column("projection_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_version", new TableInfo.Column("projection_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_editAt", new TableInfo.Column("projection_editAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_syncAt", new TableInfo.Column("projection_syncAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("projection_remoteId", new TableInfo.Column("projection_remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These eight columns mirror tile_server_table with the orto_ prefix, again all nullable.
        _columnsProjectsTable.put("orto_id", new TableInfo.Column("orto_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_externalId", new TableInfo.Column("orto_externalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_zoomMax", new TableInfo.Column("orto_zoomMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_folder", new TableInfo.Column("orto_folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_centerPointLat", new TableInfo.Column("orto_centerPointLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_centerPointLon", new TableInfo.Column("orto_centerPointLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_name", new TableInfo.Column("orto_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectsTable.put("orto_tileFolder", new TableInfo.Column("orto_tileFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectsTable = new TableInfo("projects_table", _columnsProjectsTable, _foreignKeysProjectsTable, _indicesProjectsTable);
        final TableInfo _existingProjectsTable = TableInfo.read(db, "projects_table");
        if (!_infoProjectsTable.equals(_existingProjectsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "projects_table(com.dorreza.pigostatic.data.models.entities.project.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjectsTable + "\n"
                  + " Found:\n" + _existingProjectsTable);
        }
        // casterId is required (notNull true) but is not listed as a foreign key in the empty set
        // that follows.
        final HashMap<String, TableInfo.Column> _columnsMountpointTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMountpointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountpointTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountpointTable.put("casterId", new TableInfo.Column("casterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountpointTable.put("sourceLat", new TableInfo.Column("sourceLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountpointTable.put("sourceLon", new TableInfo.Column("sourceLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountpointTable.put("sourceAlt", new TableInfo.Column("sourceAlt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMountpointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMountpointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMountpointTable = new TableInfo("mountpoint_table", _columnsMountpointTable, _foreignKeysMountpointTable, _indicesMountpointTable);
        final TableInfo _existingMountpointTable = TableInfo.read(db, "mountpoint_table");
        if (!_infoMountpointTable.equals(_existingMountpointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mountpoint_table(com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity).\n"
                  + " Expected:\n" + _infoMountpointTable + "\n"
                  + " Found:\n" + _existingMountpointTable);
        }
        // The three media columns are all notNull true.
        final HashMap<String, TableInfo.Column> _columnsPointMediaTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPointMediaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMediaTable.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMediaTable.put("pointId", new TableInfo.Column("pointId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointMediaTable = new TableInfo("point_media_table", _columnsPointMediaTable, _foreignKeysPointMediaTable, _indicesPointMediaTable);
        final TableInfo _existingPointMediaTable = TableInfo.read(db, "point_media_table");
        if (!_infoPointMediaTable.equals(_existingPointMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_media_table(com.dorreza.pigostatic.data.models.entities.points.MediaPointEntity).\n"
                  + " Expected:\n" + _infoPointMediaTable + "\n"
                  + " Found:\n" + _existingPointMediaTable);
        }
        // Every column except id has notNull false, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTileServerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTileServerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("externalId", new TableInfo.Column("externalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("zoomMax", new TableInfo.Column("zoomMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("centerPointLat", new TableInfo.Column("centerPointLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("centerPointLon", new TableInfo.Column("centerPointLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileServerTable.put("tileFolder", new TableInfo.Column("tileFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileServerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileServerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileServerTable = new TableInfo("tile_server_table", _columnsTileServerTable, _foreignKeysTileServerTable, _indicesTileServerTable);
        final TableInfo _existingTileServerTable = TableInfo.read(db, "tile_server_table");
        if (!_infoTileServerTable.equals(_existingTileServerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tile_server_table(com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity).\n"
                  + " Expected:\n" + _infoTileServerTable + "\n"
                  + " Found:\n" + _existingTileServerTable);
        }
        // ortoId, lat and lon are all nullable.
        final HashMap<String, TableInfo.Column> _columnsTileBoundboxTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTileBoundboxTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileBoundboxTable.put("ortoId", new TableInfo.Column("ortoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileBoundboxTable.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileBoundboxTable.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileBoundboxTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileBoundboxTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileBoundboxTable = new TableInfo("tile_boundbox_table", _columnsTileBoundboxTable, _foreignKeysTileBoundboxTable, _indicesTileBoundboxTable);
        final TableInfo _existingTileBoundboxTable = TableInfo.read(db, "tile_boundbox_table");
        if (!_infoTileBoundboxTable.equals(_existingTileBoundboxTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tile_boundbox_table(com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity).\n"
                  + " Expected:\n" + _infoTileBoundboxTable + "\n"
                  + " Found:\n" + _existingTileBoundboxTable);
        }
        // deleted, preinstalled and heightOffset are the notNull true columns; name, description,
        // type, color and iconId may be null.
        final HashMap<String, TableInfo.Column> _columnsSurveyCodesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyCodesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("iconId", new TableInfo.Column("iconId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("preinstalled", new TableInfo.Column("preinstalled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCodesTable.put("heightOffset", new TableInfo.Column("heightOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyCodesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyCodesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyCodesTable = new TableInfo("survey_codes_table", _columnsSurveyCodesTable, _foreignKeysSurveyCodesTable, _indicesSurveyCodesTable);
        final TableInfo _existingSurveyCodesTable = TableInfo.read(db, "survey_codes_table");
        if (!_infoSurveyCodesTable.equals(_existingSurveyCodesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_codes_table(com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity).\n"
                  + " Expected:\n" + _infoSurveyCodesTable + "\n"
                  + " Found:\n" + _existingSurveyCodesTable);
        }
        // The cross-reference table is the only one here with a composite key, so two columns
        // carry non-zero key positions.
        final HashMap<String, TableInfo.Column> _columnsProjectCodeCrossRef = new HashMap<String, TableInfo.Column>(3);
        // Key position 1 makes projectId the first column of the primary key.
        _columnsProjectCodeCrossRef.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 places codeId second. If the order in PRIMARY KEY(`projectId`, `codeId`)
        // changed, these positions would have to change with it.
        _columnsProjectCodeCrossRef.put("codeId", new TableInfo.Column("codeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCodeCrossRef.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected. The ForeignKey arguments are referenced table, ON DELETE
        // action, ON UPDATE action, local columns and referenced columns. Both actions are NO
        // ACTION, matching the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectCodeCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // Links projectId to projects_table.id.
        _foreignKeysProjectCodeCrossRef.add(new TableInfo.ForeignKey("projects_table", "NO ACTION", "NO ACTION", Arrays.asList("projectId"), Arrays.asList("id")));
        // Links codeId to survey_codes_table.id.
        _foreignKeysProjectCodeCrossRef.add(new TableInfo.ForeignKey("survey_codes_table", "NO ACTION", "NO ACTION", Arrays.asList("codeId"), Arrays.asList("id")));
        // Two indexes are expected; their names must equal the ones created in createAllTables.
        final HashSet<TableInfo.Index> _indicesProjectCodeCrossRef = new HashSet<TableInfo.Index>(2);
        // The arguments are name, unique flag, columns and orders. false means non-unique, and ASC
        // is the default sort order SQLite reports for an index column.
        _indicesProjectCodeCrossRef.add(new TableInfo.Index("index_project_code_cross_ref_projectId", false, Arrays.asList("projectId"), Arrays.asList("ASC")));
        // The same shape as the index above, but for codeId.
        _indicesProjectCodeCrossRef.add(new TableInfo.Index("index_project_code_cross_ref_codeId", false, Arrays.asList("codeId"), Arrays.asList("ASC")));
        final TableInfo _infoProjectCodeCrossRef = new TableInfo("project_code_cross_ref", _columnsProjectCodeCrossRef, _foreignKeysProjectCodeCrossRef, _indicesProjectCodeCrossRef);
        final TableInfo _existingProjectCodeCrossRef = TableInfo.read(db, "project_code_cross_ref");
        if (!_infoProjectCodeCrossRef.equals(_existingProjectCodeCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "project_code_cross_ref(com.dorreza.pigostatic.data.models.entities.project.ProjectCodeCrossRef).\n"
                  + " Expected:\n" + _infoProjectCodeCrossRef + "\n"
                  + " Found:\n" + _existingProjectCodeCrossRef);
        }
        // All five survey object columns are notNull true.
        final HashMap<String, TableInfo.Column> _columnsSurveyObjectTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSurveyObjectTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObjectTable.put("surveyCodeId", new TableInfo.Column("surveyCodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObjectTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObjectTable.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObjectTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyObjectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyObjectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyObjectTable = new TableInfo("survey_object_table", _columnsSurveyObjectTable, _foreignKeysSurveyObjectTable, _indicesSurveyObjectTable);
        final TableInfo _existingSurveyObjectTable = TableInfo.read(db, "survey_object_table");
        if (!_infoSurveyObjectTable.equals(_existingSurveyObjectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_object_table(com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity).\n"
                  + " Expected:\n" + _infoSurveyObjectTable + "\n"
                  + " Found:\n" + _existingSurveyObjectTable);
        }
        // The five import columns are all required.
        final HashMap<String, TableInfo.Column> _columnsImportDxfTable = new HashMap<String, TableInfo.Column>(5);
        _columnsImportDxfTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfTable.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfTable.put("layers", new TableInfo.Column("layers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImportDxfTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImportDxfTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportDxfTable = new TableInfo("import_dxf_table", _columnsImportDxfTable, _foreignKeysImportDxfTable, _indicesImportDxfTable);
        final TableInfo _existingImportDxfTable = TableInfo.read(db, "import_dxf_table");
        if (!_infoImportDxfTable.equals(_existingImportDxfTable)) {
          return new RoomOpenHelper.ValidationResult(false, "import_dxf_table(com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfEntity).\n"
                  + " Expected:\n" + _infoImportDxfTable + "\n"
                  + " Found:\n" + _existingImportDxfTable);
        }
        // The five layer columns are all required, including layerName and color.
        final HashMap<String, TableInfo.Column> _columnsImportDxfLayerTable = new HashMap<String, TableInfo.Column>(5);
        _columnsImportDxfLayerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerTable.put("importId", new TableInfo.Column("importId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerTable.put("layerName", new TableInfo.Column("layerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerTable.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImportDxfLayerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImportDxfLayerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportDxfLayerTable = new TableInfo("import_dxf_layer_table", _columnsImportDxfLayerTable, _foreignKeysImportDxfLayerTable, _indicesImportDxfLayerTable);
        final TableInfo _existingImportDxfLayerTable = TableInfo.read(db, "import_dxf_layer_table");
        if (!_infoImportDxfLayerTable.equals(_existingImportDxfLayerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "import_dxf_layer_table(com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfLayerEntity).\n"
                  + " Expected:\n" + _infoImportDxfLayerTable + "\n"
                  + " Found:\n" + _existingImportDxfLayerTable);
        }
        // The 14 import object columns. Only id, projectId, dxfImportId, layerId, color and type
        // are notNull true.
        final HashMap<String, TableInfo.Column> _columnsImportDxfObjectTable = new HashMap<String, TableInfo.Column>(14);
        _columnsImportDxfObjectTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("dxfImportId", new TableInfo.Column("dxfImportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("layerId", new TableInfo.Column("layerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignX", new TableInfo.Column("alignX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignY", new TableInfo.Column("alignY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignZ", new TableInfo.Column("alignZ", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignXwgs", new TableInfo.Column("alignXwgs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignYwgs", new TableInfo.Column("alignYwgs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("alignZwgs", new TableInfo.Column("alignZwgs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfObjectTable.put("closed", new TableInfo.Column("closed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is TEXT and required, unlike the INTEGER type column of survey_object_table.
        _columnsImportDxfObjectTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImportDxfObjectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImportDxfObjectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportDxfObjectTable = new TableInfo("import_dxf_object_table", _columnsImportDxfObjectTable, _foreignKeysImportDxfObjectTable, _indicesImportDxfObjectTable);
        final TableInfo _existingImportDxfObjectTable = TableInfo.read(db, "import_dxf_object_table");
        if (!_infoImportDxfObjectTable.equals(_existingImportDxfObjectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "import_dxf_object_table(com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfObjectEntity).\n"
                  + " Expected:\n" + _infoImportDxfObjectTable + "\n"
                  + " Found:\n" + _existingImportDxfObjectTable);
        }
        // All 11 point columns are notNull true, matching the CREATE statement in which every
        // column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImportDxfLayerPoint = new HashMap<String, TableInfo.Column>(11);
        _columnsImportDxfLayerPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("importId", new TableInfo.Column("importId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("layerId", new TableInfo.Column("layerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportDxfLayerPoint.put("z", new TableInfo.Column("z", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImportDxfLayerPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImportDxfLayerPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportDxfLayerPoint = new TableInfo("import_dxf_layer_point", _columnsImportDxfLayerPoint, _foreignKeysImportDxfLayerPoint, _indicesImportDxfLayerPoint);
        final TableInfo _existingImportDxfLayerPoint = TableInfo.read(db, "import_dxf_layer_point");
        if (!_infoImportDxfLayerPoint.equals(_existingImportDxfLayerPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "import_dxf_layer_point(com.dorreza.pigostatic.data.models.entities.import_dxf.ImportDxfPointEntity).\n"
                  + " Expected:\n" + _infoImportDxfLayerPoint + "\n"
                  + " Found:\n" + _existingImportDxfLayerPoint);
        }
        // Reached only when all twenty tables matched. A null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4df9e17687c302a6352f237f9496095", "8f74578a1973d50c17ecdfc1058363e5");
    // Combines the application context, the database name and the callback into the SQLite
    // configuration. With a null name, the open helper makes an in-memory database instead of a
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so tests or custom SQLite builds can
    // replace the default implementation without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables exist. Writes to a listed table invalidate queries that read
  // from it, so a new table left out of the list would not trigger observer updates.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because no table here is an FTS table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema defines no views that would need to map to underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "update_fw_table","update_fw_id_table","caster_table","points_table","geoid_table","projections_table","point_entity_prefixes_table","point_record_table","projects_table","mountpoint_table","point_media_table","tile_server_table","tile_boundbox_table","survey_codes_table","project_code_cross_ref","survey_object_table","import_dxf_table","import_dxf_layer_table","import_dxf_object_table","import_dxf_layer_point");
  }

  // Deletes every row of the twenty tables in one transaction, so a failure leaves all of them as
  // they were. It then checkpoints the WAL and vacuums the file to release disk space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless main-thread queries were allowed on the
    // builder), because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The deletes run in Room's own transaction, so setTransactionSuccessful and endTransaction
      // must bracket them.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign-key checks until commit. projects_table is cleared before
        // project_code_cross_ref, whose rows still reference it at that moment. With immediate
        // checks, that DELETE would fail.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `update_fw_table`");
      _db.execSQL("DELETE FROM `update_fw_id_table`");
      _db.execSQL("DELETE FROM `caster_table`");
      _db.execSQL("DELETE FROM `points_table`");
      _db.execSQL("DELETE FROM `geoid_table`");
      _db.execSQL("DELETE FROM `projections_table`");
      _db.execSQL("DELETE FROM `point_entity_prefixes_table`");
      _db.execSQL("DELETE FROM `point_record_table`");
      _db.execSQL("DELETE FROM `projects_table`");
      _db.execSQL("DELETE FROM `mountpoint_table`");
      _db.execSQL("DELETE FROM `point_media_table`");
      _db.execSQL("DELETE FROM `tile_server_table`");
      _db.execSQL("DELETE FROM `tile_boundbox_table`");
      // Clearing the cross-reference rows before survey_codes_table keeps the codes side
      // consistent even before the deferred check runs. The check passes at commit because both
      // sides are empty by then.
      _db.execSQL("DELETE FROM `project_code_cross_ref`");
      _db.execSQL("DELETE FROM `survey_codes_table`");
      _db.execSQL("DELETE FROM `survey_object_table`");
      _db.execSQL("DELETE FROM `import_dxf_table`");
      _db.execSQL("DELETE FROM `import_dxf_layer_table`");
      _db.execSQL("DELETE FROM `import_dxf_object_table`");
      _db.execSQL("DELETE FROM `import_dxf_layer_point`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed whether the deletes succeed or throw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction still open,
      // the rebuild is skipped and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each of the 16 DAO interfaces, the converter classes its implementation needs. Room
  // compares these lists with converter instances given to the builder when the database starts.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UpdateFwDao.class, UpdateFwDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CasterDao.class, CasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointsDao.class, PointsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoidsDao.class, GeoidsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectionsDao.class, ProjectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrefixDao.class, PrefixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointRecordDao.class, PointRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MountpointDao.class, MountpointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointMediaDao.class, PointMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TilesDao.class, TilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TilesBoundsDao.class, TilesBoundsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CodesDao.class, CodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectWithCodesDao.class, ProjectWithCodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyObjectDao.class, SurveyObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImportDxfDao.class, ImportDxfDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so Room expects no AutoMigrationSpec classes to be supplied.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are provided, so version upgrades rely on migrations registered on the
  // builder or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the unsynchronized read returns the cached DAO on most calls. Only the
  // first callers contend for the lock, and the second null check inside it prevents two threads
  // from each building an instance.
  @Override
  public UpdateFwDao fwVersionDao() {
    // A non-null read of the volatile field is safe to return without locking, because the object
    // was fully built before the write.
    if (_updateFwDao != null) {
      return _updateFwDao;
    } else {
      // Locks on the database object itself. All sixteen accessors share this lock, so first-time
      // creation of different DAOs is serialized too.
      synchronized(this) {
        if(_updateFwDao == null) {
          // The implementation receives this database and runs its queries through it, so it
          // shares the connection, transactions and invalidation tracker.
          _updateFwDao = new UpdateFwDao_Impl(this);
        }
        return _updateFwDao;
      }
    }
  }

  // Same lazy pattern as fwVersionDao(). The caster DAO is built at most once per database
  // instance.
  @Override
  public CasterDao casterDao() {
    if (_casterDao != null) {
      return _casterDao;
    } else {
      synchronized(this) {
        if(_casterDao == null) {
          _casterDao = new CasterDao_Impl(this);
        }
        return _casterDao;
      }
    }
  }

  // Returns one PointsDao_Impl shared by all callers of this database instance.
  @Override
  public PointsDao pointsDao() {
    if (_pointsDao != null) {
      return _pointsDao;
    } else {
      synchronized(this) {
        if(_pointsDao == null) {
          _pointsDao = new PointsDao_Impl(this);
        }
        return _pointsDao;
      }
    }
  }

  // The geoid DAO is created on first call and reused afterwards.
  @Override
  public GeoidsDao geoidsDao() {
    if (_geoidsDao != null) {
      return _geoidsDao;
    } else {
      synchronized(this) {
        if(_geoidsDao == null) {
          _geoidsDao = new GeoidsDao_Impl(this);
        }
        return _geoidsDao;
      }
    }
  }

  // The lock and second null check ensure that concurrent first calls still receive the same
  // ProjectionsDao instance.
  @Override
  public ProjectionsDao projectionsDao() {
    if (_projectionsDao != null) {
      return _projectionsDao;
    } else {
      synchronized(this) {
        if(_projectionsDao == null) {
          _projectionsDao = new ProjectionsDao_Impl(this);
        }
        return _projectionsDao;
      }
    }
  }

  // Builds the prefix DAO lazily; later calls skip the lock.
  @Override
  public PrefixDao prefixDao() {
    if (_prefixDao != null) {
      return _prefixDao;
    } else {
      synchronized(this) {
        if(_prefixDao == null) {
          _prefixDao = new PrefixDao_Impl(this);
        }
        return _prefixDao;
      }
    }
  }

  // Gives the single PointRecordDao for this database, created on first use.
  @Override
  public PointRecordDao pointRecordDao() {
    if (_pointRecordDao != null) {
      return _pointRecordDao;
    } else {
      synchronized(this) {
        if(_pointRecordDao == null) {
          _pointRecordDao = new PointRecordDao_Impl(this);
        }
        return _pointRecordDao;
      }
    }
  }

  // The method name is projectsDao, but the type and the cached field are ProjectDao and
  // _projectDao.
  @Override
  public ProjectDao projectsDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Returns the shared mountpoint DAO, creating it under the database lock the first time.
  @Override
  public MountpointDao mountpointDao() {
    if (_mountpointDao != null) {
      return _mountpointDao;
    } else {
      synchronized(this) {
        if(_mountpointDao == null) {
          _mountpointDao = new MountpointDao_Impl(this);
        }
        return _mountpointDao;
      }
    }
  }

  // The media DAO is created on first request and cached in _pointMediaDao.
  @Override
  public PointMediaDao pointMediaDao() {
    if (_pointMediaDao != null) {
      return _pointMediaDao;
    } else {
      synchronized(this) {
        if(_pointMediaDao == null) {
          _pointMediaDao = new PointMediaDao_Impl(this);
        }
        return _pointMediaDao;
      }
    }
  }

  // The method name is tilesServersDao, while the type and field are TilesDao and _tilesDao.
  @Override
  public TilesDao tilesServersDao() {
    if (_tilesDao != null) {
      return _tilesDao;
    } else {
      synchronized(this) {
        if(_tilesDao == null) {
          _tilesDao = new TilesDao_Impl(this);
        }
        return _tilesDao;
      }
    }
  }

  // Lazily builds the bounding-box DAO and returns the same object on later calls.
  @Override
  public TilesBoundsDao tilesBoundsDao() {
    if (_tilesBoundsDao != null) {
      return _tilesBoundsDao;
    } else {
      synchronized(this) {
        if(_tilesBoundsDao == null) {
          _tilesBoundsDao = new TilesBoundsDao_Impl(this);
        }
        return _tilesBoundsDao;
      }
    }
  }

  // The method name is surveyCodesDao, while the type and field are CodesDao and _codesDao.
  @Override
  public CodesDao surveyCodesDao() {
    if (_codesDao != null) {
      return _codesDao;
    } else {
      synchronized(this) {
        if(_codesDao == null) {
          _codesDao = new CodesDao_Impl(this);
        }
        return _codesDao;
      }
    }
  }

  // Returns the DAO for the project and code pairing, created at most once.
  @Override
  public ProjectWithCodesDao projectWithCodesDao() {
    if (_projectWithCodesDao != null) {
      return _projectWithCodesDao;
    } else {
      synchronized(this) {
        if(_projectWithCodesDao == null) {
          _projectWithCodesDao = new ProjectWithCodesDao_Impl(this);
        }
        return _projectWithCodesDao;
      }
    }
  }

  // The survey object DAO uses the same double-checked cache as the other accessors.
  @Override
  public SurveyObjectDao surveyObjectDao() {
    if (_surveyObjectDao != null) {
      return _surveyObjectDao;
    } else {
      synchronized(this) {
        if(_surveyObjectDao == null) {
          _surveyObjectDao = new SurveyObjectDao_Impl(this);
        }
        return _surveyObjectDao;
      }
    }
  }

  // Returns the DXF import DAO, created on the first call and reused after that.
  @Override
  public ImportDxfDao importDxfDao() {
    if (_importDxfDao != null) {
      return _importDxfDao;
    } else {
      synchronized(this) {
        if(_importDxfDao == null) {
          _importDxfDao = new ImportDxfDao_Impl(this);
        }
        return _importDxfDao;
      }
    }
  }
}

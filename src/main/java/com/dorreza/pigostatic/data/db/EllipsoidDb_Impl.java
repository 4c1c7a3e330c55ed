/*
 * Opens the ellipsoid database through Room: createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the ellipsoids table. onOpen stores the connection in
 * mDatabase and starts the invalidation tracker from createInvalidationTracker, which watches only
 * ellipsoids. Callbacks registered on the builder are forwarded on create, open and destructive
 * migration. ellipsoidDao lazily builds one DAO bound to this database, and clearAllTables empties
 * the table away from the main thread.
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
import com.dorreza.pigostatic.data.dao.EllipsoidDao;
import com.dorreza.pigostatic.data.dao.EllipsoidDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete EllipsoidDb for schema version 6: one table, ellipsoids. The file is copied from the
 * assets (databases/ellipsoids.db) on first open; that file carries no room_master_table, so the
 * first open validates its table here and then records the identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EllipsoidDb_Impl extends EllipsoidDb {
  // Written once under the lock in ellipsoidDao; volatile so a thread reading it outside the lock
  // sees a fully built DAO.
  private volatile EllipsoidDao _ellipsoidDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(6) fixes the schema version that RoomOpenHelper compares with the file's
    // user_version to choose create, migrate or plain open. The two trailing strings are the
    // identity hash checked against room_master_table and the legacy hash accepted in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing a deleted row's id; code and name are NOT NULL
        // while the three REAL values may be null, exactly as onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ellipsoids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `semiMajorAxis` REAL, `semiMinorAxis` REAL, `invFlattening` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row key keeps room_master_table at one row, so a repeated create replaces the
        // hash instead of adding a second.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a44b878a262595816f129051c9b38296')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ellipsoids`");
        // mCallbacks is null when the builder registered no callback, so each loop here and below
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Binds the invalidation tracker to this connection so later writes to ellipsoids notify
        // observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations run; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, type affinity, NOT NULL flag and position in the primary key,
        // which is 1 for id and 0 for columns outside it, with no default value.
        final HashMap<String, TableInfo.Column> _columnsEllipsoids = new HashMap<String, TableInfo.Column>(6);
        _columnsEllipsoids.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEllipsoids.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEllipsoids.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEllipsoids.put("semiMajorAxis", new TableInfo.Column("semiMajorAxis", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEllipsoids.put("semiMinorAxis", new TableInfo.Column("semiMinorAxis", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEllipsoids.put("invFlattening", new TableInfo.Column("invFlattening", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEllipsoids = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEllipsoids = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEllipsoids = new TableInfo("ellipsoids", _columnsEllipsoids, _foreignKeysEllipsoids, _indicesEllipsoids);
        final TableInfo _existingEllipsoids = TableInfo.read(db, "ellipsoids");
        if (!_infoEllipsoids.equals(_existingEllipsoids)) {
          // A false result makes Room refuse to open the database, and this text shows both
          // schemas.
          return new RoomOpenHelper.ValidationResult(false, "ellipsoids(com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity).\n"
                  + " Expected:\n" + _infoEllipsoids + "\n"
                  + " Found:\n" + _existingEllipsoids);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a44b878a262595816f129051c9b38296", "a44b878a262595816f129051c9b38296");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // ellipsoids is the only observed table; the empty maps mean no FTS shadow tables and no views
    // built on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ellipsoids");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ellipsoids`");
      super.setTransactionSuccessful();
    } finally {
      // These steps are in finally, so the checkpoint and VACUUM run even when the DELETE threw.
      super.endTransaction();
      // A FULL checkpoint copies the WAL back into the main file so VACUUM can reclaim the freed
      // pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks, when the database is built, that each converter class this DAO lists was
    // supplied to the builder.
    _typeConvertersMap.put(EllipsoidDao.class, EllipsoidDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so a version change needs a Migration from the builder or a
    // fallback the builder enabled.
    return Arrays.asList();
  }

  @Override
  public EllipsoidDao ellipsoidDao() {
    // Lock-free once the DAO exists; the second null check inside the lock stops two threads from
    // each building one.
    if (_ellipsoidDao != null) {
      return _ellipsoidDao;
    } else {
      synchronized(this) {
        if(_ellipsoidDao == null) {
          _ellipsoidDao = new EllipsoidDao_Impl(this);
        }
        return _ellipsoidDao;
      }
    }
  }
}

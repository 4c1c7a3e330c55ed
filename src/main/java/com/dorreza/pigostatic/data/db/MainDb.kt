/*
 * Defines the app's Room database: an abstract RoomDatabase whose abstract methods return the
 * DAOs, and a companion object with one Migration per schema step from version 1 to 35. Each
 * Migration is keyed by its start and end versions, and Room runs them one after another. A device
 * at version 12 therefore runs 12→13, then 13→14, and so on up to the version the database is
 * built with. Most steps create tables or add columns with ALTER TABLE. A few also insert seed
 * rows, and the 33→34 step reads the live schema before changing it. After the chain Room checks
 * the resulting schema against its entities, so each step's SQL must produce exactly the tables
 * and columns they declare.
 */
package com.dorreza.pigostatic.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorreza.pigostatic.data.dao.CasterDao
import com.dorreza.pigostatic.data.dao.CodesDao
import com.dorreza.pigostatic.data.dao.GeoidsDao
import com.dorreza.pigostatic.data.dao.ImportDxfDao
import com.dorreza.pigostatic.data.dao.MountpointDao
import com.dorreza.pigostatic.data.dao.PointMediaDao
import com.dorreza.pigostatic.data.dao.PointRecordDao
import com.dorreza.pigostatic.data.dao.PointsDao
import com.dorreza.pigostatic.data.dao.PrefixDao
import com.dorreza.pigostatic.data.dao.ProjectDao
import com.dorreza.pigostatic.data.dao.ProjectWithCodesDao
import com.dorreza.pigostatic.data.dao.ProjectionsDao
import com.dorreza.pigostatic.data.dao.SurveyObjectDao
import com.dorreza.pigostatic.data.dao.TilesBoundsDao
import com.dorreza.pigostatic.data.dao.TilesDao
import com.dorreza.pigostatic.data.dao.UpdateFwDao

/**
 * Room generates the concrete subclass, so this class is never constructed directly. Callers get a
 * DAO from the built database instance through these accessors.
 */
abstract class MainDb: RoomDatabase() {
    abstract fun casterDao(): CasterDao
    abstract fun pointsDao(): PointsDao
    abstract fun prefixDao(): PrefixDao
    abstract fun geoidsDao(): GeoidsDao
    abstract fun projectionsDao(): ProjectionsDao
    abstract fun pointRecordDao(): PointRecordDao
    abstract fun pointMediaDao(): PointMediaDao
    abstract fun projectsDao(): ProjectDao
    abstract fun mountpointDao(): MountpointDao
    abstract fun importDxfDao(): ImportDxfDao
    abstract fun fwVersionDao(): UpdateFwDao
    abstract fun tilesServersDao(): TilesDao
    abstract fun tilesBoundsDao(): TilesBoundsDao
    abstract fun surveyCodesDao(): CodesDao
    abstract fun surveyObjectDao(): SurveyObjectDao
    abstract fun projectWithCodesDao(): ProjectWithCodesDao

    /**
     * These objects take effect only when passed to the Room builder. If a version gap has no
     * matching Migration, Room cannot open an upgraded database unless destructive fallback is
     * enabled.
     */
    companion object {
        /**
         * Creates the caster and points tables. SQLite reads the single-quoted 'mountPoint' as an
         * identifier in this position, so it becomes a nullable column named mountPoint, the same
         * as if it were backticked.
         */
        val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `caster_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `login` TEXT, `password` TEXT, 'mountPoint' TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL)")
            }
        }
        /**
         * Runs the same two statements as migration_1_2. IF NOT EXISTS leaves tables that already
         * exist untouched, so on a database that already has both tables this step changes
         * nothing.
         */
        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `caster_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `login` TEXT, `password` TEXT, 'mountPoint' TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL)")
            }
        }
        /**
         * Only fileName is nullable; name, fileLink and description must be supplied on every
         * insert into the new geoid table.
         */
        val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'geoid_table' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL,`fileLink` TEXT NOT NULL,`description` TEXT NOT NULL,'fileName' TEXT)")
            }
        }
        /**
         * Each projection row needs a non-null name and data; the remaining projection columns are
         * added later by migration_22_23.
         */
        val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'projections_table' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT NOT NULL,`data` TEXT NOT NULL)")
            }
        }
        /**
         * SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given. Every
         * existing point therefore gets fromWgs = 1, while east, north and height stay NULL.
         */
        val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN fromWgs INTEGER DEFAULT 1 NOT NULL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN east REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN north REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN height REAL")
                // The column stays nullable, but both existing rows and inserts that omit it get
                // -1 rather than NULL.
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN projectionId INTEGER DEFAULT -1")
            }
        }
        /**
         * Creates the prefix table that later steps seed with rows and extend with startIndex and
         * projectId.
         */
        val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'point_entity_prefixes_table' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT NOT NULL)")
            }
        }
        val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing prefix rows receive startIndex = 1 from the default before the seed row
                // below is inserted.
                database.execSQL("ALTER TABLE 'point_entity_prefixes_table' ADD COLUMN startIndex INTEGER DEFAULT 1 NOT NULL")
                // Seed row: id 1, name "point", startIndex 1. It is written with an explicit id so
                // that it always has the same key.
                val values = ContentValues().apply {
                    put("id", 1)
                    put("name", "point")
                    put("startIndex", 1)
                }
                // With CONFLICT_FAIL, an existing row with id 1 produces a constraint failure
                // instead of being replaced.
                database.insert("point_entity_prefixes_table", SQLiteDatabase.CONFLICT_FAIL, values)
            }
        }
        /**
         * Creates the record table. It holds a rover position, optional projected coordinates, the
         * matching base-station values, and a required prefixId with no default.
         */
        val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'point_record_table' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT NOT NULL,'lat' REAL NOT NULL,'lon' REAL NOT NULL,'alt' REAL NOT NULL,'gpsTime' INTEGER NOT NULL,'north' REAL,'east' REAL,'height' REAL,'baseLat' REAL,'baseLon' REAL,'baseAlt' REAL,'baseNorth' REAL,'baseEast' REAL,'baseHeight' REAL,'prefixId' INTEGER NOT NULL)")

            }
        }

        /**
         * Because the column is NOT NULL, the default is required. Every record already stored
         * gets indexCount = 1.
         */
        val migration_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'point_record_table' ADD COLUMN indexCount INTEGER DEFAULT 1 NOT NULL")
            }
        }

        /**
         * The column is nullable with default 0. Existing records read 0, and only an explicit
         * NULL insert leaves it empty.
         */
        val migration_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'point_record_table' ADD COLUMN heightOffset REAL DEFAULT 0")
            }
        }

        /**
         * Adds to points_table the record-only columns of point_record_table: prefixId, gpsTime,
         * the six base values and heightOffset. Here indexCount defaults to 0, not the 1 used in
         * point_record_table.
         */
        val migration_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN indexCount INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN prefixId INTEGER")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN gpsTime INTEGER")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseLat REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseLon REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseAlt REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseNorth REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseEast REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN baseHeight REAL")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN heightOffset REAL DEFAULT 0")
            }
        }

        /**
         * All seven columns are nullable with no default, so every point that already exists gets
         * NULL in each of them.
         */
        val migration_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN createdAt TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN updatedAt TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN deletedAt TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN syncAt TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN editAt TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN device TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN remoteId INTEGER")
            }
        }

        /**
         * Existing points have no uuid or version after this step; both columns read NULL until
         * written.
         */
        val migration_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN uuid TEXT")
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN version INTEGER")
            }
        }

        /**
         * No default is given, so every existing caster reads isGga as NULL, not 0.
         */
        val migration_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `caster_table` ADD COLUMN isGga INTEGER")
            }
        }

        /**
         * Here createdAt and editedAt are INTEGER columns, whereas the points_table timestamps
         * added in migration_12_13 are TEXT.
         */
        val migration_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'projects_table' (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`name` TEXT NOT NULL,'projectionId' INTEGER,'createdAt' INTEGER,'editedAt' INTEGER )")
            }
        }

        /**
         * casterId is required but has no foreign key, so SQLite does not check it against
         * caster_table.
         */
        val migration_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'mountpoint_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'casterId' INTEGER NOT NULL,'name' TEXT NOT NULL,'sourceLat' REAL,'sourceLon' REAL,'sourceAlt' REAL )")
            }
        }

        /**
         * Besides the new columns, this step seeds a second prefix row with id 0, name "point" and
         * startIndex 0. An explicit 0 is accepted in an AUTOINCREMENT key.
         */
        val migration_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `projects_table` ADD COLUMN prefixId INTEGER")
                database.execSQL("ALTER TABLE `points_table` ADD COLUMN posType INTEGER")
                database.execSQL("ALTER TABLE `points_table` ADD COLUMN projectId INTEGER")
                // A plain INSERT has no conflict clause, so an existing row with id 0 raises a
                // constraint error here.
                database.execSQL("INSERT INTO point_entity_prefixes_table (id, name, startIndex) VALUES (0, 'point', 0)")
            }
        }

        /**
         * icon is NOT NULL, so existing projects get 1. The ${Color.WHITE} template expands to the
         * Android int -1 (0xFFFFFFFF), so the SQL reads DEFAULT -1.
         */
        val migration_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'projects_table' ADD COLUMN icon INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE 'projects_table' ADD COLUMN iconCOLOR INTEGER DEFAULT ${Color.WHITE}")
                database.execSQL("ALTER TABLE 'projects_table' ADD COLUMN heightOffset REAL")
            }
        }
        /**
         * Nullable with default 1, so projects that already exist read isFixOnly as 1.
         */
        val migration_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'projects_table' ADD COLUMN isFixOnly INTEGER DEFAULT 1")
            }
        }
        /**
         * Nullable text with no default; existing points read NULL.
         */
        val migration_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'points_table' ADD COLUMN posTypeName TEXT")
            }
        }
        /**
         * Media rows store a uri string plus a pointId. pointId has no foreign key, so deleting a
         * point leaves its media rows in place at the SQL level.
         */
        val migration_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'point_media_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'uri' TEXT NOT NULL,'pointId' INTEGER NOT NULL )")
            }
        }

        /**
         * Gives projections the same sync and timestamp columns that points_table got in
         * migration_12_13 and migration_13_14, except uuid. All of them are nullable and NULL for
         * existing rows.
         */
        val migration_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN deletedAt TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN createdAt TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN updatedAt TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN device TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN version INTEGER")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN editAt TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN syncAt TEXT")
                database.execSQL("ALTER TABLE 'projections_table' ADD COLUMN remoteId INTEGER")
            }
        }
        /**
         * Repeats the full projections_table column set (id, name, data and the eight columns
         * added in migration_22_23) as projection_-prefixed columns of projects_table. All are
         * nullable, so existing projects read NULL in each.
         */
        val migration_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_id INTEGER")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_name TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_data TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_deletedAt TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_createdAt TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_updatedAt TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_device TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_version INTEGER")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_editAt TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_syncAt TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projection_remoteId INTEGER")
            }
        }
        /**
         * Nullable with no default; existing projects start with no selected point.
         */
        val migration_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE projects_table ADD COLUMN selectedPointId INTEGER")
            }
        }
        /**
         * Existing prefixes, including the rows seeded with ids 1 and 0, read projectId as NULL
         * after this step.
         */
        val migration_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE point_entity_prefixes_table ADD COLUMN projectId INTEGER")
            }
        }
        /**
         * Adds tileId to projects and creates the tile server table. The two string literals are
         * concatenated into a single CREATE statement.
         */
        val migration_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE projects_table ADD COLUMN tileId INTEGER")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tile_server_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'externalId' INTEGER," + "'folder' TEXT,'zoomMax' INTEGER,'centerPointLat' REAL,'centerPointLon' REAL,'name' TEXT)")
            }
        }
        /**
         * Repeats the tile server columns id, name, zoomMax, folder, centerPointLat and
         * centerPointLon, but not externalId, as orto_-prefixed nullable columns on
         * projects_table.
         */
        val migration_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_id INTEGER")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_name TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_zoomMax INTEGER")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_folder TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_centerPointLat REAL")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_centerPointLon REAL")
            }
        }
        /**
         * orto_tileFolder adds one more orto_ column beside those added in migration_27_28; both
         * new columns start as NULL.
         */
        val migration_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE projects_table ADD COLUMN projectFolder TEXT")
                database.execSQL("ALTER TABLE projects_table ADD COLUMN orto_tileFolder TEXT")
            }
        }
        /**
         * Creates the bound-box table keyed to a tile record by ortoId, and the survey code table.
         * In both tables every column except id is nullable.
         */
        val migration_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tile_boundbox_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'ortoId' INTEGER,'lat' REAL,'lon' REAL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'survey_codes_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'name' TEXT,'description' TEXT,'type' INTEGER,'color' INTEGER)")
            }
        }
        /**
         * The composite primary key allows each project/code pair at most once. SQLite checks the
         * NO ACTION foreign keys only while foreign key enforcement is switched on for the
         * connection.
         */
        val migration_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `project_code_cross_ref` (
                        `projectId` INTEGER NOT NULL,
                        `codeId` INTEGER NOT NULL,
                        PRIMARY KEY(`projectId`, `codeId`),
                        FOREIGN KEY(`projectId`) REFERENCES projects_table(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
                        FOREIGN KEY(`codeId`) REFERENCES survey_codes_table(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION
                    )""".trimIndent())
                // The index names follow Room's index_<table>_<column> pattern, which its schema
                // check compares against the entity definition.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_project_code_cross_ref_projectId ON project_code_cross_ref (`projectId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_project_code_cross_ref_codeId ON project_code_cross_ref (`codeId`)")
            }
        }
        val migration_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Обновляем таблицу survey_codes_table
                database.execSQL("ALTER TABLE survey_codes_table ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")

                // Обновляем таблицу points_table
                database.execSQL("ALTER TABLE points_table ADD COLUMN surveyCodeId INTEGER")
                // Both point columns are nullable, so points recorded before this step have no
                // survey code or object.
                database.execSQL("ALTER TABLE points_table ADD COLUMN surveyObjectId INTEGER")

                // Обновляем таблицу projects_table
                database.execSQL("ALTER TABLE projects_table ADD COLUMN currentCodeId INTEGER")
                // Projects likewise start with no current code or object selected.
                database.execSQL("ALTER TABLE projects_table ADD COLUMN currentObjectId INTEGER")

                // Создаем таблицу survey_object_table
                database.execSQL("CREATE TABLE IF NOT EXISTS 'survey_object_table' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'surveyCodeId' INTEGER NOT NULL,'type' INTEGER NOT NULL,'projectId' INTEGER NOT NULL,'closed' INTEGER NOT NULL)")

                try {
                    android.graphics.Color.parseColor("#f2c40f")
                    val cursor = database.query(
                        "SELECT id FROM survey_codes_table WHERE id = ?",
                        arrayOf("1")
                    )
                    if (cursor.count > 0) {
                    }
                    cursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val migration_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable with no default; existing codes read iconId as NULL.
                database.execSQL("ALTER TABLE survey_codes_table ADD COLUMN iconId INTEGER")
            }
        }

        val migration_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add new default records

                val color = android.graphics.Color.parseColor("#f2c40f")
                // Each entry lists values in the order id, name, description, type, color,
                // deleted, preinstalled, heightOffset, matching the INSERT below. For example, 10L
                // gives id 10, type 0, deleted 0, preinstalled 1 and heightOffset 0.
                val newRecords = arrayOf(
                    arrayOf(10L, "Point1", "Default Point1", 0, color, 0, 1, 0),
                    arrayOf(11L, "Point2", "Default Point2", 0, color, 0, 1, 0),
                    arrayOf(12L, "Point3", "Default Point3", 0, color, 0, 1, 0),
                    arrayOf(13L, "Point4", "Default Point4", 0, color, 0, 1, 0),
                    arrayOf(14L, "Point5", "Default Point5", 0, color, 0, 1, 0),
                    arrayOf(15L, "Point6", "Default Point6", 0, color, 0, 1, 0),
                    arrayOf(16L, "Point7", "Default Point7", 0, color, 0, 1, 0),
                    arrayOf(17L, "Point8", "Default Point8", 0, color, 0, 1, 0),
                    arrayOf(18L, "Point9", "Default Point9", 0, color, 0, 1, 0)
                )

                // No earlier step adds preinstalled and heightOffset; a table created at version
                // 33 already has them.
                val columnsCursor = database.query("PRAGMA table_info(survey_codes_table)")
                val columns = mutableListOf<String>()
                while (columnsCursor.moveToNext()) {
                    columns.add(columnsCursor.getString(1))
                }
                columnsCursor.close()
                // The guards make this step work on tables that already have these columns, where
                // an unconditional ADD COLUMN would fail with a duplicate column error.
                if ("preinstalled" !in columns) database.execSQL("ALTER TABLE survey_codes_table ADD COLUMN preinstalled INTEGER NOT NULL DEFAULT 0")
                if ("heightOffset" !in columns) database.execSQL("ALTER TABLE survey_codes_table ADD COLUMN heightOffset REAL NOT NULL DEFAULT 0")

                // Seeds ids 10 through 18 one at a time. Each id is checked separately, so a
                // partly seeded table only gets the rows it is missing.
                for (record in newRecords) {
                    // Check if record exists
                    val cursor = database.query(
                        "SELECT id FROM survey_codes_table WHERE id = ?",
                        arrayOf(record[0].toString())
                    )
                    // Only the presence of the id is checked. An existing row with id 12, for
                    // example, is left as it is even if its name or color differ.
                    val exists = cursor.count > 0
                    cursor.close()

                    // execSQL binds the mixed Long, String and Int values in order to the eight
                    // placeholders.
                    if (!exists) {
                        // Insert new record
                        database.execSQL(
                            "INSERT INTO survey_codes_table (id, name, description, type, color, deleted, preinstalled, heightOffset) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                            record
                        )
                    }
                }

                // Add sortOrder column to project_code_cross_ref
                database.execSQL("ALTER TABLE project_code_cross_ref ADD COLUMN sortOrder INTEGER NOT NULL DEFAULT 0")

                // Update sortOrder for existing records
                // Group by projectId and assign incrementing sortOrder
                val projectsCursor = database.query("SELECT DISTINCT projectId FROM project_code_cross_ref")
                // Reads every distinct projectId into memory and closes the cursor before any
                // UPDATE runs against the same table.
                val projectIds = mutableListOf<Long>()
                while (projectsCursor.moveToNext()) {
                    projectIds.add(projectsCursor.getLong(0))
                }
                projectsCursor.close()

                for (projectId in projectIds) {
                    // Orders codes by codeId so that the numbering is fixed. For example, a
                    // project linked to codes 3, 7 and 12 gets sortOrder 0, 1 and 2.
                    val codesCursor = database.query("SELECT codeId FROM project_code_cross_ref WHERE projectId = ? ORDER BY codeId", arrayOf(projectId.toString()))
                    // Numbering restarts at 0 for each project. Before this loop every row holds
                    // the default 0 from the ALTER above.
                    var sortOrder = 0
                    while (codesCursor.moveToNext()) {
                        val codeId = codesCursor.getLong(0)
                        // The primary key pair (projectId, codeId) identifies exactly one row.
                        // Because codeId is not changed, the open ordered cursor stays valid while
                        // the updates run.
                        database.execSQL("UPDATE project_code_cross_ref SET sortOrder = ? WHERE projectId = ? AND codeId = ?", arrayOf(sortOrder, projectId, codeId))
                        sortOrder++
                    }
                    codesCursor.close()
                }
            }
        }

        /**
         * Nullable with no default, so points recorded earlier read phoneTime as NULL.
         */
        val migration34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE points_table ADD COLUMN phoneTime INTEGER")
            }
        }
    }
}

/*
 * Builds the app's two Room databases and exposes them, their DAOs and six named SharedPreferences
 * files to Hilt's application-wide graph. The main database opens the file "db", brings older
 * files up to date through a chain of one-step migrations, and seeds a fixed list of survey codes
 * through a callback the first time the file is created. The ellipsoid database is a separate file
 * copied from a bundled asset. Every DAO provider takes MainDb or EllipsoidDb as a parameter, so
 * Hilt builds the database before any DAO. Each preferences provider is tied to one qualifier
 * annotation, and consumers pick a file by that qualifier.
 */
package com.dorreza.pigostatic.data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorreza.pigostatic.data.dao.CasterDao
import com.dorreza.pigostatic.data.dao.CodesDao
import com.dorreza.pigostatic.data.dao.EllipsoidDao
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
import com.dorreza.pigostatic.data.db.EllipsoidDb
import com.dorreza.pigostatic.data.db.MainDb
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DbModule {

    /**
     * Room runs the registered migrations one after another from the file's stored version up to
     * the version MainDb declares; for example, a file at version 31 goes 31→32, then 32→33, and
     * so on. No fallback is configured, so a missing step makes Room fail when it opens the file.
     * Each new schema version therefore needs its migration added to this chain. build() only
     * configures the database, and the file is opened on first access.
     */
    @Provides
    @Singleton
    fun provideDb(@ApplicationContext context: Context): MainDb =
        Room.databaseBuilder(
            context,
            MainDb::class.java,
            "db"
        ).addMigrations(MainDb.migration_1_2)
            .addMigrations(MainDb.migration_2_3)
            .addMigrations(MainDb.migration_3_4)
            .addMigrations(MainDb.migration_4_5)
            .addMigrations(MainDb.migration_5_6)
            .addMigrations(MainDb.migration_6_7)
            .addMigrations(MainDb.migration_7_8)
            .addMigrations(MainDb.migration_8_9)
            .addMigrations(MainDb.migration_9_10)
            .addMigrations(MainDb.migration_10_11)
            .addMigrations(MainDb.migration_11_12)
            .addMigrations(MainDb.migration_12_13)
            .addMigrations(MainDb.migration_13_14)
            .addMigrations(MainDb.migration_14_15)
            .addMigrations(MainDb.migration_15_16)
            .addMigrations(MainDb.migration_16_17)
            .addMigrations(MainDb.migration_17_18)
            .addMigrations(MainDb.migration_18_19)
            .addMigrations(MainDb.migration_19_20)
            .addMigrations(MainDb.migration_20_21)
            .addMigrations(MainDb.migration_21_22)
            .addMigrations(MainDb.migration_22_23)
            .addMigrations(MainDb.migration_23_24)
            .addMigrations(MainDb.migration_24_25)
            .addMigrations(MainDb.migration_25_26)
            .addMigrations(MainDb.migration_26_27)
            .addMigrations(MainDb.migration_27_28)
            .addMigrations(MainDb.migration_28_29)
            .addMigrations(MainDb.migration_29_30)
            .addMigrations(MainDb.migration_30_31)
            .addMigrations(MainDb.migration_31_32)
            .addMigrations(MainDb.migration_32_33)
            .addMigrations(MainDb.migration_33_34)
            .addMigrations(MainDb.migration34_35)
            .addCallback(object : RoomDatabase.Callback() {
                // Seeds the preinstalled survey codes when the database is first created.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // parseColor turns the hex string into a packed ARGB Int with full alpha, and
                    // every seeded code shares this one value.
                    val color = Color.parseColor("#f2c40f")
                    // Each row follows the column order of the INSERT below: id, name,
                    // description, type, color, deleted, preinstalled, heightOffset. All 18 rows
                    // have deleted 0, preinstalled 1 and heightOffset 0. Only type varies, taking
                    // 0, 1 or 2; for example, Parcel and Building use 2 and Road and Fence use 1.
                    // Ids 1 to 18 are given explicitly rather than left to the database.
                    val records = arrayOf(
                        arrayOf(1L, "Default", "Default Point", 0, color, 0, 1, 0),
                        arrayOf(2L, "Parcel", "Default Parcel", 2, color, 0, 1, 0),
                        arrayOf(3L, "Building", "Default Building", 2, color, 0, 1, 0),
                        arrayOf(4L, "Powerline", "Default Powerline", 1, color, 0, 1, 0),
                        arrayOf(5L, "Road", "Default Road", 1, color, 0, 1, 0),
                        arrayOf(6L, "Fence", "Default Fence", 1, color, 0, 1, 0),
                        arrayOf(7L, "Tree", "Default Tree", 0, color, 0, 1, 0),
                        arrayOf(8L, "Border", "Default Border", 1, color, 0, 1, 0),
                        arrayOf(9L, "Hatch", "Default Hatch", 0, color, 0, 1, 0),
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

                    // This callback runs only when Room creates the file, not when an existing
                    // file is migrated, so installs upgraded from older versions get no rows
                    // through this path.
                    for (record in records) {
                        // Values are bound to the ? placeholders in array order, so each row's
                        // length and order must stay in step with the column list.
                        db.execSQL(
                            "INSERT INTO survey_codes_table (id, name, description, type, color, deleted, preinstalled, heightOffset) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                            record
                        )
                    }
                }
            }).build()

    /**
     * On the first open, when no ellipsoids.db file exists yet, Room copies the bundled
     * databases/ellipsoids.db asset into place; later opens reuse the copied file.
     */
    @Provides
    @Singleton
    fun provideEllipsoidDb(@ApplicationContext context: Context): EllipsoidDb =
        Room.databaseBuilder(
            context,
            EllipsoidDb::class.java,
            "ellipsoids.db"
        )
            .createFromAsset("databases/ellipsoids.db")
            .build()


    @Provides
    @Singleton
    fun provideFwVersionDao(mainDatabase: MainDb): UpdateFwDao = mainDatabase.fwVersionDao()

    @Provides
    @Singleton
    fun provideCastersDao(mainDatabase: MainDb): CasterDao = mainDatabase.casterDao()

    @Provides
    @Singleton
    fun providePointsDao(mainDatabase: MainDb): PointsDao = mainDatabase.pointsDao()

    @Provides
    @Singleton
    fun provideGeoidsDao(mainDatabase: MainDb): GeoidsDao = mainDatabase.geoidsDao()

    @Provides
    @Singleton
    fun provideProjectionsDao(mainDatabase: MainDb): ProjectionsDao =
        mainDatabase.projectionsDao()

    /**
     * This DAO reads from the asset-backed EllipsoidDb, not MainDb, so ellipsoid queries go to
     * their own file rather than to "db".
     */
    @Provides
    fun provideEllipsoidsDao(ellipsoidDb: EllipsoidDb): EllipsoidDao =
        ellipsoidDb.ellipsoidDao()

    @Provides
    fun providePrefixDao(mainDatabase: MainDb): PrefixDao = mainDatabase.prefixDao()

    @Provides
    fun providePointRecordDao(mainDatabase: MainDb): PointRecordDao =
        mainDatabase.pointRecordDao()

    @Provides
    fun provideProjectdDao(mainDatabase: MainDb): ProjectDao = mainDatabase.projectsDao()

    @Provides
    fun peovideMountpointDao(mainDatabase: MainDb): MountpointDao =
        mainDatabase.mountpointDao()

    @Provides
    fun providePointMediaDao(mainDatabase: MainDb): PointMediaDao =
        mainDatabase.pointMediaDao()

    @Provides
    fun provideTileServersDao(mainDatabase: MainDb): TilesDao =
        mainDatabase.tilesServersDao()

    @Provides
    fun providesRileBoundsDao(mainDatabase: MainDb): TilesBoundsDao =
        mainDatabase.tilesBoundsDao()

    @Provides
    fun provideSurveyCodeDao(mainDatabase: MainDb): CodesDao =
        mainDatabase.surveyCodesDao()

    @Provides
    fun provideProjectWithCodeDao(mainDatabase: MainDb): ProjectWithCodesDao =
        mainDatabase.projectWithCodesDao()

    @Provides
    fun provideSurveyObjectDao(mainDatabase: MainDb): SurveyObjectDao =
        mainDatabase.surveyObjectDao()

    @Provides
    fun provideDxfImportDao(mainDatabase: MainDb): ImportDxfDao =
        mainDatabase.importDxfDao()

    /**
     * Each preferences provider opens a distinct app-private file chosen by its name. The
     * qualifier annotation is what lets Hilt tell these six SharedPreferences bindings apart, so
     * an injection point without a qualifier finds no match here.
     */
    @CastersSharedPreferences
    @Provides
    @Singleton
    fun castersSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "casters_preferences",
            Context.MODE_PRIVATE
        )

    @PointsSharedPreferences
    @Provides
    @Singleton
    fun pointsSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "points_preferences",
            Context.MODE_PRIVATE
        )

    @AuthSharedPreferences
    @Provides
    @Singleton
    fun authSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "auth_preferences",
            Context.MODE_PRIVATE
        )

    @ProjectionsSharedPreferences
    @Provides
    @Singleton
    fun projectionsSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "projections_preferences",
            Context.MODE_PRIVATE
        )

    @PointsRecordSharedPreferences
    @Provides
    @Singleton
    fun pointsRecordsSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "points_record_preferences",
            Context.MODE_PRIVATE
        )

    /**
     * Adding another file needs both a new qualifier and a new file name, because two providers of
     * the same type with the same qualifier clash in Hilt.
     */
    @RadioSharedPreferences
    @Provides
    @Singleton
    fun radioSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "radio_preferences",
            Context.MODE_PRIVATE
        )
}

/*
 * Room database holding only EllipsoidEntity at schema version 6, handing out EllipsoidDao to
 * reach it.
 */
package com.dorreza.pigostatic.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorreza.pigostatic.data.dao.EllipsoidDao
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity

@Database(
    entities = [
        EllipsoidEntity::class
         ],
    version = 6
)

abstract class EllipsoidDb : RoomDatabase() {
    abstract fun ellipsoidDao(): EllipsoidDao
}

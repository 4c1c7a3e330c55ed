/*
 * Room access to prefixes, mostly newest first by createdAt, with reads either across all projects
 * or scoped by projectId: lists, Flows, lookups by id or name, a name count, the first row, and
 * insert, update and delete.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PrefixDao {

    @Query("SELECT * FROM prefixes ORDER BY createdAt DESC")
    fun getAllPrefixes(): List<PrefixEntity>

    /**
     * observeAllPrefixes is overloaded: this version filters by project, and the version without
     * an argument emits every prefix.
     */
    @Query("SELECT * FROM prefixes WHERE projectId = :projectId ORDER BY createdAt DESC")
    fun observeAllPrefixes(projectId: Long): Flow<List<PrefixEntity>>

    /**
     * REPLACE overwrites a prefix with the same primary key and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrefix(prefixEntity: PrefixEntity): Long

    @Delete
    suspend fun deletePrefix(prefixEntity: PrefixEntity)

    @Update
    suspend fun updatePrefix(prefixEntity: PrefixEntity)

    /**
     * The count covers names across all projects, so a name used in two projects counts 2.
     */
    @Query("SELECT COUNT(*) FROM prefixes WHERE name = :name")
    fun getCountByName(name: String): Int

    /**
     * getPrefixByName is also overloaded: one version matches within a project, and the other
     * returns any one match across projects.
     */
    @Query("SELECT * FROM prefixes WHERE prefixId = :id LIMIT 1")
    fun getPrefixesById(id: Long): PrefixEntity?

    @Query("SELECT * FROM prefixes WHERE name = :name AND projectId = :projectId LIMIT 1")
    fun getPrefixByName(name: String, projectId: Long): PrefixEntity?

    @Query("SELECT * FROM prefixes WHERE name = :name LIMIT 1")
    fun getPrefixByName(name: String): PrefixEntity?

    @Query("SELECT * FROM prefixes WHERE projectId = :projectId ORDER BY createdAt DESC")
    fun getPrefixesByProjectId(projectId: Long): List<PrefixEntity>

    @Query("SELECT * FROM prefixes ORDER BY createdAt DESC")
    fun observeAllPrefixes(): Flow<List<PrefixEntity>>

    /**
     * With no ORDER BY, SQLite decides which row comes back as first; the result is null when the
     * table is empty.
     */
    @Query("SELECT * FROM prefixes LIMIT 1")
    fun getFirstPrefix(): PrefixEntity?

}

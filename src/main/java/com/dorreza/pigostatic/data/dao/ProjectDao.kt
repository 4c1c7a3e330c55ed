/*
 * Room access to projects: insert with overwrite, update, delete by id, a one-off lookup, and
 * Flows of one project or of all projects ordered by updatedAt, oldest first.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao {

    /**
     * REPLACE overwrites a project with the same primary key and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProject(projectEntity: ProjectEntity): Long

    /**
     * This query only touches the projects table.
     */
    @Query("DELETE FROM projects WHERE projectId = :id")
    suspend fun deleteProject(id: Long)

    @Update
    suspend fun updateProject(projectEntity: ProjectEntity)

    @Query("SELECT * FROM projects WHERE projectId = :id")
    suspend fun getProject(id: Long): ProjectEntity?

    @Query("SELECT * FROM projects ORDER BY updatedAt ASC")
    fun observeProjects(): Flow<List<ProjectEntity>>

    /**
     * The Flow emits null after the project is deleted or if the id does not exist.
     */
    @Query("SELECT * FROM projects WHERE projectId = :id")
    fun observeProject(id: Long): Flow<ProjectEntity?>

}

/*
 * Manages the many-to-many link between projects and survey codes through project_code_cross_ref,
 * whose sortOrder column orders the codes within a project. The relation reads return projects
 * together with their codes, while getCodesForProjectSorted joins the two tables directly to
 * return codes in sortOrder. The remaining methods add, remove, update or check single links and
 * read the highest sortOrder.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectCodeCrossRef
import com.dorreza.pigostatic.data.models.entities.project.ProjectWithCodes

@Dao
interface ProjectWithCodesDao {

    @Transaction
    @Query("SELECT * FROM projects")
    @RewriteQueriesToDropUnusedColumns
    fun getProjectsWithCodes(): List<ProjectWithCodes>

    /**
     * The return type is non-null and the query is wrapped in a transaction for the same reason as
     * above.
     */
    @Transaction
    @Query("SELECT * FROM projects WHERE projectId = :projectId")
    suspend fun getProjectWithCodes(projectId: Long): ProjectWithCodes

    /**
     * REPLACE overwrites a link that has the same primary key, so its sortOrder becomes the value
     * passed in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCodeToProject(crossRef: ProjectCodeCrossRef)

    @Delete
    suspend fun removeCodeFromProject(crossRef: ProjectCodeCrossRef)

    @Update
    suspend fun updateCodeCrossRef(crossRef: ProjectCodeCrossRef)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM project_code_cross_ref WHERE projectId = :projectId AND codeId = :codeId)")
    suspend fun exists(projectId: Long, codeId: Long): Boolean

    /**
     * Only the link for this pair changes; other links keep their values, so two codes can end up
     * with the same sortOrder.
     */
    @Query("UPDATE project_code_cross_ref SET sortOrder = :sortOrder WHERE projectId = :projectId AND codeId = :codeId")
    suspend fun updateSortOrder(projectId: Long, codeId: Long, sortOrder: Int)

    @Query("""
        SELECT c.* FROM survey_codes c
        INNER JOIN project_code_cross_ref p ON c.codeId = p.codeId
        WHERE p.projectId = :projectId
        ORDER BY p.sortOrder ASC
    """)
    /**
     * The inner join leaves out codes that are not linked to the project; rows that tie on
     * sortOrder come back in whatever order SQLite gives.
     */
    suspend fun getCodesForProjectSorted(projectId: Long): List<SurveyCodeEntity>

    /**
     * MAX over no rows gives SQL NULL, so a project with no codes returns null, and one with
     * sortOrder values 0, 1 and 4 returns 4.
     */
    @Query("SELECT MAX(sortOrder) FROM project_code_cross_ref WHERE projectId = :projectId")
    suspend fun getMaxSortOrder(projectId: Long): Int?

    @Query("DELETE FROM project_code_cross_ref WHERE projectId = :projectId")
    suspend fun deleteProject(projectId: Long)

}

/*
 * Room access to survey_objects, each tied to a code and a project: reads by code (the list sorted
 * by using_count, highest first), the latest object for a code in a project, insert, update,
 * delete, a delete for a whole project, and a Flow that joins points with their objects.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.codes.PointWithObjectInfo
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SurveyObjectDao {

    /**
     * With no LIMIT or ordering, Room returns one of the rows when a code has several objects, and
     * null when it has none.
     */
    @Query("SELECT * FROM survey_objects WHERE codeId = :codeId")
    suspend fun getObject(codeId: Long): SurveyObjectEntity?

    @Query("SELECT * FROM survey_objects WHERE codeId = :codeId order by using_count desc")
    suspend fun getObjects(codeId: Long): List<SurveyObjectEntity>

    @Query(
        "SELECT * FROM survey_objects WHERE codeId = :codeId AND projectId = :projectId " +
            "ORDER BY createdAt DESC LIMIT 1"
    )
    /**
     * The result is null when the project has no object for the code.
     */
    suspend fun getLastObjectByCode(
        projectId: Long,
        codeId: Long
    ): SurveyObjectEntity?

    @Insert
    suspend fun insert(surveyObjectEntity: SurveyObjectEntity): Long

    @Update
    suspend fun update(surveyObjectEntity: SurveyObjectEntity)

    @Delete
    suspend fun delete(surveyObjectEntity: SurveyObjectEntity)

    /**
     * Room tracks both tables named in the query, so the Flow re-emits when either points or
     * survey_objects changes.
     */
    @Query(
        "SELECT * FROM points p INNER JOIN survey_objects o ON p.objectId = o.objectId " +
            "WHERE o.projectId = :projectId"
    )
    /**
     * The inner join leaves out points with no matching object, and the project is filtered
     * through the objects' projectId column.
     */
    fun getPointsByCodeFlow(
        projectId: Long,
    ): Flow<List<PointWithObjectInfo>>

    /**
     * Points that refer to these objects are not touched by this query.
     */
    @Query("DELETE FROM survey_objects WHERE projectId = :projectId")
    suspend fun deleteForProject(projectId: Long)
}

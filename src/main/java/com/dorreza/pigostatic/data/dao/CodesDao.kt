/*
 * Room access to survey_codes: one code or all codes, each read once or observed as a Flow, plus
 * insert with overwrite, update and delete.
 */
package com.dorreza.pigostatic.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CodesDao {
    @Query("SELECT * FROM survey_codes WHERE codeId = :id")
    fun observeCode(id: Long): Flow<SurveyCodeEntity?>

    /**
     * getCode and getCodes are plain functions, so they block the calling thread, and Room rejects
     * calls made on the main thread unless the database allows them.
     */
    @Query("SELECT * FROM survey_codes WHERE codeId = :id")
    fun getCode(id: Long): SurveyCodeEntity?

    @Query("SELECT * FROM survey_codes")
    fun observeCodes(): Flow<List<SurveyCodeEntity>>

    @Query("SELECT * FROM survey_codes")
    fun getCodes(): List<SurveyCodeEntity>

    /**
     * This runs the same query and returns the same Flow as observeCodes.
     */
    @Query("SELECT * FROM survey_codes")
    fun getCodesFlow(): Flow<List<SurveyCodeEntity>>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so an existing code is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCode(surveyCodeEntity: SurveyCodeEntity)

    @Update
    fun updateCode(surveyCodeEntity: SurveyCodeEntity)

    @Delete
    fun delete(surveyCodeEntity: SurveyCodeEntity)

}

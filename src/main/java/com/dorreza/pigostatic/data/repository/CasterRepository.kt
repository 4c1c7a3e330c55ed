/*
 * Wraps the caster DAO for coroutine callers and keeps the selected caster's id in
 * SharedPreferences. Most methods pass straight to the DAO. getCasterById adds IO dispatching and
 * error handling. setSelectedItem stores an id that getSelectedItem later resolves, falling back
 * to the caster the DAO returns from getCaster.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import com.dorreza.pigostatic.data.dao.CasterDao
import com.dorreza.pigostatic.data.di.CastersSharedPreferences
import com.dorreza.pigostatic.data.models.entities.caster.CasterEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class CasterRepository @Inject constructor(
    private val casterDao: CasterDao,
    @CastersSharedPreferences private val preferences: SharedPreferences
) {
    suspend fun insert(casterEntity: CasterEntity) {
        casterDao.insertCaster(casterEntity)
    }

    suspend fun update(casterEntity: CasterEntity) {
        casterDao.updateCaster(casterEntity)
    }

    suspend fun delete(casterId: Int) {
        casterDao.deleteCaster(casterId)
    }

    suspend fun deleteCasterByLogin(login: String) {
        casterDao.deleteCasterByLogin(login)
    }

    suspend fun getAll(): List<CasterEntity> {
        return casterDao.getCasters()
    }

    suspend fun getById(casterId: Int): CasterEntity {
        return casterDao.getCasterById(casterId)
    }

    /**
     * A null id gives null without a DAO call, and any exception from the lookup is printed and
     * turned into null, so callers get a missing caster instead of a failure.
     */
    suspend fun getCasterById(casterId: Long?): CasterEntity? {
        return withContext(Dispatchers.IO) {
            if (casterId == null) {
                return@withContext null
            }
            try {
                casterDao.getCasterById(casterId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun observeAll(): Flow<List<CasterEntity>> {
        return casterDao.observeCasters()
    }

    suspend fun getSelectedItem(): CasterEntity? {
        // -1 means no selection has been stored yet.
        val entity = preferences.getInt(CASTER_SELECTED_KEY, -1)
        val caster = if (entity == -1) {
            casterDao.getCaster()
        } else {
            casterDao.getCasterById(entity)
        }
        // When the stored id yields no caster, the caster from getCaster is used instead.
        return if (caster != null) {
            caster
        } else {
            casterDao.getCaster()
        }
    }

    suspend fun setSelectedItem(casterId: Long) {
        // The id is stored as an Int because getSelectedItem reads it with getInt. apply writes in
        // the background, so this returns before the value reaches disk.
        preferences.edit().putInt(CASTER_SELECTED_KEY, casterId.toInt()).apply()
    }

    companion object {
        const val CASTER_SELECTED_KEY = "caster_selected_key"
    }
}

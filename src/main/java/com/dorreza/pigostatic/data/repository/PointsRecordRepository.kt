/*
 * Tracks which point-name prefix is selected, stores its id in shared preferences, publishes it
 * through a shared flow, and runs point reads and writes on the IO dispatcher. At construction a
 * background coroutine turns the stored id into a prefix. If that id is missing, it falls back to
 * the first stored prefix, or inserts a default named "point" with start index 1, then saves and
 * emits the result. selectPrefix splits a typed name into text and trailing digits, reuses or
 * inserts a matching prefix and saves its id. updatePrefix reloads the saved id and emits the
 * matching prefix.
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.dao.PointsDao
import com.dorreza.pigostatic.data.dao.PrefixDao
import com.dorreza.pigostatic.data.di.PointsRecordSharedPreferences
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.prefixes.PrefixEntity
import com.dorreza.pigostatic.ui.common.createStateFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class PointsRecordRepository @Inject constructor(
    private val prefixDao: PrefixDao,
    private val pointRecordDao: PointsDao,
    @PointsRecordSharedPreferences private val pointsRecordSharedPreferences: SharedPreferences
) {
    companion object {
        const val SELECTED_PREFIX_ID = "SELECTED_PREFIX_ID"
    }
    /**
     * Null until the init coroutine or a later selection fills it, so reads made right after
     * construction may see null.
     */
    var selectedPrefix: PrefixEntity? = null

    val pointsFlow = pointRecordDao.observePoints()
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    val prefixesFlow = prefixDao.observeAllPrefixes()

    /**
     * Defaults to 1 when nothing is saved; init and selectPrefix overwrite it with the id they
     * resolve.
     */
    var selectedPrefixId: Long =
        pointsRecordSharedPreferences.getLong(SELECTED_PREFIX_ID, 1)

    var selectedPrefixFlow: MutableSharedFlow<PrefixEntity?> = createStateFlow()




    init  {
        coroutineScope.launch(Dispatchers.IO) {
            // Three cases: a prefix exists for the stored id and is simply emitted; otherwise the
            // first prefix is adopted; if the table is empty a default is inserted. Both fallback
            // branches save the chosen id so the next start finds it directly.
            prefixDao.getPrefixesById(selectedPrefixId).let {
                if (it == null) {
                    val first = prefixDao.getFirstPrefix()
                    if (first == null) {
                        val prefixEntity = PrefixEntity(id = 0L, name = "point", startIndex = 1)
                        val prefixId = prefixDao.insertPrefix(prefixEntity)
                        pointsRecordSharedPreferences
                            .edit()
                            .putLong(SELECTED_PREFIX_ID, prefixId).apply()
                        selectedPrefixId = prefixId
                        // The entity was built with id 0, so the copy carries the id returned by
                        // the insert.
                        selectedPrefix = prefixEntity.copy(id = prefixId)
                        selectedPrefixFlow.tryEmit(selectedPrefix)
                    } else {
                        pointsRecordSharedPreferences
                            .edit()
                            .putLong(SELECTED_PREFIX_ID, first.id).apply()
                        selectedPrefixId = first.id
                        selectedPrefix = first
                        selectedPrefixFlow.tryEmit(selectedPrefix)
                    }

                } else {
                    selectedPrefix = it
                    selectedPrefixFlow.tryEmit(selectedPrefix)
                }

            }
        }
    }

    /**
     * Reads the id back from preferences, which picks up a selection saved by selectPrefix; emits
     * null if no prefix has that id.
     */
    fun updatePrefix() = coroutineScope.launch {
        selectedPrefixId = pointsRecordSharedPreferences.getLong(SELECTED_PREFIX_ID, 1)
        selectedPrefix = prefixDao.getPrefixesById(selectedPrefixId)
        selectedPrefixFlow.tryEmit(selectedPrefix)
        Logger.d("PREFIX_DEBUG","PREFIX NEW $selectedPrefix ${selectedPrefix?.startIndex}")
    }

    suspend fun getLastPoint() = withContext(Dispatchers.IO) {
        // Queries by the id rather than selectedPrefix, so it works even before the prefix entity
        // has loaded.
        pointRecordDao.getLastPointWithName(selectedPrefixId)
    }

    suspend fun selectPrefix(prefixString: String) = withContext(Dispatchers.IO) {
            // Trailing digits of the entered name become the prefix start index
            val regex = "(\\d*)$".toRegex()
            val matchResult = regex.find(prefixString)
            val newStartIndexString = matchResult?.groupValues?.get(0)
            val newStartIndex = newStartIndexString?.toIntOrNull()
            val newPrefixString = regex.replace(prefixString, "")

            val newPrefix = prefixDao.getPrefixByName(newPrefixString)
        if (newPrefix != null) {
            pointsRecordSharedPreferences.edit()
                .putLong(SELECTED_PREFIX_ID, newPrefix.id).apply()

            val startIndex = newPrefix.startIndex
            // With no typed digits the start index is set to 0 and written, even when the stored
            // value is already 0; for example, a stored 5 becomes 0.
            if (newStartIndex == null || startIndex != newStartIndex) {
                newPrefix.startIndex = newStartIndex ?: 0
                prefixDao.updatePrefix(newPrefix)
            }

            selectedPrefix = newPrefix
            selectedPrefixId = newPrefix.id

        } else {
            // No id is passed; the real id comes back from insertPrefix.
            val prefix = PrefixEntity(
                name = newPrefixString,
                startIndex = newStartIndex ?: 0
            )
            val prefixId = prefixDao.insertPrefix(prefix)
            selectedPrefixId = prefixId
            pointsRecordSharedPreferences
                .edit()
                .putLong(SELECTED_PREFIX_ID, selectedPrefixId).apply()
            selectedPrefix = prefix.copy(id = selectedPrefixId)

        }
        Logger.d("PREFIX_DEBUG","PREFIX SELECT $selectedPrefix ${selectedPrefix?.startIndex}")
        // Returns the prefix without emitting it on selectedPrefixFlow; flow observers see the
        // change only after updatePrefix runs.
        return@withContext selectedPrefix
    }


    suspend fun insertRecordPointEntity(pointRecordEntity: PointEntity) =
        withContext(Dispatchers.IO) {
            pointRecordDao.insertPoint(pointRecordEntity)
        }

    suspend fun deleteRecordPointEntity(pointRecordEntity: PointEntity) =
        withContext(Dispatchers.IO) {
            pointRecordDao.deletePoint(pointRecordEntity)
        }

    suspend fun getAllRecordedPoints() = withContext(Dispatchers.IO) {
        pointRecordDao.getPoints()
    }


}

/*
 * Exposes the ellipsoid list as a flow, taken once from the DAO at construction and shared by
 * every reader.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.dao.EllipsoidDao
import com.dorreza.pigostatic.data.models.entities.ellipsoid.EllipsoidEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EllipsoidsRepository @Inject constructor(
    ellipsoidsDao: EllipsoidDao
) {
    val ellipsoidsFlow: Flow<List<EllipsoidEntity>> = ellipsoidsDao.getAllFlow()
}

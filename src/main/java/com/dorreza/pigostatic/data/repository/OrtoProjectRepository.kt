/*
 * Loads orto projects for the current user from CloudApi and stores tile bound boxes through
 * TilesBoundsDao, running every call on the IO dispatcher. The two fetch methods first read the
 * user from UserRepository and stop if its id is -1. They then turn the HTTP response into a
 * Result: a 403 becomes AuthException, any other failure becomes HttpException, and a body whose
 * status is not "ok" becomes IllegalStateException.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.api.CloudApi
import com.dorreza.pigostatic.data.dao.TilesBoundsDao
import com.dorreza.pigostatic.data.exceptions.AuthException
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesBoundBoxEntity
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectItem
import com.dorreza.pigostatic.data.models.pidt.OrtoProjectRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class OrtoProjectRepository @Inject constructor(
    private val api: CloudApi,
    private val userRepository: UserRepository,
    private val boundsDao: TilesBoundsDao
) {

    suspend fun getUserOrtoProjects(): Result<List<OrtoProjectItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val user = userRepository.getUser()
                // require throws inside runCatching, so an id of -1 gives a failed Result before
                // any network call is made.
                require(user.id != -1L) { "Invalid user ID" }

                val response = api.getUserOrto()
                when {
                    response.isSuccessful -> {
                        val ortoProjectsModel = response.body()
                        if (ortoProjectsModel?.status == "ok") {
                            // A null projects list becomes an empty list. A null body has a null
                            // status, so it fails the "ok" check above.
                            ortoProjectsModel.projects.orEmpty()
                        } else {
                            throw IllegalStateException(
                                "Invalid response status: ${ortoProjectsModel?.status}"
                            )
                        }
                    }

                    // This branch is reached only for unsuccessful responses, because success is
                    // tested first.
                    response.code() == 403 -> throw AuthException()
                    else -> throw HttpException(response)
                }
            }
        }

    suspend fun getOrtoProject(id: Long): Result<OrtoProjectItem?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val user = userRepository.getUser()
                require(user.id != -1L) { "Invalid user ID" }

                val request = OrtoProjectRequest(id = id)
                // The key is sent with a "pidtuid=" prefix, for example key abc gives
                // "pidtuid=abc".
                val response = api.getOrtoById(request, pidtUid = "pidtuid=${user.pidtKey}")
                when {
                    response.code() == 403 -> throw AuthException()
                    !response.isSuccessful -> throw HttpException(response)
                    else -> {
                        val ortoProjectModel = response.body()
                        if (ortoProjectModel?.status == "ok") {
                            // A successful Result can hold null when the projects list is null or
                            // empty.
                            ortoProjectModel.projects?.firstOrNull()
                        } else {
                            throw IllegalStateException(
                                "Invalid response status: ${ortoProjectModel?.status}"
                            )
                        }
                    }
                }
            }
        }

    /**
     * Removes every stored bound box for this orto id.
     */
    suspend fun deleteAllTileBoundBox(ortoId: Long): Unit = withContext(Dispatchers.IO) {
        boundsDao.deleteByOrtoId(ortoId)
    }

    suspend fun insertBoundBox(list : List<TilesBoundBoxEntity>): Unit = withContext(Dispatchers.IO){
        boundsDao.insertAll(list)
    }
}

/*
 * Runs a projection sync on the IO dispatcher. It returns at once when userRepository.checkAuth()
 * reports false. The projections repository and the cloud API are injected alongside.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.api.CloudApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncProjectionsRepository @Inject constructor(
    private val projectionsRepository: ProjectionsRepository,
    private val userRepository: UserRepository,
    private val cloudApi: CloudApi
) {

    suspend fun syncProjections(){
        withContext(Dispatchers.IO){
            if (!userRepository.checkAuth()){
                return@withContext
            }
        }
    }
}

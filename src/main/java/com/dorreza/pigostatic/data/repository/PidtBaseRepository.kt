/*
 * Fetches the list of pidt base items and reduces the outcome to a state flag plus data, without
 * passing failures to the caller. An unsuccessful HTTP response and any caught exception both
 * produce ERROR with null data.
 */
package com.dorreza.pigostatic.data.repository

import com.dorreza.pigostatic.data.api.PidtBaseApi
import com.dorreza.pigostatic.data.models.pidt_base.PidtBaseItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PidtBaseRepository @Inject constructor(
    private val pidtBaseApi: PidtBaseApi
) {
    /**
     * data is always null for ERROR. For SUCCESS it can also be null when the body or its data
     * field is null.
     */
    data class PidtRefStationData(
        val state: PidtRefStationState,
        val data: List<PidtBaseItem>?
    )
    enum class PidtRefStationState {
        ERROR, SUCCESS
    }

    suspend fun getPidtBase(): PidtRefStationData =
        withContext(Dispatchers.IO) {
            try {
                val response = pidtBaseApi.getPidtBases()
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    PidtRefStationData(
                        state = PidtRefStationState.SUCCESS,
                        data = responseModel?.data
                    )
                }else{
                    PidtRefStationData(
                        state = PidtRefStationState.ERROR,
                        data = null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown exception is logged and then handled like an unsuccessful response.
                PidtRefStationData(
                    state = PidtRefStationState.ERROR,
                    data = null
                )
            }
        }
}

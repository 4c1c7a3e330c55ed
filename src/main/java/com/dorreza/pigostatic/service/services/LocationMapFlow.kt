/*
 * Maps each CnbMessage42 from source into LocationData. Every collect starts a new collection of
 * source through a fresh LocationMapCollector.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationMapFlow(
    val source: Flow<CnbMessage42>,
    val service: NewSurveyService
): Flow<NewSurveyService.LocationData> {
    override suspend fun collect(collector: FlowCollector<NewSurveyService.LocationData>) {
        source.collect(LocationMapCollector(collector, service))
    }
}

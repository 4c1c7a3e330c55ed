/*
 * Wraps a stream of reference station messages so that each collection maps them through
 * RefStationCollector into location data.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefStationFlow(
    private val flow: Flow<CnbMessage175>,
    private val surveyBinder: NewSurveyService.SurveyBinder,
) : Flow<NewSurveyService.RefBaseLocationData> {
    override suspend fun collect(collector: FlowCollector<NewSurveyService.RefBaseLocationData>) {
        // Each collect call starts a new collection of the wrapped flow.
        flow.collect(RefStationCollector(collector, surveyBinder))
    }
}

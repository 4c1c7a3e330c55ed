package com.dorreza.pigostatic.ui.survey

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SetupProjectBlock(
    private val vm: SurveyVM,
    private val projectId: Long
) {

    /**
     * Suspends while the project flow keeps emitting; each project change re-reads its codes and
     * publishes the pair.
     */
    suspend operator fun invoke() {
        vm.projectsRepository.observeProject(projectId).map {
            // Fall back to code id 1 when the project or its current code is missing
            val codes = vm.codeRepository.getCode(it?.currentCodeId ?: 1L)
            SurveyVM.SurveyProjectAndCodesItem(it, codes)
        }.onEach {
            vm.projectCodesFlow.tryEmit(it)
        }.collect()

    }
}

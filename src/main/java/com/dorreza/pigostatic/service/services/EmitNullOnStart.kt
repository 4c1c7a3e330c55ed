/*
 * Sends one null project value into the collector it is called on.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ProjectEntity?>.emitNullOnStart() {
    emit(null)
}

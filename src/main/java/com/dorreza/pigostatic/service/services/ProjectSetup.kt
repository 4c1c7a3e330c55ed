/*
 * Loads the project's selected point and projection into the service and converts the point to
 * grid coordinates. It then seeds the NTRIP fix state as manual or automatic and publishes it to
 * the UI fix flow. It does nothing when no project id is given.
 */
package com.dorreza.pigostatic.service.services

class ProjectSetup(
    private val projectId: Long?,
    private val service: NewNtripService
) {

    suspend operator fun invoke() {
        if (projectId == null) return

        val project = service.projectsRepository.getProject(projectId = projectId)

        // When the project or its selected point id is null, the lookup uses -1 instead.
        service.selectedPoint = service.pointsRepository.getById(pointId = project?.selectedPointId ?: -1)
        service.projectionEntity = project?.projection
        // coordinateSystems is initialised with this projection before the conversion below uses
        // it.
        service.coordinateSystems.init(service.projectionEntity)

        // This runs even with no selected point, converting 0.0 latitude, longitude and height.
        // The result is stored only in manual mode.
        val enh = service.coordinateSystems.fromWgs84ToTm(
            lat = service.selectedPoint?.lat ?: 0.0,
            lon = service.selectedPoint?.lon ?: 0.0,
            height = service.selectedPoint?.alt ?: 0.0
        )

        /*initial point as manual/auto*/
        service.ntripFixState.isAuto = service.settingsRepository.isNtripAutoPoint()
        if (service.selectedPoint != null) {
            service.ntripFixState.pointName = service.selectedPoint?.name
            // In auto mode only the point name is set, and the coordinates keep their previous
            // values.
            if (!service.ntripFixState.isAuto) {
                service.ntripFixState.latitude = service.selectedPoint?.lat ?: 0.0
                service.ntripFixState.longtitude = service.selectedPoint?.lon ?: 0.0
                service.ntripFixState.altitude = service.selectedPoint?.alt ?: 0.0
                service.ntripFixState.east = enh.east
                service.ntripFixState.north = enh.north
                service.ntripFixState.height = enh.height
            }
        } else {
            // Without a selected point, the fix is forced to auto whatever the setting says.
            service.ntripFixState.isAuto = true
        }

        // Emits the same ntripFixState object that was mutated above.
        service.uiFixStateFlow.tryEmit(service.ntripFixState)
    }


}

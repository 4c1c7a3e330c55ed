/*
 * Wraps the service's auto-fix coordinate initialisation as a callable suspend object.
 */
package com.dorreza.pigostatic.service.services

class AutoFixCoordinatesInitOne(private val service: NewNtripService) {
    suspend operator fun invoke() {
        service.initAutoFixCoordinates()
    }
}

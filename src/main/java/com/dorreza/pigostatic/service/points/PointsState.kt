/*
 * Point recording is either idle or in progress.
 */
package com.dorreza.pigostatic.service.points

enum class PointsState {
    IDLE,
    RECORDING
}

/*
 * UI actions for the kinematics screen: connect device, handle recording.
 */
package com.dorreza.pigostatic.service.events

sealed class KinematicsUIEvent {
    object ConnectDevice:KinematicsUIEvent()

    object HandleRecord:KinematicsUIEvent()
}

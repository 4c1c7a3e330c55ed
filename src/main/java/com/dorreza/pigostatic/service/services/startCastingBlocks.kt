package com.dorreza.pigostatic.service.services

import kotlinx.coroutines.CoroutineScope

/**
 * Fixes follow the receiver's position after manual coordinates were refused.
 */
internal fun startCastingManualBlock(service: NewNtripService): suspend CoroutineScope.() -> Unit =
    { AutoFixCoordinatesInitOne(service)() }

/**
 * Fixes follow the receiver's position in automatic mode.
 */
internal fun startCastingAutoBlock(service: NewNtripService): suspend CoroutineScope.() -> Unit =
    { AutoFixCoordinatesInitTwo(service)() }

/**
 * Sends the receiver's RTCM frames to the caster once it is connected.
 */
internal fun startCastingHostBlock(service: NewNtripService): suspend CoroutineScope.() -> Unit =
    { RtcmCastingTask(service)() }

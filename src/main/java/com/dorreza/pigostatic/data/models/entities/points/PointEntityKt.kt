package com.dorreza.pigostatic.data.models.entities.points

import java.util.Date
import java.util.UUID

/**
 * Each read creates a new point with a fresh random UUID and the current time as phoneTime.
 */
val emptyPointEntity: PointEntity get() = PointEntity(
    0L,
    UUID.randomUUID().toString(),
    0L,
    null,
    true,
    null,
    null,
    null,
    0.0,
    0.0,
    0.0,
    0.0,
    0.0,
    0.0,
    -1L,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    -1L,
    phoneTime = Date().time
)

/*
 * Three states, running, idle and busy, with no extra data.
 */
package com.dorreza.pigostatic.data.models.service.point_record

enum class PointRecordMode {
    RUNNING, IDLE, BUSY
}

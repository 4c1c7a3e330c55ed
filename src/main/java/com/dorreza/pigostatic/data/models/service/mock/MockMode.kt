/*
 * Three states, running, idle and pending, with no extra data.
 */
package com.dorreza.pigostatic.data.models.service.mock

enum class MockMode {
    RUNNING, IDLE, PENDING
}

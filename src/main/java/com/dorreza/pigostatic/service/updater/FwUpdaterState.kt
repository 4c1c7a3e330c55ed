/*
 * Three states an updater can be in: ready, busy, disconnected.
 */
package com.dorreza.pigostatic.service.updater

enum class FwUpdaterState {
    READY,
    BUSY,
    DISCONNECTED
}

/*
 * Lists the app's eight operating modes as bare constants with no behaviour.
 */
package com.dorreza.pigostatic.app

enum class AppMode {
    IDLE,
    STATIC,
    KINEMATIC,
    NTRIP,
    LOCAL_NTRIP,
    MOCK,
    FIRMWARE_UPDATE,
    RTK
}

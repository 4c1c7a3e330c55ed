/*
 * Enumerates the working modes that a MainScreenItem's type can take; the enum holds no data or
 * behaviour.
 */
package com.dorreza.pigostatic.data.models.ui.main

/**
 * Declaration order fixes each ordinal, so inserting a constant shifts all later ones.
 */
enum class WorkingMode {
    IDLE,
    STATIC,
    LOCAL_NTRIP,
    NTRIP,
    MOCK,
    KINEMATIC,
    PPP,
    MAIN_FILES,
    SETTINGS,
    ABOUT,
    UPDATE,
    RADIO,
    RESET,
    CONNECTIONS,
    POINTS,
    POINTS_RECORD,
    PROJECTIONS,
    PROJECTS,
    USER,
    DESHESCANNER,
    CODES,
    RTK,
    UNSUPPORTED
}

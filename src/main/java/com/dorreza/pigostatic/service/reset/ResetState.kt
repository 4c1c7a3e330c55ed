/*
 * Enumerates SUSPEND, IDLE and RUNNING as states of a reset.
 */
package com.dorreza.pigostatic.service.reset

enum class ResetState{
    SUSPEND,IDLE, RUNNING
}

/*
 * Enumerates SUSPEND, IDLE and RUNNING as states of radio configuration.
 */
package com.dorreza.pigostatic.service.radio

enum class RadioConfigState{
    SUSPEND,IDLE, RUNNING
}

/*
 * Enumerates DEFAULT, SUCCESS and ERROR as results of a radio configuration.
 */
package com.dorreza.pigostatic.service.radio

enum class RadioConfigResultState{
    DEFAULT, SUCCESS, ERROR
}

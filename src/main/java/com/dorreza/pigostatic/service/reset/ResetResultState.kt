/*
 * Enumerates DEFAULT, SUCCESS and ERROR as results of a reset.
 */
package com.dorreza.pigostatic.service.reset

enum class ResetResultState{
    DEFAULT, SUCCESS, ERROR
}

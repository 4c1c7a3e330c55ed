/*
 * Mutable holder for a file's name, length and time; name starts empty, the others null.
 */
package com.dorreza.pigostatic.service.states

data class FileUIState(
    var name: String? = "",
    var length: Long? = null,
    var time: Long? = null
)

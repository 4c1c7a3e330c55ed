/*
 * Lists the two device models, each paired with its string value.
 */
package com.dorreza.pigostatic.service.device.transport

enum class ModelType(val value: String) {
    PiGO("PiGO"),
    PiHATEL("PiHATEL")
}

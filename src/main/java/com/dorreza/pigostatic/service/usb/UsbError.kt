/*
 * Four USB failure kinds: port closed or busy, connection error, permission denied.
 */
package com.dorreza.pigostatic.service.usb

enum class UsbError {
    PORT_CLOSED,
    CONNECTION_ERROR,
    PORT_IS_BUSY,
    PERMISSION_DENIED,
}

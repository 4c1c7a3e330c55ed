/*
 * Declares a SocketException subtype carrying just a message string.
 */
package com.dorreza.pigostatic.service.ntrip.exceptions

import java.net.SocketException

class NotFoundException(msg: String) : SocketException(msg)

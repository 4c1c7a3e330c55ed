/*
 * A SocketException subtype carrying only a message, told apart by its type.
 */
package com.dorreza.pigostatic.ui.ntrip.exceptions

import java.net.SocketException

class InternalErrorException(msg: String) : SocketException(msg)

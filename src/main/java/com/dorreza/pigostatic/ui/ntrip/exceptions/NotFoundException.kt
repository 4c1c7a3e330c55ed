/*
 * A message-only SocketException subtype that callers can distinguish by class.
 */
package com.dorreza.pigostatic.ui.ntrip.exceptions

import java.net.SocketException

class NotFoundException(msg: String) : SocketException(msg)

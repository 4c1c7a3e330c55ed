/*
 * A SocketException subtype holding just a message, so handlers can catch it by type.
 */
package com.dorreza.pigostatic.ui.ntrip.exceptions

import java.net.SocketException

class NotAllowedException(msg: String) : SocketException(msg)

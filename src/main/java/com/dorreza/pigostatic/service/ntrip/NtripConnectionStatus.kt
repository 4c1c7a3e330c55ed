/*
 * Status values carried by ntripStatusesFlow: objects for steps and end states, and classes for
 * events raised by a server line or exception. The constructor arguments are plain parameters, not
 * properties, so collectors can tell which case occurred but cannot read its line or exception.
 */
package com.dorreza.pigostatic.service.ntrip

import com.dorreza.pigostatic.service.ntrip.exceptions.InternalErrorException
import com.dorreza.pigostatic.service.ntrip.exceptions.NotAllowedException
import com.dorreza.pigostatic.service.ntrip.exceptions.NotFoundException
import com.dorreza.pigostatic.service.ntrip.exceptions.UndefinedException

sealed class NtripConnectionStatus {
    object Disconnected : NtripConnectionStatus()
    object Connecting : NtripConnectionStatus()
    object Connected : NtripConnectionStatus()
    object SendInitAuthPacket : NtripConnectionStatus()
    object NoCoordinatesForGGA : NtripConnectionStatus()
    object NoInterntetException : NtripConnectionStatus()
    object DisconnectByUser : NtripConnectionStatus()
    object ServerClosedConnection : NtripConnectionStatus()

    /**
     * These are plain classes, so two instances built from the same line are never equal.
     */
    class ReceiveInitLine(line: String) : NtripConnectionStatus()
    class ReceiveInternalErrorException(e: InternalErrorException) :
        NtripConnectionStatus()

    class ReceiveNotAllowedException(e: NotAllowedException) : NtripConnectionStatus()
    class ReceiveNotFoundException(e: NotFoundException) : NtripConnectionStatus()
    class ReceiveUndefinedException(e: UndefinedException) : NtripConnectionStatus()
}

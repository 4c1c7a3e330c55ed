/*
 * Classifies an NtripConnectionStatus as either a failure or an ended connection, so callers can
 * react to all such states with one check.
 */
package com.dorreza.pigostatic.service.ntrip

fun NtripConnectionStatus.isErrorOrDisconnect(): Boolean {
    // Any status subtype not listed here yields false.
    return this is NtripConnectionStatus.ReceiveNotFoundException ||
            this is NtripConnectionStatus.ReceiveNotAllowedException ||
            this is NtripConnectionStatus.ReceiveInternalErrorException ||
            this is NtripConnectionStatus.ReceiveUndefinedException ||
            this is NtripConnectionStatus.NoCoordinatesForGGA ||
            this is NtripConnectionStatus.ServerClosedConnection ||
            this is NtripConnectionStatus.Disconnected ||
            this is NtripConnectionStatus.DisconnectByUser ||
            this is NtripConnectionStatus.NoInterntetException
}

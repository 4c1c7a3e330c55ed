/*
 * States a scan can report: done, failed, partial, not connected.
 */
package com.dorreza.pigostatic.data.models.network

enum class ScannerResultState {
    SUCCESS,
    ERROR,
    PARTIAL,
    NOT_CONNECTED
}

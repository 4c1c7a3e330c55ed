package com.dorreza.pigostatic.data.models.network

/**
 * A scan's state with the results found so far (PARTIAL) or in the end (SUCCESS).
 */
data class ScannerResult(
    val state: ScannerResultState,
    val data: List<ScanResult> = emptyList()
)

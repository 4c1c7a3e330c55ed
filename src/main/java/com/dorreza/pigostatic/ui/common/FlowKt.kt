package com.dorreza.pigostatic.ui.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow that keeps its latest value for late collectors. tryEmit always succeeds: a
 * newer value replaces the kept one.
 */
fun <T> createStateFlow(): MutableSharedFlow<T> {
    return MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
}

/**
 * A shared flow for one-shot events: nothing is replayed, so a collector sees only the events
 * sent while it collects. tryEmit always succeeds; a slow collector loses the oldest events first.
 */
fun <T> createEventFlow(): MutableSharedFlow<T> {
    return MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST)
}

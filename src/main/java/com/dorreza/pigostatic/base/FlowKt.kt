package com.dorreza.pigostatic.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes on the first value, then drops values that arrive within [millis]
 * of the last value passed on.
 */
fun <T> Flow<T>.withTimer(millis: Int): Flow<T> {
    require(millis >= 0) { "Drop count should be non-negative, but had $millis" }

    // These timestamps sit outside the flow builder, so every collection of the returned flow
    // shares and updates them.
    var startedTimeStamp = System.currentTimeMillis()
    var finishedTimeStamp = startedTimeStamp

    return flow {
        collect { value ->
            val now = System.currentTimeMillis()
            if ((now - startedTimeStamp) > millis || finishedTimeStamp == startedTimeStamp) {
                startedTimeStamp = now
                emit(value)
            }
            // Set after every value, dropped or not, so it differs from startedTimeStamp once the
            // first value has been handled and only the first value skips the gap check.
            finishedTimeStamp = Long.MIN_VALUE
        }
    }
}

fun <T> Fragment.observeUiLiveData(
    flow: Flow<T>?,
    observer: Observer<T>
) {
    flow?.asLiveData()?.observe(viewLifecycleOwner, observer)
}

fun <T> Flow<T>.observeUiLiveData(
    fragment: Fragment,
    observer: Observer<T>
) {
    this.asLiveData().observe(fragment.viewLifecycleOwner, observer)
}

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
            if ((finishedTimeStamp - startedTimeStamp) > millis || finishedTimeStamp == startedTimeStamp) {
                startedTimeStamp = finishedTimeStamp
                emit(value)
            }
            // Set after every value, dropped or not, and after emit returns, so time spent
            // downstream counts toward the gap.
            finishedTimeStamp = System.currentTimeMillis()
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

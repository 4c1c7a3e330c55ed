package com.dorreza.pigostatic.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * The LiveData a screen observes for one binding of its service. Each bind runs the connection
 * callback again on the same view, so the screen removes the previous binding's observers first.
 */
class BoundObservers {
    private val observed = mutableListOf<LiveData<*>>()

    fun <T> track(liveData: LiveData<T>): LiveData<T> = liveData.also { observed += it }

    fun removeAll(owner: LifecycleOwner) {
        observed.forEach { it.removeObservers(owner) }
        observed.clear()
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer, so each value delivered to onChanged is
 * forwarded straight to that function. Equality and hash code follow the wrapped function, so two
 * adapters around the same function count as equal.
 */
package com.dorreza.pigostatic.ui.points_record

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (
            other !is Observer<*> ||
            other !is FunctionAdapter
        ) {
            false
        } else {
            // The other object only needs to be both an Observer and a FunctionAdapter, so this
            // also matches other adapter types that wrap the same function.
            this.function == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}

/*
 * Wraps a Kotlin function as a lifecycle Observer whose equality follows the wrapped function, so
 * separate wrappers of one function compare equal.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal function delegate;
     * any other object gives false.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            thisFunction == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashing the function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

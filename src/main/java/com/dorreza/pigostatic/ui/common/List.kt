package com.dorreza.pigostatic.ui.common

/**
 * Returns the items of this list that have no item in [other] with the same values of all [keys].
 * A null [other] leaves the whole list.
 */
fun <T> List<T>.subtractBy(other: List<T>?, vararg keys: (T) -> Any?): List<T> {
    val otherKeys = other.orEmpty().map { item -> keys.map { key -> key(item) } }.toSet()
    return filter { item -> keys.map { key -> key(item) } !in otherKeys }
}

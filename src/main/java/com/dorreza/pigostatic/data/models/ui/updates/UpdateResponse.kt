/*
 * Wraps a list of update items, and the list itself may be null.
 */
package com.dorreza.pigostatic.data.models.ui.updates

data class UpdateResponse (
    val list: List<UpdateItem>?
)

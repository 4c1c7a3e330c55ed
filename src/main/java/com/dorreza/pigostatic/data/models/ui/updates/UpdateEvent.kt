/*
 * Carries an update state with an optional update item and file Uri, parcelable through
 * @Parcelize.
 */
package com.dorreza.pigostatic.data.models.ui.updates

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateEvent (
    val state: UpdateState,
    val updateItem: UpdateItem? = null,
    val uri: Uri? = null
): Parcelable

package com.dorreza.pigostatic.data.models.files

import android.net.Uri

/**
 * A file in one of the app's folders: its name, its size in bytes and the content uri it is shared
 * under.
 */
data class FileItem(
    val name: String,
    val length: Long,
    val uri: Uri?
)

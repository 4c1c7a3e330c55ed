package com.dorreza.pigostatic.ui

import android.Manifest
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import org.robolectric.Robolectric
import java.io.File

// What Android's storage provider does behind the folder picker (ACTION_OPEN_DOCUMENT_TREE) and Robolectric doesn't: a
// documents provider over one folder of this machine, whose tree uri the picker hands back. The folder's document id
// is "folder", a file in it is "folder/<its name>".
class FolderDocuments : DocumentsProvider() {
    private fun file(documentId: String) = File(folder(context!!), documentId.removePrefix("folder").removePrefix("/"))

    override fun onCreate() = true

    override fun queryRoots(projection: Array<out String>?): Cursor = MatrixCursor(projection ?: arrayOf())

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor =
        MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf(documentId)) }

    override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply {
            file(parentDocumentId).list().orEmpty().forEach { addRow(arrayOf("folder/$it")) }
        }

    override fun isChildDocument(parentDocumentId: String, documentId: String) = documentId.startsWith("$parentDocumentId/")

    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String {
        file(parentDocumentId).mkdirs()
        File(file(parentDocumentId), displayName).createNewFile()
        return "folder/$displayName"
    }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode))

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        fun folder(context: android.content.Context) = File(context.cacheDir, "picked-folder")
    }
}

// Installs the provider and gives the tree uri of its folder, as the picker returns it.
fun pickedFolder(): Uri {
    Robolectric.buildContentProvider(FolderDocuments::class.java).create(ProviderInfo().apply {
        authority = FolderDocuments.AUTHORITY
        exported = true
        grantUriPermissions = true
        readPermission = Manifest.permission.MANAGE_DOCUMENTS
        writePermission = Manifest.permission.MANAGE_DOCUMENTS
    })
    return DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "folder")
}

/*
 * Holds the optional update_item argument of the update dialog. It writes and reads that argument
 * under the key update_item in a Bundle or a SavedStateHandle. Every path first checks by
 * reflection whether UpdateEvent is Parcelable or Serializable. It then stores or reads the value
 * in that form. A missing key gives null. Reading a key that is present throws
 * UnsupportedOperationException when UpdateEvent is neither type. Writing in that case leaves the
 * key out without any error.
 */
package com.dorreza.pigostatic.ui.about.updates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import java.io.Serializable

data class UpdateDialogArgs(
    val updateItem: UpdateEvent? = null
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
            result.putParcelable("update_item", this.updateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
            result.putSerializable("update_item", this.updateItem as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
            result.set("update_item", this.updateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
            result.set("update_item", this.updateItem as Serializable?)
        }
        return result
    }

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateDialogArgs {
            // Sets the class loader so the bundle can rebuild the app's own UpdateEvent class when
            // it reads the parcel.
            bundle.classLoader = UpdateDialogArgs::class.java.classLoader
            val __updateItem : UpdateEvent?
            if (bundle.containsKey("update_item")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
                    // The untyped get reads both stored forms, and the cast fails if the stored
                    // value has another type.
                    __updateItem = bundle.get("update_item") as UpdateEvent?
                } else {
                    throw UnsupportedOperationException(UpdateEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a stored null both give a null updateItem.
                __updateItem = null
            }
            return UpdateDialogArgs(__updateItem)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateDialogArgs {
            val __updateItem : UpdateEvent?
            if (savedStateHandle.contains("update_item")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
                    __updateItem = savedStateHandle.get<UpdateEvent?>("update_item")
                } else {
                    throw UnsupportedOperationException(UpdateEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __updateItem = null
            }
            return UpdateDialogArgs(__updateItem)
        }
    }
}

/*
 * Builds the navigation directions used by the about screen. A private NavDirections data class
 * carries an optional update event to the update dialog and packs it into a Bundle under
 * "update_item". The companion exposes the factories, and the geoids action delegates to the
 * global action.
 */
package com.dorreza.pigostatic.ui.about

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.updates.UpdateEvent
import java.io.Serializable

class AboutFragmentDirections private constructor() {
  private data class ActionAboutFragmentToUpdateDialog(
    val updateItem: UpdateEvent? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_updateDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable; if UpdateEvent is neither, the bundle comes
        // back empty, while a null updateItem is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
          result.putParcelable("update_item", this.updateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpdateEvent::class.java)) {
          result.putSerializable("update_item", this.updateItem as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionAboutFragmentToUpdateDialog(updateItem: UpdateEvent? = null): NavDirections =
        ActionAboutFragmentToUpdateDialog(updateItem)

    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}

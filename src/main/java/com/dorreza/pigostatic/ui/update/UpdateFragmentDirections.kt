/*
 * Builds the navigation actions that leave the update screen. One goes to the install screen and
 * carries a nullable firmware item. The other forwards to the app-wide geoids action with a mode
 * integer that defaults to 0. The install action builds its arguments bundle anew on each read and
 * stores the item under "update_fw_arg".
 */
package com.dorreza.pigostatic.ui.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import java.io.Serializable

class UpdateFragmentDirections private constructor() {
  companion object {
    fun actionUpdateFragmentToUpdateInstallFragment(updateFwArg: UpdateFwItem?): NavDirections =
        ActionUpdateFragmentToUpdateInstallFragment(updateFwArg)

    fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }

  /**
   * As a data class, two actions holding equal items compare equal.
   */
  private data class ActionUpdateFragmentToUpdateInstallFragment(
    public val updateFwArg: UpdateFwItem?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_updateFragment_to_updateInstallFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on UpdateFwItem's declared class, not on the value. A null item still
        // takes this branch and is stored as a present key with a null value. If the class
        // implements neither interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
          result.putParcelable("update_fw_arg", this.updateFwArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpdateFwItem::class.java)) {
          result.putSerializable("update_fw_arg", this.updateFwArg as Serializable?)
        } else {
          throw UnsupportedOperationException(UpdateFwItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

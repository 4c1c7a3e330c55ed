/*
 * Builds the navigation actions that leave the geoids screen. One opens the geoid download dialog
 * with an optional GeoidEntity. The other hands off to MainNavDirections for the global route to
 * this screen. The private constructor means callers go through the companion factories only.
 */
package com.dorreza.pigostatic.ui.geoids

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.geoids.GeoidEntity
import java.io.Serializable

class GeoidsFragmentDirections private constructor() {
  private data class ActionGeoidsFragmentToGeoidDownloadDialog(
    public val geoidDownloadArgs: GeoidEntity?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_geoidsFragment_to_geoidDownloadDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check is done on the class, not the value, so a null entity is still written
        // under the key. A class that implements neither interface throws each time arguments is
        // read.
        if (Parcelable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
          result.putParcelable("geoid_download_args", this.geoidDownloadArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GeoidEntity::class.java)) {
          result.putSerializable("geoid_download_args", this.geoidDownloadArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(GeoidEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGeoidsFragmentToGeoidDownloadDialog(geoidDownloadArgs: GeoidEntity?):
        NavDirections = ActionGeoidsFragmentToGeoidDownloadDialog(geoidDownloadArgs)

    /**
     * The default of 0 matches the value GeoidsFragmentArgs uses when the key is missing.
     */
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}

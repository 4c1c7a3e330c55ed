/*
 * Builds the navigation request that leads from the local NTRIP screen to the save-point dialog.
 * It puts an optional PointPosition into the arguments Bundle under the key "data". The class
 * cannot be created; callers use only the companion factory.
 */
package com.dorreza.pigostatic.ui.local_ntrip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import java.io.Serializable

class LocalNtripFragmentDirections private constructor() {
  private data class ActionLocalNtripFragment2ToSavePointDialog2(
    val `data`: PointPosition?
  ) : NavDirections {
    override val actionId: Int = R.id.action_localNtripFragment2_to_savePointDialog2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both goes in as
        // Parcelable. The branch depends on the class, not on the value, so a null data is stored
        // as a null entry under "data".
        if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          // This throws only when arguments is read, not when the request object is built.
          throw UnsupportedOperationException(PointPosition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLocalNtripFragment2ToSavePointDialog2(`data`: PointPosition?): NavDirections =
        ActionLocalNtripFragment2ToSavePointDialog2(data)
  }
}

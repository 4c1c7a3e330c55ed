/*
 * Builds the NavDirections for each navigation action leaving NtripFragment. Each companion
 * factory returns one of two kinds: a plain ActionOnlyNavDirections holding only an action id, or
 * a private data class that also packs its argument into a Bundle. That Bundle is built whenever
 * the navigation component reads arguments.
 */
package com.dorreza.pigostatic.ui.ntrip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import java.io.Serializable

/**
 * The private constructor leaves the class usable only as a namespace for the companion factories.
 */
class NtripFragmentDirections private constructor() {
  private data class ActionNtripFragmentToNtripFilesFragment(
    val mode: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_ntripFragment_to_ntripFilesFragment

    /**
     * A fresh Bundle is built on each read, so even the default mode 0 appears as an explicit
     * "mode" entry.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mode", this.mode)
        return result
      }
  }

  private data class ActionNtripFragmentToSavePointDialog(
    val `data`: PointPosition?
  ) : NavDirections {
    override val actionId: Int = R.id.action_ntripFragment_to_savePointDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the PointPosition class, not on the value. A null data is still
        // stored under "data" as a null Parcelable or Serializable. If the class implements
        // neither interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PointPosition::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointPosition::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          throw UnsupportedOperationException(PointPosition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * mode defaults to 0, the same as the data class default.
     */
    fun actionNtripFragmentToNtripFilesFragment(mode: Int = 0): NavDirections =
        ActionNtripFragmentToNtripFilesFragment(mode)

    fun actionNtripFragmentToAddPointDialog2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ntripFragment_to_addPointDialog2)

    fun actionNtripFragmentToAddPointDialog22(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ntripFragment_to_addPointDialog22)

    fun actionNtripFragmentToSavePointDialog(`data`: PointPosition?): NavDirections =
        ActionNtripFragmentToSavePointDialog(data)

    fun actionNtripFragmentToNtripSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ntripFragment_to_ntripSettingsFragment)
  }
}

/*
 * Builds the NavDirections the mock screen uses to open its settings, the casters list, the
 * caster-info dialog, the height-offset dialog and the global geoids screen. Most actions carry no
 * arguments and just wrap their action id in ActionOnlyNavDirections. Only the caster-info action
 * packs an argument into a Bundle. The geoids action delegates to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.mock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.caster_info.CasterInfoArgs
import java.io.Serializable

class MockFragmentDirections private constructor() {
    /**
     * Carries the caster info to the dialog; being a data class, two instances with equal
     * arguments compare equal.
     */
    private data class ActionMockFragmentToCasterInfoDialog(
        val casterInfo: CasterInfoArgs?
    ) : NavDirections {
        override val actionId: Int = R.id.action_mockFragment_to_casterInfoDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, and both checks test the class rather
                // than the instance, so every instance takes the same branch and a null casterInfo
                // is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
                    result.putParcelable("caster_info", this.casterInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
                    result.putSerializable("caster_info", this.casterInfo as Serializable?)
                } else {
                    // This is thrown only when the arguments are read, not when the directions
                    // object is created.
                    throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionMockFragmentToMockSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mockFragment_to_mockSettingsFragment)

        public fun actionMockFragmentToCastersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mockFragment_to_castersFragment)

        public fun actionMockFragmentToCasterInfoDialog(casterInfo: CasterInfoArgs?): NavDirections =
                ActionMockFragmentToCasterInfoDialog(casterInfo)

        public fun actionMockFragmentToHeightOffsetDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mockFragment_to_heightOffsetDialog)

        /**
         * geoidsModeArgs defaults to 0 when the caller passes nothing.
         */
        public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
                MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}

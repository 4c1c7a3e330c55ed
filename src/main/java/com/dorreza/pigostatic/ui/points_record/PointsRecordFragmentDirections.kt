/*
 * Builds the navigation directions that the points-record screen hands to the navigation
 * controller. Each companion function returns a NavDirections holding an action id. Routes without
 * arguments use ActionOnlyNavDirections, and the global geoids route goes through
 * MainNavDirections. The caster-info route wraps its nullable CasterInfoArgs in a private data
 * class, which packs the value into a Bundle when the arguments are read.
 */
package com.dorreza.pigostatic.ui.points_record

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.ui.caster_info.CasterInfoArgs
import java.io.Serializable

class PointsRecordFragmentDirections private constructor() {
    private data class ActionPointsRecordFragmentToCasterInfoDialog(
        val casterInfo: CasterInfoArgs?,
    ) : NavDirections {
        /**
         * A new Bundle is built each time this property is read. The type check on CasterInfoArgs
         * picks putParcelable or putSerializable for the "caster_info" key, and a null casterInfo
         * is stored as null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
                result.putParcelable("caster_info", this.casterInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CasterInfoArgs::class.java)) {
                result.putSerializable("caster_info", this.casterInfo as Serializable?)
            } else {
                // The check is on the class, not on the value, so every call gives the same
                // outcome.
                throw UnsupportedOperationException(CasterInfoArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int = R.id.action_pointsRecordFragment_to_casterInfoDialog
    }

    companion object {
        fun actionPointsRecordFragmentToAddPrefixDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pointsRecordFragment_to_addPrefixDialog)

        fun actionPointsRecordFragmentToHeightOffsetDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pointsRecordFragment_to_heightOffsetDialog)

        fun actionPointsRecordFragmentToCasterInfoDialog(casterInfo: CasterInfoArgs?):
                NavDirections = ActionPointsRecordFragmentToCasterInfoDialog(casterInfo)

        fun actionPointsRecordFragmentToPointRecordListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pointsRecordFragment_to_pointRecordListFragment)

        fun actionPointsRecordFragmentToCastersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pointsRecordFragment_to_castersFragment)

        /**
         * geoidsModeArgs is 0 when the caller leaves it out.
         */
        fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
                MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
    }
}

/*
 * Builds the NavDirections objects used to navigate from the points screen to its dialogs. Each
 * companion factory wraps its arguments in a private data class whose actionId names the
 * navigation action. The arguments Bundle is rebuilt on every read. Two of the actions carry a
 * nullable PointEntity, under the keys "point_arg" and "point_args". The edit action carries a
 * Long under "point_id", and the add action carries no arguments.
 */
package com.dorreza.pigostatic.ui.points

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class PointsFragmentDirections private constructor() {
    private data class ActionPointsFragmentToPointInfoDialog(
        val pointArg: PointEntity?
    ) : NavDirections {
        override val actionId: Int = R.id.action_pointsFragment_to_pointInfoDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as a Parcelable. If it implements neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    result.putParcelable("point_arg", this.pointArg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    result.putSerializable("point_arg", this.pointArg as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                            PointEntity::class.java.name + " must implement Parcelable or Serializable or must"
                                    + " be an Enum.")
                }
                return result
            }
    }

    private data class ActionPointsFragmentToPointRecordInfoDialog2(
        val pointArgs: PointEntity?
    ) : NavDirections {
        override val actionId: Int = R.id.action_pointsFragment_to_pointRecordInfoDialog2
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    // This action stores the point under the plural key "point_args", so the
                    // receiving dialog must read that exact key.
                    result.putParcelable("point_args", this.pointArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
                    result.putSerializable("point_args", this.pointArgs as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                            PointEntity::class.java.name + " must implement Parcelable or Serializable or must"
                                    + " be an Enum.")
                }
                return result
            }
    }

    private data class ActionPointsFragmentToEditPointDialog(
        val pointId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_pointsFragment_to_editPointDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A primitive long needs no type check, and it is always present, unlike the
                // nullable entity arguments.
                result.putLong("point_id", this.pointId)
                return result
            }
    }

    companion object {
        /**
         * This action has no arguments, so an ActionOnlyNavDirections with just the action id is
         * enough.
         */
        fun actionPointsFragmentToAddPointDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pointsFragment_to_addPointDialog)

        fun actionPointsFragmentToPointInfoDialog(pointArg: PointEntity?): NavDirections =
                ActionPointsFragmentToPointInfoDialog(pointArg)

        fun actionPointsFragmentToPointRecordInfoDialog2(pointArgs: PointEntity?):
                NavDirections = ActionPointsFragmentToPointRecordInfoDialog2(pointArgs)

        fun actionPointsFragmentToEditPointDialog(pointId: Long): NavDirections =
            ActionPointsFragmentToEditPointDialog(pointId)
    }
}

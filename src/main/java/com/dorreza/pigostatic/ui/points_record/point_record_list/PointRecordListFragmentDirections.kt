/*
 * Builds the navigation actions that lead away from the point record list. A private NavDirections
 * data class carries an optional PointEntity to the info dialog. The companion object hands out
 * that action, plus a global geoids action that it passes on to MainNavDirections.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.MainNavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import java.io.Serializable

class PointRecordListFragmentDirections private constructor() {
  private data class ActionPointRecordListFragmentToPointRecordInfoDialog(
    val pointArgs: PointEntity?
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointRecordListFragment_to_pointRecordInfoDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The point goes into the Bundle under the key "point_args". It is stored as Parcelable
        // when PointEntity implements that interface, otherwise as Serializable. A null pointArgs
        // is still put under the key. Only when neither interface applies does reading arguments
        // throw.
        if (Parcelable::class.java.isAssignableFrom(PointEntity::class.java)) {
          result.putParcelable("point_args", this.pointArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PointEntity::class.java)) {
          result.putSerializable("point_args", this.pointArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(PointEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionPointRecordListFragmentToPointRecordInfoDialog(pointArgs: PointEntity?):
        NavDirections = ActionPointRecordListFragmentToPointRecordInfoDialog(pointArgs)

    /**
     * geoidsModeArgs defaults to 0 when callers leave it out.
     */
    public fun actionGlobalGeoidsFragment(geoidsModeArgs: Int = 0): NavDirections =
        MainNavDirections.actionGlobalGeoidsFragment(geoidsModeArgs)
  }
}

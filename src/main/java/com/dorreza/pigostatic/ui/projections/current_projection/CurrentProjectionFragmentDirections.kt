/*
 * Builds the navigation requests that lead from the current-projection screen to its edit screens
 * and to a scan screen. Callers use the companion factories, each of which wraps one optional
 * model object in a private `NavDirections` type. The navigation component then reads that type's
 * `actionId` and `arguments`, and the getter packs the object into a fresh `Bundle` under a fixed
 * key. No state is shared: each returned object holds only its own argument.
 */
package com.dorreza.pigostatic.ui.projections.current_projection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. It serves only as a namespace
 * for the companion factories.
 */
class CurrentProjectionFragmentDirections private constructor() {
  /**
   * As a data class it compares by `ellipsoidArgs`, so two requests carrying equal ellipsoids are
   * equal and hash alike. It is visible to callers only as `NavDirections`.
   */
  private data class ActionCurrentProjectionFragmentToSourceEllipsoidEditFragment(
    public val ellipsoidArgs: ProjectionEllipsoid?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_currentProjectionFragment_to_sourceEllipsoidEditFragment

    /**
     * Each read builds a new `Bundle`, so later changes to a returned bundle do not affect the
     * next read. The branch is chosen from the declared class, not from the value. The same branch
     * therefore runs for every instance, including when `ellipsoidArgs` is null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // `Parcelable` is tested first. A model class that implements both `Parcelable` and
        // `Serializable` is therefore always written with `putParcelable`.
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
          // Because the class check above succeeded, this cast cannot fail. A null argument passes
          // through the nullable cast, and null is stored under the key.
          result.putParcelable("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
          // This runs only when the model class is not `Parcelable`. The `Serializable` check has
          // then already proven that the cast holds.
          result.putSerializable("ellipsoid_args", this.ellipsoidArgs as Serializable?)
        } else {
          // The failure is raised lazily, when `arguments` is read during navigation, not when the
          // factory builds the object.
          throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The payload and the key `ellipsoid_args` are the same as for the source-ellipsoid action. Only
   * `actionId` differs, so the receiving screen is told apart by the destination alone.
   */
  private data class ActionCurrentProjectionFragmentToTargetEllipsoidEditFragment(
    public val ellipsoidArgs: ProjectionEllipsoid?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_currentProjectionFragment_to_targetEllipsoidEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
          result.putParcelable("ellipsoid_args", this.ellipsoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEllipsoid::class.java)) {
          result.putSerializable("ellipsoid_args", this.ellipsoidArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionEllipsoid::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This uses the same packing rule as above, keyed `projection_args`, for a whole
   * `ProjectionItem`.
   */
  private data class ActionCurrentProjectionFragmentToProjectionEditFragment(
    public val projectionArgs: ProjectionItem?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_currentProjectionFragment_to_projectionEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
          result.putParcelable("projection_args", this.projectionArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionItem::class.java)) {
          result.putSerializable("projection_args", this.projectionArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries a `ProjectionToWgs84` under `seven_params_args`, with the same
   * Parcelable-then-Serializable choice.
   */
  private data class ActionCurrentProjectionFragmentToSevenParamsEditFragment(
    public val sevenParamsArgs: ProjectionToWgs84?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_currentProjectionFragment_to_sevenParamsEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
          result.putParcelable("seven_params_args", this.sevenParamsArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionToWgs84::class.java)) {
          result.putSerializable("seven_params_args", this.sevenParamsArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionToWgs84::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries a `ProjectionFourParameter` under `hrms_args`. The key spelling must match what
   * the destination reads.
   */
  private data class ActionCurrentProjectionFragmentToHRmsEditFragment(
    public val hrmsArgs: ProjectionFourParameter?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_currentProjectionFragment_to_HRmsEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
          result.putParcelable("hrms_args", this.hrmsArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionFourParameter::class.java)) {
          result.putSerializable("hrms_args", this.hrmsArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionFourParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries a `ProjectionFittingParameter` under `vrms_args`. A null value still yields a
   * bundle that contains the key.
   */
  private data class ActionCurrentProjectionFragmentToVRmsEditFragment(
    public val vrmsArgs: ProjectionFittingParameter?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_currentProjectionFragment_to_VRmsEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
          result.putParcelable("vrms_args", this.vrmsArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionFittingParameter::class.java)) {
          result.putSerializable("vrms_args", this.vrmsArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionFittingParameter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This carries a `ProjectionEgmModel` under `geoid_args`, following the same rule as the other
   * actions.
   */
  private data class ActionCurrentProjectionFragmentToGeoidEditFragment(
    public val geoidArgs: ProjectionEgmModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_currentProjectionFragment_to_geoidEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
          result.putParcelable("geoid_args", this.geoidArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProjectionEgmModel::class.java)) {
          result.putSerializable("geoid_args", this.geoidArgs as Serializable?)
        } else {
          throw UnsupportedOperationException(ProjectionEgmModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * These factories are the only way to get the private direction types. Each one returns a new
   * object and does no validation. Nulls are accepted and passed on to the bundle unchanged.
   */
  public companion object {
    /**
     * Use this for the source ellipsoid. The target variant below takes the same argument type and
     * key but navigates along a different action.
     */
    public fun actionCurrentProjectionFragmentToSourceEllipsoidEditFragment(ellipsoidArgs:
        ProjectionEllipsoid?): NavDirections =
        ActionCurrentProjectionFragmentToSourceEllipsoidEditFragment(ellipsoidArgs)

    public fun actionCurrentProjectionFragmentToTargetEllipsoidEditFragment(ellipsoidArgs:
        ProjectionEllipsoid?): NavDirections =
        ActionCurrentProjectionFragmentToTargetEllipsoidEditFragment(ellipsoidArgs)

    public fun actionCurrentProjectionFragmentToProjectionEditFragment(projectionArgs:
        ProjectionItem?): NavDirections = ActionCurrentProjectionFragmentToProjectionEditFragment(projectionArgs)

    public fun actionCurrentProjectionFragmentToSevenParamsEditFragment(sevenParamsArgs:
        ProjectionToWgs84?): NavDirections =
        ActionCurrentProjectionFragmentToSevenParamsEditFragment(sevenParamsArgs)

    public fun actionCurrentProjectionFragmentToHRmsEditFragment(hrmsArgs: ProjectionFourParameter?):
        NavDirections = ActionCurrentProjectionFragmentToHRmsEditFragment(hrmsArgs)

    public fun actionCurrentProjectionFragmentToVRmsEditFragment(vrmsArgs:
        ProjectionFittingParameter?): NavDirections =
        ActionCurrentProjectionFragmentToVRmsEditFragment(vrmsArgs)

    public fun actionCurrentProjectionFragmentToGeoidEditFragment(geoidArgs: ProjectionEgmModel?):
        NavDirections = ActionCurrentProjectionFragmentToGeoidEditFragment(geoidArgs)

    /**
     * This action takes no argument, so `ActionOnlyNavDirections` supplies the action id with an
     * empty arguments bundle.
     */
    public fun actionCurrentProjectionFragmentToProjectionScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_currentProjectionFragment_to_projectionScanFragment)
  }
}

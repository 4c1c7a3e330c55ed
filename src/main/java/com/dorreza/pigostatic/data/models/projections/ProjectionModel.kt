/*
 * Bundles a full projection setup into one Parcelable by writing each part into the same Parcel in
 * turn: the nested objects first, then name and the original flag, then the projection item. The
 * Parcel carries no field labels, so createFromParcel must call the nested creators in exactly
 * this order. A mismatch would misread every value that follows.
 */
package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

data class ProjectionModel(
    val datum: ProjectionDatum,
    var egmModel: ProjectionEgmModel,
    var fittingParameter: ProjectionFittingParameter,
    var fourParameter: ProjectionFourParameter,
    var name: String,
    val original: Boolean,
    var projection: ProjectionItem
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProjectionModel> {
        override fun createFromParcel(parcel: Parcel): ProjectionModel {
            return ProjectionModel(
                ProjectionDatum.CREATOR.createFromParcel(parcel),
                ProjectionEgmModel.CREATOR.createFromParcel(parcel),
                ProjectionFittingParameter.CREATOR.createFromParcel(parcel),
                ProjectionFourParameter.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ProjectionItem.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProjectionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        datum.writeToParcel(parcel, flags)
        egmModel.writeToParcel(parcel, flags)
        fittingParameter.writeToParcel(parcel, flags)
        fourParameter.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeInt(if (original) 1 else 0)
        projection.writeToParcel(parcel, flags)
    }
}

package com.dorreza.pigostatic.data.models.projections

import android.os.Parcel
import android.os.Parcelable

/*
  @class ProjectionToWgs84 - Класс для парсинга параметров WGS84, трансформации между системой координат WGS84 и текущим проектом
   dx, dy, dz - параметры переноса осей координат
   ex, ey, ez - параметры разворота осей координат
   ox, oy, oz - изменение масштаба
   flag - эта переменная определяет направление параметров переноса: 0-параметры трансф. Ср-1 -* трансф. WGS84 1-параметры трансф. WGS84-* трансф. Ср-1.
   k - установка уникального параметра ( k<0 ) производится в том случае,
   когда любой параметр (параметры)трансф. Рассчитываются наперед, параметры ереноса в линейное измерение, параметры разворота в угловые секунды
    */
data class ProjectionToWgs84(
    val dx: Double,
    val dy: Double,
    val dz: Double,
    val ex: Double,
    val ey: Double,
    val ez: Double,
    val flag: Int,
    val k: Double,
    val ox: Double,
    val oy: Double,
    val oz: Double,
): Parcelable {

    /**
     * Write order must match the read order in createFromParcel exactly, because a parcel stores
     * no field names and swapping two doubles would silently swap their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(dx)
        parcel.writeDouble(dy)
        parcel.writeDouble(dz)
        parcel.writeDouble(ex)
        parcel.writeDouble(ey)
        parcel.writeDouble(ez)
        // flag is the only Int, written seventh between the doubles, so readInt must stay at the
        // same seventh position.
        parcel.writeInt(flag)
        parcel.writeDouble(k)
        parcel.writeDouble(ox)
        parcel.writeDouble(oy)
        parcel.writeDouble(oz)
    }

    /**
     * Zero because this parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectionToWgs84> {
        /**
         * Reads follow constructor order, which equals write order: dx, dy, dz, ex, ey, ez, flag,
         * k, ox, oy, oz.
         */
        override fun createFromParcel(parcel: Parcel): ProjectionToWgs84 {
            return ProjectionToWgs84(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ProjectionToWgs84?> {
            return arrayOfNulls(size)
        }
    }
}

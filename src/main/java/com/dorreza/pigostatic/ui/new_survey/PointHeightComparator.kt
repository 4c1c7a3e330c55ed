/*
 * Sorts items by PointWithObjectInfo height ascending, treating a null height as positive infinity
 * so those items go last; heights 5, null and 2 sort as 2, 5, null.
 */
package com.dorreza.pigostatic.ui.new_survey

import com.dorreza.pigostatic.data.models.entities.codes.PointWithObjectInfo
import kotlin.comparisons.compareValues

class PointHeightComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as PointWithObjectInfo).height ?: Double.POSITIVE_INFINITY,
        (b as PointWithObjectInfo).height ?: Double.POSITIVE_INFINITY
    )
}

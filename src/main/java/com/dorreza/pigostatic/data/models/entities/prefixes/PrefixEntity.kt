/*
 * Room row for a named point prefix with a mutable start index and an optional project id;
 * toString returns only the name.
 */
package com.dorreza.pigostatic.data.models.entities.prefixes

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "point_entity_prefixes_table")
data class PrefixEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    var startIndex: Int,
    var projectId: Long? = null
) {
    override fun toString(): String {
        return name
    }
}

package com.dorreza.pigostatic.data.models.entities.fw_update

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "update_fw_id_table"
)
data class UpdateIdEntity(
    @PrimaryKey val id: Int,
    val jsonId: Int
)

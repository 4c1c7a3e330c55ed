package com.dorreza.pigostatic.data.models.entities.project

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.entities.tiiles.TilesEntity

/**
 * The unique index on name means no two projects may share a name, so inserting a duplicate name
 * causes a constraint conflict.
 */
@Entity(
    tableName = "projects_table",
    indices = [
        Index(value = ["name"], unique = true),
    ])
/**
 * An id of 0 lets Room assign the key on insert. currentCodeId has no default, so callers must
 * always pass it, even as null.
 */
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var name: String,
    var projectionId: Long? = null,
    val createdAt: Long? = null,
    var editedAt: Long? = null,
    var prefixId: Long? = null,
    var isFixOnly: Boolean? = true,
    var icon: Int = 1, // 프로젝트의 아이콘을 저장하는 ID
    @ColumnInfo(name = "iconCOLOR") var iconColor: Int? = Color.WHITE,
    var heightOffset: Double? = 0.0, // 프로젝트의 높이 오프셋 (예: 2.0m)
    @Embedded(prefix = "projection_") var projection: ProjectionEntity? = null, // 프로젝트의 투영법 (예: "EPSG:5186")
    @Embedded(prefix = "orto_") var orto: TilesEntity? = null, // TilesEntity 객체를 저장하는 필드,
    var selectedPointId: Long? = null,
    var objectId: Long? = null,
    var tileId: Long? = null,
    var projectFolder: String? = null, // 프로젝트 폴더 이름,
    var currentCodeId: Long?, // 현재 사용 중인 SurveyCodeEntity의 ID를 저장하는 필드,
    var currentObjectId: Long? = null
) {
    /**
     * The project has a projection, so its positions are shown projected (north, east, height).
     */
    val isProjectionUsed: Boolean get() = projection != null
}

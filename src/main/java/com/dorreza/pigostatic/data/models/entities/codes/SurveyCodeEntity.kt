/*
 * Describes a survey code with its name, description, type, color and icon, plus mutable deleted,
 * preinstalled and heightOffset settings.
 */
package com.dorreza.pigostatic.data.models.entities.codes

data class SurveyCodeEntity(

    val id: Long = 0,

    val name: String?,

    val description: String?,

    val type: SurveyCodeType?,

    var color: Int?,

    var iconId: Int? = null,

    var deleted: Boolean = false,

    var preinstalled: Boolean = false,

    var heightOffset: Float = 0.0f
) {
    /**
     * A null name gives an empty string, so converting a code to text never yields "null".
     */
    override fun toString(): String {
        return name ?: ""
    }
}

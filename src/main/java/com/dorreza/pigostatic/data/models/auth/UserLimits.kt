package com.dorreza.pigostatic.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * What the user's plan allows.
 */
data class UserLimits(
    val pro: Int,
    val team: Int,
    @SerializedName("fly_project") val flyProject: Int,
    @SerializedName("groups_max") val groupsMax: Int,
    @SerializedName("group_projects_max") val groupProjectsMax: Int,
    @SerializedName("projects_space_max") val projectsSpaceMax: Int
)

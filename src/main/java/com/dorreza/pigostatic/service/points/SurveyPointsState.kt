/*
 * Survey point stages: idle, recording, photo and waiting.
 */
package com.dorreza.pigostatic.service.points

enum class SurveyPointsState {
    IDLE,
    RECORDING,
    PHOTO,
    WAITING
}

/*
 * Five mutable Boolean flags; data-class equality compares all five together.
 */
package com.dorreza.pigostatic.data.models.service.ppp

data class PPPConfig(
    var isPPPOn: Boolean,
    var isPPPSourceHas: Boolean,
    var isPPPSourceB2b: Boolean,
    var isPPPRtkEnabled: Boolean,
    var isInited: Boolean
)

/*
 * Singleton handler that accepts height offset items and ignores them.
 */
package com.dorreza.pigostatic.ui.survey

internal object HeightOffsetNoOpHandler : (SurveyVM.HeightOffsetItem) -> Unit {
    override fun invoke(item: SurveyVM.HeightOffsetItem) {
        // noop
    }

}

package com.dorreza.pigostatic.data.models.ui.updates

enum class UpdateState {
    NO_UPDATES,          //No avail updates
    UPDATE_AVAILABLE,    //Available updates
    UPDATE_STARTED,      //update started
    DOWNLOADED,          //Downloaded file
    /**
     * This state carries no failure detail, and UpdateEvent adds only an item and a uri.
     */
    ERROR
}

/*
 * Tracks a firmware item's download progress, from idle through downloaded.
 */
package com.dorreza.pigostatic.data.models.entities.fw_update

enum class UpdateFwItemState {
    IDLE,
    DOWNLOADING,
    DOWNLOADED
}

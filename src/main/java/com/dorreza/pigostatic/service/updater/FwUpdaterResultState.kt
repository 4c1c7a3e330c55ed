/*
 * Four possible update outcomes: success, error, final and canceled.
 */
package com.dorreza.pigostatic.service.updater

enum class FwUpdaterResultState {
    SUCCESS,
    ERROR,
    FINAL,
    CANCELED,
}

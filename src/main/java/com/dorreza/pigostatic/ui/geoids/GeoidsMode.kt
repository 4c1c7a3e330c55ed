/*
 * Lists the two modes the geoids screen works in: default and choose.
 */
package com.dorreza.pigostatic.ui.geoids

enum class GeoidsMode {
    DEFAULT,
    CHOOSE
}

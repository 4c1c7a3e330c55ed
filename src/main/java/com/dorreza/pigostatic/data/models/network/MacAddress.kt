package com.dorreza.pigostatic.data.models.network

/**
 * A hardware address as text, e.g. the BSSID of the Wi-Fi access point.
 */
data class MacAddress(val value: String)

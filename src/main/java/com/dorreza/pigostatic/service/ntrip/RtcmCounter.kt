/*
 * Counts packets per message id in one map; a count runs up to 99, the next packet sets it back to
 * 0, and callers receive the live map itself.
 */
package com.dorreza.pigostatic.service.ntrip

class RtcmCounter {
    val packagesMap = mutableMapOf<Int, Int>()

    fun addPacket(packetId: Int): Map<Int, Int> {
        var packageCount = packagesMap[packetId] ?: 0
        if (packagesMap[packetId] == 99) {
            packagesMap[packetId] = 0
        } else {
            packagesMap[packetId] = packageCount + 1
        }

        return packagesMap
    }

    fun clearPackets() {
        packagesMap.clear()
    }
}

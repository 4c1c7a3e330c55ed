/*
 * Additions to the GNSS receiver's stand-in (Receiver.kt) for the base modes (NTRIP server, local NTRIP caster,
 * radio): the RTCM 3 logs they ask for (1004/1008/1012, 1074/1084/1094/1124, 1075/1085/1095/1125/1230, 1033), sent as RTCM 3 frames
 * with their message number and CRC24Q; `fix position <lat> <lon> <alt>` setting the position that 1006 reports and
 * `fix auto` going back to the receiver's own position (`fix none` accepted); the setup commands they send, kept as settings.
 * `Receiver().asBase()` registers them into that receiver's tables.
 */
package com.dorreza.pigostatic.hosts

/** Registers the base modes' logs and commands into this receiver's tables; returns the receiver. */
fun Receiver.asBase(): Receiver = apply {
    for (number in listOf(1004, 1008, 1012, 1033, 1074, 1084, 1094, 1124, 1075, 1085, 1095, 1125, 1230)) {
        logTypes["rtcm${number}b"] = { rtcmFrame(baseBody(number)) }
    }
    val own = Triple(latitude, longitude, height)
    commands["fix"] = { words ->
        val args = words.drop(1).map { it.lowercase() }
        val position = args.drop(1).mapNotNull { it.toDoubleOrNull() }
        val done = when {
            args.firstOrNull() == "none" -> true
            args.firstOrNull() == "auto" -> { latitude = own.first; longitude = own.second; height = own.third; true }
            args.firstOrNull() == "position" && position.size == 3 -> {
                latitude = position[0]; longitude = position[1]; height = position[2]; true
            }
            else -> false
        }
        if (done) settings["fix"] = words.drop(1).joinToString(" ")
        done
    }
    for (name in listOf("unlockoutall", "rtkrefmode", "ecutoff", "bd2ecutoff", "saveconfig")) {
        commands[name] = { words -> settings[words[0].lowercase()] = words.drop(1).joinToString(" "); true }
    }
}

/** Message number, reference station id 0 and the GPS time of day (ms) of the epoch: the head these messages share. */
private fun baseBody(number: Int): ByteArray = Receiver.Bits().apply {
    add(number, 12); add(0, 12)
    add(System.currentTimeMillis() % (24 * 3600 * 1000), 30)
}.bytes()

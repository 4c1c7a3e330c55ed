/*
 * Stand-in for the GNSS receiver, continued (Receiver.kt is the receiver itself): what the receiver modes of the app
 * send it, registered into a Receiver's tables. Written from the app's own code (StaticManager, KinematicManager,
 * NewPPPService, NewResetService): the static and kinematic log sets as binary frames (ephemerides, compressed ranges,
 * satellite messages, ionosphere and UTC, ECEF position) and the settings they make first, `log sysconfig` as a text block with a "PPP configuration"
 * part, the `set ppp`/`set pppsource`/`set ppptortktime` commands changing it, `saveconfig` keeping it, and `freset`
 * returning the receiver to its defaults.
 */
package com.dorreza.pigostatic.hosts

import java.util.concurrent.ConcurrentHashMap

/** The modes' part of [receiver]: its sky, its PPP configuration (running and saved), its factory reset. */
class ReceiverModes(val receiver: Receiver) {
    /** Satellites in view per constellation: G GPS, R GLONASS, E Galileo, C BeiDou. */
    @Volatile var sky: Map<Char, Int> = linkedMapOf('G' to 8, 'R' to 6, 'E' to 4, 'C' to 6)

    /** Whether the firmware has PPP: without it each `set ppp…` command is refused. */
    @Volatile var hasPpp = true

    /** How long the receiver restarts after `freset` (ms): commands that come meanwhile wait for its start. */
    @Volatile var restartMs = 2000L
    @Volatile private var restartsUntil = 0L

    /** The running PPP configuration (as `log sysconfig` reports it) and the saved one that a start loads. */
    val ppp = ConcurrentHashMap(PPP_DEFAULTS)
    val saved = ConcurrentHashMap(PPP_DEFAULTS)

    init {
        val plainSet = receiver.commands.getValue("set")
        receiver.commands["set"] = { words ->
            if (words.getOrNull(1)?.lowercase() in PPP_DEFAULTS) setPpp(words) else plainSet(this, words)
        }
        for (name in listOf("rtkrefmode", "ecutoff", "bd2ecutoff")) {
            receiver.commands[name] = { words -> settings[name] = words.drop(1).joinToString(" "); words.size >= 2 }
        }
        receiver.commands["unlockoutall"] = { true }
        receiver.commands["saveconfig"] = { saved.putAll(ppp); true }
        receiver.commands["freset"] = { factoryReset(); true }
        fun log(name: String, frames: Receiver.() -> ByteArray) = receiver.logTypes.put(name, frames)
        log("sysconfig") { sysconfig().toByteArray() }
        log("rawephemb") { ephemerides(41, 'G', 90) }
        log("glorawephemb") { ephemerides(792, 'R', 44) }
        log("bd2rawephemb") { ephemerides(412, 'C', 120) }
        log("galephemerisb") { ephemerides(1122, 'E', 208) }
        log("rangecmpb") { cnbFrame(140, rangesBody()) }
        log("satmsgb") { cnbFrame(911, satellitesBody()) }
        log("m925b") { cnbFrame(925, satellitesBody()) }
        log("ionutcb") { cnbFrame(8, ionUtcBody()) }
        log("bestxyzb") { cnbFrame(241, bestXyzBody()) }
        receiver.commands.replaceAll { _, handler -> { words -> awaitStart(); handler(this, words) } }
    }

    private fun awaitStart() {
        val left = restartsUntil - System.currentTimeMillis()
        if (left > 0) Thread.sleep(left)
    }

    /** `set ppp on|off`, `set pppsource b2b|has|bhs`, `set ppptortktime <s>`. */
    private fun setPpp(words: List<String>): Boolean {
        val key = words[1].lowercase()
        val value = words.getOrNull(2)?.lowercase() ?: return false
        val valid = when (key) {
            "ppp" -> value == "on" || value == "off"
            "pppsource" -> value in SOURCES
            else -> value.toIntOrNull() != null
        }
        if (!hasPpp || !valid) return false
        ppp[key] = value
        return true
    }

    /** Logs stop, settings, PPP and the ports go back to the factory's, and the receiver restarts. */
    private fun factoryReset() {
        restartsUntil = System.currentTimeMillis() + restartMs
        synchronized(receiver.running) { receiver.running.clear() }
        receiver.settings.clear()
        ppp.putAll(PPP_DEFAULTS)
        saved.putAll(PPP_DEFAULTS)
        receiver.baudRates.replaceAll { _, _ -> 115200 }
    }

    /** The configuration as text, one part a heading; the PPP part with the running values. */
    fun sysconfig(): String = buildString {
        append("------------------System configuration------------------\r\n")
        append("Serial: ${receiver.serial}\r\nFirmware: ${receiver.firmware}\r\n")
        receiver.settings.forEach { (name, value) -> append("$name: $value\r\n") }
        append("------------------PPP configuration------------------\r\n")
        append("PPP: ${ppp.getValue("ppp").uppercase()}\r\n")
        append("PPP Source: ${SOURCES.getValue(ppp.getValue("pppsource"))}\r\n")
        append("PPP RTK + PPP: ${if (ppp.getValue("ppptortktime").toInt() > 0) "ON" else "OFF"}\r\n")
        append("--------------------------------------------------------\r\n")
    }

    // --- binary logs of the recording modes ---

    private fun cnbFrame(id: Int, body: ByteArray) = receiver.cnbFrame(id, body)

    /** PRNs of the satellites in view, numbered as the receiver's logs number each constellation. */
    fun prns(): List<Int> = sky.flatMap { (system, count) -> (0 until count).map { PRN_BASE.getValue(system) + it } }

    /** One frame per satellite of [system]: its PRN, the reference week and seconds, the navigation data. */
    private fun ephemerides(id: Int, system: Char, dataSize: Int): ByteArray {
        val seconds = (System.currentTimeMillis() / 1000) % (7 * 24 * 3600)
        return (0 until (sky[system] ?: 0)).map { i ->
            cnbFrame(id, Receiver.le(12 + dataSize).apply {
                putInt(i + 1); putInt(2400); putInt(seconds.toInt())
                repeat(dataSize) { put(((i + 1) * (it + 7)).toByte()) }
            }.array())
        }.fold(ByteArray(0), ByteArray::plus)
    }

    /** Compressed ranges: the count, then 24 bytes a satellite (tracking status, PRN, C/N0). */
    private fun rangesBody(): ByteArray {
        val prns = prns()
        return Receiver.le(4 + 24 * prns.size).apply {
            putInt(prns.size)
            prns.forEachIndexed { channel, prn ->
                putInt(channel shl 5); put(ByteArray(12)); put(prn.toByte()); put(ByteArray(2)); put(45.toByte()); putInt(0)
            }
        }.array()
    }

    /** Satellites (the body 911 and 925 share): the count at 1, the frequency flags at 6, from 64 a block each. */
    private fun satellitesBody(): ByteArray {
        val prns = prns()
        val frequencies = 2
        return Receiver.le(64 + (4 + 4 * frequencies) * prns.size).apply {
            put(0); put(prns.size.toByte()); putShort(0); putShort(0); put(0b11); position(64)
            prns.forEachIndexed { i, prn ->
                put(prn.toByte()); putShort((i * 37 % 360).toShort()); put((15 + i * 3 % 70).toByte())
                repeat(frequencies) { put(0); put(45.toByte()); put(2); put(0) }
            }
        }.array()
    }

    /** Ionosphere (alpha, beta) and UTC parameters, 108 bytes. */
    private fun ionUtcBody(): ByteArray = Receiver.le(108).apply {
        repeat(8) { putDouble(1e-8 * (it + 1)) }
        putInt(2400); putInt(589824); putDouble(0.0); putDouble(0.0); putInt(2400); putInt(7); putInt(18); putInt(18)
    }.array()

    /** ECEF position: solution status, position type, X, Y, Z and their deviations, velocity, satellites. */
    private fun bestXyzBody(): ByteArray {
        val (x, y, z) = Receiver.ecef(receiver.latitude, receiver.longitude, receiver.height)
        return Receiver.le(112).apply {
            putInt(if (receiver.fixType == Receiver.FIX_NONE) 1 else 0); putInt(receiver.fixType)
            putDouble(x); putDouble(y); putDouble(z); putFloat(0.01f); putFloat(0.01f); putFloat(0.02f)
            putInt(0); putInt(receiver.fixType); putDouble(0.0); putDouble(0.0); putDouble(0.0)
            putFloat(0.01f); putFloat(0.01f); putFloat(0.01f)
            put("0000".toByteArray()); putFloat(0f); putFloat(receiver.diffAge); putFloat(0f)
            put(receiver.satellites.toByte()); put(receiver.satellitesInSolution.toByte())
        }.array()
    }

    companion object {
        private val PPP_DEFAULTS = mapOf("ppp" to "off", "pppsource" to "b2b", "ppptortktime" to "0")
        /** `set pppsource` values and how the configuration names them. */
        private val SOURCES = mapOf("b2b" to "B2B", "has" to "HAS", "bhs" to "B2B HAS")
        private val PRN_BASE = mapOf('G' to 1, 'R' to 38, 'E' to 71, 'C' to 141)
    }
}

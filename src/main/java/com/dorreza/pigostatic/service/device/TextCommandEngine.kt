package com.dorreza.pigostatic.service.device

import kotlinx.coroutines.CompletableDeferred

/**
 * Движок ожидания текстового ответа ресивера.
 *
 * State-machine, которая принимает сырые байты, фильтрует
 * binary, накапливает printable в StringBuilder, детектирует терминатор
 * (`OK!` + `Command accepted` или `Error`) и resolve'ит payload.
 *
 * Контракт:
 *  - [startAwait] — стартует сессию (buffer очищается, deferred заменяется).
 *  - [feedByte] — handle single byte; no-op, если движок не активен.
 *  - [feedBytes] — batch variant для буферов.
 *  - [cancel] — сброс state без resolve'а.
 */
class TextCommandEngine {
    // @Volatile — флаг может читаться и записываться из разных потоков.
    @Volatile
    private var active = false
    private var deferred: CompletableDeferred<ByteArray>? = null
    private val buffer = StringBuilder()

    /**
     * Активирует движок для ожидания нового текстового ответа.
     */
    fun startAwait(deferred: CompletableDeferred<ByteArray>) {
        // Text left over from an earlier session is dropped before the new deferred is set.
        buffer.clear()
        this.deferred = deferred
        active = true
    }

    /** Состояние движка. */
    fun isActive(): Boolean = active

    /**
     * Принимает single byte. No-op, если движок не активен — buffer
     * НЕ накапливается.
     */
    fun feedByte(b: Byte) {
        if (!active) return
        processByte(b)
    }

    /**
     * Принимает batch bytes. Re-check active между каждыми bytes — если
     * mid-batch resolve произошёл, оставшиеся bytes отбрасываются (single-shot).
     */
    fun feedBytes(bytes: ByteArray) {
        if (!active) return
        for (b in bytes) {
            if (!active) break
            processByte(b)
        }
    }

    /** Reset state без resolve'а; ожидающий deferred отменяется. */
    fun cancel() {
        active = false
        deferred?.cancel()
        deferred = null
        buffer.clear()
    }

    private fun processByte(b: Byte) {
        // Только printable ASCII, \r и \n попадают в buffer.
        // Остальные байты (например, 0x00) отбрасываются здесь.
        if (isPrintableAscii(b) || isLineBreak(b)) {
            buffer.append(b.toChar())
        }
        // После каждого byte — проверка завершённости ответа.
        if (isResponseComplete()) finish()
    }

    private fun isPrintableAscii(b: Byte): Boolean {
        // The mask compares bytes 0x80..0xFF as unsigned values, which keeps them outside the
        // printable range.
        val v = b.toInt() and 0xFF
        return v in 0x20..0x7E
    }

    private fun isLineBreak(b: Byte): Boolean {
        return b.toInt() == 0x0D || b.toInt() == 0x0A
    }

    private fun isResponseComplete(): Boolean {
        // The whole buffer is rescanned after every byte, and "Error" anywhere in the text ends
        // the response.
        val s = buffer.toString()
        // Условие (a): успешный ответ содержит "OK!" и "Command accepted"
        val ubxTerminator = s.contains("OK!") && s.contains("Command accepted")
        // Условие (b): ответ с ошибкой
        val errorAck = s.contains("Error")
        // Success needs both markers, and they may arrive in either order.
        return ubxTerminator || errorAck
    }

    /**
     * Вызывается из processByte после detection. Resolve'ит deferred с
     * накопленным buffer в UTF-8 bytes; сбрасывает state (active=false, buffer.clear,
     * deferred=null) — single-shot guarantee.
     */
    private fun finish() {
        // active is cleared first, so feedBytes stops at its next check and drops the rest of the
        // batch.
        active = false
        // The buffer holds only 0x20..0x7E, \r and \n, so the UTF-8 bytes match the kept input
        // bytes one for one.
        val payload = buffer.toString().toByteArray(Charsets.UTF_8)
        val waiting = deferred
        // State is reset before the caller resumes: it may start its next wait at once.
        deferred = null
        buffer.clear()
        waiting?.complete(payload)
    }
}

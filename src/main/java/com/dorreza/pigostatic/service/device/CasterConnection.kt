/*
 * Loads the selected caster, sends the receiver four fixed setup commands in order, then opens the
 * NTRIP source using that caster's settings and the given serial number.
 */
package com.dorreza.pigostatic.service.device

suspend fun DeviceService.connectCaster(serialNumber: String) {
    // Подготовка ресивера перед подключением к кастеру
    casterEntity = casterRepository.getSelectedItem()
    piGoManager.readCommand("fix none\r\n")
    piGoManager.readCommand("UNDULATION USER 0.000\r\n")
    piGoManager.readCommand("log refstationb ontime 1\r\n")
    piGoManager.readCommand("interfacemode auto auto\r\n")

    // With no caster selected, the connection is still attempted, using empty strings, port 0 and
    // GGA off.
    ntripConnectionManager.connectSource(
        casterEntity?.host ?: "",
        casterEntity?.port ?: 0,
        serialNumber,
        casterEntity?.login ?: "",
        casterEntity?.password ?: "",
        casterEntity?.mountPoint ?: "",
        casterEntity?.isGga ?: false
    )
}

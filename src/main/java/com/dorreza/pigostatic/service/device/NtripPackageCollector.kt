package com.dorreza.pigostatic.service.device

/**
 * Switches interface mode, then relays packages; collect suspends until the package flow ends.
 */
suspend fun DeviceService.collectNtripPackages() {
    // Переключение режима интерфейса compass
    piGoManager.readCommand("interfacemode compass compass on\r\n")
    // Ретрансляция NTRIP-пакетов в ресивер через piGoManager
    ntripConnectionManager.ntripPackages.collect { piGoManager.write(it) }
}

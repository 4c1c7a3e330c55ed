/*
 * UI actions for the mock screen: triggers without data plus events carrying a height offset,
 * NTRIP source or connection fields. Host, port, login and password arrive as raw strings, and
 * these plain classes compare by identity, unlike the data class.
 */
package com.dorreza.pigostatic.service.events

sealed class MockUIEvent {
    object MockEvent:MockUIEvent()
    object GgaEvent:MockUIEvent()
    object UpdateEvent:MockUIEvent()
    data class UpdateHeightOffsetEvent(val offset:Float):MockUIEvent()
    class NtripSourceEvent(source:String):MockUIEvent(){
        val source = source
    }

    object ConnectionNtripHandleEvent:MockUIEvent()
    object ConnectionDeviceHandleEvent:MockUIEvent()
    object CollectSourceTableEvent:MockUIEvent()

    class ConnectionHostEvent(host:String):MockUIEvent(){
        val host = host
    }
    class ConnectionPortEvent(port:String):MockUIEvent(){
        val port = port
    }
    class ConnectionLoginEvent(login:String):MockUIEvent(){
        val login = login
    }
    class ConnectionPasswordEvent(password:String):MockUIEvent(){
        val password = password
    }

}

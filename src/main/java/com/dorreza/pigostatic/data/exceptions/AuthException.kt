package com.dorreza.pigostatic.data.exceptions

/**
 * A request needs a signed-in user, and there is none or its session has ended.
 */
class AuthException : Exception()

package com.dorreza.pigostatic.data.exceptions

/**
 * The account server answered a request with an error status.
 */
class ApiException : Exception()

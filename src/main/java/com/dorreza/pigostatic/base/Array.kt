package com.dorreza.pigostatic.base

import java.util.Deque

/** Returns total bytes amount inside collection */
val Deque<ByteArray>.totalBytes: Int
    get() {
        // An empty deque gives 0.
        return sumOf { it.size }
    }

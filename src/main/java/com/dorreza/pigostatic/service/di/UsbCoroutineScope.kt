/*
 * Qualifier that picks out the shared IO coroutine scope provided in ServiceModule.
 */
package com.dorreza.pigostatic.service.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UsbCoroutineScope

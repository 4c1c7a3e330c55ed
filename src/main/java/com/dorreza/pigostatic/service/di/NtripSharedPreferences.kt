/*
 * Qualifier marking the SharedPreferences binding that NtripStorage receives, kept apart from the
 * mock one.
 */
package com.dorreza.pigostatic.service.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NtripSharedPreferences

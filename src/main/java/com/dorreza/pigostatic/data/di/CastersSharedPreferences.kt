/*
 * Dagger qualifier keeping one SharedPreferences binding apart from others of that type.
 */
package com.dorreza.pigostatic.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CastersSharedPreferences

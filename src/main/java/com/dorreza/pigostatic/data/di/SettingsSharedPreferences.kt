/*
 * Runtime-retained qualifier that tells apart bindings of the same type.
 */
package com.dorreza.pigostatic.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SettingsSharedPreferences

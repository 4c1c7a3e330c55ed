/*
 * Runtime-retained qualifier that tells Hilt apart bindings sharing one type.
 */
package com.dorreza.pigostatic.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class GisAuthRetrofit

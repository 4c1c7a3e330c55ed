/*
 * Runtime-retained qualifier separating one binding from others of its type.
 */
package com.dorreza.pigostatic.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class GisRetrofit

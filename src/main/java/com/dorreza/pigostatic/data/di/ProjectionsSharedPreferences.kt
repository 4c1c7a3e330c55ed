/*
 * Qualifier that selects the projections_preferences file provided in DbModule.
 */
package com.dorreza.pigostatic.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ProjectionsSharedPreferences

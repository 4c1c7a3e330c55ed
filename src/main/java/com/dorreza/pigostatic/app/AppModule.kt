/*
 * Hilt module that supplies app-wide singletons: a fixed version code, a ModeRepository, a private
 * SharedPreferences file, and the SettingsRepository built on that file. Every provider is scoped
 * to SingletonComponent, so each object is created once and shared for the life of the process.
 * The settings repository asks for the preferences by the same qualifier, so both point at one
 * file.
 */
package com.dorreza.pigostatic.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorreza.pigostatic.data.di.SettingsSharedPreferences
import com.dorreza.pigostatic.data.di.VersionCode
import com.dorreza.pigostatic.data.repository.ModeRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @VersionCode
    @Singleton
    @Provides
    fun provideVersionCode(): Int {
        return 87
    }

    @Singleton
    @Provides
    fun provideModeRepository(): ModeRepository {
        return ModeRepository()
    }

    @SettingsSharedPreferences
    @Singleton
    @Provides
    fun settingsSharedPreference(application: Application): SharedPreferences {
        // The @SettingsSharedPreferences qualifier is how provideSettingsRepository gets this
        // exact file. MODE_PRIVATE limits access to this app.
        return application.getSharedPreferences(
                "settings_preferences",
                Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    fun provideSettingsRepository(@SettingsSharedPreferences settingsSharedPreferences: SharedPreferences): SettingsRepository {
        return SettingsRepository(settingsSharedPreferences)
    }
}

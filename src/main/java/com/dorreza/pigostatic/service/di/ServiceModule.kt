/*
 * Supplies app-wide singletons to Hilt: a coroutine scope for background work, the
 * DeviceContainer, NtripStorage and two private SharedPreferences files. Both preference providers
 * return the same type, so their qualifier annotations are what let Hilt tell them apart, and
 * NtripStorage asks for the ntrip file by qualifier. Because each binding is a singleton, every
 * injection point shares one instance.
 */
package com.dorreza.pigostatic.service.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.dorreza.pigostatic.service.device.DeviceContainer
import com.dorreza.pigostatic.service.storage.NtripStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
interface ServiceModule {
    companion object {
        @Provides
        @Singleton
        @UsbCoroutineScope
        fun provideCoroutineScope(): CoroutineScope {
            // SupervisorJob keeps a failed child coroutine from cancelling its siblings or the
            // scope, and work runs on the IO dispatcher.
            return CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        @Provides
        @Singleton
        fun provideDeviceContainer(
            application: Application
        ): DeviceContainer {
            return DeviceContainer(application)
        }


         @Provides
        @Singleton
        fun provideNtripStorage(
           @NtripSharedPreferences sharedPreferences: SharedPreferences
        ): NtripStorage {
            return NtripStorage(sharedPreferences)
        }


        @MockSharedPreferences
        @Provides
        @Singleton
        fun mockSharedPreference(
            application: Application
        ): SharedPreferences {
            // Private mode keeps the file readable only by this app.
            return application.getSharedPreferences(
                "mock_preferences",
                Context.MODE_PRIVATE
            )
        }

        @NtripSharedPreferences
        @Provides
        @Singleton
        fun ntripSharedPreference(
            application: Application
        ): SharedPreferences {
            return application.getSharedPreferences(
                "ntrip_preferences",
                Context.MODE_PRIVATE
            )
        }
    }
}

/*
 * Registers ProjectSettingsPhotoRecordTimeVM with Hilt in two modules. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to the key set marked by HiltViewModelMap.KeySet.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectSettingsPhotoRecordTimeVM_HiltModules {
  private ProjectSettingsPhotoRecordTimeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal and the string KeyModule returns are identical, so renaming or moving
     * the view model class means updating both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration.ProjectSettingsPhotoRecordTimeVM")
    public abstract ViewModel binds(ProjectSettingsPhotoRecordTimeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration.ProjectSettingsPhotoRecordTimeVM";
    }
  }
}

/*
 * Builds ProjectSettingsRecordTimeVM instances for Dagger from one SettingsRepository provider.
 * Each get call takes a repository and passes it to newInstance, which calls the view model
 * constructor; create and newInstance are static.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsRecordTimeVM_Factory implements Factory<ProjectSettingsRecordTimeVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProjectSettingsRecordTimeVM_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProjectSettingsRecordTimeVM get() {
    // A fresh get on the provider happens per call, so repository sharing between view models
    // follows that provider's scoping.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ProjectSettingsRecordTimeVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProjectSettingsRecordTimeVM_Factory(settingsRepositoryProvider);
  }

  public static ProjectSettingsRecordTimeVM newInstance(SettingsRepository settingsRepository) {
    return new ProjectSettingsRecordTimeVM(settingsRepository);
  }
}

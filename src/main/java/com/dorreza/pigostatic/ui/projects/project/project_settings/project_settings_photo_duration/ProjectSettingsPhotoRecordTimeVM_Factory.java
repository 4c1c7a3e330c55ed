/*
 * Builds ProjectSettingsPhotoRecordTimeVM instances for Dagger from one SettingsRepository
 * provider. Each get call takes a repository from that provider and passes it to newInstance,
 * which calls the view model constructor; create and newInstance are static, so neither needs an
 * existing factory.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsPhotoRecordTimeVM_Factory implements Factory<ProjectSettingsPhotoRecordTimeVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProjectSettingsPhotoRecordTimeVM_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProjectSettingsPhotoRecordTimeVM get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ProjectSettingsPhotoRecordTimeVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProjectSettingsPhotoRecordTimeVM_Factory(settingsRepositoryProvider);
  }

  public static ProjectSettingsPhotoRecordTimeVM newInstance(SettingsRepository settingsRepository) {
    return new ProjectSettingsPhotoRecordTimeVM(settingsRepository);
  }
}

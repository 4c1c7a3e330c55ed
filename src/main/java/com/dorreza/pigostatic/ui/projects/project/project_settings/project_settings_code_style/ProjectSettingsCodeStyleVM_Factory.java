/*
 * Builds ProjectSettingsCodeStyleVM objects for Dagger. create wraps a SettingsRepository provider
 * in a new factory, and each get call turns that provider into a fresh view model through
 * newInstance.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsCodeStyleVM_Factory implements Factory<ProjectSettingsCodeStyleVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProjectSettingsCodeStyleVM_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProjectSettingsCodeStyleVM get() {
    // The repository is requested at every get call, so each view model receives whatever the
    // provider returns at that moment.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ProjectSettingsCodeStyleVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProjectSettingsCodeStyleVM_Factory(settingsRepositoryProvider);
  }

  public static ProjectSettingsCodeStyleVM newInstance(SettingsRepository settingsRepository) {
    return new ProjectSettingsCodeStyleVM(settingsRepository);
  }
}

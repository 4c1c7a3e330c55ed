/*
 * Builds SurveyLayersVM instances for Dagger. get asks the stored provider for a
 * SettingsRepository on every call and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyLayersVM_Factory implements Factory<SurveyLayersVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SurveyLayersVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SurveyLayersVM get() {
    // The provider is asked on each call, so every get returns a new view model.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SurveyLayersVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SurveyLayersVM_Factory(settingsRepositoryProvider);
  }

  public static SurveyLayersVM newInstance(SettingsRepository settingsRepository) {
    return new SurveyLayersVM(settingsRepository);
  }
}

/*
 * Fills an existing NewStaticService with three values, one from each stored provider. The caster
 * repository and mode manager, declared on the base service, are set first through
 * NewBaseService_MembersInjector; the static manager declared on the service is set last.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.statics.StaticManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStaticService_MembersInjector implements MembersInjector<NewStaticService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<StaticManager> staticManagerProvider;

  /**
   * Only keeps the providers; nothing is fetched until injection.
   */
  public NewStaticService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider, Provider<StaticManager> staticManagerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.staticManagerProvider = staticManagerProvider;
  }

  public static MembersInjector<NewStaticService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<StaticManager> staticManagerProvider) {
    return new NewStaticService_MembersInjector(casterRepositoryProvider, modeManagerProvider, staticManagerProvider);
  }

  /**
   * Each call asks all three providers again and overwrites the fields, so repeated injection
   * replaces earlier values.
   */
  @Override
  public void injectMembers(NewStaticService instance) {
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectStaticManager(instance, staticManagerProvider.get());
  }

  /**
   * Direct field write with no null check; the field must be visible in this package.
   */
  public static void injectStaticManager(NewStaticService instance,
      StaticManager staticManager) {
    instance.staticManager = staticManager;
  }
}

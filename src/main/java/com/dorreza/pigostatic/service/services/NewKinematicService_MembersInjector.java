/*
 * Fills three fields of an existing NewKinematicService. casterRepository and modeManager are set
 * through the setters of NewBaseService_MembersInjector, and staticManager is set here. Each time
 * injectMembers runs, it pulls one value from each Provider in that order.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.kinematics.KinematicManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewKinematicService_MembersInjector implements MembersInjector<NewKinematicService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  /**
   * Supplies the KinematicManager that injectStaticManager stores in the service's staticManager
   * field.
   */
  private final Provider<KinematicManager> staticManagerProvider;

  public NewKinematicService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<KinematicManager> staticManagerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.staticManagerProvider = staticManagerProvider;
  }

  public static MembersInjector<NewKinematicService> create(
      Provider<CasterRepository> casterRepositoryProvider, Provider<ModeManager> modeManagerProvider,
      Provider<KinematicManager> staticManagerProvider) {
    return new NewKinematicService_MembersInjector(casterRepositoryProvider, modeManagerProvider, staticManagerProvider);
  }

  @Override
  public void injectMembers(NewKinematicService instance) {
    // The two base-class fields are set through NewBaseService_MembersInjector, so this class has
    // no setters of its own for them.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectStaticManager(instance, staticManagerProvider.get());
  }

  /**
   * Writes the field directly, so staticManager must be visible from this package, and the value
   * is not checked.
   */
  public static void injectStaticManager(NewKinematicService instance,
      KinematicManager staticManager) {
    instance.staticManager = staticManager;
  }
}

/*
 * Sets five fields of an existing DeviceService: its device container, caster and mount point
 * repositories, NTRIP connection manager and mode manager. The constructor and create only store
 * the providers; nothing is fetched until injectMembers runs. It then pulls one value from each
 * provider in a fixed order and writes it through one static setter per field. Each setter can
 * also be called on its own to set just that field.
 */
package com.dorreza.pigostatic.service.device;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.MountPointsRepository;
import com.dorreza.pigostatic.service.ntrip.NtripConnectionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceService_MembersInjector implements MembersInjector<DeviceService> {
  /**
   * Held as providers rather than values so each injection asks for an instance at that moment,
   * fresh or shared as the provider decides.
   */
  private final Provider<DeviceContainer> deviceContainerProvider;

  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<MountPointsRepository> mountPointsRepositoryProvider;

  private final Provider<NtripConnectionManager> ntripConnectionManagerProvider;

  private final Provider<ModeManager> modeManagerProvider;

  public DeviceService_MembersInjector(Provider<DeviceContainer> deviceContainerProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<NtripConnectionManager> ntripConnectionManagerProvider,
      Provider<ModeManager> modeManagerProvider) {
    this.deviceContainerProvider = deviceContainerProvider;
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.mountPointsRepositoryProvider = mountPointsRepositoryProvider;
    this.ntripConnectionManagerProvider = ntripConnectionManagerProvider;
    this.modeManagerProvider = modeManagerProvider;
  }

  /**
   * Does the same as the constructor and is the entry point for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<DeviceService> create(
      Provider<DeviceContainer> deviceContainerProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<NtripConnectionManager> ntripConnectionManagerProvider,
      Provider<ModeManager> modeManagerProvider) {
    return new DeviceService_MembersInjector(deviceContainerProvider, casterRepositoryProvider, mountPointsRepositoryProvider, ntripConnectionManagerProvider, modeManagerProvider);
  }

  @Override
  public void injectMembers(DeviceService instance) {
    // Each get runs here, once per call, in the order written; if a provider throws, the fields
    // before it are already written and those after it stay unset.
    injectDeviceContainer(instance, deviceContainerProvider.get());
    injectCasterRepository(instance, casterRepositoryProvider.get());
    injectMountPointsRepository(instance, mountPointsRepositoryProvider.get());
    injectNtripConnectionManager(instance, ntripConnectionManagerProvider.get());
    injectModeManager(instance, modeManagerProvider.get());
  }

  public static void injectDeviceContainer(DeviceService instance,
      DeviceContainer deviceContainer) {
    // Writes the field directly, with no null check, so the field must be reachable from this
    // package.
    instance.deviceContainer = deviceContainer;
  }

  public static void injectCasterRepository(DeviceService instance,
      CasterRepository casterRepository) {
    instance.casterRepository = casterRepository;
  }

  public static void injectMountPointsRepository(DeviceService instance,
      MountPointsRepository mountPointsRepository) {
    instance.mountPointsRepository = mountPointsRepository;
  }

  public static void injectNtripConnectionManager(DeviceService instance,
      NtripConnectionManager ntripConnectionManager) {
    instance.ntripConnectionManager = ntripConnectionManager;
  }

  public static void injectModeManager(DeviceService instance, ModeManager modeManager) {
    instance.modeManager = modeManager;
  }
}

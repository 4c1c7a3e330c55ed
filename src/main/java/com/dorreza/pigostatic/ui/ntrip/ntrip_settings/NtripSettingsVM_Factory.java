/*
 * Builds NtripSettingsVM instances for Dagger from one provider of NtripStorage. The provider is
 * resolved only when get is called, and its result is handed to the static newInstance, which
 * calls the view model's constructor.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings;

import com.dorreza.pigostatic.service.storage.NtripStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripSettingsVM_Factory implements Factory<NtripSettingsVM> {
  private final Provider<NtripStorage> ntripStorageProvider;

  public NtripSettingsVM_Factory(Provider<NtripStorage> ntripStorageProvider) {
    this.ntripStorageProvider = ntripStorageProvider;
  }

  @Override
  public NtripSettingsVM get() {
    // Each call resolves the storage provider again and returns a new view model; nothing is
    // cached here.
    return newInstance(ntripStorageProvider.get());
  }

  public static NtripSettingsVM_Factory create(Provider<NtripStorage> ntripStorageProvider) {
    return new NtripSettingsVM_Factory(ntripStorageProvider);
  }

  /**
   * Lets callers build an NtripSettingsVM from an NtripStorage already in hand.
   */
  public static NtripSettingsVM newInstance(NtripStorage ntripStorage) {
    return new NtripSettingsVM(ntripStorage);
  }
}

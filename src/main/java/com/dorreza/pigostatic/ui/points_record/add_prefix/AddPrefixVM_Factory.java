/*
 * Builds AddPrefixVM objects. On every get call the stored Provider is asked for a
 * PointsRecordRepository, and that repository is passed to newInstance, which calls the view model
 * constructor.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix;

import com.dorreza.pigostatic.data.repository.PointsRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPrefixVM_Factory implements Factory<AddPrefixVM> {
  private final Provider<PointsRecordRepository> pointsRecordRepositoryProvider;

  public AddPrefixVM_Factory(Provider<PointsRecordRepository> pointsRecordRepositoryProvider) {
    this.pointsRecordRepositoryProvider = pointsRecordRepositoryProvider;
  }

  @Override
  public AddPrefixVM get() {
    return newInstance(pointsRecordRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, and nothing is cached here.
   */
  public static AddPrefixVM_Factory create(
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider) {
    return new AddPrefixVM_Factory(pointsRecordRepositoryProvider);
  }

  /**
   * Can also be called directly when a repository is already at hand, without any Provider.
   */
  public static AddPrefixVM newInstance(PointsRecordRepository pointsRecordRepository) {
    return new AddPrefixVM(pointsRecordRepository);
  }
}

/*
 * Builds PointMediaViewVM instances for Dagger from two providers kept at construction. Each get()
 * takes one PointMediaRepository and one PointsRepository, in that order, and passes them to
 * newInstance. create is the static entry point for wiring code. newInstance builds the view model
 * from repositories already in hand.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view;

import com.dorreza.pigostatic.data.repository.PointMediaRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMediaViewVM_Factory implements Factory<PointMediaViewVM> {
  private final Provider<PointMediaRepository> mediaRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public PointMediaViewVM_Factory(Provider<PointMediaRepository> mediaRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public PointMediaViewVM get() {
    // Each call produces a fresh PointMediaViewVM, and the media repository goes first because the
    // constructor takes it first.
    return newInstance(mediaRepositoryProvider.get(), pointsRepositoryProvider.get());
  }

  public static PointMediaViewVM_Factory create(
      Provider<PointMediaRepository> mediaRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new PointMediaViewVM_Factory(mediaRepositoryProvider, pointsRepositoryProvider);
  }

  public static PointMediaViewVM newInstance(PointMediaRepository mediaRepository,
      PointsRepository pointsRepository) {
    return new PointMediaViewVM(mediaRepository, pointsRepository);
  }
}

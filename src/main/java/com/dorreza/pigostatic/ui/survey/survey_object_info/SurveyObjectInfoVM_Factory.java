/*
 * Builds SurveyObjectInfoVM instances for Dagger from three repository providers: points, survey
 * codes and point media. The constructor and create only store the providers. get resolves each
 * provider and hands the three results to newInstance, which calls the view model constructor.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info;

import com.dorreza.pigostatic.data.repository.PointMediaRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyObjectInfoVM_Factory implements Factory<SurveyObjectInfoVM> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  /**
   * Supplies the SurveyCodeRepository that fills the constructor's second argument.
   */
  private final Provider<SurveyCodeRepository> codesRepositoryProvider;

  private final Provider<PointMediaRepository> mediaRepositoryProvider;

  public SurveyObjectInfoVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> codesRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SurveyObjectInfoVM get() {
    // Resolves the providers in constructor order (points, codes, then media) once per call, so
    // each call returns a new view model.
    return newInstance(pointsRepositoryProvider.get(), codesRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static SurveyObjectInfoVM_Factory create(
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> codesRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    return new SurveyObjectInfoVM_Factory(pointsRepositoryProvider, codesRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so a view model can be built without any
   * providers.
   */
  public static SurveyObjectInfoVM newInstance(PointsRepository pointsRepository,
      SurveyCodeRepository codesRepository, PointMediaRepository mediaRepository) {
    return new SurveyObjectInfoVM(pointsRepository, codesRepository, mediaRepository);
  }
}

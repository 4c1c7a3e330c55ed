/*
 * Assembles SurveyCodeRepository from three data-access objects: a CodesDao, a PointsDao and a
 * SurveyObjectDao. The factory stores one Provider per DAO. get resolves all three and hands them
 * to newInstance, which passes them to the constructor in that same order.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.CodesDao;
import com.dorreza.pigostatic.data.dao.PointsDao;
import com.dorreza.pigostatic.data.dao.SurveyObjectDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyCodeRepository_Factory implements Factory<SurveyCodeRepository> {
  private final Provider<CodesDao> codesDaoProvider;

  private final Provider<PointsDao> pointsDaoProvider;

  private final Provider<SurveyObjectDao> surveyObjectDaoProvider;

  public SurveyCodeRepository_Factory(
      Provider<CodesDao> codesDaoProvider,
      Provider<PointsDao> pointsDaoProvider,
      Provider<SurveyObjectDao> surveyObjectDaoProvider) {
    this.codesDaoProvider = codesDaoProvider;
    this.pointsDaoProvider = pointsDaoProvider;
    this.surveyObjectDaoProvider = surveyObjectDaoProvider;
  }

  @Override
  public SurveyCodeRepository get() {
    // The providers are resolved left to right, codes first, then points, then survey objects,
    // each once per call. Every repository built here therefore gets its own fetch from each
    // provider.
    return newInstance(codesDaoProvider.get(), pointsDaoProvider.get(), surveyObjectDaoProvider.get());
  }

  public static SurveyCodeRepository_Factory create(Provider<CodesDao> codesDaoProvider,
      Provider<PointsDao> pointsDaoProvider,
      Provider<SurveyObjectDao> surveyObjectDaoProvider) {
    return new SurveyCodeRepository_Factory(codesDaoProvider, pointsDaoProvider, surveyObjectDaoProvider);
  }

  public static SurveyCodeRepository newInstance(CodesDao codesDao, PointsDao pointsDao,
      SurveyObjectDao surveyObjectDao) {
    return new SurveyCodeRepository(codesDao, pointsDao, surveyObjectDao);
  }
}

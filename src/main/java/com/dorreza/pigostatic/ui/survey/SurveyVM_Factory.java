/*
 * Builds SurveyVM instances for Dagger from ten dependencies: the Application and nine
 * repositories covering settings, points, projects, users, survey codes, media and others. The
 * constructor or create stores one Provider per dependency. The get method pulls a value from each
 * provider in the constructor's parameter order and hands them to newInstance, which calls the
 * SurveyVM constructor. Nothing is resolved until get runs, so creating the factory builds no
 * repository.
 */
package com.dorreza.pigostatic.ui.survey;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.OrtoProjectRepository;
import com.dorreza.pigostatic.data.repository.PidtBaseRepository;
import com.dorreza.pigostatic.data.repository.PointMediaRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;
import com.dorreza.pigostatic.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyVM_Factory implements Factory<SurveyVM> {
  /**
   * Providers are kept rather than values so each get call resolves its dependencies at that
   * moment; each provider's own scope decides whether two calls share an instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PidtBaseRepository> pidtBaseRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<OrtoProjectRepository> ortoProjectRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the SurveyCodeRepository provider under a shorter name; it is passed eighth to SurveyVM.
   */
  private final Provider<SurveyCodeRepository> codeRepositoryProvider;

  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  /**
   * Supplies the PointMediaRepository, which is passed last to SurveyVM.
   */
  private final Provider<PointMediaRepository> mediaRepositoryProvider;

  public SurveyVM_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PidtBaseRepository> pidtBaseRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyCodeRepository> codeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    // Only stores the providers without calling them, so no dependency is built during
    // construction.
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pidtBaseRepositoryProvider = pidtBaseRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.ortoProjectRepositoryProvider = ortoProjectRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SurveyVM get() {
    // Java evaluates the ten provider calls left to right, so a dependency that fails to build
    // stops the call before SurveyVM's constructor runs; each successful call returns a new
    // SurveyVM.
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get(), pidtBaseRepositoryProvider.get(), pointsRepositoryProvider.get(), ortoProjectRepositoryProvider.get(), projectsRepositoryProvider.get(), userRepositoryProvider.get(), codeRepositoryProvider.get(), projectWithCodesRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with the same ten providers in the same order.
   */
  public static SurveyVM_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PidtBaseRepository> pidtBaseRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyCodeRepository> codeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    return new SurveyVM_Factory(applicationProvider, settingsRepositoryProvider, pidtBaseRepositoryProvider, pointsRepositoryProvider, ortoProjectRepositoryProvider, projectsRepositoryProvider, userRepositoryProvider, codeRepositoryProvider, projectWithCodesRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Builds a SurveyVM from dependencies that are already resolved, for callers that hold values
   * rather than providers; no null checks are made here.
   */
  public static SurveyVM newInstance(Application application,
      SettingsRepository settingsRepository, PidtBaseRepository pidtBaseRepository,
      PointsRepository pointsRepository, OrtoProjectRepository ortoProjectRepository,
      ProjectsRepository projectsRepository, UserRepository userRepository,
      SurveyCodeRepository codeRepository, ProjectWithCodesRepository projectWithCodesRepository,
      PointMediaRepository mediaRepository) {
    // Arguments follow the same sequence as the fields and the get call, which must line up with
    // SurveyVM's constructor parameters.
    return new SurveyVM(application, settingsRepository, pidtBaseRepository, pointsRepository, ortoProjectRepository, projectsRepository, userRepository, codeRepository, projectWithCodesRepository, mediaRepository);
  }
}

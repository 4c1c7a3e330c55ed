/*
 * Declares one method, injectProjectRecalculateService, that takes the ProjectRecalculateService
 * to be injected.
 */
package com.dorreza.pigostatic.service.project_recalculate;

public interface ProjectRecalculateService_GeneratedInjector {
  void injectProjectRecalculateService(ProjectRecalculateService projectRecalculateService);
}

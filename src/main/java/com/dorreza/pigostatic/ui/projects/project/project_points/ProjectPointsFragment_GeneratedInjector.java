/*
 * Declares one method that accepts a ProjectPointsFragment so a Dagger component can inject its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points;

public interface ProjectPointsFragment_GeneratedInjector {
  void injectProjectPointsFragment(ProjectPointsFragment projectPointsFragment);
}

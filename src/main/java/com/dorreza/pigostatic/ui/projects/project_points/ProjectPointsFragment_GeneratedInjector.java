package com.dorreza.pigostatic.ui.projects.project_points;

/**
 * Hilt entry point that injects {@link ProjectPointsFragment}.
 */
public interface ProjectPointsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectProjectPointsFragment(ProjectPointsFragment fragment);
}

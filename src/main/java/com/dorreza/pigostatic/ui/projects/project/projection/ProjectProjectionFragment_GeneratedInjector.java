package com.dorreza.pigostatic.ui.projects.project.projection;

/**
 * Hilt entry point that injects {@link ProjectProjectionFragment}.
 */
public interface ProjectProjectionFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectProjectProjectionFragment(ProjectProjectionFragment fragment);
}

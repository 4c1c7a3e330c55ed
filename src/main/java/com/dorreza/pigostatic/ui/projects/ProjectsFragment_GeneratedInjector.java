/*
 * Declares the injection entry point that the DI component implements for ProjectsFragment.
 */
package com.dorreza.pigostatic.ui.projects;

public interface ProjectsFragment_GeneratedInjector {
  void injectProjectsFragment(ProjectsFragment projectsFragment);
}

/*
 * Declares the injection entry point that the DI component implements for ProjectAddFragment.
 */
package com.dorreza.pigostatic.ui.projects.add_project;

public interface ProjectAddFragment_GeneratedInjector {
  void injectProjectAddFragment(ProjectAddFragment projectAddFragment);
}

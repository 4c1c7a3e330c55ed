/*
 * Declares one method a component implements to inject a ProjectFragment instance.
 */
package com.dorreza.pigostatic.ui.projects.project;

public interface ProjectFragment_GeneratedInjector {
  void injectProjectFragment(ProjectFragment projectFragment);
}

/*
 * Declares one method a component implements to inject a ProjectCodesFragment instance.
 */
package com.dorreza.pigostatic.ui.projects.project.codes;

public interface ProjectCodesFragment_GeneratedInjector {
  void injectProjectCodesFragment(ProjectCodesFragment projectCodesFragment);
}

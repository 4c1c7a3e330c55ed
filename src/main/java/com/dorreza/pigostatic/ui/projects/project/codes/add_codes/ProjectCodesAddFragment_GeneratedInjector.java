/*
 * Declares one method a component implements to inject a ProjectCodesAddFragment instance.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes;

public interface ProjectCodesAddFragment_GeneratedInjector {
  void injectProjectCodesAddFragment(ProjectCodesAddFragment projectCodesAddFragment);
}

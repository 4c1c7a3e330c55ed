/*
 * Declares the single method through which an ExportFragment instance receives its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.export;

public interface ExportFragment_GeneratedInjector {
  void injectExportFragment(ExportFragment exportFragment);
}

/*
 * Declares the single method through which an ImportedDxfFragment receives its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf;

public interface ImportedDxfFragment_GeneratedInjector {
  void injectImportedDxfFragment(ImportedDxfFragment importedDxfFragment);
}

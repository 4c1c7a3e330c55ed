/*
 * Declares the single method through which an ImportDxfFragment receives its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import;

public interface ImportDxfFragment_GeneratedInjector {
  void injectImportDxfFragment(ImportDxfFragment importDxfFragment);
}

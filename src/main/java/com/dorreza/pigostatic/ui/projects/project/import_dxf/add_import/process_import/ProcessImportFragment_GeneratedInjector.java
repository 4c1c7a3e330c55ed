/*
 * Declares the single method through which a ProcessImportFragment receives its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import;

public interface ProcessImportFragment_GeneratedInjector {
  void injectProcessImportFragment(ProcessImportFragment processImportFragment);
}

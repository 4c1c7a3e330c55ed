/*
 * Declares the one method through which a MainFilesFragment receives its injected dependencies.
 */
package com.dorreza.pigostatic.ui.main.files;

public interface MainFilesFragment_GeneratedInjector {
  void injectMainFilesFragment(MainFilesFragment mainFilesFragment);
}

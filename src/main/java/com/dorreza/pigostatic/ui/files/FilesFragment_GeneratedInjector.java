/*
 * Declares the hook through which Hilt injects dependencies into FilesFragment.
 */
package com.dorreza.pigostatic.ui.files;

public interface FilesFragment_GeneratedInjector {
  void injectFilesFragment(FilesFragment filesFragment);
}

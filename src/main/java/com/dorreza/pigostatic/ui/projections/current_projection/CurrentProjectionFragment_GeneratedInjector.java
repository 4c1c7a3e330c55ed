/*
 * Declares the hook through which Hilt injects dependencies into a CurrentProjectionFragment.
 */
package com.dorreza.pigostatic.ui.projections.current_projection;

public interface CurrentProjectionFragment_GeneratedInjector {
  void injectCurrentProjectionFragment(CurrentProjectionFragment currentProjectionFragment);
}

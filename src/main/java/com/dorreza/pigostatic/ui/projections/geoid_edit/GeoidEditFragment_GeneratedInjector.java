/*
 * Declares the hook through which Hilt injects dependencies into a GeoidEditFragment.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit;

public interface GeoidEditFragment_GeneratedInjector {
  void injectGeoidEditFragment(GeoidEditFragment geoidEditFragment);
}

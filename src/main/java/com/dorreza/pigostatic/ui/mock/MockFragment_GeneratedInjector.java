/*
 * Declares the single method through which a MockFragment instance is handed its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.mock;

public interface MockFragment_GeneratedInjector {
  void injectMockFragment(MockFragment mockFragment);
}

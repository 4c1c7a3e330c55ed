/*
 * Hook the generated component uses to inject dependencies into PPPFragment.
 */
package com.dorreza.pigostatic.ui.ppp;

public interface PPPFragment_GeneratedInjector {
  void injectPPPFragment(PPPFragment pPPFragment);
}

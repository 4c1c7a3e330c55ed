package com.dorreza.pigostatic.ui.update;

/**
 * Entry point through which the fragment component fills the injected fields of UpdateFragment.
 */
public interface UpdateFragment_GeneratedInjector {
  void injectUpdateFragment(UpdateFragment updateFragment);
}

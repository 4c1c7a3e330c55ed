package com.dorreza.pigostatic.ui.auth.user;

/**
 * Fragment injector for the Hilt component.
 */
public interface UserFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the fragment's injected members.
   */
  void injectUserFragment(UserFragment userFragment);
}

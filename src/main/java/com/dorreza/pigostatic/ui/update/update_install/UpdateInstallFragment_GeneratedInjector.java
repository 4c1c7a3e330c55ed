package com.dorreza.pigostatic.ui.update.update_install;

/**
 * Entry point through which the fragment component fills the injected fields of
 * UpdateInstallFragment.
 */
public interface UpdateInstallFragment_GeneratedInjector {
  void injectUpdateInstallFragment(UpdateInstallFragment updateInstallFragment);
}

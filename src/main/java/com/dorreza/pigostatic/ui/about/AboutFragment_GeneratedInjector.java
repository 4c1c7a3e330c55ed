/*
 * Declares the member-injection entry point that Hilt uses for AboutFragment.
 */
package com.dorreza.pigostatic.ui.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}

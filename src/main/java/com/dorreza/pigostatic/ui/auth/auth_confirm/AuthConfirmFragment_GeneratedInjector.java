/*
 * Declares the member-injection entry point that Hilt uses for AuthConfirmFragment.
 */
package com.dorreza.pigostatic.ui.auth.auth_confirm;

public interface AuthConfirmFragment_GeneratedInjector {
  void injectAuthConfirmFragment(AuthConfirmFragment authConfirmFragment);
}

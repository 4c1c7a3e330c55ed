package com.dorreza.pigostatic.ui.casters.add_caster;

/**
 * Fragment injector for the Hilt component.
 */
public interface AddCasterDialog_GeneratedInjector {
  /**
   * Hilt calls this to populate the dialog's injected members.
   */
  void injectAddCasterDialog(AddCasterDialog addCasterDialog);
}

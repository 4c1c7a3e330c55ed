/*
 * Declares the one callback an injection component implements to hand an EditCasterDialog its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster;

public interface EditCasterDialog_GeneratedInjector {
  void injectEditCasterDialog(EditCasterDialog editCasterDialog);
}

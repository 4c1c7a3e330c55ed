/*
 * Declares the one callback an injection component implements to hand a CasterSelectFragment its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.casters.select_caster;

public interface CasterSelectFragment_GeneratedInjector {
  void injectCasterSelectFragment(CasterSelectFragment casterSelectFragment);
}

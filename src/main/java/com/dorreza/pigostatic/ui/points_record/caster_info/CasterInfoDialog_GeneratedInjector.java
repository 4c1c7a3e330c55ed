/*
 * Declares the single method through which dependencies are injected into a CasterInfoDialog.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info;

public interface CasterInfoDialog_GeneratedInjector {
  void injectCasterInfoDialog(CasterInfoDialog casterInfoDialog);
}

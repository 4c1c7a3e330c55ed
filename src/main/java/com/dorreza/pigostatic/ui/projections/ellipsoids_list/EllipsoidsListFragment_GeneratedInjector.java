/*
 * Declares the hook through which Hilt injects dependencies into an EllipsoidsListFragment.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list;

public interface EllipsoidsListFragment_GeneratedInjector {
  void injectEllipsoidsListFragment(EllipsoidsListFragment ellipsoidsListFragment);
}

/*
 * Hook the generated component uses to inject dependencies into ProjectionsFragment.
 */
package com.dorreza.pigostatic.ui.projections;

public interface ProjectionsFragment_GeneratedInjector {
  void injectProjectionsFragment(ProjectionsFragment projectionsFragment);
}

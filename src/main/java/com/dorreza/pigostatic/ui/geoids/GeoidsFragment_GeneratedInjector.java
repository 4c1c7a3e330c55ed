/*
 * Declares the hook through which Hilt injects dependencies into GeoidsFragment.
 */
package com.dorreza.pigostatic.ui.geoids;

public interface GeoidsFragment_GeneratedInjector {
  void injectGeoidsFragment(GeoidsFragment geoidsFragment);
}

/*
 * Declares the one method through which a GeoidDownloadDialog receives its injected dependencies.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download;

public interface GeoidDownloadDialog_GeneratedInjector {
  void injectGeoidDownloadDialog(GeoidDownloadDialog geoidDownloadDialog);
}

/*
 * Declares one method that fills the fields of a NewUpdateService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewUpdateService_GeneratedInjector {
  void injectNewUpdateService(NewUpdateService newUpdateService);
}

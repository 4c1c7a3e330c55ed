/*
 * Declares one method that fills the fields of a NewResetService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewResetService_GeneratedInjector {
  void injectNewResetService(NewResetService newResetService);
}

/*
 * Declares one method that fills the fields of a NewPPPService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewPPPService_GeneratedInjector {
  void injectNewPPPService(NewPPPService newPPPService);
}

/*
 * Declares one method that fills the fields of a NewNtripService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewNtripService_GeneratedInjector {
  void injectNewNtripService(NewNtripService newNtripService);
}

/*
 * Declares one method that takes the NewMockService to be injected.
 */
package com.dorreza.pigostatic.service.services;

public interface NewMockService_GeneratedInjector {
  void injectNewMockService(NewMockService newMockService);
}

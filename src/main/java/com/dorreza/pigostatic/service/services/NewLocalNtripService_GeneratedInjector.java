/*
 * Declares one method that takes the NewLocalNtripService to be injected.
 */
package com.dorreza.pigostatic.service.services;

public interface NewLocalNtripService_GeneratedInjector {
  void injectNewLocalNtripService(NewLocalNtripService newLocalNtripService);
}

/*
 * Declares one method that takes the NewKinematicService to be injected.
 */
package com.dorreza.pigostatic.service.services;

public interface NewKinematicService_GeneratedInjector {
  void injectNewKinematicService(NewKinematicService newKinematicService);
}

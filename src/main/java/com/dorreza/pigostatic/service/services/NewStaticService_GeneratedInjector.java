/*
 * Declares one method that fills the fields of a NewStaticService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewStaticService_GeneratedInjector {
  void injectNewStaticService(NewStaticService newStaticService);
}

/*
 * Declares one method that fills the fields of a NewRadioService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewRadioService_GeneratedInjector {
  void injectNewRadioService(NewRadioService newRadioService);
}

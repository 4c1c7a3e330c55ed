/*
 * Declares the hook that fills the injected fields of a NewBaseService.
 */
package com.dorreza.pigostatic.service.base;

public interface NewBaseService_GeneratedInjector {
  void injectNewBaseService(NewBaseService newBaseService);
}

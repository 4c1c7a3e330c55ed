/*
 * Declares one method that fills the fields of a NewPointRecordService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewPointRecordService_GeneratedInjector {
  void injectNewPointRecordService(NewPointRecordService newPointRecordService);
}

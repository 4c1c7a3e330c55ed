/*
 * Supplies new ProjectionEditVM objects; the VM takes no arguments, so one shared factory object
 * serves all callers.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit;

import dagger.internal.Factory;

public final class ProjectionEditVM_Factory implements Factory<ProjectionEditVM> {
  @Override
  public ProjectionEditVM get() {
    return newInstance();
  }

  public static ProjectionEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectionEditVM newInstance() {
    return new ProjectionEditVM();
  }

  /**
   * Holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ProjectionEditVM_Factory INSTANCE = new ProjectionEditVM_Factory();
  }
}

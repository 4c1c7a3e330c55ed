/*
 * Supplies CodeTypeVM instances to Dagger. The view model takes no constructor arguments, so the
 * factory holds no state, one shared factory serves every request, and each get() still builds a
 * new view model.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeTypeVM_Factory implements Factory<CodeTypeVM> {
  @Override
  public CodeTypeVM get() {
    return newInstance();
  }

  public static CodeTypeVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CodeTypeVM newInstance() {
    return new CodeTypeVM();
  }

  // The holder defers building the shared factory until create() first reads INSTANCE; Java
  // class-initialization rules make that happen exactly once.
  private static final class InstanceHolder {
    private static final CodeTypeVM_Factory INSTANCE = new CodeTypeVM_Factory();
  }
}

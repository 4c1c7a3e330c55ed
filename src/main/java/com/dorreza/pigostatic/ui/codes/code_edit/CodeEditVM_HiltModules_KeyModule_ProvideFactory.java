/*
 * Wraps KeyModule.provide() as a Dagger Factory of String for the CodeEditVM key. Because it holds
 * no state, create() always hands back the same lazily created instance.
 */
package com.dorreza.pigostatic.ui.codes.code_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method makes this throw at once instead of letting a null key into
    // the set.
    return Preconditions.checkNotNullFromProvides(CodeEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CodeEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}

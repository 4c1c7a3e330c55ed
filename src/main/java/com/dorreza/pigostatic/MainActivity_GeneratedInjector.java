package com.dorreza.pigostatic;

/**
 * Entry point through which the activity component fills the injected fields of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

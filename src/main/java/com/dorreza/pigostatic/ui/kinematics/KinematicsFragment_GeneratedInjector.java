/*
 * Declares the one method through which a KinematicsFragment receives its injected dependencies.
 */
package com.dorreza.pigostatic.ui.kinematics;

public interface KinematicsFragment_GeneratedInjector {
  void injectKinematicsFragment(KinematicsFragment kinematicsFragment);
}

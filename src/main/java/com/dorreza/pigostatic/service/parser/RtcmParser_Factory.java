/*
 * Supplies RtcmParser objects through Dagger's Factory interface: get and newInstance each build a
 * new parser with no arguments, and create hands back one shared factory object.
 */
package com.dorreza.pigostatic.service.parser;

import dagger.internal.Factory;

public final class RtcmParser_Factory implements Factory<RtcmParser> {
  @Override
  public RtcmParser get() {
    return newInstance();
  }

  public static RtcmParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RtcmParser newInstance() {
    return new RtcmParser();
  }

  private static final class InstanceHolder {
    private static final RtcmParser_Factory INSTANCE = new RtcmParser_Factory();
  }
}

package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.ReceiverRegistry;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelxServiceFactory implements Factory<ReceiverRegistry> {
  /**
   * Maps a Telx instance to its ReceiverRegistry through TelxModule2.getTelxContext.
   */
  public static ReceiverRegistry provideTelxService(TelxModule2 instance, Telx telx) {
    return Preconditions.checkNotNullFromProvides(instance.getTelxContext(telx));
  }
}

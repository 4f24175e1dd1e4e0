package com.solrotix.droid.tc.injection;

import com.evtetec.telx.TelxSession;
import com.solrotix.droid.tc.BaseAdobeTelxSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TCCommonModule_ProvideTelxSessionSetFactory implements Factory<Set<TelxSession>> {
  private final TCCommonModule module;

  private final Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider;

  public TCCommonModule_ProvideTelxSessionSetFactory(TCCommonModule module, Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider) {
    this.module = module;
    this.telxSessionBaseAdobeProvider = telxSessionBaseAdobeProvider;
  }

  @Override
  public Set<TelxSession> get() {
    return provideTelxSessionSet(module, telxSessionBaseAdobeProvider.get());
  }

  public static TCCommonModule_ProvideTelxSessionSetFactory create(TCCommonModule module, Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider) {
    return new TCCommonModule_ProvideTelxSessionSetFactory(module, telxSessionBaseAdobeProvider);
  }

  public static Set<TelxSession> provideTelxSessionSet(TCCommonModule instance, BaseAdobeTelxSession telxSessionBaseAdobe) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelxSessionSet(telxSessionBaseAdobe));
  }
}

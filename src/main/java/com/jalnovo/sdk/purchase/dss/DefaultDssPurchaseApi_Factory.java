package com.jalnovo.sdk.purchase.dss;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.purchase.PurchaseExtension;

import javax.inject.Provider;

public final class DefaultDssPurchaseApi_Factory implements Factory<DefaultDssPurchaseApi> {
  private final Provider<PurchaseExtension> extensionProvider;

  public DefaultDssPurchaseApi_Factory(Provider<PurchaseExtension> extensionProvider) {
    this.extensionProvider = extensionProvider;
  }

  @Override
  public DefaultDssPurchaseApi get() {
    return newInstance(extensionProvider.get());
  }

  public static DefaultDssPurchaseApi_Factory create(Provider<PurchaseExtension> extensionProvider) {
    return new DefaultDssPurchaseApi_Factory(extensionProvider);
  }

  public static DefaultDssPurchaseApi newInstance(PurchaseExtension extension) {
    return new DefaultDssPurchaseApi(extension);
  }
}

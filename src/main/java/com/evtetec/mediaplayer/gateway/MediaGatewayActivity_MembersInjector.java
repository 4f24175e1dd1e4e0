/*
 * Sets ten dependency fields on a MediaGatewayActivity, one static method per field, each doing a
 * plain assignment of its argument. The method names do not always follow the field names; for
 * example, injectAppHelper sets permissionsRepository and injectNavigator sets permissionsHelper,
 * so match by parameter type when wiring. No method reads another field or depends on call order,
 * and calling one twice replaces the earlier value.
 */
package com.evtetec.mediaplayer.gateway;

import com.evtetec.commerce.PaywallContentHandler;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.PermissionRequestHelper;
import com.evtetec.helper.app.LocationPermissionPreferences;
import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.MembersInjector;

public final class MediaGatewayActivity_MembersInjector implements MembersInjector<MediaGatewayActivity> {
  @Override
  public void injectMembers(MediaGatewayActivity instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectCourier(MediaGatewayActivity instance, BaseCourier courier) {
    // These direct field writes need the activity's fields to be visible from this package, and
    // the argument is stored as given, including null.
    instance.courier = courier;
  }

  public static void injectOneIdService(MediaGatewayActivity instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }

  public static void injectEntitlementManager(MediaGatewayActivity instance,
      BaseUserEntitlementManager userEntitlementManager) {
    instance.userEntitlementManager = userEntitlementManager;
  }

  public static void injectPurchaseProvider(MediaGatewayActivity instance,
      FentatiaPurchaseProvider purchaseProvider) {
    instance.purchaseProvider = purchaseProvider;
  }

  /**
   * The PaywallContentHandler is stored under the field name paywallRepository, and a later call
   * overwrites it.
   */
  public static void injectCommerce(MediaGatewayActivity instance,
      PaywallContentHandler paywallRepository) {
    instance.paywallRepository = paywallRepository;
  }

  public static void injectVideoService(MediaGatewayActivity instance,
      VideoService videoService) {
    instance.videoService = videoService;
  }

  public static void injectWatchSdkService(MediaGatewayActivity instance,
      WatchSdkService watchService) {
    instance.watchService = watchService;
  }

  public static void injectAppHelper(MediaGatewayActivity instance,
      LocationPermissionPreferences permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }

  public static void injectActivityHelper(MediaGatewayActivity instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectNavigator(MediaGatewayActivity instance,
      PermissionRequestHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}

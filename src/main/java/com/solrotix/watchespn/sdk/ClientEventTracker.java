/*
 * Reports authentication and stream-limit client events by posting JSON bodies to an HTTP events
 * endpoint through Retrofit. The constructor reads the app version once and builds a
 * ClientEventService. Each track method works only when the tracker was created enabled: it builds
 * one BaseBody subclass from the Configure device category and partner, that app version, the
 * SwidManager id and the caller's values, then enqueues an asynchronous POST. Every request
 * carries the insert key as a header and the account id as a path segment. Results are only
 * logged, so callers get no outcome and failed events are dropped.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * ClientEventTracker
 * <p>
 * Tracks client events using New Relic Insights.
 */
public class ClientEventTracker extends BaseFetcher {

  /**
   * Sent unchanged as devicePlatform in every body.
   */
  static final String DEVICE_PLATFORM = "android";

  /**
   * Event type shared by the authenticating, login success and provider list bodies; each body
   * sets its own action from the constants below.
   */
  static final String EVENT_TYPE_AUTHENTICATION = "Authentication";
  static final String ACTION_AUTHENTICATING = "authenticating";
  static final String ACTION_LOGIN_SUCCESS = "loginSuccess";
  static final String ACTION_PROVIDER_LIST = "providerList";

  /**
   * Event type shared by the stream start, stream limit and stream error bodies.
   */
  static final String EVENT_TYPE_STREAM_LIMIT = "StreamLimit";
  static final String ACTION_STREAM_LIMIT = "limit";
  static final String ACTION_STREAM_START = "start";
  static final String ACTION_STREAM_ERROR = "error";

  /**
   * Error type that the shorter trackStreamLimitErrorEvent overload passes on when the caller
   * gives none.
   */
  public static final String STREAM_LIMIT_OTHER_ERROR = "other";

  /**
   * Placeholder sent for affiliate, userId or swid when they are null or empty; BaseBody
   * substitutes it, so those three values are never sent empty.
   */
  public static final String DEFAULT_NONE = "none";
  /**
   * Sent as appVersion when the package lookup in the constructor fails.
   */
  public static final String UNKNOWN_VERSION = "unknown";
  /**
   * Account id that fills the {newRelicAccountId} path segment of each POST.
   */
  private final String mAccountId;
  /**
   * Key sent in the X-Insert-Key header of each POST.
   */
  private final String mInsertKey;
  static final String TAG = LogUtils.makeLogTag(ClientEventTracker.class);
  private final ClientEventService mClientEventService;
  private final String mAppVersion;
  /**
   * Fixed at construction; when false, every track method returns without building a body or
   * making a request.
   */
  private final boolean mEnabled;
  private final SwidManager mSwidManager;

  private final Configure configure;

  public ClientEventTracker(Application application, Configure configure, OkHttpClient okHttpClient, Moshi moshi, SwidManager swidManager,
      boolean enabled, String baseUrl, String newRelicAccountId, String newRelicInsertKey) {
    super(okHttpClient, moshi);
    this.configure = configure;
    this.mAccountId = newRelicAccountId;
    this.mInsertKey = newRelicInsertKey;
    this.mSwidManager = swidManager;

    String versionName;
    // The version name is looked up once here and reused for every event. A lookup failure is
    // logged and replaced by UNKNOWN_VERSION, so it does not stop construction.
    try {
      versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      LogUtils.LOGE(TAG, "Error Getting Application Version", e);
      versionName = UNKNOWN_VERSION;
    }
    mAppVersion = versionName;

    mEnabled = enabled;

    // Relative paths such as {newRelicAccountId}/events are resolved against baseUrl, and Retrofit
    // rejects a base URL that does not end in a slash. The Moshi converter turns each body's
    // fields into the JSON payload.
    final Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build();

    mClientEventService = retrofit.create(ClientEventService.class);
  }

  /**
   * Sends an Authentication/authenticating event with affiliate and userId both set to none.
   */
  public void trackAuthenticatingEvent() {
    if (mEnabled) {
      final AuthenticatingBody body = new AuthenticatingBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          DEFAULT_NONE, // Affiliate
          DEFAULT_NONE, // userId
          mSwidManager.getSwid()
      );

      // enqueue runs the request off the calling thread, so the method returns at once; both
      // callbacks only log, and no outcome reaches the caller.
      final Call<ClientEventResponse> call = mClientEventService.authenticating(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Authenticating Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Authenticating Response Failure", t);
        }
      });
    }
  }

  /**
   * Sends an Authentication/loginSuccess event that carries the given affiliate; a null or empty
   * affiliate is sent as none, and userId is always none.
   */
  public void trackLoginSuccessEvent(String affiliate) {
    if (mEnabled) {
      final LoginSuccessBody body = new LoginSuccessBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          affiliate, // Affiliate
          DEFAULT_NONE, // userId
          mSwidManager.getSwid()
      );

      final Call<ClientEventResponse> call = mClientEventService.loginSuccess(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Login Success Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Login Success Response Failure", t);
        }
      });
    }
  }

  /**
   * Sends an Authentication/providerList event; as in trackAuthenticatingEvent, affiliate and
   * userId both go as none.
   */
  public void trackProviderListEvent() {
    if (mEnabled) {
      final ProviderListBody body = new ProviderListBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          DEFAULT_NONE, // Affiliate
          DEFAULT_NONE, // userId
          mSwidManager.getSwid()
      );

      final Call<ClientEventResponse> call = mClientEventService.providerList(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Provider List Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Provider List Response Failure", t);
        }
      });
    }
  }

  /**
   * Shortcut that reports the error type as other. For example, ("aff", "u1", false, true) posts
   * errorType other, degraded false and errorLimitReached true.
   */
  public void trackStreamLimitErrorEvent(String affiliate, String userId, boolean errorDegraded, boolean errorLimitReached) {
    trackStreamLimitErrorEvent(STREAM_LIMIT_OTHER_ERROR, affiliate, userId, errorDegraded, errorLimitReached);
  }

  /**
   * Sends a StreamLimit/limit event with the caller's affiliate and user id plus the logout flag.
   */
  public void trackStreamLimitEvent(boolean logout, String affiliate, String userId) {
    if (mEnabled) {
      final StreamLimitBody body = new StreamLimitBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          affiliate,
          userId,
          mSwidManager.getSwid(),
          logout
      );

      final Call<ClientEventResponse> call = mClientEventService.streamLimit(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Stream Limit Event Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Stream Limit Event Response Failure", t);
        }
      });
    }
  }

  /**
   * Sends a StreamLimit/start event with the given affiliate and user id, each replaced by none
   * when empty.
   */
  public void trackStreamLimitStartEvent(String affiliate, String userId) {
    if (mEnabled) {
      final StreamStartBody body = new StreamStartBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          affiliate,
          userId,
          mSwidManager.getSwid()
      );

      final Call<ClientEventResponse> call = mClientEventService.streamStart(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Stream Limit Start Event Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Stream Limit Start Event Response Failure", t);
        }
      });
    }
  }

  /**
   * Sends a StreamLimit/error event; error goes into errorType as given, while the two flags are
   * sent as JSON booleans.
   */
  public void trackStreamLimitErrorEvent(String error, String affiliate, String userId, boolean errorDegraded, boolean errorLimitReached) {
    if (mEnabled) {
      final StreamErrorBody body = new StreamErrorBody(
          configure.clientReportingDeviceCategory(), // Device Category
          configure.configPartner(), // App Name
          mAppVersion, // App Version
          affiliate,
          userId,
          mSwidManager.getSwid(),
          error,
          errorDegraded,
          errorLimitReached
      );

      final Call<ClientEventResponse> call = mClientEventService.streamError(mInsertKey, mAccountId, body);
      call.enqueue(new Callback<ClientEventResponse>() {
        @Override
        public void onResponse(Call<ClientEventResponse> call, Response<ClientEventResponse> response) {
          LogUtils.LOGD(TAG, "Track Stream Limit Event Error Response Received: " + response.isSuccessful());
        }

        @Override
        public void onFailure(Call<ClientEventResponse> call, Throwable t) {
          LogUtils.LOGE(TAG, "Track Stream Limit Event Error Response Failure", t);
        }
      });
    }
  }

  /**
   * Shape the endpoint's JSON reply is parsed into; the callbacks look only at whether the HTTP
   * response was successful.
   */
  public static class ClientEventResponse {

    public boolean success;

    private ClientEventResponse() {
    }
  }

  /**
   * Common payload for every event. Its private fields are only read when Moshi serializes the
   * body, so each field name is the JSON key that gets sent, and renaming a field changes the
   * payload.
   */
  @SuppressWarnings("unused")
  public static abstract class BaseBody {

    private final String eventType;
    private final String action;
    private final String deviceCategory;
    private final String devicePlatform;
    /**
     * Computed in the constructor from Build values, so it is recomputed for every event.
     */
    private final String deviceModel;
    private final String deviceOsVersion;
    private final String appName;
    private final String appVersion;
    private final String affiliate;
    private final String userId;
    private final String swid;

    public BaseBody(String eventType, String action, String deviceCategory, String appName, String appVersion, String affiliate, String userId,
        String swid) {
      this.eventType = eventType;
      this.action = action;
      this.deviceCategory = deviceCategory;
      this.devicePlatform = DEVICE_PLATFORM;
      this.deviceModel = getDeviceModel();
      this.deviceOsVersion = String.valueOf(Build.VERSION.RELEASE);
      this.appName = appName;
      this.appVersion = appVersion;
      // Null or empty affiliate, userId and swid become none. eventType, action, deviceCategory,
      // appName and appVersion are stored as given, even when null.
      this.affiliate = TextUtils.isEmpty(affiliate) ? DEFAULT_NONE : affiliate;
      this.userId = TextUtils.isEmpty(userId) ? DEFAULT_NONE : userId;
      this.swid = TextUtils.isEmpty(swid) ? DEFAULT_NONE : swid;
    }

    /**
     * Uppercases only the first character and returns null or empty input as an empty string. For
     * example, samsung becomes Samsung, and a string whose first letter is already uppercase is
     * returned unchanged.
     */
    private static String capitalize(String s) {
      if (s == null || s.length() == 0) {
        return "";
      }
      char first = s.charAt(0);
      if (Character.isUpperCase(first)) {
        return s;
      } else {
        return Character.toUpperCase(first) + s.substring(1);
      }
    }

    private static String getDeviceModel() {
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // The prefix check is case sensitive. Manufacturer Google with model Google Pixel gives
      // Google Pixel, while manufacturer samsung with model SM-G960U gives Samsung SM-G960U.
      if (model.startsWith(manufacturer)) {
        return capitalize(model);
      } else {
        return capitalize(manufacturer) + " " + model;
      }
    }
  }

  public static class AuthenticatingBody extends BaseBody {

    public AuthenticatingBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid) {
      super(EVENT_TYPE_AUTHENTICATION, ACTION_AUTHENTICATING, deviceCategory, appName, appVersion, affiliate, userId, swid);
    }
  }

  public static class LoginSuccessBody extends BaseBody {

    public LoginSuccessBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid) {
      super(EVENT_TYPE_AUTHENTICATION, ACTION_LOGIN_SUCCESS, deviceCategory, appName, appVersion, affiliate, userId, swid);
    }
  }

  public static class ProviderListBody extends BaseBody {

    public ProviderListBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid) {
      super(EVENT_TYPE_AUTHENTICATION, ACTION_PROVIDER_LIST, deviceCategory, appName, appVersion, affiliate, userId, swid);
    }
  }

  public static class StreamStartBody extends BaseBody {

    public StreamStartBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid) {
      super(EVENT_TYPE_STREAM_LIMIT, ACTION_STREAM_START, deviceCategory, appName, appVersion, affiliate, userId, swid);
    }
  }

  public static class StreamLimitBody extends BaseBody {

    private final String logout;

    public StreamLimitBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid, boolean logout) {
      super(EVENT_TYPE_STREAM_LIMIT, ACTION_STREAM_LIMIT, deviceCategory, appName, appVersion, affiliate, userId, swid);
      // Stored as a String, so logout true is sent as the JSON string "true", not as a JSON
      // boolean.
      this.logout = String.valueOf(logout);
    }
  }

  public static class StreamErrorBody extends BaseBody {

    /**
     * Holds the caller's error text, or other when the shorter overload is used.
     */
    private final String errorType;
    private final boolean degraded;
    private final boolean errorLimitReached;

    public StreamErrorBody(String deviceCategory, String appName, String appVersion, String affiliate, String userId, String swid, String errorType, boolean degraded,
        boolean errorLimitReached) {
      super(EVENT_TYPE_STREAM_LIMIT, ACTION_STREAM_ERROR, deviceCategory, appName, appVersion, affiliate, userId, swid);
      this.errorType = errorType;
      this.degraded = degraded;
      this.errorLimitReached = errorLimitReached;
    }
  }

  /**
   * Every method posts to the same {newRelicAccountId}/events path with a JSON content type. Only
   * the declared body type differs, which ties each track method to its matching body class.
   */
  public interface ClientEventService {

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> authenticating(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body AuthenticatingBody body);

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> loginSuccess(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body LoginSuccessBody body);

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> providerList(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body ProviderListBody body);

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> streamLimit(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body StreamLimitBody body);

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> streamStart(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body StreamStartBody body);

    @Headers("Content-Type: application/json")
    @POST("{newRelicAccountId}/events")
    Call<ClientEventResponse> streamError(@Header("X-Insert-Key") String insertKey, @Path("newRelicAccountId") String accountId,
        @Body StreamErrorBody body);
  }
}

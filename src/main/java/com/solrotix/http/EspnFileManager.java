/*
 * Serves every EspnService request from JSON files bundled in the app's assets instead of from the
 * network, so the link argument is used as an asset path. readStringFromAssets loads the file as a
 * string, and each typed method hands that string to the shared Jackson mapper. If the read or the
 * parse fails, the typed methods emit a freshly constructed empty response instead of an error.
 * Most methods read the asset when they are called, but the WatchResponse methods defer the read
 * until subscription.
 */
package com.solrotix.http;

import android.content.Context;
import android.util.Log;

import com.solrotix.http.interfaces.EspnService;
import com.solrotix.http.models.analytics.AnalyticsResponse;
import com.solrotix.http.models.breakingnews.BreakingNewsResponse;
import com.solrotix.http.models.clubhouses.ClubhouseResponse;
import com.solrotix.http.models.dateformats.DateFormatsResponse;
import com.solrotix.http.models.editions.EditionsResponse;
import com.solrotix.http.models.events.EventsResponse;
import com.solrotix.http.models.menu.MenuResponse;
import com.solrotix.http.models.onefeed.OneFeedResponse;
import com.solrotix.http.models.packages.PackagesResponse;
import com.solrotix.http.models.recommendations.RecommendationsResponse;
import com.solrotix.http.models.settings.SettingsResponse;
import com.solrotix.http.models.startup.StartupResponse;
import com.solrotix.http.models.startupmodules.StartupModulesResponse;
import com.solrotix.http.models.tabbar.TabBarResponse;
import com.solrotix.http.models.timezones.TimezonesResponse;
import com.solrotix.http.models.translations.TranslationsResponse;
import com.solrotix.http.models.urlformats.UrlFormatsResponse;
import com.solrotix.http.models.watch.WatchResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Implements the service contract so callers can swap this asset-backed source in wherever an
 * EspnService is expected, without changing their subscription code.
 */
public class EspnFileManager implements EspnService {

    private static final String TAG = EspnFileManager.class.getSimpleName();

    /**
     * Used only to reach the AssetManager, so any Context of this app works; the instance keeps it
     * for its whole lifetime.
     */
    private final Context context;

    /**
     * Shared by every typed method to turn asset JSON into response objects; it must be configured
     * for the response model classes.
     */
    private final ObjectMapper mapper;

    /**
     * Package-visible singleton slot, written only by init; stays null until init has run.
     */
    static EspnFileManager sEspnFileManager;

    /**
     * Lazily creates the shared instance, synchronized so concurrent first calls build only one.
     * Only the first call's context and mapper are used; later calls return the existing instance
     * and ignore their arguments.
     */
    public static synchronized EspnFileManager init(Context context, ObjectMapper mapper) {
        if(sEspnFileManager == null) {
            sEspnFileManager = new EspnFileManager(context, mapper);
        }
        return sEspnFileManager;
    }

    /**
     * Not synchronized and creates nothing, so it returns null if init has not been called yet.
     */
    public static EspnFileManager getInstance() {
        return sEspnFileManager;
    }


    /**
     * Public, so callers can still build separate instances that bypass the singleton held by
     * init.
     */
    public EspnFileManager(Context context, ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null when opening or reading throws an
     * IOException. An existing but empty asset yields an empty string, not null.
     */
    public String readStringFromAssets(String link) {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open(link);

            // The buffer length comes from available(), the byte count the stream reports it can
            // deliver at once. A single read call then fills that buffer.
            final int size = inputStream.available();

            final byte[] buffer = new byte[size];

            inputStream.read(buffer);

            inputStream.close();

            // The decoding is fixed to UTF-8, so assets stored in another encoding would come back
            // garbled rather than failing.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // The failure is only logged, and null is the signal callers check for.
            Log.i(TAG, "readStringFromAssets(...) failed", ex);
        }

        return json;
    }

    /**
     * The only method that surfaces a missing asset as an error. The typed methods below fall back
     * to a default object instead.
     */
    @Override
    public Observable<String> getString(String link) {
        String json = readStringFromAssets(link);
        // Null means the read failed. An empty asset is still emitted as an empty string.
        if(json == null) {
            return Observable.error(new IOException("Could not read asset " + link));
        }
        return Observable.just(json);
    }

    /**
     * Template shared by the typed methods. The asset is read and parsed right away, on the
     * calling thread, before anyone subscribes. The single resulting value is then replayed to
     * each subscriber.
     */
    @Override
    public Observable<AnalyticsResponse> getAnalyticsResponse(@Url String link) {
        // The default-constructed instance is what subscribers receive when the asset is missing
        // or cannot be parsed, so the emitted value is never null.
        AnalyticsResponse response = new AnalyticsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                // Jackson builds a new object from the JSON. If this throws, the default from
                // above is kept.
                response = mapper.readValue(jsonString, AnalyticsResponse.class);
            } catch (IOException e) {
                // Only the exception message is logged, without the stack trace, and the stream
                // still completes normally with the default object.
                Log.i(TAG, e.getMessage());
            }
        }
        // Wraps the already computed value, so no further work happens on subscription.
        return Observable.just(response);
    }

    @Override
    public Observable<BreakingNewsResponse> getBreakingNewsResponse(@Url String link) {
        BreakingNewsResponse response = new BreakingNewsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, BreakingNewsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Same eager read, parse and default fallback as the analytics method, for clubhouse data.
     */
    @Override
    public Observable<ClubhouseResponse> getClubhouseResponse(@Url String link) {
        ClubhouseResponse response = new ClubhouseResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, ClubhouseResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<DateFormatsResponse> getDateFormatsResponse(@Url String link) {
        DateFormatsResponse response = new DateFormatsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, DateFormatsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<EditionsResponse> getEditionsResponse(@Url String link) {
        EditionsResponse response = new EditionsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, EditionsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Unlike the eager methods, fromCallable defers the asset read and parse until subscription.
     * It repeats them for every new subscriber and runs them on whichever scheduler the
     * subscription uses.
     */
    @Override
    public Observable<WatchResponse> getEspnPlusResponse(@Url String link) {
        return Observable.fromCallable(new Callable<WatchResponse>() {
            @Override
            public WatchResponse call() {
                WatchResponse response = new WatchResponse();
                // The link is captured from the enclosing method, which is allowed because it is
                // effectively final.
                String jsonString = readStringFromAssets(link);
                if(jsonString != null) {
                    try {
                        response = mapper.readValue(jsonString, WatchResponse.class);
                    } catch (IOException e) {
                        // The IOException is caught inside call, so a parse failure still emits
                        // the default WatchResponse rather than reaching onError.
                        Log.i(TAG, e.getMessage());
                    }
                }
                return response;
            }
        });
    }

    @Override
    public Observable<EventsResponse> getEventsResponse(@Url String link) {
        EventsResponse response = new EventsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, EventsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Follows the eager template. The blank line after the parse has no effect.
     */
    @Override
    public Observable<MenuResponse> getMenuResponse(@Url String link) {
        MenuResponse response = new MenuResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, MenuResponse.class);

            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Same deferred, per-subscription loading as the other WatchResponse methods, reading whatever
     * asset the link names.
     */
    @Override
    public Observable<WatchResponse> getOnDemandResponse(@Url String link) {
        return Observable.fromCallable(new Callable<WatchResponse>() {
            @Override
            public WatchResponse call() {
                WatchResponse response = new WatchResponse();
                String jsonString = readStringFromAssets(link);
                if(jsonString != null) {
                    try {
                        response = mapper.readValue(jsonString, WatchResponse.class);
                    } catch (IOException e) {
                        Log.i(TAG, e.getMessage());
                    }
                }
                return response;
            }
        });
    }

    /**
     * Eager template again: read and parse at call time, fall back to an empty OneFeedResponse on
     * failure.
     */
    @Override
    public Observable<OneFeedResponse> getOneFeedResponse(@Url String link) {
        OneFeedResponse response = new OneFeedResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, OneFeedResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<PackagesResponse> getPackagesResponse(@Url String link) {
        PackagesResponse response = new PackagesResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, PackagesResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Eager template. Because the parse happens at call time, building this Observable on the main
     * thread does the file I/O there.
     */
    @Override
    public Observable<StartupResponse> getStartupResponse(@Url String link) {
        StartupResponse response = new StartupResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, StartupResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<StartupModulesResponse> getStartupModulesResponse(@Url String link) {
        StartupModulesResponse response = new StartupModulesResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, StartupModulesResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Eager template for settings, with the same empty-object fallback.
     */
    @Override
    public Observable<SettingsResponse> getSettingsResponse(@Url String link) {
        SettingsResponse response = new SettingsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, SettingsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<TabBarResponse> getTabBarResponse(@Url String link) {
        TabBarResponse response = new TabBarResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, TabBarResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Eager template for time zone data. A missing file yields an empty TimezonesResponse rather
     * than an error.
     */
    @Override
    public Observable<TimezonesResponse> getTimezonesResponse(@Url String link) {
        TimezonesResponse response = new TimezonesResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, TimezonesResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<TranslationsResponse> getTranslationsResponse(@Url String link) {
        TranslationsResponse response = new TranslationsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, TranslationsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    @Override
    public Observable<UrlFormatsResponse> getUrlFormatsResponse(@Url String link) {
        UrlFormatsResponse response = new UrlFormatsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, UrlFormatsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Eager template for recommendations, the last of the eagerly loaded typed responses.
     */
    @Override
    public Observable<RecommendationsResponse> getRecommendationsResponse(@Url String link) {
        RecommendationsResponse response = new RecommendationsResponse();
        String jsonString = readStringFromAssets(link);
        if(jsonString != null) {
            try {
                response = mapper.readValue(jsonString, RecommendationsResponse.class);
            } catch (IOException e) {
                Log.i(TAG, e.getMessage());
            }
        }
        return Observable.just(response);
    }

    /**
     * Delegates with a null session token, so both overloads follow the same deferred path.
     */
    @Override
    public Observable<WatchResponse> getWatchResponse(@Url String link) {
        return getWatchResponse(link, null);
    }

    /**
     * The asset lookup depends only on the link; the session token plays no part in what is read.
     */
    @Override
    public Observable<WatchResponse> getWatchResponse(@Url String link, @Header("dss-session-token") String sessionToken) {
        // Deferred per subscription like the ESPN Plus and on-demand methods. Each subscriber
        // triggers its own asset read and parse.
        return Observable.fromCallable(new Callable<WatchResponse>() {
            @Override
            public WatchResponse call() {
                WatchResponse response = new WatchResponse();
                String jsonString = readStringFromAssets(link);
                if(jsonString != null) {
                    try {
                        response = mapper.readValue(jsonString, WatchResponse.class);
                    } catch (IOException e) {
                        // The IOException is handled here too, so subscribers receive the empty
                        // WatchResponse and a normal completion, not an error.
                        Log.i(TAG, e.getMessage());
                    }
                }
                return response;
            }
        });
    }

}

package com.solrotix.composer;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solrotix.composer.data.PersonalizedFeed;
import com.solrotix.composer.data.UserInfoFeed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the composer (favorites) API: adds favorites and reads the user's info at the endpoints a
 * {@link EspnComposerEndPointRetriever} names, signed in with the user's cookies, and reports each operation to an
 * {@link EspnComposerListener} (from a background thread).
 */
public class EspnComposerManager {

    public enum EspnComposerEndPointType { AddSport, AddTeam, Fetch, GetUserInfo, RemoveSport, RemoveTeam, UpdateFavorites }

    public enum EspnComposerInteractionType { EspnComposerInteractionTypeSport, EspnComposerInteractionTypeTeam }

    public interface EspnComposerEndPointRetriever {
        String getComposerFetchEndpoint();
        String getComposerAddSportEndpoint();
        String getComposerAddTeamEndpoint();
        String getComposerRemoveSportEndpoint();
        String getComposerRemoveTeamEndpoint();
        String getComposerUpdateFavoritesEndpoint();
        String getComposerUserInfoEndpoint();
    }

    public interface EspnComposerListener {
        void onComposerOperationCompleted(EspnComposerEndPointType operationType, boolean success);
        void onFavoritesUpdated(PersonalizedFeed personalizedFeed);
        void onUserInfoObtained(UserInfoFeed userInfo);
    }

    private static EspnComposerManager sInstance;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final ObjectMapper mMapper = new ObjectMapper();

    public static synchronized EspnComposerManager getInstance() {
        if (sInstance == null) {
            sInstance = new EspnComposerManager();
        }
        return sInstance;
    }

    /**
     * Posts the ids (teams or sports) as favorites; the listener hears AddTeam or AddSport with the outcome.
     */
    public void addFavorites(Context context, final EspnComposerListener listener, EspnComposerEndPointRetriever retriever,
                             final String[] ids, EspnComposerInteractionType interactionType,
                             String redCookie, String blueCookie, String swid) {
        final boolean team = interactionType == EspnComposerInteractionType.EspnComposerInteractionTypeTeam;
        final EspnComposerEndPointType type = team ? EspnComposerEndPointType.AddTeam : EspnComposerEndPointType.AddSport;
        final String endpoint = team ? retriever.getComposerAddTeamEndpoint() : retriever.getComposerAddSportEndpoint();
        final String cookies = cookieHeader(blueCookie, redCookie, swid);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    String body = mMapper.writeValueAsString(java.util.Collections.singletonMap(team ? "teams" : "sports", ids));
                    success = request(endpoint, "POST", cookies, body) != null;
                } catch (IOException ignored) {
                    // reported as a failed operation below
                }
                listener.onComposerOperationCompleted(type, success);
            }
        });
    }

    /**
     * Reads the user's info; the listener gets the feed, then GetUserInfo with the outcome.
     */
    public void getUserInfo(Context context, final EspnComposerListener listener, EspnComposerEndPointRetriever retriever,
                            EspnComposerCookies cookies) {
        final String endpoint = retriever.getComposerUserInfoEndpoint();
        final String header = cookieHeader(cookies.authCookie, cookies.red, cookies.swid);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    String json = request(endpoint, "GET", header, null);
                    if (json != null) {
                        listener.onUserInfoObtained(mMapper.readValue(json, UserInfoFeed.class));
                        success = true;
                    }
                } catch (IOException ignored) {
                    // reported as a failed operation below
                }
                listener.onComposerOperationCompleted(EspnComposerEndPointType.GetUserInfo, success);
            }
        });
    }

    private static String cookieHeader(String authCookie, String red, String swid) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(authCookie)) parts.add("espn_s2=" + authCookie);
        if (!TextUtils.isEmpty(red)) parts.add("RED=" + red);
        if (!TextUtils.isEmpty(swid)) parts.add("SWID=" + swid);
        return TextUtils.join("; ", parts);
    }

    /**
     * The answer's text on a 2xx status, else null (no endpoint counts as a failure).
     */
    private static String request(String endpoint, String method, String cookies, String body) throws IOException {
        if (TextUtils.isEmpty(endpoint)) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        try {
            connection.setRequestMethod(method);
            if (!cookies.isEmpty()) {
                connection.setRequestProperty("Cookie", cookies);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
                return text.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Fetches JSON feeds over HTTP and writes them into asset folders as a standalone program started
 * through main. main calls downloadAllFiles once for a prod target and once for a QA target. Each
 * call points the shared EspnFileManager singleton's app data manager at that target, then builds
 * URLs from a base URL, fixed query parameters and the current localization, and hands each one to
 * downloadAndSaveFile. That method downloads with one retry, saves the body under its key, and for
 * the alerts feed follows the options URL inside the response to save a second file. Failed
 * downloads are printed to the console and skipped rather than thrown.
 */
package com.solrotix.droid.tc.downloader;

import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.droid.tc.filehandler.EspnFileManager;
import com.solrotix.droid.tc.filehandler.FileManager;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.json.JSAlertUrl;
import com.solrotix.network.json.response.ConfigAlertsResponse;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JsonDownloader {

    private static final String BASE_URL_PROD = "https://fantasy.example/tournament-challenge-bracket/2022/en/android/static/app/v3/";
    private static final String BASE_URL_QA = "https://fantasy-qa.example/tournament-challenge-bracket/2022/en/android/static/app/v3/";
    /**
     * Both version constants go into the bootstrap URLs, but appendCommons is always passed
     * FEED_VERSION_PROD, for QA builds too.
     */
    public static final String FEED_VERSION_PROD = "57";
    public static final String FEED_VERSION_QA = "57";
    public static final String TC_PARAM = "tc";
    /**
     * Key under which the bootstrap response is saved, so it lands in bootstrap.json once the
     * .json extension is added.
     */
    private static final String BOOTSTRAP = "bootstrap";
    private static final String BOOTSTRAP_URL = "https://api.example/apis/app/v1/bootstrap?lang=en&region=US&platform=android&appName=tcmen&version=" + FEED_VERSION_PROD;
    private static final String BOOTSTRAP_URL_QA = "https://api-qa.example/apis/app/v1/bootstrap?lang=en&region=US&platform=android&appName=tcmen&version=" + FEED_VERSION_QA;
    /**
     * Keys fetched through the config endpoint as config?fetch=<key>. The alert options key is
     * listed here but skipped in that loop, because its file is written from the URL found in the
     * alerts response.
     */
    private static final String[] filesToDownload = {
            EndpointUrlKey.C_ALERTS.key,
            EndpointUrlKey.C_ALERT_OPTIONS.key
    };

    /**
     * Each row is {save key, path appended to the base URL}; rows with fewer than two entries are
     * skipped.
     */
    private final String[][] customPrefixDownload = {
            {EndpointUrlKey.C_STARTUP.key, "startup"}
    };

    /**
     * Rows are {save key, full URL}; the single empty row has length 0, so the custom URL loop
     * downloads nothing.
     */
    private final String[][] customUrlDownload = {
            {}
    };


    /**
     * Output paths are relative, so the program has to run from the directory that holds the app
     * module. Prod feeds go to the main asset set and QA feeds to the debug asset set, both under
     * the bakedjson folder.
     */
    public static void main(String[] args) throws Exception {

        JsonDownloader downloader = new JsonDownloader();
        // for prod
        List<String> destList = new ArrayList<>();
        destList.add("app/src/main/assets/" + EspnFileManager.FILE_PATH_BAKED_JSON);
        for (String dest : destList) {
            downloader.downloadAllFiles(dest, BASE_URL_PROD, false);
        }

        //for qa
        List<String> qaDestList = new ArrayList<>();
        qaDestList.add("app/src/debug/assets/" + EspnFileManager.FILE_PATH_BAKED_JSON);
        for (String dest : qaDestList) {
            downloader.downloadAllFiles(dest, BASE_URL_QA, true);
        }
    }

    /**
     * The singleton's app data FileManager is replaced on each call, so every save during this
     * call goes under <dest>/appData/prod, or under <dest>/appData/qa when isQaBuild is true.
     * main's two calls run one after the other on the same instance.
     */
    private synchronized void downloadAllFiles(final String destRootPathForAssets,
                                               final String baseUrl, final boolean isQaBuild) {

        EspnFileManager espnFileManager = EspnFileManager.getInstance();
        espnFileManager.setAppDataFileManager(new FileManager(destRootPathForAssets, EspnFileManager.FOLDER_APP_DATA, isQaBuild));

        // Language and region from UserManager are shared by every URL built here and by the alert
        // options follow-up.
        SupportedLocalization localization = UserManager.getLocalization();
        for(final String[] aCustomPrefixDownload : customPrefixDownload) {
            if (aCustomPrefixDownload.length >= 2) {
                StringBuilder builder = new StringBuilder(baseUrl);
                builder.append(aCustomPrefixDownload[1]);
                // Only baseUrl is checked for "?". The result is, for example, baseUrl +
                // "startup?appName=tc&platform=android&version=57&region=<region>&lang=<lang>".
                if (!baseUrl.contains("?")) {
                    builder.append("?");
                }
                appendCommons(localization.language, localization.region, builder, FEED_VERSION_PROD);
                downloadAndSaveFile(espnFileManager, localization.language, localization.region,
                        aCustomPrefixDownload[0], builder.toString());
            }
        }

        // alert options are fetched from the url found in the alerts response
        for (final String aFilesToDownload : filesToDownload) {
            if (!aFilesToDownload.equalsIgnoreCase(EndpointUrlKey.C_ALERT_OPTIONS.key)) {
                StringBuilder builder = new StringBuilder(baseUrl);
                // For example, key <k> gives
                // <base>config?fetch=<k>&appName=tc&platform=android&version=57&region=<region>&lang=<lang>.
                builder.append("config?fetch=" + aFilesToDownload + "&");
                appendCommons(localization.language, localization.region, builder, FEED_VERSION_PROD);
                downloadAndSaveFile(espnFileManager, localization.language, localization.region,
                        aFilesToDownload, builder.toString());
            }
        }

        for (final String[] aCustomUrlDownload : customUrlDownload) {
            if (aCustomUrlDownload.length >= 2) {
                // Unlike the other loops, this one starts from the row's own URL rather than
                // baseUrl, and it always adds ? before the common parameters.
                StringBuilder builder = new StringBuilder();
                builder.append(aCustomUrlDownload[1]);
                builder.append("?");
                appendCommons(localization.language, localization.region, builder, FEED_VERSION_PROD);
                downloadAndSaveFile(espnFileManager, localization.language, localization.region,
                        aCustomUrlDownload[0], builder.toString());
            }
        }

        //download bakedjson for bootstrap
        downloadAndSaveFile(espnFileManager, localization.language, localization.region, BOOTSTRAP,
                isQaBuild ? BOOTSTRAP_URL_QA : BOOTSTRAP_URL);
    }

    /**
     * Nothing is written when the download yields null. Only the alerts key makes
     * getPostDownloadUrl return a URL, and that follow-up response is saved under the alert
     * options key. A null follow-up is dropped by the null check in FileManager.stringToFile.
     */
    private void downloadAndSaveFile(EspnFileManager espnFileManager, final String language,
                                     final String region, final String key, final String url) {

        String response = downloadFile(url, false);
        if(response!=null) {
            // print on console
            System.out.println(response);
            espnFileManager.stringToFile(EspnFileManager.FOLDER_APP_DATA, response, key);

            //Fetch second key from alerts json
            String nextUrl = getPostDownloadUrl(key, response, language, region);
            if (nextUrl != null) {
                String response2 = downloadFile(nextUrl, false);
                // print on console
                System.out.println(response2);
                espnFileManager.stringToFile(EspnFileManager.FOLDER_APP_DATA, response2, EndpointUrlKey.C_ALERT_OPTIONS.key);
            }
        }
    }

    /**
     * Appends without a leading separator, so callers must end the builder with ? or & first.
     * Parameter order is appName, platform, version, region, lang.
     */
    private void appendCommons(final String language, final String region,
                               StringBuilder builder, final String schemaVersion) {
        builder.append("appName=");
        builder.append(TC_PARAM);
        builder.append("&platform=android&version=");
        builder.append(schemaVersion);
        builder.append("&region=");
        builder.append(region);
        builder.append("&lang=");
        builder.append(language);
    }

    /**
     * Makes at most two attempts. The first call passes needRetry false, and a non-2xx status or
     * an empty or missing body leads to one recursive call with needRetry true. The second attempt
     * returns its body even if it is empty, and returns null on a non-2xx status. An IOException
     * returns null at once, with no retry. A new client with 10 s connect, 20 s write and 30 s
     * read timeouts is built for every call.
     */
    private String downloadFile(final String url, boolean needRetry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        try {
            System.out.println("Downloading: " + url);
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String res = null;
                if (response.body() != null) {
                    // OkHttp's string() reads the whole body into memory and closes it.
                    res = response.body().string();
                }
                if (!needRetry && (res == null || res.length() < 1)) {
                    System.out.println("**** ERROR, empty response while Downloading: " + url);
                    return downloadFile(url, true);
                }

                return res;
            } else {
                response.close();
                System.out.println("**** ERROR, while Downloading: " + url);
            }

            if (!needRetry) {
                System.out.println("Retrying url: " + url);
                return downloadFile(url, true);
            }
        } catch (IOException e) {
            System.out.println("**** ERROR while Downloading: " + url);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the alert options URL only for the alerts key, and only when the parsed alerts carry
     * a getOptions value. Every other key, a parse failure or absent URLs give null.
     */
    private String getPostDownloadUrl(final String key, String response,
                                      final String language, final String region) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
        // Unknown JSON fields are ignored, so the response only has to match the properties
        // ConfigAlertsResponse declares.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            if (key.equalsIgnoreCase(EndpointUrlKey.C_ALERTS.key)) {
                ConfigAlertsResponse parsedResponse = objectMapper.readValue(response, ConfigAlertsResponse.class);
                JSAlertUrl urls = parsedResponse.getAlerts().getUrls();
                if (urls != null && urls.getGetOptions() != null) {
                    String getOptionsEndPoint = urls.getGetOptions();
                    // For example, "opts" becomes "opts?", and then
                    // "opts?&lang=<lang>&region=<region>" in the else branch.
                    if (!getOptionsEndPoint.contains("?")) {
                        getOptionsEndPoint = getOptionsEndPoint.concat("?");
                    }
                    // A %@ placeholder is replaced by the language and only region is appended;
                    // otherwise both lang and region are appended. For example, "opts?lang=%@"
                    // becomes "opts?lang=<lang>&region=<region>".
                    if (getOptionsEndPoint.contains("%@")) {
                        return getOptionsEndPoint.replace("%@", language).concat("&region=" + region);
                    } else {
                        return getOptionsEndPoint.concat("&lang=" + language).concat("&region=" + region);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

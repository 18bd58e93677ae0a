/*
 * Builds web URLs that carry the signed-in user's identity and device details as query parameters.
 * builder() seeds an AppUrlBuilder with a fixed set of parameters read from App, DeviceInfo and
 * the system time zone, and callers may add more. AppUrlBuilder.build() then splits any '#'
 * fragment off the base URL. AppUrl.build() joins the base, the parameters and the fragment into
 * the final string. getNewbWebUrl and getWebAppUrl put a path after one of two hosts and run both
 * build steps.
 */
package com.evlaza.games.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.common.util.device.DeviceInfo;
import com.evlaza.games.app.App;

import org.threeten.bp.ZoneId;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppUrl {

    private Map<String, String> params;
    private String baseUrl;
    private String fragment;

    private AppUrl(Map<String, String> params, String baseUrl, String fragment) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.fragment = fragment;
    }

    /**
     * Parameters keep a fixed order because the builder keeps insertion order. A caller who adds
     * one of these keys again replaces its value, but the key keeps its first position. Every
     * value is encoded through addParam, so a space or '&' in a nickname cannot split the query.
     */
    public static AppUrlBuilder builder(String baseUrl) {
        AppUrlBuilder builder = new AppUrlBuilder(baseUrl);
        builder.addParam("uid", App.getInstance().getUid());
        builder.addParam("token", App.getInstance().getUserInfo().getToken());
        builder.addParam("avatar_url", App.getInstance().getUserInfo().getAvatar_url());
        builder.addParam("nickname", App.getInstance().getUserInfo().getUsername());
        builder.addParam("gender", App.getInstance().getUserInfo().getGender());
        builder.addParam("device_id", DeviceInfo.getDeviceId());
        builder.addParam("app_version", "1.3.1");
        builder.addParam("app_language", "en");
        builder.addParam("device_language", App.getInstance().getLocale().getLanguage());
        builder.addParam("app_channel", App.getInstance().getChannel());
        builder.addParam("device_country", App.getInstance().getCountry().toLowerCase());
        builder.addParam("device_timezone", ZoneId.systemDefault().getId());
        builder.addParam("app_region", getAppRegion());
        return builder;
    }

    private static String encode(String s) {
        return Uri.encode(s);
    }

    /**
     * The check ignores case: a country of "in" or "IN" gives "in", and anything else, including
     * empty, gives "us".
     */
    private static String getAppRegion() {
        return "IN".equalsIgnoreCase(App.getInstance().getCountry()) ? "in" : "us";
    }

    public static String getNewbWebUrl(String partUrl) {
        return AppUrl.builder("https://newb-web.example" + partUrl).build().build();
    }

    public static String getWebAppUrl(String partUrl) {
        return AppUrl.builder("https://web-app.example" + partUrl).build().build();
    }

    public String build() {
        StringBuilder builder = new StringBuilder(this.baseUrl);
        int i = builder.lastIndexOf("?");
        if (i == -1) {
            builder.append('?');
        } else if (i > 0) {
            builder.append('&');
        }
        StringBuilder params = new StringBuilder();
        if (this.params != null && this.params.size() > 0) {
            for (String key : this.params.keySet()) {
                params.append(key);
                params.append('=');
                params.append(this.params.get(key));
                params.append('&');
            }
            // Drops the trailing '&' left after the last pair.
            params.deleteCharAt(params.length() - 1);
        }
        if (!TextUtils.isEmpty(this.fragment)) {
            params.append('#');
            params.append(this.fragment);
        }
        builder.append(params);
        return builder.toString();
    }

    public static class AppUrlBuilder {

        private Map<String, String> params;
        private String baseUrl;
        private String fragment;

        public AppUrlBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.params = new LinkedHashMap<>();
        }

        /**
         * 调用此方法 会默认进行 encode 操作
         */
        public AppUrlBuilder addParam(String key, Object value) {
            return addParam(key, value, true);
        }

        /**
         * enableEncode 为 true 时对 value 进行 URLEncode
         */
        public AppUrlBuilder addParam(String key, Object value, boolean enableEncode) {
            // String.valueOf turns a null value into the text "null", so the key is always added.
            if (enableEncode) {
                params.put(key, encode(String.valueOf(value)));
            } else {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public AppUrl build() {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("baseUrl can not be null");
            }

            // Only the first '#' splits, so "a#b#c" gives base "a" and fragment "b#c". When the
            // base contains a '#', the builder's own fragment field is ignored.
            int hash = baseUrl.indexOf('#');
            if (hash >= 0) {
                return new AppUrl(params, baseUrl.substring(0, hash), baseUrl.substring(hash + 1));
            }
            return new AppUrl(params, baseUrl, fragment);
        }
    }
}

/*
 * Builds connection URIs, mainly by adding the stored access token as a token query parameter
 * along with the /v2 path suffix. getConnectionQuery reads the token and delegates to
 * appendQueryV2, which rebuilds the URI from its parts.
 */
package com.syvavia.common.net;

import android.text.TextUtils;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.google.common.base.Strings;

import java.net.URI;
import java.net.URISyntaxException;

import timber.log.Timber;

public class URIs {

    private static String V2 = "/v2";

    @Deprecated
    public static URI appendQuery(URI uri, String parameter, String value) {
        URI newUri;
        try {
            String query = Strings.nullToEmpty(uri.getQuery());
            String newQuery = query + (TextUtils.isEmpty(query) ? "" : "&") + parameter + "=" + value;
            newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), newQuery, uri.getFragment());
        } catch (URISyntaxException e) {
            newUri = null;
            Timber.e(e, "" + e.getMessage());
        }
        return newUri;
    }

    public static URI appendQueryV2(URI uri, String value) {
        URI newUri;
        try {
            String query = Strings.nullToEmpty(uri.getQuery());
            String newQuery = (query + (TextUtils.isEmpty(query) ? "" : "&") + "token=" + value);
            newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath() + V2, newQuery, uri.getFragment());
        } catch (URISyntaxException e) {
            newUri = null;
            Timber.e(e, "" + e.getMessage());
        }
        return newUri;
    }

    /**
     * A null or empty token leaves the URI untouched. An unparsable connection string makes
     * URI.create throw IllegalArgumentException.
     */
    public static URI getConnectionQuery(String connection) {
        String token = EkoSharedPreferencesSingleWrapper.INSTANCE.accessToken();
        return !TextUtils.isEmpty(token) ? appendQueryV2(URI.create(connection), token) : URI.create
                (connection);
    }
}

/*
 * Builds a GET URL from a base URL and a map of query parameters, sends it over HTTPS with the
 * stored headers, and returns the status code and UTF-8 body as an HttpResponse. Callers fill the
 * public headers map before calling execute, which calls buildUrl, opens the connection and reads
 * the whole stream. The stream and connection are released on both the success and failure paths.
 */
package crashlytics.http;

import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    /**
     * Raw map of header name to value; execute casts every key and value to String, so a
     * non-String entry fails there with ClassCastException.
     */
    public final HashMap headers = new HashMap();
    public final Map<String, String> queryParams;
    public final String url;

    public HttpRequest(String url, HashMap queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    /**
     * Values are URL-encoded as UTF-8 and null values become empty, while keys are appended
     * unencoded. The first entry is read with no hasNext check, so an empty map throws
     * NoSuchElementException rather than returning the bare url.
     */
    public static String buildUrl(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String encode;
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        sb.append(next.getKey());
        sb.append("=");
        if (next.getValue() == null) {
            encode = "";
        } else {
            encode = URLEncoder.encode(next.getValue(), "UTF-8");
        }
        sb.append(encode);
        while (it.hasNext()) {
            Map.Entry<String, String> nextEntry = it.next();
            sb.append("&");
            sb.append(nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() == null ? "" : URLEncoder.encode(nextEntry.getValue(), "UTF-8"));
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (!url.contains("?")) {
            return url + "?" + query;
        }
        if (!url.endsWith("&")) {
            query = "&" + query;
        }
        return url + query;
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        String body = null;
        int responseCode;
        InputStream inputStream = null;
        try {
            String requestUrl = buildUrl(this.url, this.queryParams);
            String logMessage = "GET Request URL: " + requestUrl;
            // The full URL, including the encoded query values, is logged only when verbose
            // logging is enabled for the FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are in milliseconds, so connect and read each wait up to 10 seconds.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For HTTP error statuses getInputStream throws IOException, which skips body reading
            // and goes through the catch cleanup.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks until end of stream, so the whole body is held in
                // memory.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } catch (Throwable th) {
            // Failure path: close whatever was opened, then rethrow the original exception
            // unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here because reaching this point means openConnection
        // succeeded.
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, body);
    }
}

// Stands in for Firebase Performance's com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil (firebase-perf,
// which Maven Central does not serve): reads the size and type of an Apache HTTP response from its headers.
package net.jalvovia;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class ResponseUtil {
    private ResponseUtil() {}

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}

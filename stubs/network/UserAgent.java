// Stand-in for the HTTP user-agent setter; hands on to Apache HttpClient's HttpProtocolParams.
package network;

import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class UserAgent {
    public static void setUserAgent(String userAgent, HttpParams params) {
        HttpProtocolParams.setUserAgent(params, userAgent);
    }
}

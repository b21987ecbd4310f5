// Stand-in for the HTTP GET request that the translator sends; hands on to Apache HttpClient's HttpGet.
package I6;

import org.apache.http.client.methods.HttpGet;

public final class b_2 extends HttpGet {
    public b_2(String uri) {
        super(uri);
    }
}

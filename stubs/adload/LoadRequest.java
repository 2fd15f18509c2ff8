package adload;

import c.b.b.a.c.c_2;

/** Stand-in for the ads SDK's ad request, as the interstitial builds it. */
public class LoadRequest extends c_2 {
    public LoadRequest(RequestBuilder builder) {
    }
}

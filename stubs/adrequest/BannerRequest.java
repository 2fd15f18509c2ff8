package adrequest;

import adconfig.RequestOptions;

import c.b.b.a.c.c_2;

/** Stand-in for the ads SDK's ad request, as the banner builds it. */
public class BannerRequest extends c_2 {
    public BannerRequest(RequestOptions options) {
    }
}

package adload;

/** Stand-in for the ads SDK's interstitial request builder. */
public class RequestBuilder {
}

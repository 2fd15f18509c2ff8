package adconfig;

/** Stand-in for the ads SDK's banner request builder. */
public class RequestOptions {
    public RequestOptions(int options) {
    }
}

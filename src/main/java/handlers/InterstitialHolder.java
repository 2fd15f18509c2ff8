package handlers;

/** What the play button's listener keeps between clicks. */
public class InterstitialHolder {
    // Set on the first play, so that only that one asks for an interstitial.
    public boolean requested;
}

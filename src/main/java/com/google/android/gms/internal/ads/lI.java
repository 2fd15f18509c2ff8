package com.google.android.gms.internal.ads;

/**
 * Declares the calls only; it has no state or default bodies.
 */
public interface lI {
    long a();

    void b();

    boolean c(long trackRef, float playbackSpeed);

    boolean d(long startTimeMs, float currentRate, boolean isLiveHeld, long liveEdgeUs);

    void e(FH[] playerMessages, EL[] trackGroupArray);

    v_2 g();

    void h();

    void k();
}

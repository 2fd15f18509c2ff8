/*
 * Declares a callback contract that extends LK and NJ and adds twenty-four void methods; an
 * implementer only receives the values pushed to it and returns nothing, so when and in what order
 * the methods run is decided entirely by the caller that holds the implementation.
 */
package com.google.android.gms.internal.ads;

public interface II extends LK, NJ {
    void B(IL event);
    void D(MH decoderEvent);
    void F(int bufferedPercent, long totalBufferedDuration, long currentBufferedPosition);
    void G(int width, int height);
    void b(int playbackState, boolean playWhenReady);
    void d(int reason, sg oldPosition, sg newPosition);
    void e(int repeatMode);
    void g(na timeline, int reason);
    void h(gm error);
    void i(Gy trackGroups, HK trackSelections);
    void k(int shuffleModeEnabled, boolean isShuffling);
    void l(boolean isLoading);
    void l0(int playbackRate);
    void m();
    void n(boolean playWhenReady);
    void q(float volume);
    void r(Tk params);
    void s(MH decoderEvent);
    void u(Tf cues);
    void v(int trackRef, boolean enabled);
    void w(Ub metadata);
    void x(kf surfaceSize);
    void y(boolean isPlaying);
    void z(int positionUs);
}

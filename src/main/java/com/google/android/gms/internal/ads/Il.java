/*
 * Supplies, through qH.b(), the k field of the held yb, cast to sa.
 */
package com.google.android.gms.internal.ads;

public final class Il implements qH {
    public final yb a;

    public Il(yb holder) {
        this.a = holder;
    }

    @Override
    public final Object b() {
        return (sa) this.a.k;
    }
}

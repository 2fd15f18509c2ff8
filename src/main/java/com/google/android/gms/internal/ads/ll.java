package com.google.android.gms.internal.ads;

/**
 * b() always returns null, so this qH never yields a value.
 */
public final class ll implements qH {
    public ll() {}

    @Override
    public final Object b() {
        return null;
    }
}

/*
 * Gathers bytes of one unit behind a fixed 0 0 1 prefix: c(i) starts collecting only when i equals
 * a, a(...) appends while collecting, d(offset) stops and sets c to mark it complete, and b()
 * clears both flags. e holds the filled length.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class I1 {
    public boolean c;
    public boolean b;
    public int e;
    public final int a;
    public byte[] d;

    public I1(int i) {
        this.a = i;
        // Buffer starts with the prefix 0x00 0x00 0x01.
        this.d = new byte[131];
        this.d[2] = (byte) 1;
    }

    public final void a(byte[] bytes, int srcStart, int srcEnd) {
        if (!this.b) return;
        int length = srcEnd - srcStart;
        byte[] array = this.d;
        int cap = array.length;
        int pos = this.e + length;
        if (cap < pos) {
            // Grows to twice the needed size, e.g. capacity 131, e 100 and length 50 give 300.
            this.d = Arrays.copyOf(array, pos + pos);
        }
        System.arraycopy(bytes, srcStart, this.d, this.e, length);
        this.e += length;
    }

    public final void b() {
        this.b = false;
        this.c = false;
    }

    public final void c(int i) {
        Lu.M2(!this.b);
        this.b = (i == this.a);
        if (this.b) {
            this.e = 3;
            this.c = false;
        }
    }

    public final boolean d(int offset) {
        if (!this.b) return false;
        this.e -= offset;
        this.b = false;
        this.c = true;
        return true;
    }
}

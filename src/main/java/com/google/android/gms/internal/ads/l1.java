/*
 * Reads Opus header packets for the m1 reader. A packet opening with the 8-byte signature o builds
 * the track format, one opening with signature p adds metadata to that format, and any other
 * packet makes c return false, ending header parsing. The n flag lets the metadata packet apply
 * once until b(true) clears it. a scales the value Lu.s2 makes from the first byte (and the
 * second, or zero for a one-byte packet) by i, divided by one million.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class l1 extends m1 {
    public static final byte[] o = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] p = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean n;

    @Override
    public final void b(boolean primary) {
        super.b(primary);
        if (primary) {
            this.n = false;
        }
    }

    public static boolean e(Pt buffer, byte[] prefix) {
        // Fewer than 8 readable bytes can never match a signature.
        if (buffer.h() < 8) return false;
        int offset = buffer.b;
        byte[] data = new byte[8];
        buffer.a(data, 0, 8);
        // Restores the read position so the check only peeks and the packet is still read whole
        // afterwards.
        buffer.e(offset);
        return Arrays.equals(data, prefix);
    }

    @Override
    public final long a(Pt buffer) {
        byte[] raw = buffer.a;
        long combined = Lu.s2(raw[0], (raw.length > 1) ? raw[1] : (byte) 0);
        return this.i * combined / 1000000L;
    }

    @Override
    public final boolean c(Pt buffer, long unused, YB output) throws ie {
        if (e(buffer, o)) {
            byte[] head = Arrays.copyOf(buffer.a, buffer.c);
            // Byte 9 read unsigned, so 0xFF gives 255 rather than -1.
            int channelCount = head[9] & 255;
            ArrayList codecData = Lu.c2(head);
            // A repeated format packet keeps the format already built.
            if ((c2) output.j == null) {
                u1 builder = new u1();
                builder.j = "audio/opus";
                builder.w = channelCount;
                builder.x = 48000;
                builder.l = codecData;
                output.j = new c2(builder);
                return true;
            }
            return true;
        }
        if (e(buffer, p)) {
            Lu.c1((c2) output.j);
            if (this.n) {
                return true;
            }
            this.n = true;
            // Skips the 8-byte signature before the strings are read.
            buffer.f(8);
            ed metadata = Lu.E0(my.o((String[]) Lu.y1(buffer, false, false).k));
            if (metadata == null) {
                return true;
            }
            c2 existing = (c2) output.j;
            u1 builder = new u1(existing);
            ed existingMetadata = ((c2) output.j).i;
            if (existingMetadata != null) {
                Pc[] existingEntries = existingMetadata.i;
                int existingCount = existingEntries.length;
                if (existingCount != 0) {
                    int sdkInt = Lv.a;
                    Pc[] newEntries = metadata.i;
                    int newCount = newEntries.length;
                    // New entries come first: 2 new and 3 existing give 5, with the existing ones
                    // at indices 2 to 4.
                    Object[] merged = Arrays.copyOf(newEntries, newCount + existingCount);
                    System.arraycopy(existingEntries, 0, merged, newCount, existingCount);
                    newEntries = (Pc[]) merged;
                    long newDuration = metadata.j;
                    metadata = new ed(newDuration, newEntries);
                }
            }
            builder.h = metadata;
            output.j = new c2(builder);
            return true;
        }
        // Not a header packet, so parsing moves on to audio data.
        Lu.c1((c2) output.j);
        return false;
    }
}

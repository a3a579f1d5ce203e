// Stand-in for an obfuscated measurement-library utility; only the two font-file helpers that the
// emoji font loader (TaskRunnable kind 6) calls.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class t1 {
    private t1() {
    }

    /** Maps the file behind uri read-only; returns null when it cannot be opened. */
    public static MappedByteBuffer n(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns the font's metadata bytes. The table is not parsed here: the mapped bytes are handed
     * on as a view of their own, from the start.
     */
    public static ByteBuffer o(MappedByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        return view;
    }
}

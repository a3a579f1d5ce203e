// Stand-in for a renamed typeface-compat implementation; builds a Typeface from a provider's font
// file.
package fontimpl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import java.io.IOException;

import fonts.FontInfo;

public final class TypefaceBuilder {
    /** Opens a trace section; the caller ends it. */
    public static void traceSection(String name) {
        Trace.beginSection(name);
    }

    /** Builds a typeface from the first font's file; returns null when it cannot be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

// Stand-in for a renamed typeface-compat entry point; holds the builder the emoji font loader uses.
package fontcompat;

import fontimpl.TypefaceBuilder;

public final class TypefaceFactory {
    public static final TypefaceBuilder builder = new TypefaceBuilder();

    private TypefaceFactory() {
    }
}

package app.scroll;

import android.content.Context;

/**
 * Resolves an integer value for a name within a context.
 */
public interface Resolver {

    /**
     * Resolves a value by name in the given context.
     *
     * @param ctx        Context for lookup
     * @param name       Name to resolve
     * @param isResource Flag passed through to the implementation
     */
    int resolveIdFlagged(Context ctx, String name, boolean isResource);

    /**
     * Resolves a value by name in the given context, without a flag.
     */
    int resolveId(Context ctx, String name);
}

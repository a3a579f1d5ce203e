package app.scroll;

import android.content.Context;

/** Factory: creates ScrollState from a context, a name and a resolver. */
public interface StateFactory {
    /**
     * Creates ScrollState for the given name using the resolver.
     */
    ScrollState createState(Context context, String name, Resolver resolver);
}

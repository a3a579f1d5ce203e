// Stand-in for a renamed component-runtime provider interface: supplies one value on request.
package provision;

public interface ValueProvider {
    Object get();
}

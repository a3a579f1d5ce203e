// Stand-in for a renamed handler interface that FlagSource implements; the app calls nothing on it.
package handlers;

public interface EventHandler {
}

// Stand-in for a renamed message-dispatch result.
package messaging;

public enum Result {
    SUCCESS
}

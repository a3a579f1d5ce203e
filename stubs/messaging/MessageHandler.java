// Stand-in for a renamed message handler interface that FlagSource implements.
package messaging;

public interface MessageHandler {
    Result dispatch(String message);
}

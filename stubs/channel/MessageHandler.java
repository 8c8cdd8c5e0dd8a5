// Stand-in for Flutter's basic message channel handler.
package channel;

public interface MessageHandler {
    void handleMessage(Object message, Reply reply);
}

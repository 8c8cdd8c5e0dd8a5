// Stand-in for Flutter's basic message channel reply.
package channel;

public interface Reply {
    void reply(Object message);
}

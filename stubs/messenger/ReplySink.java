// Stand-in for Flutter's binary reply: keeps the encoded reply for the sender.
package messenger;

import java.nio.ByteBuffer;

public final class ReplySink {
    public ByteBuffer message;

    public void send(ByteBuffer message) {
        this.message = message;
    }
}

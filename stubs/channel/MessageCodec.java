// Stand-in for Flutter's message codec: a value to and from bytes.
package channel;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface MessageCodec {
    ByteBuffer encode(Object message);

    Object decode(ByteBuffer message) throws JSONException;
}

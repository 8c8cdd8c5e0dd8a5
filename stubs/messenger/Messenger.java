// Stand-in for Flutter's binary messenger: records each channel's handler and delivers messages to it.
package messenger;

import android.content.pm.PackageManager;

import channel.BinaryHandler;

import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;

public final class Messenger {
    public final HashMap<String, BinaryHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BinaryHandler handler) {
        handlers.put(channel, handler);
    }

    /** Hands the message to the channel's handler and returns its reply; null when none came. */
    public ByteBuffer send(String channel, ByteBuffer message) throws PackageManager.NameNotFoundException, JSONException {
        ReplySink reply = new ReplySink();
        BinaryHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply);
        }
        return reply.message;
    }
}

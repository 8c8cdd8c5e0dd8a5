// Stand-in for Flutter's binary message handler: what a channel registers on the messenger.
package channel;

import android.content.pm.PackageManager;

import java.nio.ByteBuffer;

import messenger.ReplySink;

import org.json.JSONException;

public interface BinaryHandler {
    void onMessage(ByteBuffer message, ReplySink reply) throws PackageManager.NameNotFoundException, JSONException;
}

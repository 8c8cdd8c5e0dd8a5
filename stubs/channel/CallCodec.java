// Stand-in for Flutter's method codec: method calls and success / error envelopes.
package channel;

import app.coroutine.KeysetHandle;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;

public abstract class CallCodec implements MessageCodec {
    /** A call comes back as a KeysetHandle of kind 17: value the method name, extra the arguments. */
    public abstract KeysetHandle decodeCall(ByteBuffer message) throws JSONException;

    public abstract ByteBuffer encodeCall(String method, Object arguments);

    /** The result alone for a success; code, message, details and maybe a stack trace for an error. */
    abstract ByteBuffer encodeEnvelope(boolean error, Object... parts);

    /** The envelope's parts as encodeEnvelope took them. */
    public abstract List<Object> decodeEnvelope(ByteBuffer envelope) throws JSONException;

    public ByteBuffer encodeSuccess(Object result) {
        return encodeEnvelope(false, result);
    }

    public ByteBuffer encodeError(String code, String message, Object details) {
        return encodeEnvelope(true, code, message, details);
    }

    /** A handler's uncaught exception: code "error", no details, and the stack trace. */
    public ByteBuffer encodeError(String message, String stackTrace) {
        return encodeEnvelope(true, "error", message, null, stackTrace);
    }
}

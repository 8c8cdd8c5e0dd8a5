// Stand-in for Flutter's method call result: answers the call through the channel's codec.
package plugin;

import app.coroutine.KeysetHandle;

import channel.CallCodec;

import common.ChannelState;

import messenger.ReplySink;

/** Kind 1 answers a method channel call; handler is the channel's kind-15 KeysetHandle. */
public final class CallResult {
    private final KeysetHandle handler;
    private final ReplySink reply;

    public CallResult(int kind, KeysetHandle handler, ReplySink reply) {
        this.handler = handler;
        this.reply = reply;
    }

    public void success(Object result) {
        reply.send(codec().encodeSuccess(result));
    }

    public void error(String code, String message, Object details) {
        reply.send(codec().encodeError(code, message, details));
    }

    public void notImplemented() {
        reply.send(null);
    }

    private CallCodec codec() {
        return (CallCodec) ((ChannelState) handler.extra).codec;
    }
}

// Stand-in for Flutter's channel objects and keyboard manager: a named channel on a messenger.
package common;

import app.coroutine.KeysetHandle;

import input.KeyHandler;

import messenger.Messenger;

/**
 * Kind 6 is a method channel (codec a CallCodec), any other kind a basic message channel (codec a
 * MessageCodec); the keyboard manager holds its KeyHandler[] in payload.
 */
public final class ChannelState {
    public final int kind;
    public final Messenger messenger;
    public final String name;
    public final Object codec;
    /** The keyboard manager's key handlers, or the settings channel's queue of sent generations. */
    public Object payload;

    public ChannelState(Messenger messenger, String name, Object codec, int kind) {
        this.kind = kind;
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public ChannelState(KeyHandler... handlers) {
        this(null, null, null, 0);
        payload = handlers;
    }

    /**
     * Registers a CallHandler on a method channel (a KeysetHandle of kind 15 decodes its calls) or a
     * MessageHandler on a message channel (kind 13).
     */
    public void setHandler(Object handler) {
        messenger.setMessageHandler(name, new KeysetHandle(kind == 6 ? 15 : 13, this, handler));
    }
}

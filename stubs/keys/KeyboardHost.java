// Stand-in for Flutter's view host: the keyboard manager, once one is attached.
package keys;

import common.ChannelState;

public final class KeyboardHost {
    public ChannelState keyboard;
}

// Stand-in for Flutter's embedder key responder: the keys held down, physical to logical key code.
package input;

import java.util.HashMap;

public final class KeyTracker implements KeyHandler {
    public final HashMap<Long, Long> pressedKeys = new HashMap<>();
}

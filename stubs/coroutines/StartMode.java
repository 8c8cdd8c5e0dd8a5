// Stand-in for kotlinx.coroutines' CoroutineStart: names the real start option.
package coroutines;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    DEFAULT;

    CoroutineStart real() {
        return CoroutineStart.valueOf(name());
    }
}

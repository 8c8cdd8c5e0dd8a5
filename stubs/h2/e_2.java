// Stand-in for a saved-state registry owner: a lifecycle owner whose state may be saved (b) only while started.
package h2;

import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

public final class e_2 implements s_2 {
    public final q_2 a = new q_2();
    public boolean b;

    @Override
    public q_2 k() {
        return a;
    }
}

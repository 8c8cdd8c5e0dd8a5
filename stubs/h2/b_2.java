// Stand-in for the saved-state registry's lifecycle observer (kind 0): saving is allowed from start until stop.
package h2;

import androidx.lifecycle.q_2;

import java.util.function.IntConsumer;

public final class b_2 implements IntConsumer {
    private final Object owner;

    public b_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void accept(int state) {
        ((e_2) owner).b = state >= q_2.STARTED;
    }
}

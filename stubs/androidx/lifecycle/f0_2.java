// Stand-in for androidx's ProcessLifecycleOwner: started (a) and resumed (b) counters, pause (c) and stop (d) sent, registry (f).
package androidx.lifecycle;

public final class f0_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final u_2 f = new u_2();
}

// Stand-in for a one-value holder; kind 17 is the open helper's database holder.
package u3;

public final class g_2 {
    public g_2(int kind) {
    }
}

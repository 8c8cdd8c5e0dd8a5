// Stand-in for a one-value holder; kind 17 holds the database an open helper has opened.
package u3;

public final class g_2 {
    public Object a;

    public g_2(int kind) {
    }
}

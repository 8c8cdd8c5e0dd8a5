// Stand-in for Room's invalidation-tracker observer entry.
package a2;

public final class q_2 {
}

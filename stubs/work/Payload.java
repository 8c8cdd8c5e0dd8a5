// Stand-in for WorkManager's Data: the key-value payload handed to work.
package work;

public final class Payload {
}

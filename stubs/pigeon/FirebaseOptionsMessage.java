// Stand-in for FlutterFire's pigeon FirebaseOptions message.
package pigeon;

/**
 * Fields take null unchecked, unlike pigeon's setters for required fields.
 */
public final class FirebaseOptionsMessage {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
}

// Stand-in for FirebaseOptions: the settings an app is initialised with.
package firebase;

public final class AppOptions {
    public final String appId;
    public final String apiKey;
    public final String databaseUrl;
    public final String trackingId;
    public final String messagingSenderId;
    public final String storageBucket;
    public final String projectId;

    /**
     * No check that appId is set, unlike FirebaseOptions, which rejects a blank application ID;
     * reserved is kept nowhere.
     */
    public AppOptions(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId,
            String storageBucket, String reserved, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.trackingId = trackingId;
        this.messagingSenderId = messagingSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }
}

// Stand-in for FlutterFire's core plugin as pigeon's host API: turns an app into the map sent to Dart.
package pigeon;

import firebase.AppInstance;
import firebase.AppOptions;

import java.util.HashMap;
import java.util.Map;

public final class CoreApiHandler {
    public Map<String, Object> appToMap(AppInstance app) {
        AppOptions options = app.options;
        FirebaseOptionsMessage message = new FirebaseOptionsMessage();
        message.apiKey = options.apiKey;
        message.appId = options.appId;
        message.messagingSenderId = options.messagingSenderId;
        message.projectId = options.projectId;
        message.databaseUrl = options.databaseUrl;
        message.storageBucket = options.storageBucket;
        message.trackingId = options.trackingId;
        Map<String, Object> map = new HashMap<>();
        map.put("name", app.name);
        map.put("options", message);
        return map;
    }
}

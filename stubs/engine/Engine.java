// Stand-in for FlutterEngine: holds its JNI bridge.
package engine;

public final class Engine {
    public final EngineJni jni = new EngineJni();
}

// Stand-in for FlutterJNI: the native engine bridge, here only whether the font manager was prefetched.
package engine;

public final class EngineJni {
    public boolean fontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        fontManagerPrefetched = true;
    }
}

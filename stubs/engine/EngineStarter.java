// Stand-in for Flutter's engine starter: holds the engine it starts.
package engine;

public final class EngineStarter {
    public final Engine engine;

    public EngineStarter(Engine engine) {
        this.engine = engine;
    }
}

package app.coroutine;

import java.util.HashMap;
import java.util.Map;

import work.StartToken;
import workid.WorkKey;

/**
 * The start tokens of running work, one per work key. It does not lock: its KeysetHandle (kind 10)
 * guards every use with its own lock object.
 */
public final class TokenRegistry {
    public final Map<WorkKey, StartToken> tokens = new HashMap<>();

    /** The key's token, made on the first request. */
    public StartToken getOrCreate(WorkKey key) {
        return tokens.computeIfAbsent(key, StartToken::new);
    }

    /** Removes the key's token and returns it, or null when there was none. */
    public StartToken take(WorkKey key) {
        return tokens.remove(key);
    }
}

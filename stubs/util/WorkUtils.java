// Stand-in for WorkManager's executor and trace helpers.
package util;

import android.os.Trace;

import app.work.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkUtils {
    private WorkUtils() {}

    /** A fixed pool of 2 to 4 threads; taskExecutor picks the "WM.task-" thread names. */
    public static ExecutorService newExecutor(boolean taskExecutor) {
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, new NamedThreadFactory(taskExecutor));
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    /** Trace section names are limited to 127 characters. */
    public static String traceSectionName(String tag) {
        return tag.length() <= 127 ? tag : tag.substring(0, 127);
    }
}

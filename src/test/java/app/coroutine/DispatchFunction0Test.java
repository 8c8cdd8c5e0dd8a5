/*
 * Exercises DispatchFunction0, whose invoke runs the zero-argument action that the kind number
 * picks for the given target. The targets span Room, WorkManager, lifecycle and saved state,
 * DataStore, SQLite helpers and plugins. The shared WorkManagerImpl writes to one WorkDatabase and
 * passes every scheduled id to the scheduled list, so tests can check both the stored rows and
 * what reached the scheduler. Static state that the actions touch, such as the DataStore
 * active-file set and the widget store singleton, is set up inside the test that reads it, and the
 * database connection is closed after each test.
 */
package app.coroutine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import app.work.WorkConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunction0Test {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final WorkDatabase db = new WorkDatabase();
    private final List<String> scheduled = new ArrayList<>();
    /**
     * The only scheduler records each id it receives, in order.
     */
    private final WorkManagerImpl wm = new WorkManagerImpl(ctx, new WorkConfig(null), db, List.of(scheduled::add));

    @After
    public void closeDb() {
        db.database.close();
    }

    private static Object run(Object target, int kind) {
        return new DispatchFunction0(target, kind).invoke();
    }

    @Test
    public void kindsRunTheirActions() {
        RoomDatabase room = new RoomDatabase(0);
        room.compatibilityMode = true;
        // Kind 0 reports false while the database is not open and true once it is.
        assertEquals(false, run(new InvalidationTracker(room), 0));
        room.open = true;
        assertEquals(true, run(new InvalidationTracker(room), 0));
        assertEquals("done", run(new Worker() { public Object doWork() { return "done"; } }, 1));
        ViewModelStoreOwner owner = new ViewModelStoreOwner();
        // Kind 2 keeps one holder per owner: the same owner gives back the same object, and a new
        // owner gets a new one.
        Object holder = run(owner, 2);
        assertSame(holder, run(owner, 2));
        assertNotSame(holder, run(new ViewModelStoreOwner(), 2));
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).get();
        run(activity, 3);
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        // Kind 7 opens an in-memory database through the driver, and the test closes it because it
        // owns the result.
        SQLiteDatabase memory = (SQLiteDatabase) run(new AndroidSQLiteDriver(), 7);
        assertEquals(":memory:", memory.getPath());
        memory.close();
        int[] calls = {0};
        run((kotlin.jvm.functions.Function0<Object>) () -> calls[0]++, 8);
        assertEquals(1, calls[0]);
        androidx.savedstate.SavedStateRegistryOwner saver = new androidx.savedstate.SavedStateRegistryOwner();
        // Kind 9 runs once the lifecycle has started. ON_STOP afterwards turns saving off again.
        saver.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        run(saver, 9);
        assertTrue(saver.isAllowingSavingState);
        saver.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(saver.isAllowingSavingState);
        io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin plugin = new io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin();
        // Reading the unset lateinit context throws before any preferences are fetched. Once the
        // context is set, kind 11 returns the app's preferences file of that name in mode 0.
        assertThrows(UninitializedPropertyAccessException.class, () -> run(plugin, 11));
        plugin.context = ctx;
        assertSame(ctx.getSharedPreferences("FlutterSharedPreferences", 0), run(plugin, 11));
        // Kind 13 builds the authority from the package name plus a fixed suffix.
        assertEquals(ctx.getPackageName() + ".flutter.share_provider", run(new dev.fluttercommunity.plus.share.Share(ctx, null), 13));
        String path = new File("x").getAbsolutePath();
        androidx.datastore.core.FileStorage.activeFiles.add(path);
        // The set holds absolute paths, so kind 14 must resolve the relative File before removing
        // its path.
        run(new File("x"), 14);
        assertFalse(androidx.datastore.core.FileStorage.activeFiles.contains(path));
    }

    @Test
    public void preferencesFileMustEndInPreferencesPb() {
        assertEquals(new File(ctx.getFilesDir(), "datastore/x.preferences_pb").getAbsoluteFile(),
                run(new androidx.datastore.preferences.DataStoreFileProducer(ctx, "x.preferences_pb"), 6));
        // Both names lack the .preferences_pb suffix: the bare word has no dot before it.
        for (String name : new String[] {"x.txt", "preferences_pb"}) {
            assertThrows(IllegalStateException.class, () -> run(new androidx.datastore.preferences.DataStoreFileProducer(ctx, name), 6));
        }
    }

    @Test
    public void enqueueWritesParentsFirstAndRefusesCycles() {
        WorkContinuationImpl first = new WorkContinuationImpl(wm, List.of(new WorkRequest("A", false)), List.of());
        // A continuation whose parent is a continuation holding its own work is refused. The
        // result is null and no workspec row is written.
        assertNull(run(new WorkContinuationImpl(wm, first.work, List.of(first)), 4));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.database, "workspec"));
        WorkContinuationImpl then = new WorkContinuationImpl(wm, List.of(new WorkRequest("B", false)), List.of(first));
        // The parent is written along with the child. first gets state 0, then gets state 4, one
        // dependency row links them, and only first's ids are scheduled.
        assertEquals(Unit.INSTANCE, run(then, 4));
        assertEquals(0, db.workSpecDao().state(first.ids.get(0)));
        assertEquals(4, db.workSpecDao().state(then.ids.get(0)));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.database, "dependency"));
        assertEquals(first.ids, scheduled);
    }

    @Test
    public void rescheduleCancelsWorkManagerJobsAndSchedulesAgain() {
        WorkContinuationImpl work = new WorkContinuationImpl(wm, List.of(new WorkRequest("A", false)), List.of());
        run(work, 4);
        JobScheduler jobs = ctx.getSystemService(JobScheduler.class);
        // Job ids are the name lengths, so the job outside WorkManager's job service has id 3.
        for (String service : new String[] {"androidx.work.impl.background.systemjob.SystemJobService", "a.B"}) {
            jobs.schedule(new JobInfo.Builder(service.length(), new ComponentName(ctx, service))
                    .setMinimumLatency(1000).build());
        }
        // Kind 5 cancels only the jobs of WorkManager's job service and schedules the stored work
        // again, so A's id reaches the scheduler a second time.
        run(wm, 5);
        assertEquals(1, jobs.getAllPendingJobs().size());
        assertEquals(3, jobs.getAllPendingJobs().get(0).getId());
        assertEquals(List.of(work.ids.get(0), work.ids.get(0)), scheduled);
    }

    @Test
    public void openHelperGoesUnderNoBackupDirOnlyWhenAsked() {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            public void onCreate(SQLiteDatabase db) {}
            public void onUpgrade(SQLiteDatabase db, int from, int to) {}
        };
        // With the fourth argument true, a named database goes under the no-backup directory. With
        // false, the bare name is kept, and a null name stays null even when the flag is true.
        assertEquals(new File(ctx.getNoBackupFilesDir(), "n.db").getAbsolutePath(),
                ((SQLiteOpenHelper) run(new FrameworkSQLiteOpenHelper(ctx, "n.db", callback, true, false), 12)).getDatabaseName());
        assertEquals("n.db", ((SQLiteOpenHelper) run(new FrameworkSQLiteOpenHelper(ctx, "n.db", callback, false, false), 12)).getDatabaseName());
        assertNull(((SQLiteOpenHelper) run(new FrameworkSQLiteOpenHelper(ctx, null, callback, true, false), 12)).getDatabaseName());
    }

    @Test
    public void widgetStoreIsBuiltOnceAfterDroppingALeftoverFile() throws Exception {
        File old = new File(ctx.getFilesDir(), "datastore/GlanceAppWidgetManager.preferences_pb");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        // The singleton is static, so it is cleared here to make this test build the store itself.
        androidx.glance.appwidget.GlanceAppWidgetManager.dataStoreSingleton = null;
        androidx.glance.appwidget.GlanceAppWidgetManager manager = new androidx.glance.appwidget.GlanceAppWidgetManager(ctx);
        Object store = run(manager, 10);
        // Building the store deletes the leftover preferences file, and a second call returns the
        // same store.
        assertFalse(old.exists());
        assertSame(store, run(manager, 10));
    }
}

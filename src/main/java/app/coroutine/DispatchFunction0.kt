package app.coroutine

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.work.Worker
import androidx.work.impl.WorkDatabase
import java.io.File
import java.util.HashSet
import java.util.Objects

/** Runs one of several no-argument actions on [target], selected by [kind]. */
class DispatchFunction0(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // The result is false only when j() is true and m() is false. Every other combination
        // gives true.
        val database = (target as a2.k_2).a
        !(database.j() && !database.m())
      }
      1 -> (target as Worker).c()
      2 -> androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM(target as androidx.lifecycle.ViewModelStoreOwner)
      3 -> {
        (target as androidx.activity.ComponentActivity).reportFullyDrawn()
        null
      }
      4 -> {
        val continuation = target as b3.n_2
        val workManagerImpl = continuation.a_3
        val workDatabase: WorkDatabase = workManagerImpl.c
        val ids = HashSet<String>()
        ids.addAll(continuation.d)
        val prerequisiteIds = b3.n_2.b(continuation)
        var hasCycles = false
        for (id in ids) {
          // A cycle here means one of the continuation's own ids also appears among its
          // prerequisites. In that case the message is logged, null is returned, and nothing is
          // written to the database.
          if (prerequisiteIds.contains(id)) {
            hasCycles = true
            break
          }
        }
        if (!hasCycles) {
          ids.removeAll(continuation.d)
          val configuration = workManagerImpl.b
          workDatabase.b()
          val needsScheduling: Boolean
          try {
            j3.g_2.b(workDatabase, configuration, continuation)
            needsScheduling = j3.b_2.a(continuation)
            workDatabase.o()
          } finally {
            workDatabase.l()
          }
          if (needsScheduling) {
            b3.h_2.b(configuration, workDatabase, workManagerImpl.e)
          }
          Unit
        } else {
          a2.s_2.s("WorkContinuation has cycles (", continuation, ")")
          null
        }
      }
      5 -> {
        val impl = target as b3.s_2
        val workDatabase: WorkDatabase = impl.c
        val context = impl.a_3
        // From API 34 on, everything is cancelled through d3.a_2 first. Jobs listed by the
        // JobScheduler are then cancelled one by one. A null or empty list skips that loop.
        if (Build.VERSION.SDK_INT >= 34) {
          d3.a_2.a(context).cancelAll()
        }
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
        val jobs = d3.d_2.d(context, scheduler)
        if (jobs != null && !jobs.isEmpty()) {
          for (job in jobs) {
            d3.d_2.b(scheduler, (job as JobInfo).id)
          }
        }
        (b4.a_2.M(workDatabase.v().a, false, true, a2.y_2(16)) as Number).toInt()
        b3.h_2.b(impl.b, workDatabase, impl.e)
        Unit
      }
      6 -> {
        val file = (target as androidx.datastore.preferences.DataStoreFileProducer).invoke() as File
        val extension = file.getName().substringAfterLast('.', "")
        // The name must end in exactly ".preferences_pb". A name without a dot yields "" and fails
        // the check with an IllegalStateException.
        check(extension.equals("preferences_pb")) {
          "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        file.getAbsoluteFile()
      }
      // ":memory:" is SQLite's name for an in-memory database.
      7 -> (target as a2.a_2).a(":memory:")
      8 -> {
        (target as Function0<*>).invoke()
        Unit
      }
      9 -> {
        val holder: androidx.lifecycle.LifecycleOwner = target as androidx.savedstate.SavedStateRegistryOwner
        holder.lifecycle.addObserver(androidx.savedstate.SavedStateLifecycleObserver(holder, 0))
        Unit
      }
      10 -> {
        val holder = target as androidx.glance.appwidget.GlanceAppWidgetManager
        // The instance is built at most once under the lock on dataStoreLock and cached in dataStoreSingleton.
        // The file check and delete happen only on that first build. Example path:
        // filesDir/datastore/GlanceAppWidgetManager.preferences_pb.
        synchronized(androidx.glance.appwidget.GlanceAppWidgetManager.dataStoreLock) {
          var instance: androidx.datastore.preferences.core.PreferenceDataStore? = androidx.glance.appwidget.GlanceAppWidgetManager.dataStoreSingleton
          if (instance == null) {
            val context = holder.context
            val fileName = "GlanceAppWidgetManager" + ".preferences_pb"
            val file = File(context.applicationContext.filesDir, "datastore/" + fileName)
            // A preferences file left from an earlier store is removed before the store is created.
            if (file.exists()) {
              file.delete()
            }
            instance = androidx.glance.appwidget.GlanceAppWidgetManager.appManagerDataStore.getValue(holder.context, androidx.glance.appwidget.GlanceAppWidgetManagerDelegates.delegatedProperties[0])
            androidx.glance.appwidget.GlanceAppWidgetManager.dataStoreSingleton = instance
          }
          instance
        }
      }
      11 -> {
        // A null context reports an uninitialized "context" property and then throws NullPointerException.
        // Mode 0 is Context.MODE_PRIVATE.
        val context = (target as io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin).context ?: run {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context")
          throw NullPointerException()
        }
        context.getSharedPreferences(
            "FlutterSharedPreferences",
            0
        )
      }
      12 -> {
        val holder = target as l2.h_2
        val databaseName = holder.b
        val openHelper: SQLiteOpenHelper
        // The file goes under noBackupFilesDir only when a name is set and d is true. Otherwise
        // the name is passed unchanged, even if null. requireNonNull throws when that directory is
        // null.
        if (databaseName != null && holder.d) {
          val context = holder.a
          val noBackupFilesDir = context.noBackupFilesDir
          val backupFile = File(Objects.requireNonNull(noBackupFilesDir), databaseName)
          val delegateContext = holder.a
          val path = backupFile.absolutePath
          openHelper = l2.g_2(delegateContext, path, u3.g_2(17), holder.c, holder.e)
        } else {
          val delegateContext = holder.a
          val name = holder.b
          openHelper = l2.g_2(delegateContext, name, u3.g_2(17), holder.c, holder.e)
        }
        // Write-ahead logging follows holder.q on both paths.
        openHelper.setWriteAheadLoggingEnabled(holder.q)
        openHelper
      }
      13 -> {
        val holder = target as dev.fluttercommunity.plus.share.Share
        val activity = holder.activity as Activity?
        (activity ?: holder.context as Context).packageName + ".flutter.share_provider"
      }
      else -> {
        val file = target as File
        synchronized(androidx.datastore.core.FileStorage.activeFilesLock) {
          // The key is the absolute path, so relative and absolute forms of one file remove the
          // same entry.
          androidx.datastore.core.FileStorage.activeFiles.remove(file.absolutePath)
        }
        Unit
      }
    }
  }
}

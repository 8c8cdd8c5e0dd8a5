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
        // The result is false only when inCompatibilityMode() is true and isOpen() is false. Every other combination
        // gives true.
        val database = (target as androidx.room.InvalidationTracker).database
        !(database.inCompatibilityMode() && !database.isOpen())
      }
      1 -> (target as Worker).doWork()
      2 -> androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM(target as androidx.lifecycle.ViewModelStoreOwner)
      3 -> {
        (target as androidx.activity.ComponentActivity).reportFullyDrawn()
        null
      }
      4 -> {
        val continuation = target as androidx.work.impl.WorkContinuationImpl
        val workManagerImpl = continuation.workManagerImpl
        val workDatabase: WorkDatabase = workManagerImpl.workDatabase
        val ids = HashSet<String>()
        ids.addAll(continuation.ids)
        val prerequisiteIds = androidx.work.impl.WorkContinuationImpl.prerequisitesFor(continuation)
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
          ids.removeAll(continuation.ids)
          val configuration = workManagerImpl.configuration
          workDatabase.beginTransaction()
          val needsScheduling: Boolean
          try {
            androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation)
            needsScheduling = androidx.work.impl.utils.EnqueueRunnable.processContinuation(continuation)
            workDatabase.setTransactionSuccessful()
          } finally {
            workDatabase.endTransaction()
          }
          if (needsScheduling) {
            androidx.work.impl.Schedulers.schedule(configuration, workDatabase, workManagerImpl.schedulers)
          }
          Unit
        } else {
          androidx.work.impl.utils.EnqueueLog.error("WorkContinuation has cycles (", continuation, ")")
          null
        }
      }
      5 -> {
        val impl = target as androidx.work.impl.WorkManagerImpl
        val workDatabase: WorkDatabase = impl.workDatabase
        val context = impl.context
        // From API 34 on, everything is cancelled through getWmJobScheduler first. Jobs listed by the
        // JobScheduler are then cancelled one by one. A null or empty list skips that loop.
        if (Build.VERSION.SDK_INT >= 34) {
          androidx.work.impl.background.systemjob.JobSchedulerExtKt.getWmJobScheduler(context).cancelAll()
        }
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
        val jobs = androidx.work.impl.background.systemjob.SystemJobScheduler.getPendingJobs(context, scheduler)
        if (jobs != null && !jobs.isEmpty()) {
          for (job in jobs) {
            androidx.work.impl.background.systemjob.SystemJobScheduler.cancelJobById(scheduler, (job as JobInfo).id)
          }
        }
        (androidx.room.util.DBUtil.performBlocking(workDatabase.workSpecDao().database, false, true, androidx.work.impl.model.ResetScheduledStateBlock(16)) as Number).toInt()
        androidx.work.impl.Schedulers.schedule(impl.configuration, workDatabase, impl.schedulers)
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
      7 -> (target as androidx.sqlite.driver.AndroidSQLiteDriver).open(":memory:")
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
        val holder = target as androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
        val databaseName = holder.name
        val openHelper: SQLiteOpenHelper
        // The file goes under noBackupFilesDir only when a name is set and useNoBackupDirectory is true. Otherwise
        // the name is passed unchanged, even if null. requireNonNull throws when that directory is
        // null.
        if (databaseName != null && holder.useNoBackupDirectory) {
          val context = holder.context
          val noBackupFilesDir = context.noBackupFilesDir
          val backupFile = File(Objects.requireNonNull(noBackupFilesDir), databaseName)
          val delegateContext = holder.context
          val path = backupFile.absolutePath
          openHelper = androidx.sqlite.db.framework.OpenHelper(delegateContext, path, androidx.sqlite.db.framework.DatabaseHolder(17), holder.callback, holder.allowDataLossOnRecovery)
        } else {
          val delegateContext = holder.context
          val name = holder.name
          openHelper = androidx.sqlite.db.framework.OpenHelper(delegateContext, name, androidx.sqlite.db.framework.DatabaseHolder(17), holder.callback, holder.allowDataLossOnRecovery)
        }
        // Write-ahead logging follows holder.writeAheadLoggingEnabled on both paths.
        openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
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

/*
 * Holds fifteen unrelated no-argument actions in one function object, chosen by kind, each casting
 * target to the type its branch needs. Some branches compute and return a value such as a Boolean,
 * a file, a data store, an open helper or a string. The rest run for side effects and return Unit
 * or null. Any kind above 13 or below 0 reaches the last branch, which treats target as a File.
 */
package app.coroutine

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.DataStoreFileProducer
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetManagerDelegates
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.InvalidationTracker
import androidx.room.util.DBUtil
import androidx.savedstate.SavedStateLifecycleObserver
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.DatabaseHolder
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.framework.OpenHelper
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.work.Worker
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.JobSchedulerExtKt
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.model.ResetScheduledStateBlock
import androidx.work.impl.utils.EnqueueLog
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.EnqueueUtilsKt
import dev.fluttercommunity.plus.share.Share
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin
import java.io.File
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

/** Runs one of several no-argument actions on [target], selected by [kind]. */
class DispatchFunction0(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // The result is false only when inCompatibilityMode() is true and isOpen() is false. Every
        // other combination gives true.
        val database = (target as InvalidationTracker).database
        !(database.inCompatibilityMode() && !database.isOpen())
      }
      // doWork runs synchronously on the calling thread and its result is returned as is.
      1 -> (target as Worker).doWork()
      2 -> SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)
      3 -> {
        (target as ComponentActivity).reportFullyDrawn()
        null
      }
      4 -> {
        val continuation = target as WorkContinuationImpl
        val workManagerImpl = continuation.workManagerImpl
        val workDatabase: WorkDatabase = workManagerImpl.workDatabase
        // ids starts as this continuation's own ids. Any of them that also appears among its
        // prerequisites marks a cycle, for example ids {A} with prerequisites {A, B}, and then
        // nothing is enqueued.
        val ids = HashSet<String>()
        ids.addAll(continuation.ids)
        val prerequisiteIds = WorkContinuationImpl.prerequisitesFor(continuation)
        var hasCycles = false
        for (id in ids) {
          if (prerequisiteIds.contains(id)) {
            hasCycles = true
            break
          }
        }
        if (!hasCycles) {
          ids.removeAll(continuation.ids)
          val configuration = workManagerImpl.configuration
          // The trigger limit check and processContinuation share one transaction. If either
          // throws, setTransactionSuccessful is skipped and endTransaction in finally closes the
          // transaction without committing it.
          workDatabase.beginTransaction()
          val needsScheduling: Boolean
          try {
            EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation)
            needsScheduling = EnqueueRunnable.processContinuation(continuation)
            workDatabase.setTransactionSuccessful()
          } finally {
            workDatabase.endTransaction()
          }
          // Schedulers run only after the transaction has ended, and only when processContinuation
          // returned true.
          if (needsScheduling) {
            Schedulers.schedule(configuration, workDatabase, workManagerImpl.schedulers)
          }
          Unit
        } else {
          // A cyclic continuation is only logged, and the branch returns null instead of Unit.
          EnqueueLog.error("WorkContinuation has cycles (", continuation, ")")
          null
        }
      }
      5 -> {
        val impl = target as WorkManagerImpl
        val workDatabase: WorkDatabase = impl.workDatabase
        val context = impl.context
        // From API 34 on, everything is cancelled through getWmJobScheduler first. Jobs listed by
        // the JobScheduler are then cancelled one by one. A null or empty list skips that loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          JobSchedulerExtKt.getWmJobScheduler(context).cancelAll()
        }
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
        val jobs = SystemJobScheduler.getPendingJobs(context, scheduler)
        if (jobs != null && !jobs.isEmpty()) {
          for (job in jobs) {
            SystemJobScheduler.cancelJobById(scheduler, (job as JobInfo).id)
          }
        }
        (DBUtil.performBlocking(workDatabase.workSpecDao().database, false, true, ResetScheduledStateBlock(16)) as Number).toInt()
        Schedulers.schedule(impl.configuration, workDatabase, impl.schedulers)
        Unit
      }
      6 -> {
        // The producer's File is checked by the text after its last dot. A name with no dot gives
        // an empty extension and fails, while settings.preferences_pb passes. check throws
        // IllegalStateException with the message below.
        val file = (target as DataStoreFileProducer).invoke() as File
        val extension = file.getName().substringAfterLast('.', "")
        check(extension.equals("preferences_pb")) {
          "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        file.getAbsoluteFile()
      }
      // The driver opens a connection to an in-memory SQLite database, which exists only while
      // that connection is open.
      7 -> (target as AndroidSQLiteDriver).open(":memory:")
      8 -> {
        (target as Function0<*>).invoke()
        Unit
      }
      9 -> {
        // The target must be a SavedStateRegistryOwner and is used through its LifecycleOwner type
        // to register the observer on its own lifecycle.
        val holder: LifecycleOwner = target as SavedStateRegistryOwner
        holder.lifecycle.addObserver(SavedStateLifecycleObserver(holder, 0))
        Unit
      }
      10 -> {
        val holder = target as GlanceAppWidgetManager
        // The instance is built at most once under the lock on dataStoreLock and cached in
        // dataStoreSingleton. The file check and delete happen only on that first build. Example path:
        // filesDir/datastore/GlanceAppWidgetManager.preferences_pb.
        synchronized(GlanceAppWidgetManager.dataStoreLock) {
          var instance: PreferenceDataStore? = GlanceAppWidgetManager.dataStoreSingleton
          if (instance == null) {
            val context = holder.context
            val fileName = "GlanceAppWidgetManager" + ".preferences_pb"
            val file = File(context.applicationContext.filesDir, "datastore/" + fileName)
            // A preferences file left from an earlier store is removed before the store is created.
            if (file.exists()) {
              file.delete()
            }
            // The store comes from the appManagerDataStore delegate, read with the first delegated
            // property of GlanceAppWidgetManagerDelegates, and is then cached for later calls.
            instance = GlanceAppWidgetManager.appManagerDataStore.getValue(holder.context, GlanceAppWidgetManagerDelegates.delegatedProperties[0])
            GlanceAppWidgetManager.dataStoreSingleton = instance
          }
          instance
        }
      }
      11 -> {
        // A null context reports an uninitialized "context" property and then throws
        // NullPointerException.
        val context = (target as SharedPreferencesPlugin).context ?: run {
          Intrinsics.throwUninitializedPropertyAccessException("context")
          throw NullPointerException()
        }
        context.getSharedPreferences(
            "FlutterSharedPreferences",
            Context.MODE_PRIVATE
        )
      }
      12 -> {
        val holder = target as FrameworkSQLiteOpenHelper
        val databaseName = holder.name
        val openHelper: SQLiteOpenHelper
        // The file goes under noBackupFilesDir only when a name is set and useNoBackupDirectory is
        // true. Otherwise the name is passed unchanged, even if null. requireNonNull throws when
        // that directory is null.
        if (databaseName != null && holder.useNoBackupDirectory) {
          val noBackupFilesDir = holder.context.noBackupFilesDir
          val backupFile = File(Objects.requireNonNull(noBackupFilesDir), databaseName)
          openHelper = OpenHelper(holder.context, backupFile.absolutePath, DatabaseHolder(17), holder.callback,
              holder.allowDataLossOnRecovery)
        } else {
          openHelper = OpenHelper(holder.context, databaseName, DatabaseHolder(17), holder.callback,
              holder.allowDataLossOnRecovery)
        }
        // Write-ahead logging follows holder.writeAheadLoggingEnabled on both paths.
        openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
        openHelper
      }
      13 -> {
        val holder = target as Share
        val activity = holder.activity as Activity?
        (activity ?: holder.context as Context).packageName + ".flutter.share_provider"
      }
      else -> {
        val file = target as File
        // The entry is removed under activeFilesLock and matched by absolute path, so a relative
        // File and its absolute form clear the same entry.
        synchronized(FileStorage.activeFilesLock) {
          FileStorage.activeFiles.remove(file.absolutePath)
        }
        Unit
      }
    }
  }
}

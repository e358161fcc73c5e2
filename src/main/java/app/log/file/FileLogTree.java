/*
 * Timber tree that writes every log line except VERBOSE and DEBUG into a per-day HTML file under
 * the app's external files directory. Construction starts a cleanup of old dated log files on the
 * RxJava io scheduler. Whether that cleanup succeeds or fails, it then picks today's file and
 * hands it to LogcatRecorder. log only formats the message and enqueues it on LogcatRecorder,
 * which writes the file on its own thread and drops entries logged before a file is set.
 */
package app.log.file;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.common.mvvm.BaseApplication;

import app.util2.FileUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class FileLogTree extends Timber.DebugTree {

    private static final String TAG = "d";

    /**
     * Directory aph_log inside getExternalFilesDir(null), fixed at construction.
     */
    private final File logDir;
    /**
     * Today's file as built by updateLogFile. It is null when the directory could not be ensured.
     */
    private File currentFile;

    /**
     * The subscription's Disposable is not kept, hence the CheckResult suppression. Both the
     * success and the error callback call updateLogFile, so a file is chosen even if cleanup
     * fails.
     */
    @SuppressLint("CheckResult")
    public FileLogTree() {
        logDir = new File(BaseApplication.appContext.getExternalFilesDir(null), "aph_log");
        // 异步处理log文件
        Single.create(this::prepareLogs)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(this::onPrepared, this::onPrepareError);
    }

    /**
     * Deletes files whose base name parses as a yyyy-MM-dd date more than three whole days old.
     * Names that fail to parse print a stack trace and are skipped.
     */
    private void deleteOldLogs(File logDir) {
        if (!logDir.exists() || !logDir.isDirectory()) {
            return;
        }

        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }

        // With two or fewer entries in the directory nothing is deleted, whatever their age.
        if (files.length <= 2) {
            return;
        }

        for (File file : files) {
            String name = FileUtils.fileBaseName(file);
            Date date = null;
            try {
                date = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).parse(name);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                continue;
            }

            // Whole days come from truncating division by 86400000 ms. For example, a file named
            // for four days before today is at least 4 x 86400000 ms old, gives 4 and is deleted,
            // while one named three days back gives 3 and stays.
            long days = daysBetween(date.getTime(), System.currentTimeMillis(), 86400000);
            if (days > 3) {
                Log.d("Log", "delete log: " + name + " " + file.delete());
            }

        }
    }

    /**
     * Returns null when the directory cannot be ensured or ensureDirectory throws. Only the File
     * path is built here, and no file is created on disk.
     */
    @Nullable
    private static File buildLogFile(@NonNull final String logDirPath,
                                     @NonNull final String name) {
        File file = null;
        try {
            if (FileUtils.ensureDirectory(logDirPath)) {
                file = new File(logDirPath, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Computes bdate minus smdate divided by one, truncated toward zero. With one = 86400000 the
     * result counts whole days, and an smdate later than bdate gives zero or a negative count.
     */
    public static long daysBetween(long smdate, long bdate, int one) {
        long diff = bdate - smdate;
        return divide(diff, one);
    }

    /**
     * 准备日志文件
     */
    private void prepareLogs(SingleEmitter<Boolean> emitter) throws Throwable {
        deleteOldLogs(logDir);
        emitter.onSuccess(true);
    }

    /**
     * 准备日志文件成功
     */
    private void onPrepared(Boolean event) throws Throwable {
        updateLogFile();
    }

    /**
     * 准备日志文件失败
     */
    private void onPrepareError(Throwable error) throws Throwable {
        updateLogFile();
    }

    /**
     * Time units in milliseconds. DAY works out to 24 x 60 x 60 x 1000 = 86400000, which fits in
     * an int.
     */
    public static final class LogConstants {

        public static final int ONE = 1;

        public static final int SECOND = 1000;

        public static final int MINUTE = 60 * SECOND;

        public static final int HOUR = 60 * MINUTE;

        public static final int DAY = 24 * HOUR;

        @Retention(RetentionPolicy.SOURCE)
        public @interface LogFileMarker {
        }
    }


    private static long divide(final long millis, final int unit) {
        return millis / unit;
    }

    /**
     * Appends the caller's line number to Timber's class-based tag, for example "MainActivity -
     * 42".
     */
    @Override
    public String createStackElementTag(StackTraceElement element) {
        return super.createStackElementTag(element) + " - " + element.getLineNumber();
    }

    /**
     * Update the current log file
     */
    public void updateLogFile() {
        // The name is today's date as yyyy-MM-dd plus .html, the same pattern that deleteOldLogs
        // parses back from the base name.
        final String file = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(new Date()) + ".html";
        currentFile = buildLogFile(logDir.getPath(), file);
        LogcatRecorder.getInstance().setLogFile(currentFile);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        try {
            // Everything except VERBOSE and DEBUG passes, because isLoggable rejects only those
            // two priorities.
            if (!isLoggable(tag, priority)) {
                return;
            }

            // Timber has already appended the stack trace to message when a Throwable is given.
            // Wrapping it in a pre block keeps its line breaks in the HTML file.
            if (t != null) {
                message = "<pre style=\"font-size:18px\">" + message + "</pre>";
            }


            // write file
            LogcatRecorder.log(priority, tag, message);
        } catch (Exception e) {
            Log.e(TAG, "Error while logging into file : " + e);
        }
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority != Log.VERBOSE && priority != Log.DEBUG;
    }
}

/*
 * Process-wide singleton that writes log entries to an HTML file on its own HandlerThread. Callers
 * enqueue through log, which wraps priority, tag and message in a LogEntry and posts it to the
 * thread's Handler. The handler appends one paragraph per entry to whatever file setLogFile last
 * set. Entries are written in the order they were queued and are discarded while no file is set.
 */
package app.log.file;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogcatRecorder {
    public static final String FILE_TAG = "LOG-FILE";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built recorder.
     */
    private static volatile LogcatRecorder instance;
    /**
     * Started in the constructor and never quit in this class, so its looper stays alive for as
     * long as the recorder does.
     */
    private final HandlerThread thread = new HandlerThread("logcat_recorder");
    private final Handler handler;
    /**
     * Null until setLogFile is called, and writeEntry drops every entry while it is null.
     */
    private File logFile;


    private LogcatRecorder() {
        thread.start();
        // Messages carry no what code, so every message's obj is treated as a LogEntry.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                final Object entry = msg.obj;
                writeEntry((LogEntry) entry);
            }
        };
    }

    public static class LogEntry {
        public String tag;
        public String message;
        public int priority;

        private LogEntry() {
        }
    }

    /**
     * Synchronized on the recorder. It only builds an entry and posts it, and the file I/O happens
     * later on the recorder thread.
     */
    private synchronized void enquene(int priority, String tag, String message) {
        LogEntry entry = new LogEntry();
        entry.tag = tag;
        entry.message = message;
        entry.priority = priority;

        Message obtainMessage = handler.obtainMessage();
        obtainMessage.obj = entry;
        handler.sendMessage(obtainMessage);
    }

    public static void log(int priority, String tag, String message) {
        LogcatRecorder.getInstance().enquene(priority, tag, message);
    }

    /**
     * Double-checked locking: the first caller creates the recorder and starts its thread, and
     * later calls read the volatile field without locking.
     */
    public static LogcatRecorder getInstance() {
        if (instance == null) {
            synchronized (LogcatRecorder.class) {
                if (instance == null) {
                    instance = new LogcatRecorder();
                }
            }
        }
        return instance;
    }


    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    /**
     * Runs on the recorder thread when reached through the handler. It returns without writing for
     * a null entry or a null file.
     */
    public void writeEntry(LogEntry log) {
        if (log == null) {
            return;
        }

        if (logFile == null) {
            return;
        }

        String tag = log.tag;
        String message = log.message;
        int priority = log.priority;

        // The timestamp uses the default locale and gives the day name, month name, day, year,
        // time with milliseconds and an AM/PM marker.
        String time = new SimpleDateFormat("E MMM dd yyyy 'at' HH:mm:ss:SSS aaa", Locale.getDefault()).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            // 设置是否追加
            // Opens in append mode and closes after each entry, so every line reaches disk before
            // the next is handled.
            writer.append("<p ><strong>&nbsp&nbsp").append(time).append(" :&nbsp&nbsp" + "</strong><strong>&nbsp&nbsp").append(levelPrefix(priority)).append(tag)
                    .append("</strong> - ")
                    .append(message)
                    .append("</p>");
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps ERROR, WARN and INFO to E/, W/ and I/. Any other level, including ASSERT, gets no
     * prefix, so the tag is written bare.
     */
    private String levelPrefix(int level) {
        switch (level) {
            case Log.ERROR:
                return "E/";
            case Log.WARN:
                return "W/";
            case Log.INFO:
                return "I/";
            default:
                break;
        }

        return "";
    }
}

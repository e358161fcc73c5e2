/*
 * Keeps string key-value pairs in a concurrent in-memory map that is filled from a file in the
 * app's files directory when the store is created, and written back by save, either directly or
 * through saveInBackground. The file holds MAGIC, one version byte, an unsigned-short entry count,
 * then length-prefixed key and value strings, and the whole buffer goes through
 * CipherUtil2.xorBytes with encryptKey on both write and read. takeSnapshot starts a working copy:
 * while it exists, getters read it first and putters write only to it. restoreSnapshot makes
 * values equal to that copy and saves, and clearSnapshot discards it. init must run before
 * getInstance returns a store.
 */
package app.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.common.util.CipherUtil2;
import app.common.util.GcTaskExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 加密保存在本地文件中的键值数据，支持内存快照.
 */
public class KeyValueStore {
    /**
     * File name under getFilesDir, shared by load and save so both touch the same file.
     */
    private static final String fileName = "gamecenter";
    /**
     * Stays null until init; each init call builds a new store that reloads from disk.
     */
    private static volatile KeyValueStore instance;
    /**
     * Passed to CipherUtil2.xorBytes in both save and load; if the two sides used different keys,
     * the decoded data would fail the MAGIC check and load would leave the store empty.
     */
    private static final String encryptKey = "ENCRYPTION_KEY_PLACEHOLDER";
    /**
     * Leading marker written first by save; load compares it byte by byte after decoding and
     * rejects the file on any mismatch.
     */
    private final static byte[] MAGIC = {0x67, 0x61, 0x6d, 0x65, 0x63, 0x65, 0x6e, 0x74, 0x65, 0x72};
    /**
     * Written after MAGIC by save; load reads the byte back but keeps parsing whatever value it
     * holds.
     */
    private static int FORMAT_VERSION = 1;
    private ConcurrentMap<String, String> values = new ConcurrentHashMap<String, String>(256);
    /**
     * Null when no snapshot exists; when set, putString and putBoolean write only here and getters
     * look here before values.
     */
    private ConcurrentMap<String, String> snapshot;
    /**
     * Used only to find getFilesDir; when it is null, load and save return without touching the
     * file.
     */
    private Context context;

    /**
     * Loading happens right here, on the thread that calls init.
     */
    private KeyValueStore(Context context) {
        this.context = context;
        load();
    }

    public static KeyValueStore getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new KeyValueStore(context);
    }

    /**
     * Reads an unsigned 16-bit length, then that many bytes in the default charset; must mirror
     * writeString.
     */
    private synchronized String readString(DataInputStream in) throws IOException {
        int size = in.readUnsignedShort();
        byte[] b = new byte[size];
        in.read(b);
        return new String(b);
    }

    /**
     * 从内存快照中读取.
     */
    private String getSnapshotValue(String key) {
        // Returns null both when there is no snapshot and when the key is absent from it, so
        // callers fall back to values either way.
        if (null == snapshot) {
            return null;
        }
        return snapshot.get(key);
    }

    /**
     * False tells the caller to write to values instead; true means the value went into the
     * snapshot only.
     */
    private boolean putSnapshotValue(String key, String value) {
        if (null == snapshot) {
            return false;
        }
        snapshot.put(key, value);
        return true;
    }

    /**
     * Keep each encoded string under 65536 bytes, since readString reads the prefix back as an
     * unsigned short.
     */
    private synchronized void writeString(DataOutputStream out, String str) throws IOException {
        // getBytes uses the platform default charset, matching new String(b) in readString.
        byte[] b = str.getBytes();
        out.writeShort(b.length);
        out.write(b);
    }

    /**
     * Touches values only, so while a snapshot holds the key, getters still return the snapshot's
     * copy.
     */
    public synchronized void remove(String key) {
        values.remove(key);
    }

    /**
     * Snapshot first, then values; null when neither has the key.
     */
    public synchronized String getString(String key) {
        String r = getSnapshotValue(key);
        if (null == r) {
            r = values.get(key);
        }
        return r;
    }

    /**
     * def is returned only when neither map has the key, so a stored empty string comes back as
     * is.
     */
    public synchronized String getStringOrDefault(String key, String def) {
        String r = getSnapshotValue(key);
        if (null != r) {
            return r;
        }

        r = values.get(key);
        return (null == r) ? def : r;
    }

    public synchronized void delete(String key) {
        remove(key);
    }

    /**
     * 在后台线程存储本地数据.
     */
    public synchronized void saveInBackground() {
        GcTaskExecutor.executeAtLevelOne(new SaveTask(), new Void[0]);
    }

    /**
     * Null keys and values are dropped silently rather than passed to the map, which rejects
     * nulls.
     */
    public synchronized void putString(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        if (!putSnapshotValue(key, value)) {
            values.put(key, value);
        }
    }

    public synchronized void putStringAndNotify(String key, String value, boolean notify) {
        putString(key, value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        // Stored as "true" or "false", which getBoolean parses back.
        String v = value + "";
        if (!putSnapshotValue(key, v)) {
            values.put(key, v);
        }
    }

    /**
     * Any earlier snapshot and its edits are replaced by a fresh copy of values.
     */
    public synchronized void takeSnapshot() {
        if (null != snapshot) {
            snapshot = null;
        }
        snapshot = new ConcurrentHashMap<String, String>(values);
    }

    /**
     * Empties both maps, then schedules a save so the file is rewritten with zero entries.
     */
    public synchronized void clearAll() {
        if (null != snapshot) {
            snapshot.clear();
            snapshot = null;
        }
        values.clear();
        saveInBackground();
    }

    /**
     * Commits the snapshot. Example: values {a=1}, takeSnapshot, putString("b","2") gives snapshot
     * {a=1,b=2}; restoreSnapshot leaves values {a=1,b=2} and saves it.
     */
    public synchronized void restoreSnapshot() {
        if (null == snapshot) {
            return;
        }

        // Clearing first means keys missing from the snapshot do not survive the restore.
        values.clear();

        Set<Map.Entry<String, String>> entries = snapshot.entrySet();
        for (Map.Entry<String, String> ent : entries) {
            values.put(ent.getKey(), ent.getValue());
        }

        // The queued save locks this store, so it cannot run until this method returns with values
        // complete.
        saveInBackground();
        snapshot = null;
    }

    /**
     * parseBoolean does not throw; it returns true only for "true" in any case, so a stored "yes"
     * gives false, not def.
     */
    public synchronized boolean getBoolean(String key, boolean def) {
        String v = getSnapshotValue(key);
        if (null == v) {
            v = values.get(key);
        }
        if (null == v) {
            return def;
        }
        try {
            return Boolean.parseBoolean(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * Unparsable text such as "abc" falls through to def.
     */
    public synchronized double getDouble(String key, double def) {
        String v = getSnapshotValue(key);
        if (null == v) {
            v = values.get(key);
        }
        if (null == v) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (Exception ignored) {
        }
        return def;
    }

    /**
     * Tries an integer parse, then a double parse truncated toward zero: "3.9" gives 3, and
     * "5000000000" gives 2147483647 because the narrowing cast clamps to the int range.
     */
    public synchronized int getInt(String key, int def) {
        String value = getSnapshotValue(key);
        if (null == value) {
            value = values.get(key);
        }
        if (null == value) {
            return def;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (Exception ignored) {
        }
        return def;
    }

    /**
     * Same two-step parse as getInt, so "2.5" gives 2.
     */
    public synchronized long getLong(String key, long def) {
        String r = getSnapshotValue(key);
        if (null == r) {
            r = values.get(key);
        }

        if (null == r) {
            return def;
        }

        try {
            return Long.parseLong(r);
        } catch (Exception ignored) {
        }

        try {
            return (long) Double.parseDouble(r);
        } catch (Exception ignored) {
        }

        return def;
    }

    /**
     * values is cleared first, so every early return or failure below leaves the store empty
     * instead of keeping stale entries.
     */
    public void load() {
        values.clear();

        if (this.context == null) {
            return;
        }
        File dir = this.context.getFilesDir();
        if (dir == null) {
            return;
        }
        File file = new File(dir.getAbsoluteFile() + File.separator + fileName);
        if (!file.exists()) {
            return;
        }
        int length = (int) file.length();
        if (length == 0) {
            return;
        }

        byte[] data = new byte[length];
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(file);
            fi.read(data);
            fi.close();
        } catch (Exception e) {
            return;
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The whole buffer is decoded before the MAGIC check, since MAGIC is stored decoded only.
        data = CipherUtil2.xorBytes(data, encryptKey.getBytes());

        if (data.length < MAGIC.length) {
            return;
        }
        for (int i = 0, size = MAGIC.length; i < size; i++) {
            if (data[i] != MAGIC[i]) {
                return;
            }
        }

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));

        try {
            // Skips the MAGIC bytes already checked above.
            in.skip(MAGIC.length);

            int ver = in.readByte();
            if (ver != FORMAT_VERSION) {
                if (1 == ver) {
                }
            }

            // Read as an unsigned short to match writeShort in save.
            int size = in.readUnsignedShort();
            // If a read fails partway, such as on a truncated file, the catch ends the loop and
            // the pairs already put are kept.
            for (int i = 0; i < size; i++) {
                String key = readString(in);
                String value = readString(in);

                if ((key != null) & (value != null)) {
                    values.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Empties values only; the snapshot and the file stay as they are until the next save.
     */
    public void clearMemory() {
        values.clear();
    }

    /**
     * Drops pending snapshot edits and leaves values unchanged.
     */
    public synchronized void clearSnapshot() {
        if (null != snapshot) {
            snapshot.clear();
            snapshot = null;
        }
    }

    /**
     * Writes values only, never the snapshot. The whole file is built in memory, encrypted, then
     * written to a temporary file that is renamed over the old one.
     */
    public synchronized void save() {
        try {
            if (this.context == null) {
                return;
            }
            File dir = this.context.getFilesDir();
            if (dir == null) {
                return;
            }
            File file = new File(dir.getAbsoluteFile() + File.separator + fileName);
            FileOutputStream fileOutputStream = null;
            ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
            DataOutputStream out = new DataOutputStream(os);
            try {
                out.write(MAGIC);
                out.writeByte(FORMAT_VERSION);
                // The count is written with writeShort, and load reads it back with
                // readUnsignedShort.
                out.writeShort(values.size());
                Iterator iterator = values.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry ent = (Map.Entry) iterator.next();
                    String key = (String) ent.getKey();
                    String value = (String) ent.getValue();
                    writeString(out, key);
                    writeString(out, value);
                }
                byte[] source = os.toByteArray();
                source = CipherUtil2.xorBytes(source, encryptKey.getBytes());
                // Writing to a .tmp file and renaming it over the target means load never sees a
                // half-written file.
                File tmp = new File(file.getPath() + ".tmp");
                fileOutputStream = new FileOutputStream(tmp, false);
                fileOutputStream.write(source);
                fileOutputStream.flush();
                fileOutputStream.close();
                // A failed rename reaches the catch below, so the earlier file stays in place.
                if (!tmp.renameTo(file)) {
                    throw new IOException("rename failed");
                }
                os.close();
            } catch (Exception e) {
                // Errors are logged and not rethrown, so callers of save and saveInBackground
                // cannot tell that a write failed.
                Log.w("", e);
            } finally {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * An inner class, so save() runs on the outer store and takes its lock; the private
     * constructor means only this class creates it.
     */
    public final class SaveTask extends AsyncTask<Void, Void, Void> {
        private SaveTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            save();
            return null;
        }
    }
}

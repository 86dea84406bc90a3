/*
 * Stand-in for com.tencent:mmkv (MMKV), whose libmmkv.so is built for Android ABIs only and cannot
 * load on the JVM. A file-backed key-value store with the members the app calls: one properties
 * file per ID under <filesDir>/mmkv (or the given root), loaded when the ID is first opened and
 * rewritten on every change, so values survive a restart. Parcelables are stored as marshalled
 * Parcel bytes.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private static Context application;
    private static final java.util.Set<MMKV> all = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        open(file);
        all.add(this);
    }

    private synchronized void open(File file) {
        this.file = file;
        values.clear();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    /**
     * MMKV is initialized once per process: a later call keeps the first root. A new Application (a new
     * process; under Robolectric, each test) takes the new root, and the stores already open read it.
     */
    public static synchronized String initialize(Context context, String root) {
        Context app = context.getApplicationContext();
        if (rootDir != null && app == application) return rootDir;
        rootDir = root;
        application = app;
        for (MMKV kv : all) kv.open(new File(root, kv.file.getName()));
        Map<String, MMKV> open = new HashMap<>();
        for (MMKV kv : instances.values()) open.put(kv.file.getAbsolutePath(), kv);
        instances.clear();
        instances.putAll(open);
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE, null, rootDir);
    }

    /**
     * The mode and cryptKey are ignored in this stub, so values are never encrypted and
     * multi-process mode has no effect, unlike MMKV, which encrypts with the given key and can
     * share a store across processes.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        File file = new File(rootPath, mmapID);
        String key = file.getAbsolutePath();
        MMKV kv = instances.get(key);
        if (kv == null) {
            kv = new MMKV(file);
            instances.put(key, kv);
        }
        return kv;
    }

    /**
     * Every change rewrites the whole properties file through a temporary file and a rename, and a
     * failed write or rename returns false; MMKV instead appends to a memory-mapped file.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, double value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String v = get(key);
        if (v == null) return defaultValue;
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    /** Drops this instance from the open set; the next mmkvWithID reads the file again. */
    public void close() {
        synchronized (MMKV.class) {
            instances.remove(file.getAbsolutePath());
        }
    }
}

/*
 * Persists AVInfo records in a private SharedPreferences file named by the key argument. Each
 * record is one string entry under its decimal id, written with AVInfo.toPrefString and read back
 * with fillFromPrefString. loadAll runs readAllData on an AsyncTask and hands the filled
 * SparseArray to the listener's replaceCache. readAllData drops entries that fail the duration
 * check, then calls trimCache to cap the entry count. Writes and deletes use commit, which
 * finishes before returning, and writeEntryAsync moves a single write onto an AsyncTask.
 */
package com.welnorel.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.core.media.av.AVInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;

import app.media.helpers.AVInfoListener;

import android.util.Pair;

public abstract class AVInfoPersistence {

    /**
     * Preferences file name that VideoInfoCache passes for every read, write and delete of video
     * entries.
     */
    public static final String VIDEO_CACHE_KEY = "AVInfoCacheVideo";

    /**
     * Removes the entry under the decimal string of videoId; any Throwable goes to CrashReporter
     * instead of the caller.
     */
    public static void deleteEntry(String key, int videoId){
        try {
            SharedPreferences settingsProvider = CoreLibrary.getContext()
                    .getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsProvider.edit();
            editor.remove(String.valueOf(videoId));
            editor.commit();
            Logger.debug("AVInfoPersistenceUtil.deleteEntry: " + videoId);
        } catch(Throwable tr){
            CrashReporter.reportException(tr);
        }
    }

    /**
     * All ids share one editor and one commit, so an exception partway, such as an element failing
     * the Integer cast, skips the commit and leaves every entry in place.
     */
    public static void deleteEntries(String key, List ids){
        try {
            SharedPreferences settingsProvider = CoreLibrary.getContext()
                    .getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsProvider.edit();
            for(Iterator it = ids.iterator(); it.hasNext();) {
                final Integer id = (Integer) it.next();
                editor.remove(String.valueOf(id));
                Logger.debug("AVInfoPersistenceUtil.deleteEntry: " + id);
            }
            editor.commit();
        } catch(Throwable tr){
            CrashReporter.reportException(tr);
        }
    }

    /**
     * Returns at once; the read and the replaceCache call happen on the AsyncTask's background
     * thread.
     */
    public static void loadAll(String key, AVInfoListener callback){
        new LoadAllTask(key, callback).execute();
    }

    /**
     * Ids the array already holds are skipped, so in-memory values win over stored ones. A key
     * that is not an integer throws from parseInt and ends the whole pass in the catch, so no
     * deletion or trim runs.
     */
    public static void readAllData(String key, SparseArray cache){
        try {
            List<Integer> invalid_entries = new ArrayList<Integer>();

            SharedPreferences settingsProvider = CoreLibrary.getContext()
                    .getSharedPreferences(key, Context.MODE_PRIVATE);

            int key_int = 0;
            AVInfo stored_info = null;
            Map<String, ?> prefs = settingsProvider.getAll();
            for(Map.Entry<String, ?> entry : prefs.entrySet()){

                stored_info = null;
                key_int = Integer.parseInt(entry.getKey());

                stored_info = (AVInfo) cache.get(key_int);
                if(stored_info == null) {
                    stored_info = new AVInfo();
                    stored_info.fillFromPrefString(entry.getValue().toString());
                    // An entry is valid only when its duration is positive and equals its cache
                    // code, as onAVInfoRead writes them; for example, duration 4200 with code 4200
                    // is kept, while code -1 or duration 0 is queued for deletion.
                    if (stored_info.m_Duration <= 0 || stored_info.m_Duration != stored_info.m_CacheCode) {
                        Logger.warn("AVInfoPersistenceUtil.readAllData, INVALID : " + entry.getValue().toString());
                        invalid_entries.add(key_int);
                        continue;
                    }
                    cache.put(key_int, stored_info);
                }
            }
            if(!invalid_entries.isEmpty())
                deleteEntries(key, invalid_entries);

            // Runs after the invalid ids are removed, so they do not count toward the limit.
            trimCache(key);

        } catch(Throwable tr){
            CrashReporter.reportException(tr);
        }
    }

    /**
     * Keeps at most maxCacheSize entries by deleting those with the smallest m_CacheTime; it has
     * no catch of its own, so parse errors reach the caller.
     */
    public static void trimCache(String key){

        // The limit is whatever the network monitor's getRetryCount returns.
        int maxCacheSize = CoreLibrary.getNetworkMonitor().getRetryCount();
        Logger.debug("AVInfoPersistenceUtil.trimCache, Trim Cache to size : "+maxCacheSize);

        SharedPreferences settingsProvider = CoreLibrary.getContext()
                .getSharedPreferences(key, Context.MODE_PRIVATE);

        Map prefs = settingsProvider.getAll();

        Logger.debug("AVInfoPersistenceUtil.trimCache, maxCacheSize: "+maxCacheSize+" currentSize: "+prefs.size());

        // check if we are over the limit
        if(prefs.size() <= maxCacheSize) {
            return; // nothing to do...
        } else {

            // 1.get all settings
            List<Pair> prefs_val = new LinkedList<>();
            for(Iterator itr = prefs.entrySet().iterator(); itr.hasNext();) {
                Map.Entry<String, ?> entry = (Map.Entry<String, ?>) itr.next();
                int id = Integer.parseInt(entry.getKey());
                AVInfo stored_info = new AVInfo();
                stored_info.fillFromPrefString(entry.getValue().toString());
                prefs_val.add(new Pair(id, stored_info));
            }

            // 2 Sort them by cache time
            Collections.sort(prefs_val, new Comparator<Pair>() {
                @Override
                public int compare(Pair left, Pair right) {
                    return compareByCacheTime(left, right);
                }
                public int compareByCacheTime(Pair left, Pair right) {
                    if (((AVInfo)right.second).m_CacheTime == ((AVInfo)left.second).m_CacheTime) {
                        return 0;
                    }
                    return ((AVInfo)left.second).m_CacheTime > ((AVInfo)right.second).m_CacheTime ? 1 : -1;
                }
            });

            // 3 Remove older entries
            List<Integer> ids_to_delete = new LinkedList<>();
            // Pops from the front until the count equals the limit; for example, 12 entries with a
            // limit of 10 delete the two oldest.
            while(prefs_val.size() > maxCacheSize) {
                ids_to_delete.add((Integer) prefs_val.get(0).first);
                prefs_val.remove(0);
            }

            // 4. Make actual deletion
            AVInfoPersistence.deleteEntries(key, ids_to_delete);

        }
    }

    public static void writeEntryAsync(String key, int imageId, AVInfo avInfo){
        new WriteEntryTask(key, imageId, avInfo).execute();
    }

    /**
     * A null avInfo writes nothing; otherwise the entry under the decimal id is replaced, and
     * commit blocks until it is written, so writeEntryAsync runs this off the calling thread.
     */
    public static void writeEntry(String key, int imageId, AVInfo avInfo){

        if(avInfo == null)
            return;

        try {
            SharedPreferences settingsProvider = CoreLibrary.getContext()
                    .getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsProvider.edit();
            String info = avInfo.toPrefString();
            editor.putString(String.valueOf(imageId), info);
            editor.commit();
            Logger.debug("AVInfoPersistenceUtil.write: " + info);
        } catch(Throwable tr){
            CrashReporter.reportException(tr);
        }

    }

    /**
     * Fills a fresh, empty SparseArray, so readAllData parses every stored entry; replaceCache is
     * then called on the background thread, and the receiver must lock for itself.
     */
    public static class LoadAllTask extends AsyncTask<Void, Void, Void> {

        public final String key;
        public final AVInfoListener callback;

        public LoadAllTask(String key, AVInfoListener callback){
            this.key = key;
            this.callback = callback;
        }

        @Override
        public Void doInBackground(Void... params) {
            SparseArray cache = new SparseArray();
            AVInfoPersistence.readAllData(key, cache);
            callback.replaceCache(cache);
            return null;
        }
    }

    /**
     * Carries one write's arguments to a background thread; execute uses AsyncTask's serial
     * executor, so queued writes and loads run one after another in submission order.
     */
    public static class WriteEntryTask extends AsyncTask<Void, Void, Void> {

        public final String key;
        public final int key_int;
        public final AVInfo info;

        public WriteEntryTask(final String key, final int key_int, final AVInfo info){
            this.key = key;
            this.key_int = key_int;
            this.info = info;
        }

        @Override
        public Void doInBackground(Void... params) {
            AVInfoPersistence.writeEntry(key, key_int, info);
            return null;
        }
    }

}

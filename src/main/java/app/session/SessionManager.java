/*
 * Keeps a LiveData list of the sessions found on disk and rebuilds it from the folder given by
 * getSessionDirectory. In the main process it watches DirectoryConfig's init state and posts a
 * background reload each time that state turns true; shutdown stops the watching. A reload turns
 * each subfolder into a session through createSessionWithKey and destroys those without a data
 * file. The rest pass through the filter, are sorted and are posted. Deletions run on the executor
 * and end with a reload, so observers see the updated list.
 */
package app.session;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.io.FileUtils;
import app.util.ProcessUtils;
import rating.DirectoryConfig;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class SessionManager implements SessionRepository {

    /**
     * Starts as an empty list, so findSession and hasSessions work before the first reload; it is
     * updated with postValue, so loads may run off the main thread.
     */
    public MutableLiveData<List> sessions = new MutableLiveData<>(new LinkedList<>());

    public final TaskExecutor executor;
    public final SessionFilter filter;

    public final Context context;


    public SessionManager(Context context, TaskExecutor dispatcher, SessionFilter filter) {
        this.context = context;
        this.executor = dispatcher;
        this.filter = filter;
        // observeForever must run on the main thread, so in the main process this constructor must
        // as well.
        if (ProcessUtils.isMainProcess(context)) {
            DirectoryConfig.getInstance().getInitState().observeForever(initObserver);
        }
    }

    private final Observer initObserver = this::onInitStateChanged;

    /**
     * The emitted value must be a non-null Boolean, because it is cast here and unboxed in
     * scheduleReload.
     */
    private void onInitStateChanged(Object ready) {
        scheduleReload(executor, (Boolean) ready);
    }

    /**
     * Stops reloading the sessions when the directory config changes state.
     */
    public void shutdown() {
        DirectoryConfig.getInstance().getInitState().removeObserver(initObserver);
    }

    public abstract String getSessionDirectory();

    private void onReloadRequested() {
        loadSessions();
    }

    private void scheduleReload(TaskExecutor dispatcher, Boolean aBoolean) {
        // False emissions do nothing; true ones queue loadSessions on the executor's background
        // side.
        if (aBoolean) {
            dispatcher.postToBackground(
                    () -> onReloadRequested());
        }
    }

    @Override
    public void refresh() {
        // Reloads on the calling thread, unlike the deletion methods, which post their work to the
        // executor.
        loadSessions();
    }

    public void deleteAllSessions() {
        Logger.logDebug("AbstractSessionManager", "deleteAllSessions: ");
        executor.postToBackground(() -> {
            deleteAllSessionDirs();
            loadSessions();
        });
    }

    private void deleteAllSessionDirs() {
        try {
            // Only subfolders are removed; plain files directly in the base folder stay.
            File sessionDir = new File(getSessionDirectory());
            if (!sessionDir.exists()) {
                return;
            }
            File[] sessionDirs = sessionDir.listFiles();
            if (sessionDirs == null || sessionDirs.length == 0) {
                return;
            }
            for (File file : sessionDirs) {
                if (file.isDirectory()) {
                    FileUtils.deleteRecursively(file);
                }
            }

        }
        catch (Throwable t) {
            // Failures while deleting are ignored.
        }
    }

    public LiveData deleteSessionData(Session session) {
        Logger.logDebug("AbstractSessionManager", "deleteSessionData: ");
        // The returned LiveData receives true once the session is destroyed and the list reloaded;
        // nothing posts false to it.
        MutableLiveData<Boolean> ret = new MutableLiveData<>();
        executor.postToBackground(
                () -> destroySession(session, ret));
        return ret;
    }

    private void destroySession(Session session, MutableLiveData<Boolean> ret) {
        session.destroy();
        loadSessions();
        ret.postValue(true);
    }

    /**
     * Linear search by key over the last posted list; returns null when no session matches.
     */
    public Session findSession(String key) {
        List<Session> sessionList = sessions.getValue();
        int count = 0;
        while (count < sessionList.size()) {
            if (sessionList.get(count).getKey().equals(key)) {
                return sessionList.get(count);
            }
            count++;
        }
        return null;
    }

    public LiveData getSessions() {
        return sessions;
    }

    public boolean hasSessions() {
        return sessions.getValue().size() > 0;
    }

    // Session folders without a data file are removed; the rest go through the filter.
    public void loadSessions() {
        // A missing base folder returns early without publishing, so an old list stays visible;
        // an empty or unlistable one publishes an empty list.
        List<Session> loaded = new LinkedList<>();
        File baseDir = new File(getSessionDirectory());
        if (!baseDir.exists()) {
            return;
        }
        File[] children = baseDir.listFiles();
        if (children == null || children.length == 0) {
            sessions.postValue(loaded);
            return;
        }
        for (File dir : children) {
            if (dir.isDirectory()) {
                // Building a session only creates the object; its data file on disk is checked
                // right after.
                Session session = createSessionWithKey(dir.getName());
                if (session.getDataFile().exists()) {
                    loaded.add(session);
                } else {
                    session.destroy();
                }
            }
        }
        List checked = filter.filter(loaded);
        // Sorts with Session.compareTo, which for SessionData puts the newest session first.
        Collections.sort(checked);
        sessions.postValue(checked);
    }
}

package com.melletro.videokit;

import java.util.Vector;

/**
 * AVEventManager is a singleton class for managing AVEvent(s). It provides a registry of listeners who have
 * interest in AVEvent(s) and dispatches AVEvent(s) to them.
 *
 */
public class AVEventManager
{
    // static members
    protected static AVEventManager sInstance = null;

    // members
    private Vector<IAVEventListener> m_ListenerList = new Vector<IAVEventListener>();

    protected AVEventManager()
    {

    }

    /**
     * @return AVEventManager instance of this singleton class.
     */
    public static AVEventManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AVEventManager();
        }

        return sInstance;
    }

    /**
     * Transmits the specified AVEvent to all listeners.
     *
     * @param event The AVEvent.
     */
    public void onNativeAVEvent(AVEvent event)
    {
        // Listeners are called in registration order on the caller's thread; an exception from one
        // stops delivery to the rest.
        for (int i = 0; i < m_ListenerList.size(); ++i)
        {
            IAVEventListener listener = m_ListenerList.elementAt(i);
            listener.onAVEvent(event);
        }
    }

    /**
     * Register a new listener to receive AVEvent(s).
     *
     * @param listener IAVEventListener to be registered.
     */
    public void register(IAVEventListener listener)
    {
        // Nothing prevents the same listener being added twice, and then it gets each event twice;
        // there is no way to unregister.
        m_ListenerList.addElement(listener);
    }

}

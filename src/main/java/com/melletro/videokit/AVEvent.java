package com.melletro.videokit;

/**
 * AVEvent defines a single Audio / Video event.
 *
 */
public class AVEvent
{

    // the event type
    public int m_EventType;
    // a generalized long value
    public long m_LongValue;
    // a generalized double value
    public double m_DoubleValue;
    // a generalized String value
    public String m_StringValue;

    /**
     * The fields are public and unset; callers fill them in before dispatch.
     */
    public AVEvent()
    {

    }

}

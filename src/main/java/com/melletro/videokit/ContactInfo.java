/*
 * Pooled holder for a contact's id, display name and URI. copyFrom takes all three fields from
 * another ContactInfo, and reset clears them to 0 and null for reuse.
 */
package com.melletro.videokit;

import com.melletro.alloc.IPoolObject;

public class ContactInfo implements IPoolObject {
	public int		m_Id;
	public String	m_DisplayName;
	public String	m_Uri;
	
	@Override
	public void copyFrom(IPoolObject other) {
		// An argument of any other type is ignored, and the current fields are left as they are.
		if (other instanceof ContactInfo) {
			ContactInfo o = (ContactInfo)other;
			m_Id = o.m_Id;
			m_Uri = o.m_Uri;
			m_DisplayName = o.m_DisplayName;
		}
	}
	
	@Override
	public void reset() {
		m_Id = 0;
		m_Uri = null;
		m_DisplayName = null;
	}
	
	@Override
	public void release() {
		//currently not used
	}
}

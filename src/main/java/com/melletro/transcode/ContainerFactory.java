/*
 * Maps a file extension to the IContainer that holds that format's codec rules, building each
 * container lazily and caching it in a static map. Extensions are matched ignoring case, with 3gpp
 * and m4v treated as 3gp and mp4. Any other extension yields a new ContainerDefault, which is
 * logged as an error and not cached.
 */
package com.melletro.transcode;

import com.melletro.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ContainerFactory {
	/**
	 * Created on the first call and keyed by each container's EXT.
	 */
	private static Map<String, IContainer> m_ContainerMap = null;
	
	public static IContainer createByExtension(String ext) {
		if(m_ContainerMap == null) {
			m_ContainerMap = new HashMap<String, IContainer>();
		}
		IContainer container = null;
		// The cache lookup is case-sensitive on the given string, so only an exact EXT such as
		// "mp4" hits. "m4v" or "MP4" go through the chain below and put a new instance under
		// "mp4", replacing the earlier one.
		if(m_ContainerMap.containsKey(ext)) {
			container = m_ContainerMap.get(ext);
		}
		else {
			if(ext.equalsIgnoreCase(Container3GP.EXT) || ext.equalsIgnoreCase(Container3GP.EXT2)) {
				container = new Container3GP();
				m_ContainerMap.put(Container3GP.EXT, container);
			}
			else if(ext.equalsIgnoreCase(Container3G2.EXT)) {
				container = new Container3G2();
				m_ContainerMap.put(Container3G2.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerVOB.EXT)) {
				container = new ContainerVOB();
				m_ContainerMap.put(ContainerVOB.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerMP4.EXT) || ext.equalsIgnoreCase(ContainerMP4.EXT2)) {
				container = new ContainerMP4();
				m_ContainerMap.put(ContainerMP4.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerMPG.EXT)) {
				container = new ContainerMPG();
				m_ContainerMap.put(ContainerMPG.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerMOV.EXT)) {
				container = new ContainerMOV();
				m_ContainerMap.put(ContainerMOV.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerFLV.EXT)) {
				container = new ContainerFLV();
				m_ContainerMap.put(ContainerFLV.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerAVI.EXT)) {
				container = new ContainerAVI();
				m_ContainerMap.put(ContainerAVI.EXT, container);
			}
			else if(ext.equalsIgnoreCase(ContainerMKV.EXT)) {
				container = new ContainerMKV();
				m_ContainerMap.put(ContainerMKV.EXT, container);
			}
			else {
				container = new ContainerDefault();
				Log.e("ContainerFactory.createByExtension - Codec not FOUND : " + ext+ " Creating default...");
			}
		}
		
		return container;
	}

}

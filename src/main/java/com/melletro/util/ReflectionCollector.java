package com.melletro.util;

import java.lang.reflect.Method;

/**
 * Calls platform methods that only some devices have (e.g. vendor additions to Environment for a
 * second SD card) by reflection.
 */
public class ReflectionCollector
{
	/**
	 * Result of the public static no-argument method as text (a File gives its path); null when the
	 * class has no such method, the call fails or it returns null.
	 */
	public static String getStaticMethodResult(Class<?> clazz, String methodName)
	{
		try
		{
			// getMethod finds only public methods, including inherited ones; a method that takes
			// parameters is not found.
			Method method = clazz.getMethod(methodName);
			// The null receiver works only for static methods; an instance method throws here and
			// the result is null.
			Object result = method.invoke(null);
			return result == null ? null : result.toString();
		}
		catch (Exception e)
		{
			return null;
		}
	}
}

package com.raltedex.library.utils;

import java.util.Collection;
import java.util.List;

public class SDCollectionUtil
{

	public static boolean isEmpty(Collection<?> list)
	{
		return list == null || list.isEmpty();
	}

	/**
	 * Null when the list is null or the index is out of range.
	 */
	public static <T> T get(List<T> list, int index)
	{
		if (list != null && index >= 0 && index < list.size())
		{
			return list.get(index);
		}
		return null;
	}
}

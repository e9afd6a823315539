/*
 * Builds an SDTitle on the application context, with a white left-arrow image set on its left.
 */
package com.raltedex.common;

import com.raltedex.application.App;
import com.raltedex.library.title.SDTitle;
import com.raltedex.p2p.R;

/**
 * Title管理器
 *
 */
public class TitleManager
{

	/**
	 * 创建默认SDTitle实例
	 *
	 * @return
	 */
	public static SDTitle newSDTitle()
	{
		SDTitle title = new SDTitle(App.getApplication());
		title.setLeftImageLeft(R.drawable.ic_arrow_left_white);
		return title;
	}
}

/*
 * Methods a base activity provides: baseInit, plus adding, replacing, showing and hiding fragments
 * by id.
 */
package com.raltedex.i;

import android.support.v4.app.Fragment;

/**
 * baseActivity 接口
 * 
 */
public interface IBaseActivity {

	void baseInit();

	void addFragment(Fragment fragment, int id);

	void replaceFragment(Fragment fragment, int id);

	void showFragment(Fragment fragment);

	void hideFragment(Fragment fragment);

}

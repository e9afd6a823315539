/*
 * Empty model with only a no-argument constructor; it holds no data.
 */
package com.raltedex.model;

public class IWantBorrowModel
{

	public IWantBorrowModel()
	{
	}
}

/*
 * Holds a unit label and an ArrayList of Integer values. The getter and setter store and return
 * that same list object.
 */
package com.raltedex.model.act;

import java.util.ArrayList;

public class UcTraderAddOpActModel extends BaseActModel
{
	private String title_val_unit;
	private ArrayList<Integer> title_val_fam;
	public String getTitle_val_unit()
	{
		return title_val_unit;
	}
	public void setTitle_val_unit(String title_val_unit)
	{
		this.title_val_unit = title_val_unit;
	}
	public ArrayList<Integer> getTitle_val_fam()
	{
		return title_val_fam;
	}
	public void setTitle_val_fam(ArrayList<Integer> title_val_fam)
	{
		this.title_val_fam = title_val_fam;
	}
	

}

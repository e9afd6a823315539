/*
 * Data holder for one goods entry: id, image, name, score and invented_number, all kept as strings
 * with plain accessors.
 */
package com.raltedex.model;

public class Integral_mallActGoods_listModel
{
	private String id;
	private String img;
	private String name;
	/**
	 * A string, so it shows as received and must be parsed before any arithmetic.
	 */
	private String score;
	private String invented_number;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getScore()
	{
		return score;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public String getInvented_number()
	{
		return invented_number;
	}

	public void setInvented_number(String invented_number)
	{
		this.invented_number = invented_number;
	}
}

/*
 * Data holder for one goods order: order number, time, image, goods name, count, score, status
 * text and delivery details, plus the open flag. Every data field is a string except is_delivery,
 * and there is no logic beyond getters and setters.
 */
package com.raltedex.model;

/**
 * open is view state of the row (details shown), not part of the JSON.
 */
public class UcGoodsOrderActOrder_infoModel
{
	/**
	 * Kept as a string, so the value stays exactly as received.
	 */
	private String order_sn;
	private String ex_time;
	private String img;
	private String goods_name;
	/**
	 * number and score are strings and must be parsed before any arithmetic.
	 */
	private String number;
	private String score;
	private String order_status_format;
	/**
	 * The delivery fields start null and stay null unless set, so they should be checked before
	 * display.
	 */
	private String delivery_sn;
	private String delivery_time;
	private String delivery_addr;
	private String delivery_tel;
	private String delivery_name;
	private String delivery_express;
	/**
	 * An int flag; the class gives it no meaning, and readers decide which value means delivered.
	 */
	private int is_delivery;
	/**
	 * Defaults to false, so each row starts collapsed until setOpen(true); changing it affects
	 * only this object.
	 */
	private boolean open;

	public String getOrder_sn()
	{
		return order_sn;
	}

	public void setOrder_sn(String order_sn)
	{
		this.order_sn = order_sn;
	}

	public String getEx_time()
	{
		return ex_time;
	}

	public void setEx_time(String ex_time)
	{
		this.ex_time = ex_time;
	}

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public String getGoods_name()
	{
		return goods_name;
	}

	public void setGoods_name(String goods_name)
	{
		this.goods_name = goods_name;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public String getScore()
	{
		return score;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public String getOrder_status_format()
	{
		return order_status_format;
	}

	public void setOrder_status_format(String order_status_format)
	{
		this.order_status_format = order_status_format;
	}

	public String getDelivery_sn()
	{
		return delivery_sn;
	}

	public void setDelivery_sn(String delivery_sn)
	{
		this.delivery_sn = delivery_sn;
	}

	public String getDelivery_time()
	{
		return delivery_time;
	}

	public void setDelivery_time(String delivery_time)
	{
		this.delivery_time = delivery_time;
	}

	public String getDelivery_addr()
	{
		return delivery_addr;
	}

	public void setDelivery_addr(String delivery_addr)
	{
		this.delivery_addr = delivery_addr;
	}

	public String getDelivery_tel()
	{
		return delivery_tel;
	}

	public void setDelivery_tel(String delivery_tel)
	{
		this.delivery_tel = delivery_tel;
	}

	public String getDelivery_name()
	{
		return delivery_name;
	}

	public void setDelivery_name(String delivery_name)
	{
		this.delivery_name = delivery_name;
	}

	public String getDelivery_express()
	{
		return delivery_express;
	}

	public void setDelivery_express(String delivery_express)
	{
		this.delivery_express = delivery_express;
	}

	public int getIs_delivery()
	{
		return is_delivery;
	}

	public void setIs_delivery(int is_delivery)
	{
		this.is_delivery = is_delivery;
	}

	public boolean isOpen()
	{
		return open;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
	}
}

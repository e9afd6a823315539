/*
 * Data holder for a response: return code, message, trade number and an integer debug flag, with
 * plain getters and setters only.
 */
package com.raltedex.model;

public class BfappModel
{
	private String retCode;
	private String retMsg;
	private String tradeNo;
	/**
	 * An int, not a boolean, returned exactly as it was set.
	 */
	private int is_debug;

	public String getRetCode()
	{
		return retCode;
	}

	public void setRetCode(String retCode)
	{
		this.retCode = retCode;
	}

	public String getRetMsg()
	{
		return retMsg;
	}

	public void setRetMsg(String retMsg)
	{
		this.retMsg = retMsg;
	}

	public String getTradeNo()
	{
		return tradeNo;
	}

	public void setTradeNo(String tradeNo)
	{
		this.tradeNo = tradeNo;
	}

	public int getIs_debug()
	{
		return is_debug;
	}

	public void setIs_debug(int is_debug)
	{
		this.is_debug = is_debug;
	}
}

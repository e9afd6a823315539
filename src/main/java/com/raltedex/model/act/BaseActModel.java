package com.raltedex.model.act;

import java.io.Serializable;

/**
 * Common part of every act response: response_code (1 = success), show_err (message always
 * toasted when not empty), status (per-act result code) and info (result text).
 */
public class BaseActModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int response_code;
	private String show_err;
	private int status;
	private String info;

	public int getResponse_code()
	{
		return response_code;
	}

	public void setResponse_code(int response_code)
	{
		this.response_code = response_code;
	}

	public String getShow_err()
	{
		return show_err;
	}

	public void setShow_err(String show_err)
	{
		this.show_err = show_err;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getInfo()
	{
		return info;
	}

	public void setInfo(String info)
	{
		this.info = info;
	}
}

package com.raltedex.model.act;

/**
 * Reply of act init, kept by InitActModelDao.
 */
public class InitActModel extends BaseActModel
{
	private static final long serialVersionUID = 1L;

	private int is_peizi;

	public int getIs_peizi()
	{
		return is_peizi;
	}

	public void setIs_peizi(int is_peizi)
	{
		this.is_peizi = is_peizi;
	}
}

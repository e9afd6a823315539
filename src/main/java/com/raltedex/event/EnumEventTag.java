package com.raltedex.event;

/**
 * Event tags travel as ordinal(): keep the order of the constants stable.
 */
public enum EnumEventTag
{
	EXIT_APP, LOGOUT, LOGIN_SUCCESS, REFRESH_USER_SUCCESS, IPS_WITHDRAW_SUCCESS, IPS_RECHARGE_SUCCESS, VALIDATE_IDNO_SUCCESS, REPAY_BORROW_SUCCESS, UNKNOWN;

	/**
	 * Never null: an unknown int maps to UNKNOWN.
	 */
	public static EnumEventTag valueOf(int ordinal)
	{
		EnumEventTag[] values = values();
		if (ordinal >= 0 && ordinal < values.length)
		{
			return values[ordinal];
		}
		return UNKNOWN;
	}
}

/*
 * Serializable holder for a payment id, an amount and a class name, all stored as strings.
 */
package com.raltedex.model;

import java.io.Serializable;

public class BafrazappExtraModel implements Serializable
{
	public String payment_id;
	public String money;
	public String classname;
}

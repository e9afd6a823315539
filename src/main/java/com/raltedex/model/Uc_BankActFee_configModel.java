package com.raltedex.model;

import java.io.Serializable;

public class Uc_BankActFee_configModel implements Serializable
{
	private static final long serialVersionUID = 1L;
}

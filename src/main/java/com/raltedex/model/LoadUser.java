/*
 * Four display strings with plain getters and setters. Nothing is parsed, so principalAndInterest
 * and penalty keep the exact text they were given.
 */
package com.raltedex.model;

/**
 * One investor repaid in a period of uc_quick_refund_detail: bid number, member, principal and interest, penalty.
 */
public class LoadUser
{
	private String oddNumbers;
	private String member;
	private String principalAndInterest;
	/**
	 * A string like the others; it must be parsed before being added to principalAndInterest.
	 */
	private String penalty;

	public String getOddNumbers()
	{
		return oddNumbers;
	}

	public void setOddNumbers(String oddNumbers)
	{
		this.oddNumbers = oddNumbers;
	}

	public String getMember()
	{
		return member;
	}

	public void setMember(String member)
	{
		this.member = member;
	}

	public String getPrincipalAndInterest()
	{
		return principalAndInterest;
	}

	public void setPrincipalAndInterest(String principalAndInterest)
	{
		this.principalAndInterest = principalAndInterest;
	}

	public String getPenalty()
	{
		return penalty;
	}

	public void setPenalty(String penalty)
	{
		this.penalty = penalty;
	}
}

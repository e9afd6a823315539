/*
 * Carries a single PeiziWaitInvestDetailVoModel, stored and returned as the same reference.
 */
package com.raltedex.model.act;

public class PeiziWaitInvestDetailActModel extends BaseActModel{
	private PeiziWaitInvestDetailVoModel vo;

	public PeiziWaitInvestDetailVoModel getVo() {
		return vo;
	}

	public void setVo(PeiziWaitInvestDetailVoModel vo) {
		this.vo = vo;
	}
}

/*
 * Combines one PeiziWaitInvestDetailVoModel with a list of Uc_trader_verify_detailOp_listModel
 * entries and a list of Uc_trader_verify_detailHistory_listModel entries. Both lists are kept by
 * reference, and any unset field reads as null.
 */
package com.raltedex.model.act;

import com.raltedex.model.Uc_trader_verify_detailHistory_listModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;

import java.util.List;

public class PeiziInvestDetailActModel extends BaseActModel{
	/**
	 * PeiziWaitInvestDetailActModel carries the same vo type, so one instance can be placed in
	 * either.
	 */
	private PeiziWaitInvestDetailVoModel vo;

	private List<Uc_trader_verify_detailOp_listModel> op_list;
	private List<Uc_trader_verify_detailHistory_listModel> history_list;
	
	public PeiziWaitInvestDetailVoModel getVo() {
		return vo;
	}

	public void setVo(PeiziWaitInvestDetailVoModel vo) {
		this.vo = vo;
	}

	public List<Uc_trader_verify_detailOp_listModel> getOp_list() {
		return op_list;
	}

	public void setOp_list(List<Uc_trader_verify_detailOp_listModel> op_list) {
		this.op_list = op_list;
	}

	public List<Uc_trader_verify_detailHistory_listModel> getHistory_list() {
		return history_list;
	}

	public void setHistory_list(List<Uc_trader_verify_detailHistory_listModel> history_list) {
		this.history_list = history_list;
	}

	
}

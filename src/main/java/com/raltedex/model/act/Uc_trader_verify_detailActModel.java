package com.raltedex.model.act;

import com.raltedex.model.Uc_trader_verify_detailFee_listModel;
import com.raltedex.model.Uc_trader_verify_detailHistory_listModel;
import com.raltedex.model.Uc_trader_verify_detailOp_listModel;
import com.raltedex.model.Uc_trader_verify_detailVoModel;

import java.util.List;

/**
 * { "status": 1, // 返回状态(1,0) "data": "", // 返回数据(LIST) "info": "", //
 * 返回状态说明 "show_err": "" , // 返回show_err状况 "notice": [ { "cate":
 * "reg_UCFIRST", // 消息类型 "msg": "注册成功" // 消息内容 } ],
 * "program_title":"立即注册",//label为program_title 理解为内页标题 //当前协议名称 "vo": {
 * "name":"", "idno":"", "borrow_ids":"11,12,13", //申请借款的id
 * "borrow_ids_url":[{"id":"11","name":"借款单1","url":"index.php?ctl=xxx&act=xxxx"},
 * {"id":"12","name":"借款单2","url":"index.php?ctl=xxx&act=xxxx"}...], //申请列表
 * "erase_desc":"", //查账描述 "erase_status":0, //查账状态 0：待查帐，1，已查帐，结算中，2，已结算
 * "evaluate":"", //综合评估 "status":"", //借款状态 -1:未认证，0：审核中，1：审核资料，2：已通过，3:未通过
 * "time":"", //添加时间 "invest_amount_wait":"", //投标待收 //借款资料 "amount":"", //实际筹资总额
 * "amount_format":"", //格式化后的实际筹资总额 "invest_amount":"", //网站销账总额
 * "invest_amount_format":"", //格式化后的网站销账总额 "hind_amount":"", //申请总额
 * "hind_amount_format":"", //格式化后的申请总额 "total_repay_money":"", //总偿还款 "repay_tip":"",
 * //待还款状态 "repay_tip_format":"", //格式化后的待还款状态
 * "interest_total":"",//累计应付利息 "interest_total_format":"", //格式化后的累计应付利息
 * }, "fee_list": [ { "id":1, "name":"手续费" } ],
 * "op_list":[{"id":1,"name":"申请综合评估"},....], "history_list":[ { "id":1,
 * "login_name":"名称", "oper_name":"认证方", "fee_name":"手续费", "time":"时间",
 * "name":"姓名", "tel":"电话", "result_place":"成效" , "op_status":"", //0:未评估，1评估审核中,2评估未通过,
 * 3评估已通过 "fee_status":"", // //0未收,1已收 } ], //degree
 * "contract_url":"http://wx.........." //协议内容 }}
 */
public class Uc_trader_verify_detailActModel extends BaseActModel {
	private static final long serialVersionUID = 1L;
	private List<Uc_trader_verify_detailHistory_listModel> history_list;
	private List<Uc_trader_verify_detailFee_listModel> fee_list;
	private List<Uc_trader_verify_detailOp_listModel> op_list;
	private String contract_url;
	private Uc_trader_verify_detailVoModel vo;

	public List<Uc_trader_verify_detailHistory_listModel> getHistory_list() {
		return history_list;
	}

	public void setHistory_list(List<Uc_trader_verify_detailHistory_listModel> history_list) {
		this.history_list = history_list;
	}

	public List<Uc_trader_verify_detailFee_listModel> getFee_list() {
		return fee_list;
	}

	public void setFee_list(List<Uc_trader_verify_detailFee_listModel> fee_list) {
		this.fee_list = fee_list;
	}

	public List<Uc_trader_verify_detailOp_listModel> getOp_list() {
		return op_list;
	}

	public void setOp_list(List<Uc_trader_verify_detailOp_listModel> op_list) {
		this.op_list = op_list;
	}

	public String getContract_url() {
		return contract_url;
	}

	public void setContract_url(String contract_url) {
		this.contract_url = contract_url;
	}

	public Uc_trader_verify_detailVoModel getVo() {
		return vo;
	}

	public void setVo(Uc_trader_verify_detailVoModel vo) {
		this.vo = vo;
	}

}

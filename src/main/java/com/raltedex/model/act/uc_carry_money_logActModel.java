/*
 * Holds the reply to the withdrawal-record list request. The record items, the program title and a
 * page model are each stored by a setter and read back by a getter, with nothing done to them in
 * between. The status, info and show_err fields that the doc comment lists are not declared here.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.uc_carry_money_logActItemModel;

import java.util.List;

public class uc_carry_money_logActModel extends BaseActModel {
    /**
     * {
    "status":0,//返回状态(1,0)
    "data":[//返回数据(LIST)
    "authorize"=>自动授权现金券(判断是否自动授权 0:否，1：是)
    "loan_money"=>自动授权金额(金额)
    "years_count"=>自动授权年限()
    "item"[//返回数据(LIST)
    {
    "bank_name":"",//银行名称
    "bank_no":"",//银行帐号
    "create_time":"",//创建时间
    "update_time":"",//审核时间
    "status":"",//状态
    "money":"",//体现金额
    "fee":"",//费用
    },
    {
    "bank_name":"",//银行名称
    "bank_no":"",//银行帐号
    "create_time":"",//创建时间
    "update_time":"",//审核时间
    "status":"",//状态
    "money":"",//体现金额
    "fee":"",//费用
    },
    ]
    //page数据格式
    "page":{
    "page":"1/3" //page格式：当前页/总页数
    }
    ]
    "info":"",//返回状态说明
    "show_err":"",//返回show_err状况
    "program_title"=>”站内信",//当前协议名称
    }
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each entry is one withdrawal record; the doc comment lists its bank name, account number,
     * creation and review times, status, amount and fee.
     */
    private List<uc_carry_money_logActItemModel> item;
    private String program_title;
    /**
     * Stays null until setPage is called, so readers must check it before use; the page text takes
     * the form current/total, such as "1/3".
     */
    private PageModel page = null;;

    public List<uc_carry_money_logActItemModel> getItem() {
        return item;
    }

    public void setItem(List<uc_carry_money_logActItemModel> item) {
        this.item = item;
    }

    public String getProgram_title() {
        return program_title;
    }

    public void setProgram_title(String program_title) {
        this.program_title = program_title;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

}

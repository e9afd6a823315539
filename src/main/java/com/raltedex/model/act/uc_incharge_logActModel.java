/*
 * Holds the reply to the recharge-record list request: the recharge items, the program title and a
 * page model. It has no logic; the values are set and read through plain accessors.
 */
package com.raltedex.model.act;

import com.raltedex.model.PageModel;
import com.raltedex.model.uc_incharge_logActItemModel;

import java.util.List;

public class uc_incharge_logActModel extends BaseActModel {

    /**
     * {
    "status":1,//返回状态(1,0)
    "data":[//返回数据(LIST)
      {
    "id":1,//记录ID
    "time":"",//创建时间
    "money":"",//充值额
    "fee":"",//充值费率
    "is_admin":"",//是否管理员操作
    "memo":"",//备注
    "status":"",//充值状态
    "type":"",//充值方式
     "cfca_exportCert":1// 是否允许导出证书
      }
    ]
    //page数据格式
    "page":{
    "page":"1/3" //page格式：当前页/总页数
    }
    "info":"",//返回状态说明
    "show_err":"",//返回show_err状况
    "program_title"=>”站内信",//当前协议名称
    }
     *
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each item is one recharge record; the doc comment lists its id, time, amount, fee rate,
     * admin flag, memo, status, type and certificate-export flag.
     */
    private List<uc_incharge_logActItemModel> item;
    private String program_title;
    /**
     * Null until setPage runs, so callers must handle a reply that has no page data.
     */
    private PageModel page = null;

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public List<uc_incharge_logActItemModel> getItem() {
        return item;
    }

    public void setItem(List<uc_incharge_logActItemModel> item) {
        this.item = item;
    }

    public String getProgram_title() {
        return program_title;
    }

    public void setProgram_title(String program_title) {
        this.program_title = program_title;
    }

}

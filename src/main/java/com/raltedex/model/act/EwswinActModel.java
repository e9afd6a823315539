/*
 * Groups a list of PeiZiModel entries, one PeiziConfModel and several scalar settings into one
 * object, each reached through a plain getter and setter. The list is held by reference, so a
 * caller that edits the list returned by getPeizi_list changes the list this object holds. The int
 * fields start at 0 until set, and the String and object fields start as null.
 */
package com.raltedex.model.act;

import com.raltedex.model.PeiZiModel;
import com.raltedex.model.PeiziConfModel;

import java.util.List;

public class EwswinActModel extends BaseActModel{
    /**
     *contract_title：配资合同标题
     *contract_url:配资合同url
     */
	private List<PeiZiModel> peizi_list;
	private PeiziConfModel peizi_conf;
	/**
	 * conf_id, is_show_today, is_holiday_fee and type are primitive ints, so an unset value reads
	 * as 0 and can never be null. The class never checks their range.
	 */
	private int conf_id;
    private String contract_title;
    private int is_show_today;
    private int is_holiday_fee;
    private int type;
    private String contract_url;

    public String getContract_url() {
        return contract_url;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_holiday_fee() {
        return is_holiday_fee;
    }

    public void setIs_holiday_fee(int is_holiday_fee) {
        this.is_holiday_fee = is_holiday_fee;
    }

    public int getIs_show_today() {
        return is_show_today;
    }

    public void setIs_show_today(int is_show_today) {
        this.is_show_today = is_show_today;
    }


    public String getContract_title() {
        return contract_title;
    }

    public void setContract_title(String contract_title) {
        this.contract_title = contract_title;
    }

    public int getConf_id() {
        return conf_id;
    }

    public void setConf_id(int conf_id) {
        this.conf_id = conf_id;
    }

    public List<PeiZiModel> getPeizi_list() {
        return peizi_list;
    }

    public void setPeizi_list(List<PeiZiModel> peizi_list) {
        this.peizi_list = peizi_list;
    }

    public PeiziConfModel getPeizi_conf() {
        return peizi_conf;
    }

    public void setPeizi_conf(PeiziConfModel peizi_conf) {
        this.peizi_conf = peizi_conf;
    }
}

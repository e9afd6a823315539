/*
 * Holds the same two dozen properties as VipInfoModel through plain getter and setter pairs with
 * no checks or conversion, but types id and vip_id as int instead of String. Every other field is
 * a String that reads back exactly as set, or null if never set. The class has no shared state and
 * no required call order.
 */
package com.raltedex.model;

/**
 * Moving data to or from VipInfoModel needs an explicit parse of id and vip_id. For example,
 * Integer.parseInt("12") gives 12, while a non-numeric string would throw NumberFormatException.
 * No such conversion is done in this class.
 */
public class VipModel {
    /**
     * As a primitive int, id cannot hold null. A fresh instance reports 0 from getId(), so 0
     * cannot be told apart from an identifier that was never set.
     */
    private int id;
    /**
     * vip_id follows the same rule as id: it defaults to 0 and accepts any int, including
     * negatives, because setVip_id does no range check.
     */
    private int vip_id;
    private String interest;
    private String probability;
    private String load_mfee;
    private String charges;
    private String coefficient;
    private String multiple;
    private String bgift;
    private String btype;
    private String original_price;
    private String site_pirce;
    private String holiday_score;
    private String rate;
    private String integral;
    private String red_envelope;
    private String gift;
    /**
     * is_delete and is_effect are text flags returned exactly as stored; the class gives no
     * meaning to any value.
     */
    private String is_delete;
    private String is_effect;
    private String sort;
    private String vip_grade;
    /**
     * lower_limit and upper_limit are separate text fields with no check that one is below the
     * other. Compared as strings, "9" sorts after "10", so a caller must parse them before
     * comparing.
     */
    private String lower_limit;
    private String upper_limit;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVip_id() {
        return vip_id;
    }

    public void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    public String getLoad_mfee() {
        return load_mfee;
    }

    public void setLoad_mfee(String load_mfee) {
        this.load_mfee = load_mfee;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getBgift() {
        return bgift;
    }

    public void setBgift(String bgift) {
        this.bgift = bgift;
    }

    public String getBtype() {
        return btype;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public String getHoliday_score() {
        return holiday_score;
    }

    public void setHoliday_score(String holiday_score) {
        this.holiday_score = holiday_score;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_effect() {
        return is_effect;
    }

    public void setIs_effect(String is_effect) {
        this.is_effect = is_effect;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getSite_pirce() {
        return site_pirce;
    }

    public void setSite_pirce(String site_pirce) {
        this.site_pirce = site_pirce;
    }

    public String getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(String vip_grade) {
        this.vip_grade = vip_grade;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}

/*
 * Collects one user's account summary for a center view: name, location, group, balances,
 * vouchers, score, points, quota, VIP grade, identity fields and the ips account fields. Money
 * values come in pairs of raw and formatted strings, such as money and money_format. Each part of
 * a pair is set separately, so nothing here keeps a pair consistent. Two fields are int, so unlike
 * the String fields they read 0 rather than null when unset.
 */
package com.raltedex.model.act;

public class Uc_CenterActModel extends BaseActModel
{
	/**
	 * The fields from here to create_time_format are set to null explicitly; this matches the
	 * default and changes nothing at runtime.
	 */
	private String user_location = null;
	private String user_name = null;
	private String group_name = null;
	/**
	 * The raw and formatted forms are distinct fields; updating money does not update
	 * money_format, so both setters need calling.
	 */
	private String money_format = null;
	private String money = null;
	private String lock_money_format = null;
	private String lock_money = null;
	/**
	 * total_money is not computed from money and lock_money here; it holds whatever value the
	 * caller sets.
	 */
	private String total_money = null;
	private String total_money_format = null;
	/**
	 * Only a formatted form of the creation time is held; there is no raw timestamp field to
	 * derive it from.
	 */
	private String create_time_format = null;
	/**
	 * This is a primitive int, so a missing count reads 0 and cannot be told apart from a real
	 * zero.
	 */
	private int voucher_count;
	/**
	 * score, point and quota are Strings, so numeric use needs parsing first.
	 */
	private String score;
	private String point;
	private String quota;
	/**
	 * vip_grade is held as text, not as a number.
	 */
	private String vip_grade;
	private String idno;// 身份证号码
	private String real_name;// 真实姓名
	private String acct_url;
	private String ips_acct_no;// ips序列号，为空时表示没有开户
	/**
	 * Because the flag is held as text, a check for the enabled state compares against the String
	 * "1" rather than the int 1.
	 */
	private String open_ips;// 是否开启ips（0：未开启，1：已开启）
	/**
	 * Each ips amount has a _format twin below; the two parts of each pair are set independently.
	 */
	private String ips_balance;// ips可用余额
	private String ips_lock;// ips冻结金额
	private String ips_needstl;// ips待结算金额
	private String ips_balance_format;// ips可用余额的格式化
	private String ips_lock_format;// ips冻结金额的格式化
	private String ips_needstl_format;// ips待结算金额的格式化
	/**
	 * Like voucher_count, this is an int that defaults to 0; credit_show is the String paired with
	 * it and is set separately.
	 */
	private int credit_status;
	private String credit_show;
	
	
	public int getCredit_status() {
		return credit_status;
	}

	public void setCredit_status(int credit_status) {
		this.credit_status = credit_status;
	}

	public String getCredit_show() {
		return credit_show;
	}

	public void setCredit_show(String credit_show) {
		this.credit_show = credit_show;
	}

	public int getVoucher_count() {
		return voucher_count;
	}

	public void setVoucher_count(int voucher_count) {
		this.voucher_count = voucher_count;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getVip_grade() {
		return vip_grade;
	}

	public void setVip_grade(String vip_grade) {
		this.vip_grade = vip_grade;
	}

	public String getUser_location()
	{
		return user_location;
	}

	public void setUser_location(String user_location)
	{
		this.user_location = user_location;
	}
	
	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getAcct_url() {
		return acct_url;
	}

	public void setAcct_url(String acct_url) {
		this.acct_url = acct_url;
	}

	

	public String getIps_acct_no() {
		return ips_acct_no;
	}

	public void setIps_acct_no(String ips_acct_no) {
		this.ips_acct_no = ips_acct_no;
	}

	public String getOpen_ips() {
		return open_ips;
	}

	public void setOpen_ips(String open_ips) {
		this.open_ips = open_ips;
	}

	

	public String getIps_balance() {
		return ips_balance;
	}

	public void setIps_balance(String ips_balance) {
		this.ips_balance = ips_balance;
	}

	public String getIps_lock() {
		return ips_lock;
	}

	public void setIps_lock(String ips_lock) {
		this.ips_lock = ips_lock;
	}

	public String getIps_needstl() {
		return ips_needstl;
	}

	public void setIps_needstl(String ips_needstl) {
		this.ips_needstl = ips_needstl;
	}

	public String getIps_balance_format() {
		return ips_balance_format;
	}

	public void setIps_balance_format(String ips_balance_format) {
		this.ips_balance_format = ips_balance_format;
	}

	public String getIps_lock_format() {
		return ips_lock_format;
	}

	public void setIps_lock_format(String ips_lock_format) {
		this.ips_lock_format = ips_lock_format;
	}

	public String getIps_needstl_format() {
		return ips_needstl_format;
	}

	public void setIps_needstl_format(String ips_needstl_format) {
		this.ips_needstl_format = ips_needstl_format;
	}

	public String getUser_name()
	{
		return user_name;
	}

	public void setUser_name(String user_name)
	{
		this.user_name = user_name;
	}

	public String getGroup_name()
	{
		return group_name;
	}

	public void setGroup_name(String group_name)
	{
		this.group_name = group_name;
	}

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getLock_money_format()
	{
		return lock_money_format;
	}

	public void setLock_money_format(String lock_money_format)
	{
		this.lock_money_format = lock_money_format;
	}

	public String getLock_money()
	{
		return lock_money;
	}

	public void setLock_money(String lock_money)
	{
		this.lock_money = lock_money;
	}

	public String getTotal_money()
	{
		return total_money;
	}

	public void setTotal_money(String total_money)
	{
		this.total_money = total_money;
	}

	public String getTotal_money_format()
	{
		return total_money_format;
	}

	public void setTotal_money_format(String total_money_format)
	{
		this.total_money_format = total_money_format;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

	

}

/*
 * Stand-in for the platform's server (ApkConstant.SERVER_API_URL, one endpoint, the action in field "act").
 * Not the real server: a small local HTTP server (JDK com.sun.net.httpserver, 127.0.0.1 only) that answers
 * the acts the app sends with plain JSON in the shape the app's *ActModel classes parse.
 *
 * Data file (default stubs/server/data.json):
 *   {"users": [ {user record}, ... ], "acts": { "<act>": {reply}, ... }, "loans": [ {loan record}, ... ]}
 * Reads: an act present in "acts" answers a copy of its reply with response_code 1 merged in; if the reply
 * holds a "page" object, its list ("item", else the first array) is sliced by page_size (default 10) at
 * page "p" and "page" becomes {"page":p,"page_total":n}.
 * Writes and special reads: code handlers in actTable(), the one place that lists the acts.
 * "loans" are the user's loans, each with its own fields and its periods; uc_borrowed, uc_refund,
 * uc_quick_refund and uc_refund_detail are built from them (see the helpers of loans and repayment).
 * Acts that carry email/pwd of no known user answer response_code 0 with a show_err; an unknown act answers
 * response_code 0 with a show_err naming it.
 */
package com.raltedex.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer
{
	/** One act: the request's fields and the user its email/pwd name (null when none were sent). */
	interface Act
	{
		JSONObject handle(Map<String, String> fields, JSONObject user);
	}

	private static final int DEFAULT_PAGE_SIZE = 10;

	private final HttpServer mServer;
	private final JSONObject mData;
	private final Map<String, Act> mActs;
	private final List<Map<String, String>> mRequests = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private StandInServer(HttpServer server, JSONObject data)
	{
		mServer = server;
		mData = data;
		mActs = actTable();
	}

	public static StandInServer start(int port, Path dataFile)
	{
		try
		{
			JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			final StandInServer s = new StandInServer(server, data);
			server.createContext("/", ex -> s.exchange(ex));
			server.start();
			return s;
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public int port()
	{
		return mServer.getAddress().getPort();
	}

	public void stop()
	{
		mServer.stop(0);
	}

	/** The form fields of each request received; for file parts, part name -> count. */
	public List<Map<String, String>> requests()
	{
		synchronized (mRequests)
		{
			return new ArrayList<Map<String, String>>(mRequests);
		}
	}

	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
		StandInServer s = start(port, data);
		System.out.println("StandInServer listening on http://127.0.0.1:" + s.port() + "/ (data " + data + ")");
	}

	// ------------------------------------------------------------------ act table

	/** Every act that is not a plain read of data.json's "acts". Add new acts here. */
	private Map<String, Act> actTable()
	{
		Map<String, Act> t = new HashMap<String, Act>();

		t.put("login", (f, user) ->
		{
			if (user == null)
			{
				return error("请输入用户名和密码");
			}
			JSONObject r = ok("登录成功");
			r.putAll(user);
			JSONObject uc = actData("uc_center");
			r.put("user_money", uc.getString("money"));
			r.put("user_money_format", ucFormat(uc.getDoubleValue("money")));
			return r;
		});

		t.put("refresh_user", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject uc = actData("uc_center");
			JSONObject r = ok("");
			r.put("user_money", uc.getString("money"));
			r.put("user_money_format", ucFormat(uc.getDoubleValue("money")));
			for (String k : new String[] { "open_ips", "ips_acct_no", "idno", "real_name", "acct_url", "ips_bill_no" })
			{
				r.put(k, uc.getString(k));
			}
			return r;
		});

		t.put("uc_center", (f, user) -> user == null ? error("请先登录") : ucMoney(read("uc_center", f)));

		// show_article: the article under the requested id
		t.put("show_article", (f, user) ->
		{
			JSONObject article = actData("show_article").getJSONObject(f.getOrDefault("id", ""));
			if (article == null)
			{
				return error("文章不存在");
			}
			JSONObject r = ok("");
			r.putAll(JSON.parseObject(article.toJSONString()));
			return r;
		});

		// acts of points mall and addresses
		t.put("integral_mall", (f, user) -> mallGoodsPage(f));
		t.put("goods_information", (f, user) ->
		{
			JSONObject g = mallGoods(f.get("id"));
			if (g == null)
			{
				return error("商品不存在");
			}
			JSONObject r = ok("");
			r.put("goods", g);
			r.put("img", g.getString("img"));
			r.put("goods_type_attr", JSON.parse(JSON.toJSONString(g.get("goods_type_attr"))));
			return r;
		});
		t.put("goods_exchange", (f, user) ->
		{
			JSONObject g = mallGoods(f.get("id"));
			if (user == null || g == null)
			{
				return error(user == null ? "请先登录" : "商品不存在");
			}
			JSONObject r = ok("");
			r.put("goods", g);
			r.put("number", f.get("number"));
			JSONObject address = null;
			for (Object o : actData("goods_address").getJSONArray("user_address"))
			{
				if (((JSONObject) o).getIntValue("is_default") == 1)
				{
					address = (JSONObject) o;
				}
			}
			r.put("is_address", address == null ? 0 : 1);
			r.put("user_address", address);
			return r;
		});
		t.put("doexchange", (f, user) ->
		{
			JSONObject g = mallGoods(f.get("goods_id"));
			int number = mallInt(f.get("number"));
			JSONObject uc = actData("uc_center");
			if (user == null || g == null || number < 1)
			{
				return error(user == null ? "请先登录" : "商品或数量有误");
			}
			if (g.getIntValue("is_delivery") == 1 && mallAddress(f.get("address_id")) == null)
			{
				return error("请选择收货地址");
			}
			int need = g.getIntValue("score") * number;
			if (need > mallInt(uc.getString("score")))
			{
				return error("积分不足");
			}
			uc.put("score", String.valueOf(mallInt(uc.getString("score")) - need));
			JSONArray orders = actData("uc_goods_order").getJSONArray("order_info");
			JSONObject o = new JSONObject(true);
			o.put("order_sn", String.valueOf(20150000 + orders.size() + 1));
			o.put("ex_time", "2015-06-01 10:00");
			o.put("img", g.getString("img"));
			o.put("goods_name", g.getString("name"));
			o.put("number", String.valueOf(number));
			o.put("score", String.valueOf(need));
			o.put("order_status_format", "未发货");
			o.put("is_delivery", 0);
			orders.add(0, o);
			JSONObject r = ok("兑换成功");
			r.put("show_err", "兑换成功");
			return r;
		});
		t.put("uc_goods_order", (f, user) -> user == null ? error("请先登录") : read("uc_goods_order", f));
		t.put("goods_address", (f, user) -> user == null ? error("请先登录") : read("goods_address", f));
		t.put("uc_do_address", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			for (String k : new String[] { "user_name", "user_phone", "user_provinces_cities", "user_address", "user_zip_code" })
			{
				if (f.get(k) == null || f.get(k).isEmpty())
				{
					return error("缺少 " + k);
				}
			}
			JSONArray list = actData("goods_address").getJSONArray("user_address");
			JSONObject a = f.get("id") == null ? new JSONObject(true) : mallAddress(f.get("id"));
			if (a == null)
			{
				return error("地址不存在");
			}
			if (f.get("id") == null)
			{
				int max = 0;
				for (Object o : list)
				{
					max = Math.max(max, mallInt(((JSONObject) o).getString("id")));
				}
				a.put("id", String.valueOf(max + 1));
				list.add(a);
			}
			int isDefault = mallInt(f.get("is_default"));
			if (isDefault == 1)
			{
				for (Object o : list)
				{
					((JSONObject) o).put("is_default", 0);
				}
			}
			a.put("name", f.get("user_name"));
			a.put("phone", f.get("user_phone"));
			a.put("provinces_cities", f.get("user_provinces_cities"));
			a.put("address", f.get("user_address"));
			a.put("zip_code", f.get("user_zip_code"));
			a.put("is_default", isDefault);
			return ok("保存成功");
		});
		t.put("uc_del_address", (f, user) ->
		{
			JSONObject a = mallAddress(f.get("id"));
			if (user == null || a == null)
			{
				return error(user == null ? "请先登录" : "地址不存在");
			}
			actData("goods_address").getJSONArray("user_address").remove(a);
			return ok("删除成功");
		});

		// acts of stock margin, borrower side
		t.put("ewswin", (f, user) ->
		{
			JSONObject data = actData("ewswin");
			if (f.get("id") == null)
			{
				JSONObject r = ok("");
				r.put("peizi_list", data.getJSONArray("peizi_list"));
				return r;
			}
			JSONObject conf = data.getJSONObject("confs").getJSONObject(f.get("id"));
			if (conf == null)
			{
				return error("配资类型不存在");
			}
			JSONObject r = ok("");
			r.putAll(conf);
			return r;
		});

		t.put("ewswin_confirm", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject order = peiziOrder(f);
			if (order.containsKey("refused"))
			{
				return peiziRefuse(order.getString("refused"));
			}
			JSONObject r = ok("");
			r.putAll(order);
			// the tabs send is_today 1 for today, the reply's 0 reads 今天
			r.put("is_today", "0".equals(f.get("is_today")) ? 1 : 0);
			return r;
		});

		t.put("order_confirm", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject order = peiziOrder(f);
			if (order.containsKey("refused"))
			{
				return peiziRefuse(order.getString("refused"));
			}
			JSONObject uc = actData("uc_center");
			double total = order.getDoubleValue("total_pay");
			double money = uc.getDoubleValue("money");
			if (money < total)
			{
				JSONObject r = ok("余额不足");
				r.put("status", 2);
				r.put("total_money", order.getString("total_win_money"));
				return r;
			}
			ucSetMoney(money - total);
			JSONArray list = actData("uc_trader_verify").getJSONArray("trader_list");
			JSONObject trader = new JSONObject(true);
			trader.put("id", String.valueOf(100 + list.size()));
			trader.put("order_sn", "PZ" + (20150400 + list.size()));
			trader.put("status", 1);
			trader.put("status_format", "审核中");
			for (String k : new String[] { "conf_type_name", "total_money_format", "cost_money_format", "borrow_money_format",
					"warning_line_format", "open_line_format" })
			{
				trader.put(k, order.getString(k));
			}
			String unit = order.getIntValue("type") == 2 ? "元/月" : "元/日";
			trader.put("site_money_format", order.getString("site_money_fromat") + unit);
			trader.put("rate_money_format", order.getString("rate_money_fromat") + unit);
			trader.put("time_limit_num_format", order.getString("time_limit_num_day"));
			// order_confirm carries no is_today: the account starts today
			java.time.LocalDate begin = java.time.LocalDate.now();
			int time = peiziInt(f.get("time_limit_num"), 0);
			trader.put("begin_date", begin.toString());
			trader.put("end_date", (order.getIntValue("type") == 2 ? begin.plusMonths(time) : begin.plusDays(time)).toString());
			list.add(0, trader);
			return ok("申请成功，请等待审核");
		});

		t.put("peizi_payment", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r = ok("");
			r.put("money", actData("uc_center").getString("money"));
			r.put("total_money", f.get("total_money"));
			return r;
		});

		t.put("uc_trader_verify", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r = ok("");
			r.put("status_url", actData("uc_trader_verify").getJSONArray("status_url"));
			JSONArray list = new JSONArray();
			for (Object o : actData("uc_trader_verify").getJSONArray("trader_list"))
			{
				JSONObject trader = (JSONObject) o;
				String status = f.get("status");
				if (status == null || status.isEmpty() || status.equals(trader.getString("status")))
				{
					list.add(trader);
				}
			}
			return peiziPage(r, "trader_list", list, f);
		});

		t.put("uc_trader_cancel", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject trader = peiziTrader(f.get("id"));
			if (trader == null || trader.getIntValue("status") != 1)
			{
				return peiziRefuse("该申请不能撤销");
			}
			trader.put("status", 7);
			trader.put("status_format", "已撤销");
			return ok("撤销成功");
		});

		t.put("uc_trader_verify_detail", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject trader = peiziTrader(f.get("id"));
			if (trader == null)
			{
				return error("配资不存在");
			}
			JSONObject r = read("uc_trader_verify_detail", f);
			// the account's own figures, as stored on its trader record
			JSONObject vo = r.getJSONObject("vo");
			vo.putAll(trader);
			vo.put("status_format2", trader.getString("status_format"));
			vo.put("stock_money", trader.getDoubleValue("stock_money_format"));
			return r;
		});

		t.put("uc_trader_add_op", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONArray types = actData("uc_trader_verify_detail").getJSONArray("op_type_names");
			int type = peiziInt(f.get("type"), -1);
			if (peiziTrader(f.get("id")) == null || type < 0 || type >= types.size())
			{
				return peiziRefuse("不能申请该操作");
			}
			JSONObject r = ok("请填写" + types.getString(type) + "申请");
			r.put("msg", r.getString("info"));
			r.put("title_val_unit", "天");
			r.put("title_val_fam", new JSONArray(java.util.Arrays.asList(2, 3, 5)));
			return r;
		});

		t.put("uc_trader_save_op", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONArray types = actData("uc_trader_verify_detail").getJSONArray("op_type_names");
			int type = peiziInt(f.get("type"), -1);
			if (peiziTrader(f.get("id")) == null || type < 0 || type >= types.size())
			{
				return peiziRefuse("不能申请该操作");
			}
			if (peiziInt(f.get("op_val"), 0) <= 0)
			{
				return peiziRefuse("请输入正确的申请数值");
			}
			JSONArray ops = actData("uc_trader_op_list").getJSONArray("op_list");
			JSONObject op = new JSONObject(true);
			op.put("id", String.valueOf(1000 + ops.size()));
			op.put("trader_id", f.get("id"));
			op.put("op_status", 0);
			op.put("op_status_format", "待审核");
			op.put("op_type_format", types.getString(type));
			op.put("op_val", f.get("op_val"));
			op.put("memo", f.get("memo"));
			op.put("create_date", "2015-04-20");
			op.put("change_memo", "");
			op.put("op_date1", "");
			ops.add(0, op);
			JSONObject r = ok("申请已提交");
			r.put("msg", r.getString("info"));
			return r;
		});

		t.put("uc_trader_op_list", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONArray list = new JSONArray();
			for (Object o : actData("uc_trader_op_list").getJSONArray("op_list"))
			{
				if (((JSONObject) o).getString("trader_id").equals(f.get("id")))
				{
					list.add(o);
				}
			}
			return peiziPage(ok(""), "op_list", list, f);
		});

		t.put("uc_trader_cancel_op", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			for (Object o : actData("uc_trader_op_list").getJSONArray("op_list"))
			{
				JSONObject op = (JSONObject) o;
				if (op.getString("id").equals(f.get("id")) && op.getIntValue("op_status") == 0)
				{
					op.put("op_status", 2);
					op.put("op_status_format", "已撤销");
					JSONObject r = ok("撤销成功");
					r.put("msg", r.getString("info"));
					return r;
				}
			}
			return peiziRefuse("只有待审核的操作才能撤销");
		});

		// acts of stock margin, investor side
		t.put("uc_trader_investment", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			return peiziPage(ok(""), "trader_list", peiziInvestList(f.get("type")), f);
		});

		t.put("peizi_wait_invest_detail", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject vo = peiziInvestFind("1", f.get("id"));
			if (vo == null)
			{
				return error("该配资单已不在待投资列表");
			}
			JSONObject r = ok("");
			r.put("vo", vo);
			return r;
		});

		t.put("peizi_invest_detail", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject vo = peiziInvestFind("2", f.get("id"));
			if (vo == null)
			{
				return error("投资单不存在");
			}
			JSONObject r = read("peizi_invest_detail", f);
			r.put("vo", vo);
			JSONArray ops = new JSONArray();
			for (Object o : actData("uc_trader_op_list").getJSONArray("op_list"))
			{
				if (((JSONObject) o).getString("trader_id").equals(f.get("id")))
				{
					ops.add(o);
				}
			}
			r.put("op_list", ops);
			return r;
		});

		// response_code 1: the user has a pay password (users' "pay_pwd"), 0: none yet
		t.put("uc_is_paypassword", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r = ok("");
			String pwd = user.getString("pay_pwd");
			r.put("response_code", pwd == null || pwd.isEmpty() ? 0 : 1);
			return r;
		});

		// id (a waiting order), bid_paypassword: its borrowed money leaves the balance, the order moves to the investor's list
		t.put("uc_trader_do_investment", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (user.getString("pay_pwd") == null || !user.getString("pay_pwd").equals(f.get("bid_paypassword")))
			{
				return peiziRefuse("支付密码错误");
			}
			JSONObject order = peiziInvestFind("1", f.get("id"));
			if (order == null)
			{
				return peiziRefuse("该配资单已不能投资");
			}
			double amount = Double.parseDouble(order.getString("borrow_money_format").replaceAll("[^0-9.]", ""));
			double money = actData("uc_center").getDoubleValue("money");
			if (amount > money)
			{
				return peiziRefuse("余额不足");
			}
			ucSetMoney(money - amount);
			peiziInvestList("1").remove(order);
			order.put("status", 6);
			order.put("status_format2", "开户中");
			order.put("total_rate_money", "0.00");
			order.put("next_fee_date", order.getString("begin_date"));
			peiziInvestList("2").add(0, order);
			return ok("投资成功");
		});

		// id (a change request), type 1 agree / 2 disagree; only a pending request (op_status 0) can be examined
		t.put("uc_trader_update_invest_op", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject op = peiziInvestFind("3", f.get("id"));
			int type = peiziInt(f.get("type"), 0);
			if (op == null || op.getIntValue("op_status") != 0 || (type != 1 && type != 2))
			{
				return peiziRefuse("该变更申请已审核");
			}
			op.put("op_status", type);
			op.put("op_status_format", type == 1 ? "已同意" : "不同意");
			return ok(type == 1 ? "已同意该变更" : "已拒绝该变更");
		});

		// acts of recharge
		// uc_save_incharge: one recharge order (online payment_id, offline bank_id + memo, or bound/new card);
		// records a log row; the Bfrzapp payment answers pay_code and a bfappModel with a trade number
		t.put("uc_save_incharge", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			double money = 0;
			try
			{
				money = Double.parseDouble(f.getOrDefault("money", "0"));
			} catch (NumberFormatException e)
			{
			}
			if (money <= 0)
			{
				return error("请输入正确的充值金额");
			}
			JSONObject payment = rechargeFind("payment_list", "id", f.get("payment_id"));
			JSONObject bank = rechargeFind("below_payment", "id", f.get("bank_id"));
			if (payment == null && bank == null)
			{
				return error("请选择支付方式");
			}
			boolean newCard = f.containsKey("bankcard") || f.containsKey("bankcode") || f.containsKey("mobile");
			if (newCard && (f.getOrDefault("bankcard", "").isEmpty() || f.getOrDefault("bankcode", "").isEmpty()
					|| f.getOrDefault("mobile", "").isEmpty()))
			{
				return error("银行卡信息不完整");
			}
			if (f.containsKey("old_bank_id") && !actData("pay_display").getJSONObject("code").getJSONArray("userbank")
					.toJavaList(JSONObject.class).stream().anyMatch(b -> f.get("old_bank_id").equals(b.getString("id"))))
			{
				return error("未找到该银行卡");
			}
			JSONArray log = actData("uc_incharge_log").getJSONArray("item");
			int id = log.size() + 1;
			JSONObject row = new JSONObject(true);
			row.put("id", id);
			row.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
			row.put("money", String.format("%.2f", money));
			row.put("fee", "0.00");
			row.put("is_admin", "0");
			row.put("memo", f.getOrDefault("memo", ""));
			row.put("status", "未支付");
			row.put("type", payment != null ? payment.getString("description") : bank.getString("pay_name"));
			row.put("cfca_exportCert", 0);
			log.add(0, row);
			JSONObject r = ok(payment != null ? "充值单已生成" : "线下充值单已提交,请等待审核");
			if (payment != null)
			{
				r.put("pay_code", payment.getString("class_name"));
			}
			if (payment != null && "Bfrzapp".equalsIgnoreCase(payment.getString("class_name")))
			{
				JSONObject bf = new JSONObject(true);
				bf.put("retCode", "0000");
				bf.put("retMsg", "");
				bf.put("tradeNo", "BF" + (100000 + id));
				bf.put("is_debug", 1);
				r.put("bfappModel", bf);
			}
			return r;
		});

		// acts of withdraw, bank cards, logs, statistics
		t.put("uc_bank", (f, user) -> user == null ? error("请先登录") : withdrawBank(read("uc_bank", f)));
		t.put("uc_del_bank", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			List<String> ids = java.util.Arrays.asList(f.getOrDefault("id", "").split(","));
			JSONArray items = actData("uc_bank").getJSONArray("item");
			int before = items.size();
			items.removeIf(o -> ids.contains(((JSONObject) o).getString("id")));
			return items.size() == before ? error("银行卡不存在") : ok("删除成功");
		});
		t.put("uc_add_bank", (f, user) -> user == null ? error("请先登录") : withdrawBank(read("uc_add_bank", f)));
		t.put("uc_save_bank", (f, user) ->
		{
			JSONObject bank = withdrawFind(actData("uc_add_bank").getJSONArray("item"), f.get("bank_id"));
			if (user == null || bank == null || withdrawEmpty(f.get("bankzone")) || withdrawEmpty(f.get("bankcard")))
			{
				return error(user == null ? "请先登录" : "请填写完整的银行卡信息");
			}
			JSONArray items = actData("uc_bank").getJSONArray("item");
			int id = 0;
			for (Object o : items)
			{
				id = Math.max(id, Integer.parseInt(((JSONObject) o).getString("id")));
			}
			JSONObject card = new JSONObject(true);
			card.put("id", String.valueOf(id + 1));
			card.put("img", "");
			card.put("bank_name", bank.getString("name"));
			card.put("bankcard", f.get("bankcard"));
			card.put("bankzone", f.get("bankzone"));
			card.put("real_name", actData("uc_center").getString("real_name"));
			items.add(card);
			return ok("添加成功");
		});
		t.put("uc_save_carry", (f, user) ->
		{
			JSONObject card = withdrawFind(actData("uc_bank").getJSONArray("item"), f.get("bid"));
			double amount = withdrawNumber(f.get("amount"));
			if (user == null || card == null || amount <= 0)
			{
				return error(user == null ? "请先登录" : "请选择银行卡并填写提现金额");
			}
			if (!user.getString("pay_pwd").equals(f.get("paypassword")))
			{
				return error("支付密码错误");
			}
			double fee = withdrawFee(amount);
			JSONObject uc = actData("uc_center");
			if (amount + fee > uc.getDoubleValue("money"))
			{
				return error("余额不足");
			}
			ucSetMoney(uc.getDoubleValue("money") - amount - fee);
			JSONArray log = actData("uc_carry_money_log").getJSONArray("item");
			int id = 0;
			for (Object o : log)
			{
				id = Math.max(id, Integer.parseInt(((JSONObject) o).getString("id")));
			}
			JSONObject row = new JSONObject(true);
			row.put("id", String.valueOf(id + 1));
			row.put("money", String.format("%.2f", amount));
			row.put("fee", String.format("%.2f", fee));
			for (String k : new String[] { "bank_name", "bankcard", "bankzone", "real_name" })
			{
				row.put(k, card.getString(k));
			}
			row.put("status", 0);
			row.put("status_format", "待审核");
			row.put("msg", "");
			log.add(0, row);
			return ok("提现申请已提交");
		});
		t.put("uc_carry_money_log", (f, user) -> user == null ? error("请先登录") : read("uc_carry_money_log", f));
		t.put("uc_carry_revoke_apply", (f, user) ->
		{
			JSONObject row = withdrawFind(actData("uc_carry_money_log").getJSONArray("item"), f.get("dltid"));
			if (user == null || row == null || !String.valueOf(row.getIntValue("status")).equals(f.get("status")))
			{
				return error(user == null ? "请先登录" : "该提现申请不能操作");
			}
			// status 0 (pending) is revoked and gives amount and fee back, status 4 (failed) applies again and takes them
			boolean revoke = row.getIntValue("status") == 0;
			double back = row.getDoubleValue("money") + row.getDoubleValue("fee");
			double money = actData("uc_center").getDoubleValue("money");
			if (!revoke && back > money)
			{
				return error("余额不足");
			}
			ucSetMoney(revoke ? money + back : money - back);
			row.put("status", revoke ? 2 : 0);
			row.put("status_format", revoke ? "已撤销" : "待审核");
			row.put("msg", "");
			return ok(revoke ? "撤销成功" : "已重新申请");
		});
		t.put("uc_account_log", (f, user) -> user == null ? error("请先登录") : read("uc_account_log#" + f.get("status"), f));
		t.put("uc_financial_statistics", (f, user) -> user == null ? error("请先登录") : read("uc_financial_statistics", f));

		// acts of pay password, identity, credit, password, VIP

		t.put("reset_pay_pwd", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r = read("reset_pay_pwd", f);
			r.put("user_id", user.getString("id"));
			r.put("mobile", user.getString("mobile"));
			return r;
		});

		t.put("send_reset_pay_code", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			actData("send_reset_pay_code").put("sent", 1);
			return ok("验证码已发送");
		});

		t.put("save_pay_pwd", (f, user) ->
		{
			JSONObject code = actData("send_reset_pay_code");
			if (user == null)
			{
				return error("请先登录");
			}
			if (code.getIntValue("sent") != 1 || !code.getString("code").equals(f.get("mobile_code")))
			{
				return error("验证码错误");
			}
			if (securityIsEmpty(f.get("pay_pwd")) || !f.get("pay_pwd").equals(f.get("pay_pwd_confirm")))
			{
				return error("两次密码不一致");
			}
			code.put("sent", 0);
			user.put("pay_pwd", f.get("pay_pwd"));
			return ok("支付密码设置成功");
		});

		t.put("register_idno", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (securityIsEmpty(f.get("real_name")) || securityIsEmpty(f.get("idno")))
			{
				return error("请填写姓名和身份证号码");
			}
			actData("uc_center").put("real_name", f.get("real_name"));
			actData("uc_center").put("idno", f.get("idno"));
			return read("register_idno", f);
		});

		t.put("uc_credit_save", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (securityIsEmpty(f.get("real_name")) || securityIsEmpty(f.get("idno")) || !"2".equals(f.get("file[]")))
			{
				return error("请填写姓名、身份证号码并上传身份证正反面");
			}
			JSONObject info = actData("uc_credit").getJSONObject("user_info");
			info.put("real_name", f.get("real_name"));
			info.put("idno", f.get("idno"));
			JSONObject image = actData("uc_credit").getJSONObject("image");
			image.put("one", "https://www.p2p-server.example/public/credit/" + user.getString("id") + "_one.jpg");
			image.put("two", "https://www.p2p-server.example/public/credit/" + user.getString("id") + "_two.jpg");
			actData("uc_center").put("credit_status", 1);
			actData("uc_center").put("credit_show", "审核中");
			return ok("提交成功");
		});

		t.put("uc_credit", (f, user) -> user == null ? error("请先登录") : read("uc_credit", f));

		t.put("save_pwd", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (!user.getString("user_pwd").equals(f.get("old_pwd")))
			{
				return error("原密码错误");
			}
			if (securityIsEmpty(f.get("new_pwd")) || !f.get("new_pwd").equals(f.get("new_pwd_confirm")))
			{
				return error("两次密码不一致");
			}
			securityUser(user).put("user_pwd", f.get("new_pwd"));
			return ok("密码修改成功");
		});

		t.put("uc_vip_buy", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r = read("uc_vip_buy", f);
			r.put("money", actData("uc_center").getString("money"));
			return r;
		});

		t.put("uc_vip_buy_log", (f, user) -> user == null ? error("请先登录") : read("uc_vip_buy_log", f));

		t.put("uc_save_vip_buy", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (!user.getString("pay_pwd").equals(f.get("paypassword")))
			{
				return error("支付密码错误");
			}
			JSONObject vip = null;
			for (Object o : actData("uc_vip_buy").getJSONArray("vip_list"))
			{
				if (((JSONObject) o).getString("vip_id").equals(f.get("vip_id")))
				{
					vip = (JSONObject) o;
				}
			}
			if (vip == null)
			{
				return error("未找到该VIP等级");
			}
			int years = Integer.parseInt(f.getOrDefault("years", "1").trim());
			java.math.BigDecimal fee = vip.getBigDecimal("site_pirce").multiply(java.math.BigDecimal.valueOf(years));
			JSONObject uc = actData("uc_center");
			java.math.BigDecimal money = uc.getBigDecimal("money");
			if (fee.compareTo(money) > 0)
			{
				return error("余额不足");
			}
			ucSetMoney(money.subtract(fee).doubleValue());
			uc.put("vip_grade", vip.getString("vip_grade"));
			actData("uc_vip_buy").getJSONObject("now_vip_grade").put("vip_grade", vip.getString("vip_grade"));
			JSONArray log = actData("uc_vip_buy_log").getJSONArray("vip_buy_log_list");
			JSONObject row = new JSONObject(true);
			row.put("id", String.valueOf(log.size() + 1));
			row.put("vip_grade", vip.getString("vip_grade"));
			row.put("buy_limit", years + "年");
			row.put("buy_fee", String.format("%.2f", fee));
			row.put("vip_buy_date", java.time.LocalDate.now().toString());
			row.put("vip_end_date", java.time.LocalDate.now().plusYears(years).toString());
			log.add(0, row);
			return ok("购买成功");
		});

		// acts of investments, bids, red packets, transfers
		t.put("uc_invest", (f, user) ->
		{
			// the tab index: 0 all, 1 进行中, 2 还款中, 3 已还清, 4 满标, 5 流标 -> deal_status
			String[] status = { null, "1", "4", "5", "2", "3" };
			int i = Integer.parseInt(f.getOrDefault("status", "0"));
			return user == null ? error("请先登录") : investFiltered("uc_invest", f, "deal_status", status[i]);
		});
		t.put("uc_transfer", (f, user) -> user == null ? error("请先登录") : investFiltered("uc_transfer", f, "status", f.get("status")));
		t.put("uc_invest_refdetail", (f, user) ->
		{
			JSONObject detail = actData("uc_invest_refdetail").getJSONObject(f.getOrDefault("id", ""));
			if (user == null || detail == null)
			{
				return error(user == null ? "请先登录" : "未找到投资记录");
			}
			JSONObject r = ok("");
			r.putAll(JSON.parseObject(detail.toJSONString()));
			// an investment's totals are the sums of its periods' columns
			for (Object o : r.getJSONArray("user_load_ids"))
			{
				JSONObject load = (JSONObject) o;
				load.put("repay_money", investSum(load, "real_money"));
				load.put("manage_fee", investSum(load, "manage_money_format"));
				load.put("manage_interest_money", investSum(load, "manage_interest_money_format"));
				load.put("impose_money", investSum(load, "impose_money_format"));
			}
			return r;
		});
		t.put("uc_del_collect", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			List<String> ids = java.util.Arrays.asList(f.getOrDefault("id", "").split(","));
			actData("uc_collect").getJSONArray("item").removeIf(o -> ids.contains(((JSONObject) o).getString("id")));
			return ok("删除成功");
		});

		// acts of loans and repayment
		// uc_borrowed, uc_refund, uc_quick_refund and uc_refund_detail are built from data.json's "loans"
		t.put("uc_borrowed", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONArray list = new JSONArray();
			for (Object o : mData.getJSONArray("loans"))
			{
				if (loansBorrowTab(f.get("status"), ((JSONObject) o).getIntValue("deal_status")))
				{
					list.add(loansBorrowed((JSONObject) o));
				}
			}
			return peiziPage(ok(""), "item", list, f);
		});
		t.put("uc_refund", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONArray list = new JSONArray();
			for (Object o : mData.getJSONArray("loans"))
			{
				// status 0 (待还款) lists the loans in repayment, 1 (已经结束) the repaid ones
				int status = ((JSONObject) o).getIntValue("deal_status");
				if ((status == 4 && "0".equals(f.get("status"))) || (status == 5 && "1".equals(f.get("status"))))
				{
					list.add(loansRefund((JSONObject) o));
				}
			}
			return peiziPage(ok(""), "item", list, f);
		});
		t.put("uc_quick_refund", (f, user) -> user == null ? error("请先登录") : loansById(f.get("id"), this::loansQuickRefund));
		t.put("uc_refund_detail", (f, user) -> user == null ? error("请先登录") : loansById(f.get("id"), this::loansRefundDetail));
		t.put("uc_quick_refund_detail", (f, user) -> user == null ? error("请先登录")
				: loansPaged("uc_quick_refund_detail", "load_user", f,
						o -> o.getString("deal_id").equals(f.get("id")) && o.getString("l_key").equals(f.get("l_key"))));
		t.put("deal_contract", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			String id = f.get("id");
			if (id == null || id.trim().isEmpty())
			{
				return error("借款编号为空");
			}
			String contract = actData("deal_contract").getString(id);
			if (contract == null)
			{
				return error("未找到该借款的协议");
			}
			JSONObject r = ok("");
			r.put("contract", contract);
			return r;
		});
		t.put("uc_do_quick_refund", (f, user) -> loansRepay(f, user));

		// acts of experience money
		t.put("uc_learn", (f, user) -> user == null ? error("请先登录") : learnUcLearn(f));
		t.put("uc_learn_do_interest", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject d = actData("uc_learn");
			double no = d.getDoubleValue("no_lead_interest");
			if (no <= 0)
			{
				return error("暂无可领取的收益");
			}
			d.put("has_lead_interest", String.format("%.2f", Double.parseDouble(d.getString("has_lead_interest")) + no));
			d.put("no_lead_interest", 0);
			JSONObject row = new JSONObject(true);
			row.put("begin_date", java.time.LocalDate.now().toString());
			row.put("money", String.format("%.2f", no));
			row.put("type_expression", "领取收益");
			row.put("end_date", java.time.LocalDate.now().toString());
			row.put("is_user_expression", "已领取");
			d.getJSONArray("learn_send_list").add(0, row);
			return ok("领取成功");
		});
		t.put("uc_learn_do_invest", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject learn = learnFind(f.get("learn_id"));
			if (learn == null)
			{
				return error("体验标不存在");
			}
			JSONObject d = actData("uc_learn");
			double money;
			try
			{
				money = Double.parseDouble(f.getOrDefault("money", ""));
			} catch (NumberFormatException e)
			{
				money = 0;
			}
			if (money <= 0 || money > d.getDoubleValue("learn_balance"))
			{
				return error("体验金余额不足");
			}
			d.put("learn_balance", d.getDoubleValue("learn_balance") - money);
			d.put("has_send_money", d.getDoubleValue("has_send_money") + money);
			JSONObject row = new JSONObject(true);
			row.put("create_date", java.time.LocalDate.now().toString());
			row.put("money", String.format("%.2f", money));
			row.put("name", learn.getString("name"));
			row.put("time_limit", learn.getString("time_limit_expression"));
			row.put("rate", learn.getString("rate_expression"));
			row.put("interest", String.format("%.2f", money * learn.getDoubleValue("rate") / 100 * learn.getDoubleValue("time_limit") / 365));
			row.put("state", "投资中");
			d.getJSONArray("learn_load_list").add(0, row);
			return ok("投资成功");
		});
		t.put("learn_activity", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			JSONObject r;
			String status = f.get("status");
			if (status != null)
			{
				r = ok("");
				r.putAll(actData("learn_activity").getJSONObject("pages").getJSONObject(status));
			} else
			{
				r = read("learn_activity", f);
				r.remove("pages");
			}
			r.put("learn_balance", actData("uc_learn").getDoubleValue("learn_balance"));
			return r;
		});

		return t;
	}

	// ------------------------------------------------------------------ helpers for acts

	/** The live (in-memory) reply of a read act; writes change it so the next read shows the change. */
	JSONObject actData(String act)
	{
		return mData.getJSONObject("acts").getJSONObject(act);
	}

	List<JSONObject> users()
	{
		return mData.getJSONArray("users").toJavaList(JSONObject.class);
	}

	static JSONObject ok(String info)
	{
		JSONObject r = new JSONObject(true);
		r.put("response_code", 1);
		r.put("status", 1);
		r.put("info", info);
		return r;
	}

	static JSONObject error(String showErr)
	{
		JSONObject r = new JSONObject(true);
		r.put("response_code", 0);
		r.put("status", 0);
		r.put("info", showErr);
		r.put("show_err", showErr);
		return r;
	}

	/** Sets the balance, uc_center's money; the figures derived from it are made when they are read (ucMoney). */
	void ucSetMoney(double money)
	{
		actData("uc_center").put("money", String.format(java.util.Locale.ROOT, "%.2f", money));
	}

	/** uc_center keeps money and lock_money: total_money and the *_format strings are derived from them. */
	static JSONObject ucMoney(JSONObject r)
	{
		double money = r.getDoubleValue("money");
		double lock = r.getDoubleValue("lock_money");
		r.put("money_format", ucFormat(money));
		r.put("lock_money_format", ucFormat(lock));
		r.put("total_money", String.format(java.util.Locale.ROOT, "%.2f", money + lock));
		r.put("total_money_format", ucFormat(money + lock));
		return r;
	}

	static String ucFormat(double money)
	{
		return loansMoney(java.math.BigDecimal.valueOf(money));
	}

	/** Generic read: a copy of data.json's reply for the act, paged by "p" when it has a "page" object. */
	JSONObject read(String act, Map<String, String> f)
	{
		JSONObject r = ok("");
		r.putAll(JSON.parseObject(JSON.toJSONString(actData(act))));
		JSONObject page = r.getJSONObject("page");
		if (page != null)
		{
			String key = r.get("item") instanceof JSONArray ? "item" : null;
			for (Map.Entry<String, Object> e : r.entrySet())
			{
				if (key == null && e.getValue() instanceof JSONArray)
				{
					key = e.getKey();
				}
			}
			int size = page.getIntValue("page_size") > 0 ? page.getIntValue("page_size") : DEFAULT_PAGE_SIZE;
			int p = 1;
			try
			{
				p = Math.max(1, Integer.parseInt(f.getOrDefault("p", "1").trim()));
			} catch (NumberFormatException e)
			{
			}
			JSONArray list = key == null ? new JSONArray() : r.getJSONArray(key);
			int n = list.size();
			if (key != null)
			{
				r.put(key, new JSONArray(list.subList(Math.min((p - 1) * size, n), Math.min(p * size, n))));
			}
			JSONObject np = new JSONObject(true);
			np.put("page", p);
			np.put("page_total", Math.max(1, (n + size - 1) / size));
			r.put("page", np);
		}
		return r;
	}

	// ------------------------------------------------------------------ HTTP

	private void exchange(HttpExchange ex) throws IOException
	{
		byte[] out;
		try
		{
			Map<String, String> fields = parse(ex);
			mRequests.add(fields);
			out = JSON.toJSONString(answer(fields)).getBytes(StandardCharsets.UTF_8);
		} catch (RuntimeException e)
		{
			out = JSON.toJSONString(error("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(out);
		}
	}

	private synchronized JSONObject answer(Map<String, String> f)
	{
		String act = f.get("act");
		JSONObject user = null;
		if (f.containsKey("email") || f.containsKey("pwd"))
		{
			for (JSONObject u : users())
			{
				String email = f.get("email");
				boolean nameOk = email != null
						&& (email.equals(u.getString("user_email")) || email.equals(u.getString("user_name")));
				if (nameOk && u.getString("user_pwd").equals(f.get("pwd")))
				{
					user = u;
				}
			}
			if (user == null)
			{
				return error("用户名或密码错误");
			}
		}
		Act a = act == null ? null : mActs.get(act);
		if (a != null)
		{
			return a.handle(f, user);
		}
		if (act != null && mData.getJSONObject("acts").containsKey(act))
		{
			return read(act, f);
		}
		return error("未知的act: " + act);
	}

	private static Map<String, String> parse(HttpExchange ex) throws IOException
	{
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (type != null && type.toLowerCase().startsWith("multipart/form-data"))
		{
			parseMultipart(body, type, fields);
		} else
		{
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&"))
			{
				if (pair.isEmpty())
				{
					continue;
				}
				int i = pair.indexOf('=');
				String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
				String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
				fields.put(k, v);
			}
		}
		return fields;
	}

	/** Text parts become fields; file parts (with a filename) are counted per part name. */
	private static void parseMultipart(byte[] body, String type, Map<String, String> fields)
	{
		String boundary = null;
		for (String p : type.split(";"))
		{
			p = p.trim();
			if (p.startsWith("boundary="))
			{
				boundary = p.substring(9).replace("\"", "");
			}
		}
		if (boundary == null)
		{
			return;
		}
		// ISO-8859-1 keeps one char per byte, so text values can be turned back into UTF-8
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary)))
		{
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0)
			{
				continue;
			}
			String head = part.substring(0, headEnd);
			String value = part.substring(headEnd + 4);
			if (value.endsWith("\r\n"))
			{
				value = value.substring(0, value.length() - 2);
			}
			String name = headerParam(head, "name");
			if (name == null)
			{
				continue;
			}
			if (headerParam(head, "filename") != null)
			{
				String c = fields.get(name);
				fields.put(name, String.valueOf(c == null ? 1 : Integer.parseInt(c) + 1));
			} else
			{
				fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	private static String headerParam(String head, String param)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
		{
			bo.write(buf, 0, n);
		}
		return bo.toByteArray();
	}

	/** Reads a paged act keeping only the items whose field equals value (all items for null). */
	private JSONObject investFiltered(String act, Map<String, String> f, String field, String value)
	{
		JSONObject copy = JSON.parseObject(JSON.toJSONString(actData(act)));
		if (value != null)
		{
			copy.getJSONArray("item").removeIf(o -> !value.equals(((JSONObject) o).getString(field)));
		}
		JSONObject acts = mData.getJSONObject("acts");
		acts.put(act + "#filtered", copy);
		try
		{
			return read(act + "#filtered", f);
		} finally
		{
			acts.remove(act + "#filtered");
		}
	}

	/** The sum of a money column ("￥1,234.50") over an investment's periods. */
	private static double investSum(JSONObject load, String key)
	{
		java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
		for (Object o : load.getJSONArray("load"))
		{
			sum = sum.add(new java.math.BigDecimal(((JSONObject) o).getString(key).replaceAll("[￥,]", "")));
		}
		return sum.doubleValue();
	}

	/** uc_learn: both record lists paged by "p"; page_total is that of the longer list. */
	private JSONObject learnUcLearn(Map<String, String> f)
	{
		JSONObject r = ok("");
		r.putAll(JSON.parseObject(JSON.toJSONString(actData("uc_learn"))));
		int p = 1;
		try
		{
			p = Math.max(1, Integer.parseInt(f.getOrDefault("p", "1").trim()));
		} catch (NumberFormatException e)
		{
		}
		int total = 1;
		for (String key : new String[] { "learn_send_list", "learn_load_list" })
		{
			JSONArray list = r.getJSONArray(key);
			int n = list.size();
			r.put(key, new JSONArray(list.subList(Math.min((p - 1) * DEFAULT_PAGE_SIZE, n), Math.min(p * DEFAULT_PAGE_SIZE, n))));
			total = Math.max(total, (n + DEFAULT_PAGE_SIZE - 1) / DEFAULT_PAGE_SIZE);
		}
		JSONObject page = new JSONObject(true);
		page.put("page", p);
		page.put("page_total", total);
		r.put("page", page);
		return r;
	}

	/** The experience product with this id: the one of uc_learn or one of learn_activity's list. */
	private JSONObject learnFind(String id)
	{
		JSONObject info = actData("uc_learn").getJSONObject("learn_info");
		if (info.getString("id").equals(id))
		{
			return info;
		}
		for (Object o : actData("learn_activity").getJSONArray("learn_list"))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	/** Recharge: the entry of uc_incharge's list whose key equals value, or null. */
	private JSONObject rechargeFind(String list, String key, String value)
	{
		if (value == null)
		{
			return null;
		}
		JSONArray a = actData("uc_incharge").getJSONArray(list);
		for (int i = 0; i < a.size(); i++)
		{
			if (value.equals(a.getJSONObject(i).getString(key)))
			{
				return a.getJSONObject(i);
			}
		}
		return null;
	}
	// ------------------------------------------------------------------ helpers of stock margin

	/** A stock-margin refusal as the app reads it: status 0 with info and msg, no show_err. */
	static JSONObject peiziRefuse(String info)
	{
		JSONObject r = ok(info);
		r.put("status", 0);
		r.put("msg", info);
		return r;
	}

	static int peiziInt(String s, int fallback)
	{
		try
		{
			return (int) Double.parseDouble(s.trim());
		} catch (RuntimeException e)
		{
			return fallback;
		}
	}

	/** The margin account with this id in uc_trader_verify's trader_list, or null. */
	JSONObject peiziTrader(String id)
	{
		for (Object o : actData("uc_trader_verify").getJSONArray("trader_list"))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	/** Puts page p (10 a page) of the list under key, and the page object. */
	static JSONObject peiziPage(JSONObject r, String key, JSONArray list, Map<String, String> f)
	{
		int p = Math.max(1, peiziInt(f.getOrDefault("p", "1"), 1));
		int n = list.size();
		r.put(key, new JSONArray(list.subList(Math.min((p - 1) * DEFAULT_PAGE_SIZE, n), Math.min(p * DEFAULT_PAGE_SIZE, n))));
		JSONObject page = new JSONObject(true);
		page.put("page", p);
		page.put("page_total", Math.max(1, (n + DEFAULT_PAGE_SIZE - 1) / DEFAULT_PAGE_SIZE));
		r.put("page", page);
		return r;
	}

	/**
	 * Checks a margin order (borrow_money, lever, rate_id, conf_id, time_limit_num) against the ewswin
	 * configs and computes its amounts; "refused" holds the reason when it does not fit.
	 */
	JSONObject peiziOrder(Map<String, String> f)
	{
		JSONObject o = new JSONObject(true);
		JSONObject conf = null;
		for (Object c : actData("ewswin").getJSONObject("confs").values())
		{
			if (String.valueOf(((JSONObject) c).getIntValue("conf_id")).equals(f.get("conf_id")))
			{
				conf = (JSONObject) c;
			}
		}
		JSONObject rate = null;
		if (conf != null)
		{
			for (Object x : conf.getJSONObject("peizi_conf").getJSONArray("rate_list"))
			{
				if (String.valueOf(((JSONObject) x).getIntValue("id")).equals(f.get("rate_id")))
				{
					rate = (JSONObject) x;
				}
			}
		}
		double borrow = peiziInt(f.get("borrow_money"), 0);
		int lever = peiziInt(f.get("lever"), 0);
		int time = peiziInt(f.get("time_limit_num"), 0);
		if (conf == null || rate == null)
		{
			o.put("refused", "利率档不存在");
			return o;
		}
		if (borrow <= 0 || lever <= 0 || time <= 0)
		{
			o.put("refused", "参数错误");
			return o;
		}
		int type = conf.getIntValue("type");
		double principal = type == 2 ? borrow / lever : borrow;
		double loan = principal * lever;
		double rateMoney = loan * rate.getDoubleValue("rate1");
		double siteMoney = loan * rate.getDoubleValue("site_rate");
		double totalPay = principal + (rateMoney + siteMoney) * (type == 2 ? 1 : time);
		o.put("type", type);
		o.put("conf_type_name", conf.getJSONObject("peizi_conf").getString("name"));
		o.put("total_money_format", String.format(java.util.Locale.ROOT, "%.2f", principal + loan));
		o.put("cost_money_format", String.format(java.util.Locale.ROOT, "%.2f", principal));
		o.put("borrow_money_format", String.format(java.util.Locale.ROOT, "%.2f", loan));
		o.put("warning_line_format", String.format(java.util.Locale.ROOT, "%.2f", loan + principal * 0.5));
		o.put("open_line_format", String.format(java.util.Locale.ROOT, "%.2f", loan + principal * 0.3));
		o.put("time_limit_num_day", time + (type == 2 ? "个月" : "天"));
		o.put("rate_money", rateMoney);
		o.put("rate_money_fromat", String.format(java.util.Locale.ROOT, "%.2f", rateMoney));
		o.put("site_money", siteMoney);
		o.put("site_money_fromat", String.format(java.util.Locale.ROOT, "%.2f", siteMoney));
		o.put("sever_money", rateMoney + siteMoney);
		o.put("sever_money_fromat", String.format(java.util.Locale.ROOT, "%.2f", rateMoney + siteMoney));
		o.put("total_rate_money", String.format(java.util.Locale.ROOT, "%.2f", rateMoney * time));
		o.put("total_site_money", String.format(java.util.Locale.ROOT, "%.2f", siteMoney * time));
		o.put("total_sever_money", String.format(java.util.Locale.ROOT, "%.2f", (rateMoney + siteMoney) * time));
		o.put("manage_money", "0.00");
		o.put("merge_rate_show", conf.getJSONObject("peizi_conf").getIntValue("merge_rate_show"));
		o.put("limit_info", rate.getString("limit_info"));
		o.put("total_win_money", String.format(java.util.Locale.ROOT, "%.2f", totalPay));
		o.put("total_pay", totalPay);
		return o;
	}
	// ------------------------------------------------------------------ helpers of withdraw

	/** Bank replies carry the identity and custody state kept in uc_center. */
	private JSONObject withdrawBank(JSONObject r)
	{
		JSONObject uc = actData("uc_center");
		for (String k : new String[] { "idno", "real_name", "open_ips", "ips_acct_no", "acct_url" })
		{
			r.put(k, uc.getString(k));
		}
		return r;
	}

	private static JSONObject withdrawFind(JSONArray list, String id)
	{
		for (Object o : list)
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	private static boolean withdrawEmpty(String s)
	{
		return s == null || s.trim().isEmpty();
	}

	private static double withdrawNumber(String s)
	{
		try
		{
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e)
		{
			return 0;
		}
	}

	/** The fee of uc_bank's fee_config tier holding the amount (max_price 0 = no upper bound; fee_type 1 = percent). */
	private double withdrawFee(double amount)
	{
		for (Object o : actData("uc_bank").getJSONArray("fee_config"))
		{
			JSONObject c = (JSONObject) o;
			double max = c.getDoubleValue("max_price");
			if (amount >= c.getDoubleValue("min_price") && (max <= 0 || amount <= max))
			{
				double fee = c.getDoubleValue("fee");
				return Math.round((c.getIntValue("fee_type") == 1 ? amount * fee / 100 : fee) * 100) / 100.0;
			}
		}
		return 0;
	}

	// ------------------------------------------------------------------ helpers of the security acts

	private static boolean securityIsEmpty(String s)
	{
		return s == null || s.trim().isEmpty();
	}

	/** The live record in "users" of the user an act was sent for. */
	private JSONObject securityUser(JSONObject user)
	{
		for (Object o : mData.getJSONArray("users"))
		{
			if (((JSONObject) o).getString("id").equals(user.getString("id")))
			{
				return (JSONObject) o;
			}
		}
		return user;
	}
	// ------------------------------------------------------------------ helpers of the points mall

	/** integral_mall: goods filtered by cates (a cate_id; "0" or none = all) and integral (a range id), sorted by sort, paged by p. */
	private JSONObject mallGoodsPage(Map<String, String> f)
	{
		JSONObject r = ok("");
		r.putAll(JSON.parseObject(JSON.toJSONString(actData("integral_mall"))));
		JSONObject range = null;
		for (Object o : r.getJSONArray("integral_url"))
		{
			if (((JSONObject) o).getString("id").equals(f.get("integral")))
			{
				range = (JSONObject) o;
			}
		}
		List<JSONObject> goods = new ArrayList<JSONObject>();
		for (Object o : r.getJSONArray("goods_list"))
		{
			JSONObject g = (JSONObject) o;
			String cates = f.get("cates");
			boolean cateOk = cates == null || "0".equals(cates) || cates.equals(g.getString("cate_id"));
			int score = g.getIntValue("score");
			boolean rangeOk = range == null || score >= range.getIntValue("min") && (range.getIntValue("max") == 0 || score <= range.getIntValue("max"));
			if (cateOk && rangeOk)
			{
				goods.add(g);
			}
		}
		String sort = f.getOrDefault("sort", "0");
		if ("1".equals(sort))
		{
			goods.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
		} else if ("2".equals(sort))
		{
			goods.sort((a, b) -> b.getIntValue("invented_number") - a.getIntValue("invented_number"));
		} else if ("3".equals(sort))
		{
			goods.sort((a, b) -> a.getIntValue("score") - b.getIntValue("score"));
		}
		int size = r.getJSONObject("page").getIntValue("page_size");
		int pages = Math.max(1, (goods.size() + size - 1) / size);
		int p = Math.max(1, mallInt(f.get("p")));
		r.put("goods_list", new JSONArray(new ArrayList<Object>(goods.subList(Math.min((p - 1) * size, goods.size()), Math.min(p * size, goods.size())))));
		JSONObject page = new JSONObject(true);
		page.put("page", p);
		page.put("page_total", pages);
		r.put("page", page);
		return r;
	}

	private JSONObject mallGoods(String id)
	{
		for (Object o : actData("integral_mall").getJSONArray("goods_list"))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	private JSONObject mallAddress(String id)
	{
		for (Object o : actData("goods_address").getJSONArray("user_address"))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	private static int mallInt(String s)
	{
		try
		{
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e)
		{
			return 0;
		}
	}

	// ------------------------------------------------------------------ helpers of stock margin, investor side

	/** uc_trader_investment's list for type 1 (waiting for investment), 2 (my investments), 3 (change requests). */
	JSONArray peiziInvestList(String type)
	{
		String key = "2".equals(type) ? "my_list" : "3".equals(type) ? "change_list" : "wait_list";
		return actData("uc_trader_investment").getJSONArray(key);
	}

	/** The entry with this id in the list of that type, or null. */
	JSONObject peiziInvestFind(String type, String id)
	{
		for (Object o : peiziInvestList(type))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ helpers of loans and repayment
	// A loan of "loans": id, deal_status (1 筹款中, 2 满标, 3 流标, 4 还款中, 5 已还清), name, borrow_amount_format,
	// rate, repay_time, repay_time_type_format, loantype_format, is_mortgage, create_time_format, remain_time,
	// progress_point, app_url, agree_url, and its periods: repay_day, repay_money (principal and interest),
	// manage_money and, where not 0, impose_money, manage_impose_money, mortgage_fee; status 0 unpaid, else paid
	// on true_repay_day, with status_format.

	/** My loans tab index (0 all, 1 loaning, 2 repaying, 3 repaid, 4 full, 5 failed) against deal_status. */
	private static boolean loansBorrowTab(String tab, int dealStatus)
	{
		int[] statusOfTab = { 0, 1, 4, 5, 2, 3 };
		int i = tab == null ? 0 : Integer.parseInt(tab.trim());
		return i == 0 || statusOfTab[i] == dealStatus;
	}

	/** A read whose list (key) keeps only the entries the filter accepts, paged by "p". */
	private JSONObject loansPaged(String act, String key, Map<String, String> f, java.util.function.Predicate<JSONObject> keep)
	{
		JSONObject r = ok("");
		r.putAll(JSON.parseObject(JSON.toJSONString(actData(act))));
		JSONArray list = new JSONArray();
		for (Object o : r.getJSONArray(key))
		{
			if (keep.test((JSONObject) o))
			{
				list.add(o);
			}
		}
		JSONObject page = r.getJSONObject("page");
		int size = page.getIntValue("page_size") > 0 ? page.getIntValue("page_size") : DEFAULT_PAGE_SIZE;
		int p = Math.max(1, Integer.parseInt(f.getOrDefault("p", "1").trim()));
		int n = list.size();
		r.put(key, new JSONArray(list.subList(Math.min((p - 1) * size, n), Math.min(p * size, n))));
		JSONObject np = new JSONObject(true);
		np.put("page", p);
		np.put("page_total", Math.max(1, (n + size - 1) / size));
		r.put("page", np);
		return r;
	}

	/** The loan with this id in data.json's "loans", or null. */
	private JSONObject loansFind(String id)
	{
		for (Object o : mData.getJSONArray("loans"))
		{
			if (((JSONObject) o).getString("id").equals(id))
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	/** A reply built from the loan with this id. */
	private JSONObject loansById(String id, java.util.function.Function<JSONObject, JSONObject> reply)
	{
		JSONObject loan = loansFind(id);
		return loan == null ? error("借款不存在") : reply.apply(loan);
	}

	/** uc_borrowed's row of a loan; the repayment fields come from its periods. */
	private static JSONObject loansBorrowed(JSONObject loan)
	{
		JSONObject r = new JSONObject(true);
		for (String k : new String[] { "id", "deal_status", "remain_time", "progress_point", "name", "borrow_amount_format",
				"repay_time", "repay_time_type_format", "create_time_format", "app_url", "agree_url" })
		{
			r.put(k, loan.get(k));
		}
		r.put("deal_statusFormat", new String[] { "", "筹款中", "满标", "流标", "还款中", "已还清" }[loan.getIntValue("deal_status")]);
		r.put("rateFormat", loan.getString("rate") + "%");
		r.put("repay_money", loansPlain(loansSum(loan, null, "repay_money")));
		r.put("impose_money", loansPlain(loansSum(loan, null, "impose_money")));
		JSONObject next = loansNext(loan);
		if (next != null)
		{
			JSONArray periods = loan.getJSONArray("periods");
			JSONObject last = periods.getJSONObject(periods.size() - 1);
			r.put("end_repay_time", last.getString("repay_day"));
			r.put("next_repay_time", next.getString("repay_day"));
			r.put("next_repay_time_format", next.getString("repay_day"));
			r.put("true_month_repay_money", loansPlain(loansAmount(next, LOANS_DUE)));
			r.put("true_last_month_repay_money", loansPlain(loansAmount(last, LOANS_DUE)));
		}
		return r;
	}

	/** uc_refund's row of a loan in repayment (status 0) or repaid (1). */
	private static JSONObject loansRefund(JSONObject loan)
	{
		JSONObject r = loansDeal(loan);
		r.put("id", loan.getString("id"));
		r.put("status", loan.getIntValue("deal_status") == 5 ? 1 : 0);
		r.put("need_money_format", r.getString("need_remain_repay_money_format"));
		JSONObject next = loansNext(loan);
		r.put("next_repay_time_format", next == null ? "" : next.getString("repay_day"));
		r.put("create_time_format", loan.getString("create_time_format"));
		return r;
	}

	/** The "deal" of uc_quick_refund and uc_refund_detail: 已还本息 and 待还本息 are the principal and interest of the paid and unpaid periods. */
	private static JSONObject loansDeal(JSONObject loan)
	{
		JSONObject d = new JSONObject(true);
		for (String k : new String[] { "name", "borrow_amount_format", "rate", "loantype_format", "is_mortgage" })
		{
			d.put(k, loan.get(k));
		}
		d.put("repay_time_format", loan.getString("repay_time") + loan.getString("repay_time_type_format"));
		d.put("repay_money_format", loansMoney(loansSum(loan, true, "repay_money")));
		d.put("need_remain_repay_money_format", loansMoney(loansSum(loan, false, "repay_money")));
		return d;
	}

	/** uc_quick_refund: the loan and its periods; an unpaid period of a loan in repayment can be selected. */
	private JSONObject loansQuickRefund(JSONObject loan)
	{
		JSONObject r = ok("");
		r.put("deal", loansDeal(loan));
		JSONArray list = new JSONArray();
		for (Object o : loan.getJSONArray("periods"))
		{
			JSONObject p = (JSONObject) o;
			boolean paid = p.getIntValue("status") != 0;
			java.math.BigDecimal due = loansAmount(p, LOANS_DUE);
			JSONObject row = new JSONObject(true);
			row.put("month_need_all_repay_money", due.setScale(2).toPlainString());
			row.put("month_need_all_repay_money_format", loansMoney(due));
			row.put("repay_day_format", p.getString("repay_day"));
			row.put("month_has_repay_money_all_format", loansMoney(paid ? due : java.math.BigDecimal.ZERO));
			row.put("month_manage_money_format", loansMoney(loansAmount(p, "manage_money")));
			row.put("month_repay_money_format", loansMoney(loansAmount(p, "repay_money")));
			row.put("impose_money_format", loansMoney(loansAmount(p, "impose_money")));
			row.put("status", p.getIntValue("status"));
			row.put("status_format", p.getString("status_format"));
			row.put("has_repay", paid ? 1 : 0);
			row.put("canSelect", !paid && loan.getIntValue("deal_status") == 4);
			row.put("select", false);
			list.add(row);
		}
		r.put("loan_list", list);
		return r;
	}

	/** uc_refund_detail: the loan and all its periods (paid on their true day, or the plan), with the sums of their fees. */
	private JSONObject loansRefundDetail(JSONObject loan)
	{
		JSONObject r = ok("");
		r.put("deal", loansDeal(loan));
		JSONArray periods = loan.getJSONArray("periods");
		JSONArray list = new JSONArray();
		for (int i = 0; i < periods.size(); i++)
		{
			JSONObject p = periods.getJSONObject(i);
			boolean paid = p.getIntValue("status") != 0;
			JSONObject row = new JSONObject(true);
			row.put("l_key", i);
			row.put("true_repay_time_format", p.getString(paid ? "true_repay_day" : "repay_day"));
			row.put("repay_money_format", loansMoney(loansAmount(p, "repay_money")));
			row.put("manage_money_format", loansMoney(loansAmount(p, "manage_money")));
			row.put("manage_impose_money_format", loansMoney(loansAmount(p, "manage_impose_money")));
			row.put("impose_money_format", loansMoney(loansAmount(p, "impose_money")));
			// this act numbers a paid period's status one below uc_quick_refund: the app shows 2 and 3 red
			// here, 3 and 4 there
			row.put("status", p.getIntValue("status") - 1);
			row.put("status_format", p.getString("status_format"));
			row.put("mortgage_fee_format", loansMoney(loansAmount(p, "mortgage_fee")));
			list.add(row);
		}
		r.put("loan_list", list);
		// the principal and interest of all periods; the app shows repay_money as 已还总额
		r.put("transaction_money_format", loansMoney(loansSum(loan, null, "repay_money")));
		r.put("mortgage_fee", loansPlain(loansSum(loan, null, "mortgage_fee")));
		r.put("agree_url", loan.getString("agree_url"));
		r.put("manage_fee", loansPlain(loansSum(loan, null, "manage_money")));
		r.put("impose_money", loansPlain(loansSum(loan, null, "impose_money")));
		r.put("repay_money", loansPlain(loansSum(loan, true, LOANS_DUE)));
		return r;
	}

	/** What a period asks of the borrower: principal and interest, management fee, overdue fee and management fee fine. */
	private static final String[] LOANS_DUE = { "repay_money", "manage_money", "impose_money", "manage_impose_money" };

	/** The sum of these money fields of a period (an absent field counts 0). */
	private static java.math.BigDecimal loansAmount(JSONObject period, String... keys)
	{
		java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
		for (String k : keys)
		{
			if (period.get(k) != null)
			{
				sum = sum.add(period.getBigDecimal(k));
			}
		}
		return sum;
	}

	/** The sum of these money fields over the loan's paid periods (true), unpaid ones (false) or all (null). */
	private static java.math.BigDecimal loansSum(JSONObject loan, Boolean paid, String... keys)
	{
		java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
		for (Object o : loan.getJSONArray("periods"))
		{
			JSONObject p = (JSONObject) o;
			if (paid == null || paid == (p.getIntValue("status") != 0))
			{
				sum = sum.add(loansAmount(p, keys));
			}
		}
		return sum;
	}

	/** The loan's first unpaid period, or null. */
	private static JSONObject loansNext(JSONObject loan)
	{
		for (Object o : loan.getJSONArray("periods"))
		{
			if (((JSONObject) o).getIntValue("status") == 0)
			{
				return (JSONObject) o;
			}
		}
		return null;
	}

	/** uc_do_quick_refund: id, ids (the period's index), paypassword. Marks the period repaid and takes its money off the balance. */
	private JSONObject loansRepay(Map<String, String> f, JSONObject user)
	{
		if (user == null)
		{
			return error("请先登录");
		}
		if (!user.getString("pay_pwd").equals(f.get("paypassword")))
		{
			return error("支付密码错误");
		}
		String id = f.get("id");
		JSONObject loan = loansFind(id);
		if (loan == null)
		{
			return error("借款不存在");
		}
		JSONArray periods = loansQuickRefund(loan).getJSONArray("loan_list");
		int index = -1;
		try
		{
			index = Integer.parseInt(f.get("ids").trim());
		} catch (RuntimeException e)
		{
		}
		if (index < 0 || index >= periods.size() || periods.getJSONObject(index).getIntValue("has_repay") == 1
				|| !periods.getJSONObject(index).getBooleanValue("canSelect"))
		{
			return error("该期不能还款");
		}
		JSONObject period = periods.getJSONObject(index);
		java.math.BigDecimal amount = new java.math.BigDecimal(period.getString("month_need_all_repay_money"));
		JSONObject uc = actData("uc_center");
		java.math.BigDecimal money = new java.math.BigDecimal(uc.getString("money"));
		if (money.compareTo(amount) < 0)
		{
			return error("余额不足");
		}
		money = money.subtract(amount);
		ucSetMoney(money.doubleValue());
		JSONObject paid = loan.getJSONArray("periods").getJSONObject(index);
		paid.put("status", 1);
		paid.put("status_format", "已还款");
		paid.put("true_repay_day", java.time.LocalDate.now().toString());
		if (loansNext(loan) == null)
		{
			loan.put("deal_status", 5);
		}
		return ok("还款成功");
	}

	private static String loansPlain(java.math.BigDecimal v)
	{
		return new java.text.DecimalFormat("#,##0.00").format(v);
	}

	private static String loansMoney(java.math.BigDecimal v)
	{
		return "￥" + loansPlain(v);
	}
}

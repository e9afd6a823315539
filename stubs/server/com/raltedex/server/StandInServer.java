/*
 * Stand-in for the platform's server (ApkConstant.SERVER_API_URL, one endpoint, the action in field "act").
 * Not the real server: a small local HTTP server (JDK com.sun.net.httpserver, 127.0.0.1 only) that answers
 * the acts the app sends with plain JSON in the shape the app's *ActModel classes parse.
 *
 * Data file (default stubs/server/data.json):
 *   {"users": [ {user record}, ... ], "acts": { "<act>": {reply}, ... }}
 * Reads: an act present in "acts" answers a copy of its reply with response_code 1 merged in; if the reply
 * holds a "page" object, its list ("item", else the first array) is sliced by page_size (default 10) at
 * page "p" and "page" becomes {"page":p,"page_total":n}.
 * Writes and special reads: code handlers in actTable(), the one place that lists the acts.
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
			r.put("user_money_format", uc.getString("money_format"));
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
			r.put("user_money_format", uc.getString("money_format"));
			for (String k : new String[] { "open_ips", "ips_acct_no", "idno", "real_name", "acct_url", "ips_bill_no" })
			{
				r.put(k, uc.getString(k));
			}
			return r;
		});

		t.put("uc_center", (f, user) -> user == null ? error("请先登录") : read("uc_center", f));

		// acts of points mall and addresses (issue 4)

		// acts of stock margin, borrower side (issue 5)

		// acts of stock margin, investor side (issue 6)

		// acts of recharge (issue 7)

		// acts of withdraw, bank cards, logs, statistics (issue 8)

		// acts of pay password, identity, credit, password, VIP (issue 9)

		// acts of investments, bids, red packets, transfers (issue 10)

		// acts of loans and repayment (issue 11)
		t.put("uc_borrowed", (f, user) -> user == null ? error("请先登录")
				: loansPaged("uc_borrowed", "item", f, o -> loansBorrowTab(f.get("status"), o.getIntValue("deal_status"))));
		t.put("uc_refund", (f, user) -> user == null ? error("请先登录")
				: loansPaged("uc_refund", "item", f, o -> o.getString("status").equals(f.get("status"))));
		t.put("uc_quick_refund", (f, user) -> user == null ? error("请先登录") : loansById("uc_quick_refund", f.get("id")));
		t.put("uc_refund_detail", (f, user) -> user == null ? error("请先登录") : loansById("uc_refund_detail", f.get("id")));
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

		// acts of experience money (issue 12)

		// acts of user centre (issue 13)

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

	// ------------------------------------------------------------------ helpers of loans and repayment (issue 11)

	/** The demo pay password while save_pay_pwd (issue 9) holds none. */
	private static final String LOANS_PAY_PWD = "111111";

	private String loansPayPassword()
	{
		JSONObject saved = mData.getJSONObject("acts").getJSONObject("save_pay_pwd");
		return saved != null && saved.getString("pay_pwd") != null ? saved.getString("pay_pwd") : LOANS_PAY_PWD;
	}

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

	/** A read of the act's entry for one loan id. */
	private JSONObject loansById(String act, String id)
	{
		JSONObject loan = id == null ? null : actData(act).getJSONObject(id);
		if (loan == null)
		{
			return error("借款不存在");
		}
		JSONObject r = ok("");
		r.putAll(JSON.parseObject(JSON.toJSONString(loan)));
		return r;
	}

	/** uc_do_quick_refund: id, ids (the period's index), paypassword. Marks the period repaid and takes its money off the balance. */
	private JSONObject loansRepay(Map<String, String> f, JSONObject user)
	{
		if (user == null)
		{
			return error("请先登录");
		}
		if (!loansPayPassword().equals(f.get("paypassword")))
		{
			return error("支付密码错误");
		}
		String id = f.get("id");
		JSONObject loan = id == null ? null : actData("uc_quick_refund").getJSONObject(id);
		if (loan == null)
		{
			return error("借款不存在");
		}
		JSONArray periods = loan.getJSONArray("loan_list");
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
		uc.put("money", money.setScale(2).toPlainString());
		uc.put("money_format", loansMoney(money));
		period.put("has_repay", 1);
		period.put("status", 1);
		period.put("status_format", "已还款");
		period.put("canSelect", false);
		period.put("month_has_repay_money_all_format", period.getString("month_need_all_repay_money_format"));
		java.math.BigDecimal remain = java.math.BigDecimal.ZERO;
		for (Object o : periods)
		{
			if (((JSONObject) o).getIntValue("has_repay") == 0)
			{
				remain = remain.add(new java.math.BigDecimal(((JSONObject) o).getString("month_need_all_repay_money")));
			}
		}
		loan.getJSONObject("deal").put("need_remain_repay_money_format", loansMoney(remain));
		for (Object o : actData("uc_refund").getJSONArray("item"))
		{
			if (id.equals(((JSONObject) o).getString("id")))
			{
				((JSONObject) o).put("need_money_format", loansMoney(remain));
				if (remain.signum() == 0)
				{
					((JSONObject) o).put("status", 1);
				}
			}
		}
		for (Object o : actData("uc_borrowed").getJSONArray("item"))
		{
			if (remain.signum() == 0 && id.equals(((JSONObject) o).getString("id")))
			{
				((JSONObject) o).put("deal_status", 5);
				((JSONObject) o).put("deal_statusFormat", "已还清");
			}
		}
		return ok("还款成功");
	}

	private static String loansMoney(java.math.BigDecimal v)
	{
		return "￥" + new java.text.DecimalFormat("#,##0.00").format(v);
	}
}

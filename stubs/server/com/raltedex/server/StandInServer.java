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
			actData("save_pay_pwd").put("pay_pwd", f.get("pay_pwd"));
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

		t.put("uc_vip_buy", (f, user) -> user == null ? error("请先登录") : read("uc_vip_buy", f));

		t.put("uc_vip_buy_log", (f, user) -> user == null ? error("请先登录") : read("uc_vip_buy_log", f));

		t.put("uc_save_vip_buy", (f, user) ->
		{
			if (user == null)
			{
				return error("请先登录");
			}
			if (!actData("save_pay_pwd").getString("pay_pwd").equals(f.get("paypassword")))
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
			money = money.subtract(fee);
			uc.put("money", String.format("%.2f", money));
			uc.put("money_format", String.format("￥%,.2f", money));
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

		// acts of investments, bids, red packets, transfers (issue 10)

		// acts of loans and repayment (issue 11)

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

	// ------------------------------------------------------------------ helpers of issue 9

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
}

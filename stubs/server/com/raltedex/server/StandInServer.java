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

		// acts of stock margin, borrower side (issue 5)

		// acts of stock margin, investor side (issue 6)

		// acts of recharge (issue 7)

		// acts of withdraw, bank cards, logs, statistics (issue 8)

		// acts of pay password, identity, credit, password, VIP (issue 9)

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

	// ------------------------------------------------------------------ helpers of the points mall (issue 4)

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
}

/*
 * Stands in for the app's content server (the host behind com.c.a.a.net.RemoteApi.baseUrl), which
 * can't be had. A small working replacement on the JDK's HTTP server: it serves every path
 * RemoteApi posts to, reads the same form fields and answers in the shapes RemoteApi parses, each
 * answer computed from the request, the catalog.json beside this file and what it keeps in memory
 * (logins, likes, lottery draws, feedback, item clicks); the app package it offers is built from
 * the catalog's version, and each catalog picture is a plain placeholder of one solid colour.
 */
package server;

import com.c.a.a.util.RequestSigner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Start with {@link #start()} (a free loopback port; returns the base URL ending in "/", which the
 * caller puts in RemoteApi.baseUrl) and stop with {@link #stop()}. Each start begins with an empty
 * memory. Catalog paths that are not absolute URLs are served as URLs on this host.
 */
public final class ContentServer implements HttpHandler {
	private static final int DRESSES_PER_PAGE = 6;
	private static final int ITEMS_PER_PAGE = 24;
	private static final int LIKES_PER_PAGE = 24;
	private static final int THEMES_PER_PAGE = 5;
	private static final int HOME_THEMES = 3;
	private static final int PRIZE_LIST_SIZE = 10;

	private static ContentServer running;

	private final HttpServer http;
	private final String base;
	private final Catalog catalog;
	private final String catalogText;
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final Map<String, String> names = new HashMap<String, String>();
	private final Map<String, List<Integer>> likes = new HashMap<String, List<Integer>>();
	private final Map<Integer, Integer> clicks = new HashMap<Integer, Integer>();
	private final List<Draw> draws = new ArrayList<Draw>();
	private final List<String[]> feedback = new ArrayList<String[]>();

	/** Starts a fresh server (stopping one already running) and returns its base URL. */
	public static synchronized String start() throws IOException {
		stop();
		running = new ContentServer();
		return running.base;
	}

	public static synchronized void stop() {
		if (running != null) {
			running.http.stop(0);
			running = null;
		}
	}

	private ContentServer() throws IOException {
		InputStream in = ContentServer.class.getResourceAsStream("catalog.json");
		try {
			catalogText = read(in);
		} finally {
			in.close();
		}
		catalog = gson.fromJson(catalogText, Catalog.class);
		// A word belongs to the child channel it is listed under, so it carries that child's cid.
		for (JsonElement channel : catalog.itemChannels) {
			for (JsonElement child : channel.getAsJsonObject().getAsJsonArray("channelList")) {
				for (JsonElement word : child.getAsJsonObject().getAsJsonArray("wordsList")) {
					word.getAsJsonObject().add("cid", child.getAsJsonObject().get("cid"));
				}
			}
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this);
		http.start();
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().substring(1);
			String query = exchange.getRequestURI().getRawQuery();
			Object reply = answer(path, new Form(read(exchange.getRequestBody())
					+ (query == null ? "" : "&" + query)));
			byte[] body = reply instanceof byte[] ? (byte[]) reply
					: (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes("UTF-8");
			String suffix = path.substring(path.lastIndexOf('.') + 1);
			exchange.getResponseHeaders().set("Content-Type", suffix.equals("apk")
					? "application/vnd.android.package-archive"
					: suffix.equals("html") ? "text/html; charset=UTF-8"
					: path.startsWith("img/") ? "image/" + suffix.replace("jpg", "jpeg")
					: "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
			if (reply != null) {
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		} finally {
			exchange.close();
		}
	}

	private Object answer(String path, Form f) throws IOException {
		String userId = f.s("userId");
		if (path.equals("content/indexpart.json")) {
			List<Map<String, Object>> themes = new ArrayList<Map<String, Object>>();
			for (Theme t : latestThemes().subList(0, Math.min(HOME_THEMES, catalog.themes.size()))) {
				themes.add(obj("image", url(t.image), "link", url(t.link)));
			}
			return obj("success", true, "bannerList", urls(catalog.banners), "iconList",
					urls(catalog.icons), "themeList", themes, "channelList",
					urls(catalog.dressChannels));
		} else if (path.equals("content/dress.json")) {
			return dressList(f);
		} else if (path.equals("content/item.json")) {
			return itemList(f);
		} else if (path.equals("content/dressdetail.json")) {
			return dressDetail(f.s("eid"), userId);
		} else if (path.equals("content/dresschannel.json")) {
			return urls(catalog.dressChannels);
		} else if (path.equals("content/itemchannel.json")) {
			return urls(catalog.itemChannels);
		} else if (path.equals("content/dressscene.json")) {
			return urls(catalog.scenes);
		} else if (path.equals("content/theme.json")) {
			return page(latestThemes(), f.s("page"), THEMES_PER_PAGE, "themeList",
					new Function<Theme, Object>() {
						public Object apply(Theme t) {
							return obj("image", url(t.image), "releaseTime", t.releaseTime, "link",
									url(t.link));
						}
					});
		} else if (path.equals("content/hotkeywords.json")) {
			return catalog.hotKeywords;
		} else if (path.equals("content/androidversion.json")) {
			return catalog.version;
		} else if (path.equals("content/itemclick.json")) {
			Item item = item(f.n("itemId", 0));
			if (item == null) {
				return obj("success", false, "error", "商品不存在");
			}
			Integer before = clicks.get(item.id);
			clicks.put(item.id, before == null ? 1 : before + 1);
			return obj("success", true, "clickNum", clicks(item));
		} else if (path.equals("content/feedback.json")) {
			if (f.s("content").trim().isEmpty()) {
				return "false\n";
			}
			feedback.add(new String[] { f.s("content"), f.s("mobile"), userId });
			return "true\n";
		} else if (path.equals("user/checklogin.json")) {
			return checkLogin(f);
		} else if (path.equals("user/logout.json")) {
			if (!loggedIn(f)) {
				return obj("success", false, "error", "未登录");
			}
			tokens.remove(userId);
			return obj("success", true);
		} else if (path.equals("user/dolikedress.json") || path.equals("user/dounlikedress.json")) {
			Dress dress = dress(f.s("contentId"));
			if (!loggedIn(f) || dress == null) {
				return obj("success", false, "error", dress == null ? "内容不存在" : "请先登录");
			}
			List<Integer> liked = liked(userId);
			liked.remove(Integer.valueOf(dress.id));
			if (path.equals("user/dolikedress.json")) {
				liked.add(dress.id);
			}
			return obj("success", true, "error", "");
		} else if (path.equals("user/likedress.json")) {
			if (!loggedIn(f)) {
				return obj("success", false, "error", "请先登录");
			}
			List<Dress> dresses = new ArrayList<Dress>();
			for (Integer id : liked(userId)) {
				dresses.add(0, dress(String.valueOf(id)));
			}
			return page(dresses, f.s("page"), LIKES_PER_PAGE, "dressList", dressRow);
		} else if (path.equals("point/pull.json")) {
			return pull(f);
		} else if (path.equals("point/prizelist.json")) {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (int i = draws.size() - 1; i >= 0 && rows.size() < PRIZE_LIST_SIZE; i--) {
				if (draws.get(i).denomination > 0) {
					rows.add(obj("userNick", draws.get(i).nick, "denomination",
							draws.get(i).denomination));
				}
			}
			return obj("pull", drawToday(userId) == null, "recordList", rows);
		} else if (path.equals("point/recharge.json")) {
			return recharge(f);
		} else if (path.startsWith("mobile/") && path.endsWith(".apk")) {
			return apk();
		} else if (path.equals("mobile/pointRecord.html")) {
			return pointRecord(f);
		} else if (path.startsWith("img/") && catalogText.contains("\"" + path + "\"")) {
			return picture(path);
		}
		return null;
	}

	// 抽奖记录: the signed-in user's own draws, newest first, as a page.
	private String pointRecord(Form f) {
		String body = "<p>请先登录</p>";
		if (loggedIn(f)) {
			StringBuilder rows = new StringBuilder();
			for (int i = draws.size() - 1; i >= 0; i--) {
				Draw draw = draws.get(i);
				if (draw.userId.equals(f.s("userId"))) {
					rows.append("<tr><td>").append(draw.day).append("</td><td>").append(draw.denomination > 0
							? draw.denomination + "个集分宝" : "未中奖").append("</td></tr>\n");
				}
			}
			body = "<table>\n" + rows + "</table>";
		}
		return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>抽奖记录</title></head><body>\n"
				+ body + "\n</body></html>\n";
	}

	// 图片: a plain placeholder of one solid colour, its hue taken from the path (spread by the
	// golden ratio, so that neighbouring paths and pictures differ).
	private static byte[] picture(String path) throws IOException {
		BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB(((path.hashCode() * 0x9E3779B9) >>> 8) / (float) (1 << 24), 0.45f, 0.9f);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, path.substring(path.lastIndexOf('.') + 1), bytes);
		return bytes.toByteArray();
	}

	// 用户登录: the token must be the app's signature of the name and login time.
	private Object checkLogin(Form f) {
		String name = f.s("trueName");
		if (name.isEmpty() || !RequestSigner.sign(name, f.s("timestamp")).equals(f.s("token"))) {
			return obj("code", "233", "success", false, "error", "登录验证失败", "userId", "");
		}
		String userId = String.valueOf(name.hashCode() & 0x7fffffff);
		tokens.put(userId, f.s("token"));
		names.put(userId, name);
		return obj("code", "100", "success", true, "error", "", "userId", userId);
	}

	// 安装包: the app version the catalog announces, as a package (a zip) holding its version file.
	private byte[] apk() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("assets/version.json"));
		zip.write(gson.toJson(catalog.version).getBytes("UTF-8"));
		zip.close();
		return bytes.toByteArray();
	}

	private Object dressList(Form f) {
		int pcid = f.n("pcid", 0);
		int cid = f.n("cid", 0);
		String keyWords = f.s("keyWords").toLowerCase(Locale.ROOT);
		Dress similar = dress(f.s("contentId"));
		List<Dress> dresses = new ArrayList<Dress>();
		for (Dress d : catalog.dresses) {
			if ((pcid == 0 || d.pcid == pcid) && (cid == 0 || d.cid == cid)
					&& (d.title + d.content).toLowerCase(Locale.ROOT).contains(keyWords)
					&& (similar == null || d.pcid == similar.pcid && d != similar)) {
				dresses.add(d);
			}
		}
		sort(dresses, f.n("sort", 4), new Comparator<Dress>() {
			public int compare(Dress a, Dress b) {
				return likeCount(a) - likeCount(b);
			}
		}, new Comparator<Dress>() {
			public int compare(Dress a, Dress b) {
				return Double.compare(price(a), price(b));
			}
		});
		Map<String, Object> reply = page(dresses, f.s("page"), DRESSES_PER_PAGE, "dressList", dressRow);
		if (f.n("banner", 0) == 1) {
			reply.put("partList", urls(catalog.banners));
		}
		return reply;
	}

	private Object itemList(Form f) {
		int pcid = f.n("pcid", 0);
		int cid = f.n("cid", 0);
		String keyWords = f.s("keyWords").toLowerCase(Locale.ROOT);
		List<Item> items = new ArrayList<Item>();
		for (Item i : catalog.items) {
			if ((pcid == 0 || i.pcid == pcid) && (cid == 0 || i.cid == cid)
					&& i.title.toLowerCase(Locale.ROOT).contains(keyWords)) {
				items.add(i);
			}
		}
		sort(items, f.n("sort", 1), new Comparator<Item>() {
			public int compare(Item a, Item b) {
				return clicks(a) - clicks(b);
			}
		}, new Comparator<Item>() {
			public int compare(Item a, Item b) {
				return Double.compare(a.price, b.price);
			}
		});
		return page(items, f.s("page"), ITEMS_PER_PAGE, "itemList", new Function<Item, Object>() {
			public Object apply(Item i) {
				return obj("itemId", i.id, "goodsId", i.goodsId, "thumdImage", url(i.image),
						"title", i.title, "salePrice", money(i.price), "clickNum", clicks(i));
			}
		});
	}

	private Object dressDetail(String eid, String userId) {
		Dress d = dress(eid);
		if (d == null) {
			return obj("success", false, "error", "内容不存在");
		}
		List<String> images = new ArrayList<String>();
		for (String image : d.images.subList(1, d.images.size())) {
			images.add(url(image));
		}
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int id : d.items) {
			Item i = item(id);
			items.add(obj("itemId", i.id, "title", i.title, "salePrice", money(i.price), "goodsId",
					i.goodsId, "thumdImage", url(i.image)));
		}
		return obj("success", true, "dressDetail", obj("contentId", d.id, "pcid", d.pcid, "cid",
				d.cid, "title", d.title, "content", d.content, "likeCount", likeCount(d),
				"thumdImage", url(d.images.get(0)), "like", liked(userId).contains(d.id)),
				"imageList", images, "itemList", items, "partList", urls(catalog.banners));
	}

	// 抽奖: one draw per user a day; the prizes are handed out in the catalog's order.
	private Object pull(Form f) {
		if (!loggedIn(f)) {
			return obj("code", 233, "error", "请先登录");
		}
		String userId = f.s("userId");
		if (drawToday(userId) != null) {
			return obj("code", 101, "error", "今天已经抽过了");
		}
		Draw draw = new Draw();
		draw.id = draws.size() + 1;
		draw.userId = userId;
		draw.nick = names.get(userId);
		draw.day = today();
		draw.denomination = catalog.prizes[draws.size() % catalog.prizes.length];
		draws.add(draw);
		return obj("code", 100, "denomination", draw.denomination, "recordId", draw.id);
	}

	// 积分充值: 190 for an account that is no Alipay account (a mobile number or an e-mail), 105
	// for a record of someone else, 106 for a record with nothing (left) to pay out.
	private Object recharge(Form f) {
		if (!loggedIn(f)) {
			return obj("code", 233, "error", "请先登录");
		}
		String account = f.s("alipayAccount").trim();
		if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
			return obj("code", 190, "error", "支付宝账号不存在");
		}
		int id = f.n("recordId", 0);
		Draw draw = id > 0 && id <= draws.size() ? draws.get(id - 1) : null;
		if (draw == null || !draw.userId.equals(f.s("userId"))) {
			return obj("code", 105, "error", "当前账户未与充值账号关联");
		}
		if (draw.denomination == 0 || draw.account != null) {
			return obj("code", 106, "error", "没有可充值的集分宝");
		}
		draw.account = account;
		return obj("code", 100, "error", "");
	}

	private final Function<Dress, Object> dressRow = new Function<Dress, Object>() {
		public Object apply(Dress d) {
			return obj("contentId", d.id, "thumdImage", url(d.images.get(0)), "title", d.title,
					"totalPrice", money(price(d)), "clickNum", likeCount(d));
		}
	};

	/**
	 * Sort codes as the app sends them: 0 most popular, 1 newest (the catalog lists the oldest
	 * first), 2 cheapest first, 3 dearest first, any other keeps the catalog's order.
	 */
	private static <T> void sort(List<T> list, int sort, Comparator<T> popularity, Comparator<T> price) {
		if (sort == 0) {
			Collections.sort(list, Collections.reverseOrder(popularity));
		} else if (sort == 1) {
			Collections.reverse(list);
		} else if (sort == 2) {
			Collections.sort(list, price);
		} else if (sort == 3) {
			Collections.sort(list, Collections.reverseOrder(price));
		}
	}

	private static <T> Map<String, Object> page(List<T> all, String pageText, int perPage, String key,
			Function<T, Object> row) {
		int page = Math.max(1, Form.number(pageText, 1));
		List<Object> rows = new ArrayList<Object>();
		for (long i = (long) (page - 1) * perPage; i < Math.min(all.size(), (long) page * perPage); i++) {
			rows.add(row.apply(all.get((int) i)));
		}
		return obj("success", true, "page", page, "items", all.size(), "itemsPerPage", perPage,
				"pages", (all.size() + perPage - 1) / perPage, key, rows);
	}

	private boolean loggedIn(Form f) {
		return !f.s("token").isEmpty() && f.s("token").equals(tokens.get(f.s("userId")));
	}

	private List<Integer> liked(String userId) {
		if (!likes.containsKey(userId)) {
			likes.put(userId, new ArrayList<Integer>());
		}
		return likes.get(userId);
	}

	/** A dress's like count is its catalog count plus the users who like it now. */
	private int likeCount(Dress d) {
		int count = d.likes;
		for (List<Integer> liked : likes.values()) {
			count += liked.contains(d.id) ? 1 : 0;
		}
		return count;
	}

	private int clicks(Item i) {
		Integer more = clicks.get(i.id);
		return i.clickNum + (more == null ? 0 : more);
	}

	private double price(Dress d) {
		double total = 0;
		for (int id : d.items) {
			total += item(id).price;
		}
		return total;
	}

	private Dress dress(String id) {
		int contentId = Form.number(id, 0);
		for (Dress d : catalog.dresses) {
			if (d.id == contentId) {
				return d;
			}
		}
		return null;
	}

	private Item item(int id) {
		for (Item i : catalog.items) {
			if (i.id == id) {
				return i;
			}
		}
		return null;
	}

	private Draw drawToday(String userId) {
		for (Draw draw : draws) {
			if (draw.userId.equals(userId) && draw.day.equals(today())) {
				return draw;
			}
		}
		return null;
	}

	private List<Theme> latestThemes() {
		List<Theme> themes = new ArrayList<Theme>(catalog.themes);
		Collections.sort(themes, new Comparator<Theme>() {
			public int compare(Theme a, Theme b) {
				return Long.compare(b.releaseTime, a.releaseTime);
			}
		});
		return themes;
	}

	private static String today() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date());
	}

	private static String money(double price) {
		return String.format(Locale.ROOT, "%.2f", price);
	}

	private String url(String path) {
		return path.startsWith("http") ? path : base + path;
	}

	/** A copy of catalog entries with their image and link paths made into URLs on this host. */
	private JsonElement urls(JsonElement element) {
		JsonElement copy = element.deepCopy();
		if (copy.isJsonArray()) {
			JsonArray array = copy.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) {
				array.set(i, urls(array.get(i)));
			}
		} else if (copy.isJsonObject()) {
			for (Entry<String, JsonElement> e : copy.getAsJsonObject().entrySet()) {
				boolean path = e.getKey().equals("image") || e.getKey().equals("hoverImage")
						|| e.getKey().equals("link");
				e.setValue(path ? gson.toJsonTree(url(e.getValue().getAsString())) : urls(e.getValue()));
			}
		}
		return copy;
	}

	private static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			body.write(buffer, 0, n);
		}
		return body.toString("UTF-8");
	}

	/** A form body (application/x-www-form-urlencoded), each name and value URL-decoded as UTF-8. */
	private static final class Form extends HashMap<String, String> {
		Form(String body) throws IOException {
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
							URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}

		String s(String key) {
			return containsKey(key) ? get(key) : "";
		}

		int n(String key, int fallback) {
			return number(get(key), fallback);
		}

		static int number(String text, int fallback) {
			try {
				return Integer.parseInt(text.trim());
			} catch (RuntimeException e) {
				return fallback;
			}
		}
	}

	private static final class Catalog {
		List<Dress> dresses;
		List<Item> items;
		List<Theme> themes;
		JsonArray dressChannels, itemChannels, scenes, banners, icons, hotKeywords;
		JsonObject version;
		int[] prizes;
	}

	private static final class Dress {
		int id, pcid, cid, likes;
		String title, content;
		List<String> images;
		int[] items;
	}

	private static final class Item {
		int id, pcid, cid, clickNum;
		double price;
		String goodsId, title, image;
	}

	private static final class Theme {
		long releaseTime;
		String image, link;
	}

	private static final class Draw {
		int id, denomination;
		String userId, nick, day, account;
	}
}

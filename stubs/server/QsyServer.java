// Stand-in for the app's own backend (the server the app's http/HttpApi.kt talks to), which can't be had:
// a small working server on this machine's loopback (JDK com.sun.net.httpserver), serving only the
// endpoints HttpApi calls, with the fields the app's beans read. Accounts by phone + SMS code (the code
// is printed to stdout), tokens, quotas that go down as work is used, kept sources and link imports,
// tasks queued -> processing -> done, records built from them, charge logs, a billing storefront whose
// orders stay unpaid unless a test's own call marks them paid (markOrderPaid), and the event log.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class QsyServer {
    /** System property with the port to listen on; 0 (the default) takes any free port. */
    public static final String PORT_PROPERTY = "qsy.server.port";
    /** System property the app's NetManager reads its base URL from; set by {@link #start}. */
    public static final String BASE_URL_PROPERTY = "qsy.baseUrl";
    /** System property: how long a task takes from queued to done, in ms (default 1500). */
    public static final String TASK_MS_PROPERTY = "qsy.server.taskMs";
    /** System property: the start-up config's home page mode ("v2", the default, or "legacy"). */
    public static final String UI_MODE_PROPERTY = "qsy.server.uiMode";

    /** Success code of the response envelope {code, msg, data}. */
    public static final int OK = 0;
    /** Failure code the app's login screen treats as "login failed, show the server's message". */
    public static final int LOGIN_FAIL = -8;
    public static final int FAIL = -1;
    public static final int NOT_LOGGED_IN = 401;

    static final int FREE_TRIAL_VIDEOS = 2;
    static final int FREE_IMAGES = 3;
    static final int MAX_VIDEO_SEC = 600;
    static final long CODE_TTL_MS = 5 * 60_000L;

    private static QsyServer running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Object lock = new Object();
    private final Map<String, String[]> codes = new LinkedHashMap<>();      // phone -> {code, expiresAt}
    private final Map<String, Owner> owners = new LinkedHashMap<>();         // "u:phone" / "d:udid"
    private final Map<String, Owner> byToken = new LinkedHashMap<>();
    private final Map<Long, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final JsonObject dataDictionary = defaultDictionary();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "qsy-server-tasks");
        t.setDaemon(true);
        return t;
    });
    private final long taskMs = Long.getLong(TASK_MS_PROPERTY, 1500L);
    private HttpServer http;
    private String baseUrl;

    // ---------------------------------------------------------------- state

    static final class Owner {
        final String key;
        String phone;
        long userId;
        String token;
        boolean member;
        String tier;              // null, "PRO" or "MAX"
        long periodEnd;           // ms, 0 = none
        int trialVideosLeft = FREE_TRIAL_VIDEOS;
        int imagesLeft = FREE_IMAGES;
        int paidMinutes;
        final List<Source> sources = new ArrayList<>();
        final List<Task> tasks = new ArrayList<>();
        final List<JsonObject> chargeLogs = new ArrayList<>();
        Owner(String key) { this.key = key; }
    }

    static final class Source {
        long id;
        String fileName;
        String url;
        String thumbUrl;
        Integer durationSec;
        String batchNo;
        boolean image;
        boolean link;
        long createdAt;
    }

    static final class Task {
        String taskNo;
        long sourceId;
        String processType;
        String status = "QUEUED";
        String resultUrl;
        int billingMinutes;
        String billing;           // "TRIAL", "MINUTES", "IMAGE_COUNT", "MEMBER"
        long createdAt;
        long expireAt;
        boolean image;
    }

    static final class Order {
        String orderNo;
        String ownerKey;
        String skuCode;
        String title;
        String amount;
        String status = "UNPAID";
        String payChannel;
        long createdAt;
    }

    // ---------------------------------------------------------------- lifecycle

    /**
     * Starts the server on loopback (port from {@value #PORT_PROPERTY}, 0 = any free port) unless one
     * is already running, and points {@value #BASE_URL_PROPERTY} at it. Returns the base URL.
     */
    public static synchronized String startFromSettings() {
        if (running == null) {
            running = new QsyServer();
            running.start(Integer.getInteger(PORT_PROPERTY, 0));
        }
        return running.baseUrl;
    }

    /** The server started by {@link #startFromSettings}, or null. */
    public static synchronized QsyServer current() { return running; }

    public static synchronized void stopCurrent() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in could not listen on port " + port, e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "qsy-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        servedAddresses();
        System.out.println("[server] app server stand-in listening on " + baseUrl);
    }

    public void stop() {
        if (http != null) http.stop(0);
        worker.shutdownNow();
    }

    public String baseUrl() { return baseUrl; }

    public static void main(String[] args) throws Exception {
        System.out.println("[server] started: " + startFromSettings());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- calls for tests and the start command

    /** Changes one start-up config value (dataDictionary key), e.g. setConfig("uiMode", "legacy"). */
    public void setConfig(String key, Object value) {
        synchronized (lock) { dataDictionary.add(key, gson.toJsonTree(value)); }
    }

    /** The last SMS code sent to phone, or null. */
    public String lastCode(String phone) {
        synchronized (lock) {
            String[] c = codes.get(phone);
            return c == null ? null : c[0];
        }
    }

    /** Marks an order paid and grants what it sells. Only tests call this: nothing the app sends does. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (lock) {
            Order o = orders.get(orderNo);
            if (o == null || "PAID".equals(o.status)) return false;
            o.status = "PAID";
            Owner w = owners.get(o.ownerKey);
            if (w == null) return true;
            switch (o.skuCode) {
                case "SKU_VIDEO_MIN": w.paidMinutes += 30; log(w, "PURCHASE", "充值", "+30分钟", o.title); break;
                case "SKU_IMG_ONE": w.imagesLeft += 10; log(w, "PURCHASE", "充值", "+10张", o.title); break;
                default: {
                    boolean max = o.skuCode.startsWith("MAX");
                    w.member = true;
                    w.tier = max ? "MAX" : "PRO";
                    long from = Math.max(System.currentTimeMillis(), w.periodEnd);
                    w.periodEnd = from + 30L * 24 * 3600_000L;
                    w.paidMinutes += max ? 300 : 120;
                    log(w, "PURCHASE", "开通会员", "+" + (max ? 300 : 120) + "分钟", o.title);
                }
            }
            return true;
        }
    }

    /** The events the app saved through /event/save, oldest first. */
    public List<JsonObject> events() {
        synchronized (lock) { return new ArrayList<>(events); }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Req req = new Req(ex);
            synchronized (lock) {
                reply = route(req);
            }
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null, f.bizCode);
        } catch (RuntimeException e) {
            reply = envelope(FAIL, "服务异常: " + e, null, null);
        }
        byte[] out = reply == null || reply instanceof FileReply ? new byte[0] : gson.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
        if (reply instanceof FileReply) {
            out = ((FileReply) reply).bytes;
            ex.getResponseHeaders().add("Content-Type", ((FileReply) reply).type);
        } else {
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object route(Req r) {
        String p = r.path;
        switch (p) {
            case "/user/vcode": return ok(sendCode(r.q("p")));
            case "/user/vlogin": return ok(login(r));
            case "/user/oneclick": throw new Fail(LOGIN_FAIL, "一键登录校验失败，请使用验证码登录");
            case "/user/wxlogin": throw new Fail(LOGIN_FAIL, "微信授权无效，请使用验证码登录");
            case "/user/qqlogin": throw new Fail(LOGIN_FAIL, "QQ授权无效，请使用验证码登录");
            case "/user/myInfo": return ok(myInfo(r));
            case "/user/cancel": return ok(cancel(r));
            case "/event/save": return ok(saveEvent(r));
            case "/start/up": return ok(startUp(r));
            case "/start/umengpid": return ok(saveEvent(r));
            case "/paylist/android": return ok(payList());
            case "/auto/dkqsy/apppay": return ok(appPay(r));
            case "/lmessage/leaveMessage": return ok(leaveMessage(r));
            case "/parse/video": return ok(parseVideo(r));
            case "/parse/free": return ok(parseFree(r));
            case "/api/tasks/visual/watermark":
            case "/api/tasks/visual/external/watermark-remove": return picOk(pictureTask(r));
            case "/wm/quota": return ok(quota(owner(r)));
            case "/wm/source/upload": return ok(upload(r));
            case "/wm/source/link": return ok(link(r));
            case "/wm/source/list": return ok(items(records(owner(r), false)));
            case "/wm/task": return ok(createTask(r, false));
            case "/wm/task/reerase": return ok(createTask(r, true));
            case "/wm/quota/check": return ok(quotaCheck(r));
            case "/wm/charge-logs": return ok(chargeLogs(r));
            case "/wm/billing/storefront": return ok(storefront());
            case "/wm/billing/account/mergeFromDevice": return ok(merge(r));
            case "/wm/billing/order": return ok(createOrder(r));
            case "/wm/billing/retention-quote": return ok(retentionQuote(r));
            case "/wm/image/records": return ok(items(records(owner(r), true)));
            case "/wm/image/process": return ok(imageProcess(r));
            case "/wm/image/manual-remover":
            case "/wm/image/ai-remover": return ok(imageRemover(r));
            default:
        }
        String[] seg = p.substring(1).split("/");
        if (p.startsWith("/wm/source/") && seg.length == 3 && "DELETE".equals(r.method)) return ok(deleteSource(r, Long.parseLong(seg[2])));
        if (p.startsWith("/wm/task/") && seg.length == 3) return ok(taskStatus(r, seg[2]));
        if (p.startsWith("/wm/billing/order/") && seg.length == 4) return ok(orderJson(order(r, seg[3])));
        if (p.startsWith("/wm/billing/order/") && seg.length == 5 && "preparePay".equals(seg[4])) return ok(preparePay(r, seg[3]));
        if (p.startsWith("/dkqsy/") && p.endsWith(".html")) return page(p);
        if (p.startsWith("/dkqsy/dist/") && p.endsWith("demo.gif")) return demoGif(p);
        if (p.startsWith("/files/") && seg.length == 2) {
            byte[] b = files.get(Long.parseLong(seg[1]));
            return b == null ? null : new FileReply(b);
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return true;
    }

    private JsonObject login(Req r) {
        String phone = r.q("p");
        String code = r.q("code");
        String[] sent = codes.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new Fail(LOGIN_FAIL, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(code)) throw new Fail(LOGIN_FAIL, "验证码错误");
        codes.remove(phone);
        Owner u = owners.get("u:" + phone);
        if (u == null) {
            u = new Owner("u:" + phone);
            u.phone = phone;
            u.userId = ids.incrementAndGet();
            owners.put(u.key, u);
        }
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return userJson(u);
    }

    private JsonObject userJson(Owner u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(u.userId));
        o.addProperty("token", u.token);
        o.addProperty("relationId", "");
        o.addProperty("phone", maskPhone(u.phone));
        return o;
    }

    private JsonObject myInfo(Req r) {
        Owner u = user(r);
        JsonObject o = new JsonObject();
        expireMembership(u);
        o.addProperty("memberStatus", u != null && u.member);
        o.addProperty("userId", u == null ? "0" : String.valueOf(u.userId));
        o.addProperty("phone", u == null ? "" : maskPhone(u.phone));
        o.addProperty("nickName", u == null ? "未登录" : "用户" + u.phone.substring(7));
        o.addProperty("memberTier", u == null || u.tier == null ? "" : u.tier);
        o.addProperty("memberEndTime", u == null || u.periodEnd == 0 ? "" : time(u.periodEnd));
        return o;
    }

    private Object cancel(Req r) {
        Owner u = requireUser(r);
        owners.remove(u.key);
        byToken.remove(u.token);
        return true;
    }

    private Owner user(Req r) {
        String token = r.header("u_token");
        if (token == null) token = r.header("token");
        return token == null ? null : byToken.get(token);
    }

    private Owner requireUser(Req r) {
        Owner u = user(r);
        if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    /** The logged-in account, else the device (u_udid header) as a guest. */
    private Owner owner(Req r) {
        if (r.ownerOverride != null) return r.ownerOverride;
        Owner u = user(r);
        if (u != null) return u;
        String udid = r.header("u_udid");
        String key = "d:" + (udid == null ? "" : udid);
        return owners.computeIfAbsent(key, Owner::new);
    }

    private Object merge(Req r) {
        Owner u = requireUser(r);
        String udid = r.header("u_udid");
        Owner d = udid == null ? null : owners.remove("d:" + udid);
        JsonObject o = new JsonObject();
        int moved = 0;
        if (d != null) {
            u.sources.addAll(d.sources);
            u.tasks.addAll(d.tasks);
            u.chargeLogs.addAll(d.chargeLogs);
            u.paidMinutes += d.paidMinutes;
            u.trialVideosLeft = Math.min(u.trialVideosLeft, d.trialVideosLeft);
            u.imagesLeft = Math.min(u.imagesLeft, d.imagesLeft) + Math.max(0, d.imagesLeft - FREE_IMAGES);
            moved = d.sources.size();
            for (Order or : orders.values()) if (or.ownerKey.equals(d.key)) or.ownerKey = u.key;
        }
        o.addProperty("merged", d != null);
        o.addProperty("sourceCount", moved);
        return o;
    }

    private static void expireMembership(Owner u) {
        if (u != null && u.member && u.periodEnd < System.currentTimeMillis()) {
            u.member = false;
            u.tier = null;
        }
    }

    // ---------------------------------------------------------------- start-up, events, legacy

    private JsonObject startUp(Req r) {
        JsonObject o = new JsonObject();
        o.add("dataDictionary", dataDictionary.deepCopy());
        o.addProperty("startPopPage", true);
        o.addProperty("startIcon", false);
        o.add("upgrade", new JsonObject());
        JsonObject b = new JsonObject();
        b.add("array", new JsonArray());
        b.addProperty("brand", "");
        o.add("branners", b);
        o.addProperty("tip", 0);
        owner(r);
        return o;
    }

    private static JsonObject defaultDictionary() {
        JsonObject d = new JsonObject();
        d.addProperty("showad", false);
        d.addProperty("shareTitle", "视频擦除");
        d.addProperty("shareContent", "专业视频图片擦除工具");
        d.addProperty("autotips", false);
        d.addProperty("prelogin", false);
        d.addProperty("picfree", 1);
        d.addProperty("picslimit", 20);
        d.addProperty("wxpay", true);
        d.addProperty("alipay", true);
        d.addProperty("uiMode", System.getProperty(UI_MODE_PROPERTY, "v2"));
        d.addProperty("lnkimp", true);
        d.addProperty("batchlink", true);
        return d;
    }

    /** The dictionary's addresses: agreements, member and help pages, share page and effect demos, all served here. */
    private void servedAddresses() {
        String pages = baseUrl + "dkqsy/";
        dataDictionary.addProperty("appDomainUrl", baseUrl);
        dataDictionary.addProperty("userAgree", pages + "agreement/userAgreelzspc.html");
        dataDictionary.addProperty("privateAgree", pages + "agreement/privateAgreelzspc.html");
        dataDictionary.addProperty("paymentAgree", pages + "agreement/memberAgreelzspc.html");
        dataDictionary.addProperty("memberlock", pages + "dist/memberlocklzspc.html?paymentId=");
        dataDictionary.addProperty("shareUrl", pages + "dist/sharelzspc.html");
        dataDictionary.addProperty("useHelp", pages + "dist/help/ssyslzspc.html");
        dataDictionary.addProperty("videojc", pages + "dist/help/videojclzspc.html");
        dataDictionary.addProperty("picsdesc", "系统繁忙，请明日重试，有问题请联系客服");
        dataDictionary.addProperty("autoAgreedkqsy", "");
        JsonObject demos = new JsonObject();
        for (String k : new String[]{"logo", "subtitle", "moving", "proShortVideo", "proFullErase", "proRegionErase"}) {
            demos.addProperty(k, pages + "dist/" + k + "demo.gif");
        }
        dataDictionary.add("wmProcessPickDemoUrls", demos);
    }

    private Object saveEvent(Req r) {
        JsonObject e = new JsonObject();
        e.addProperty("path", r.path);
        e.addProperty("udid", r.header("u_udid"));
        e.addProperty("userId", r.header("u_userId"));
        e.addProperty("at", time(System.currentTimeMillis()));
        if (r.body.length > 0) {
            try {
                e.add("body", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
            } catch (RuntimeException notJson) {
                e.addProperty("body", new String(r.body, StandardCharsets.UTF_8));
            }
        }
        for (Map.Entry<String, String> q : r.query.entrySet()) e.addProperty(q.getKey(), q.getValue());
        events.add(e);
        return true;
    }

    private Object leaveMessage(Req r) {
        String content = r.q("content");
        if (content == null || content.trim().isEmpty()) throw new Fail(FAIL, "请填写内容");
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.q("userId"));
        o.addProperty("content", content);
        feedback.add(o);
        return true;
    }

    /** Reads the shared page at the link: title, og:image cover, og:video (or a video tag), img pictures; a video file is its own video. */
    private JsonObject parseVideo(Req r) {
        String url = r.q("url");
        if (url == null || !url.matches("https?://\\S+")) throw new Fail(FAIL, "链接无效，请检查后重试");
        String page = "";
        boolean videoFile;
        try {
            java.net.URLConnection c = new java.net.URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            videoFile = String.valueOf(c.getContentType()).startsWith("video/");
            try (InputStream in = c.getInputStream()) {
                if (!videoFile) page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new Fail(FAIL, "链接无法打开，请检查后重试");
        }
        String title = pageMatch(page, "<meta[^>]+property=\"og:title\"[^>]+content=\"([^\"]*)\"", "<title>([^<]*)</title>");
        String cover = pageMatch(page, "<meta[^>]+property=\"og:image\"[^>]+content=\"([^\"]*)\"");
        String video = videoFile ? url : pageMatch(page, "<meta[^>]+property=\"og:video\"[^>]+content=\"([^\"]*)\"", "<video[^>]+src=\"([^\"]*)\"");
        if (video != null) video = java.net.URI.create(url).resolve(video).toString();
        JsonArray imgs = new JsonArray();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<img[^>]+src=\"([^\"]+)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(page);
        while (m.find()) imgs.add(java.net.URI.create(url).resolve(m.group(1).trim()).toString());
        if (video == null && imgs.size() == 0) throw new Fail(FAIL, "未能从该链接解析出视频或图片");
        Source s = addSource(owner(r), video != null ? video : url, title, null, null, false, true);
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("title", s.fileName);
        o.addProperty("parseUrl", url);
        if (video != null) o.addProperty("videoUrl", video);
        o.addProperty("image", cover == null ? "" : java.net.URI.create(url).resolve(cover).toString());
        o.add("imgs", imgs);
        return o;
    }

    /** The first non-blank group of the first pattern that matches in page, or null. */
    private static String pageMatch(String page, String... patterns) {
        for (String p : patterns) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(p, java.util.regex.Pattern.CASE_INSENSITIVE).matcher(page);
            if (m.find() && !m.group(1).trim().isEmpty()) return m.group(1).trim();
        }
        return null;
    }

    private JsonObject parseFree(Req r) {
        Owner w = owner(r);
        JsonObject o = new JsonObject();
        o.addProperty("freeCount", w.trialVideosLeft);
        return o;
    }

    private JsonObject pictureTask(Req r) {
        Owner w = owner(r);
        if (!w.member && w.imagesLeft <= 0) throw new Fail(FAIL, "图片处理次数不足");
        long id = ids.incrementAndGet();
        files.put(id, r.body);
        if (!w.member) w.imagesLeft--;
        log(w, "CONSUME", "图片处理", "-1张", "图片去水印");
        JsonObject o = new JsonObject();
        o.addProperty("taskId", String.valueOf(id));
        o.addProperty("status", "DONE");
        o.addProperty("url", baseUrl + "files/" + id);
        return o;
    }

    // ---------------------------------------------------------------- quota

    private JsonObject quota(Owner w) {
        expireMembership(w);
        JsonObject o = new JsonObject();
        o.addProperty("apiModel", dataDictionary.has("apiModel") ? dataDictionary.get("apiModel").getAsString() : "aliyun");
        o.addProperty("imageCountLeft", w.member ? Math.max(w.imagesLeft, 999) : w.imagesLeft);
        o.addProperty("paidVideoMinutesLeft", w.paidMinutes);
        o.addProperty("maxVideoDurationSec", MAX_VIDEO_SEC);
        o.addProperty("maxVideoDurationExceededMessage", "视频时长不能超过" + (MAX_VIDEO_SEC / 60) + "分钟");
        if (w.tier != null) {
            o.addProperty("dominantTier", w.tier);
            o.addProperty("periodEnd", time(w.periodEnd));
            JsonArray ents = new JsonArray();
            JsonObject e = new JsonObject();
            e.addProperty("tier", w.tier);
            e.addProperty("status", w.periodEnd > System.currentTimeMillis() ? "ACTIVE" : "EXPIRED");
            e.addProperty("expireAt", time(w.periodEnd));
            ents.add(e);
            o.add("periodEntitlements", ents);
        }
        JsonObject trial = new JsonObject();
        JsonObject unified = new JsonObject();
        unified.addProperty("successRemaining", w.trialVideosLeft);
        unified.addProperty("successLimit", FREE_TRIAL_VIDEOS);
        trial.add("videoUnifiedErase", unified);
        o.add("freeTrial", trial);
        return o;
    }

    /** Null when allowed, else {denyCode, denyMessage}. */
    private String[] deny(Owner w, String processType, int durationSec, boolean image) {
        expireMembership(w);
        if (image) {
            return w.member || w.imagesLeft > 0 ? null : new String[]{"WM_IMAGE_QUOTA_EXCEEDED", "图片处理次数不足，请前往会员中心购买"};
        }
        if (durationSec > MAX_VIDEO_SEC) return new String[]{"WM_VIDEO_DURATION_EXCEEDED", "视频时长不能超过" + (MAX_VIDEO_SEC / 60) + "分钟"};
        if (w.paidMinutes >= minutes(durationSec) || w.trialVideosLeft > 0) return null;
        return new String[]{"WM_QUOTA_EXCEEDED", "视频处理时长不足，请前往会员中心购买"};
    }

    private static int minutes(int durationSec) { return Math.max(1, (durationSec + 59) / 60); }

    private JsonObject quotaCheck(Req r) {
        JsonObject b = r.json();
        String type = str(b, "processType", "VIDEO_LOGO_ERASE");
        int dur = b.has("durationSec") && !b.get("durationSec").isJsonNull() ? b.get("durationSec").getAsInt() : 0;
        String[] d = deny(owner(r), type, dur, type.startsWith("IMAGE"));
        JsonObject o = new JsonObject();
        o.addProperty("allowed", d == null);
        if (d != null) {
            o.addProperty("denyCode", d[0]);
            o.addProperty("denyMessage", d[1]);
        }
        return o;
    }

    private JsonObject retentionQuote(Req r) {
        Owner w = owner(r);
        int dur = r.qi("durationSec", 0);
        int minutes = r.q("billingMinutes") != null ? r.qi("billingMinutes", 0) : (dur > 0 ? minutes(dur) : 0);
        int images = r.qi("imageCount", 0);
        JsonObject o = new JsonObject();
        o.addProperty("scene", r.q("scene"));
        o.addProperty("processType", r.q("processType"));
        o.addProperty("billingMinutes", minutes);
        o.addProperty("imageCount", images);
        o.addProperty("paidMinutesLeft", w.paidMinutes);
        o.addProperty("imageCountLeft", w.imagesLeft);
        boolean enough = images > 0 ? (w.member || w.imagesLeft >= images) : (w.paidMinutes >= minutes || w.trialVideosLeft > 0);
        o.addProperty("enough", enough);
        o.addProperty("message", enough ? "" : "额度不足，请前往会员中心购买");
        return o;
    }

    // ---------------------------------------------------------------- sources, tasks, records

    private Source addSource(Owner w, String url, String fileName, Integer dur, String batchNo, boolean image, boolean link) {
        Source s = new Source();
        s.id = ids.incrementAndGet();
        s.url = url == null ? baseUrl + "files/" + s.id : url;
        s.fileName = fileName != null ? fileName : url.replaceAll(".*/", "").replaceAll("[?#].*", "");
        s.durationSec = dur;
        s.batchNo = batchNo;
        s.image = image;
        s.link = link;
        s.createdAt = System.currentTimeMillis();
        w.sources.add(s);
        return s;
    }

    private JsonObject sourceJson(Source s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("sourceId", s.id);
        o.addProperty("url", s.url);
        o.addProperty("sourceUrl", s.url);
        o.addProperty("fileName", s.fileName);
        if (s.thumbUrl != null) o.addProperty("thumbUrl", s.thumbUrl);
        if (s.durationSec != null) o.addProperty("durationSec", s.durationSec);
        if (s.batchNo != null) o.addProperty("batchNo", s.batchNo);
        o.addProperty("createdAt", time(s.createdAt));
        return o;
    }

    private JsonObject upload(Req r) {
        Owner w = owner(r);
        Map<String, Part> parts = r.multipart();
        Part file = parts.get("file");
        if (file == null || file.data.length == 0) throw new Fail(FAIL, "视频文件无效");
        Part dur = parts.get("durationSec");
        Integer d = dur == null ? null : Integer.valueOf(new String(dur.data, StandardCharsets.UTF_8).trim());
        if (d != null && d > MAX_VIDEO_SEC) throw new Fail(FAIL, "视频时长不能超过" + (MAX_VIDEO_SEC / 60) + "分钟", "WM_VIDEO_DURATION_EXCEEDED");
        Part batch = parts.get("batchNo");
        Source s = addSource(w, null, file.fileName == null ? "video.mp4" : file.fileName, d,
                batch == null ? null : new String(batch.data, StandardCharsets.UTF_8).trim(), false, false);
        files.put(s.id, file.data);
        Part thumb = parts.get("thumb");
        if (thumb != null && thumb.data.length > 0) {
            long tid = ids.incrementAndGet();
            files.put(tid, thumb.data);
            s.thumbUrl = baseUrl + "files/" + tid;
        }
        return sourceJson(s);
    }

    private JsonObject link(Req r) {
        JsonObject b = r.json();
        String url = str(b, "url", "").trim();
        if (!url.matches("https?://\\S+")) throw new Fail(FAIL, "链接无效，请检查后重试", "WM_LINK_INVALID");
        Integer cap = b.has("durationSec") && !b.get("durationSec").isJsonNull() ? b.get("durationSec").getAsInt() : null;
        if (cap != null && cap > MAX_VIDEO_SEC) throw new Fail(FAIL, "视频时长不能超过" + (MAX_VIDEO_SEC / 60) + "分钟", "WM_VIDEO_DURATION_EXCEEDED");
        return sourceJson(addSource(owner(r), url, null, cap, null, false, true));
    }

    private JsonObject deleteSource(Req r, long id) {
        Owner w = owner(r);
        boolean removed = w.sources.removeIf(s -> s.id == id);
        if (!removed) throw new Fail(FAIL, "记录不存在");
        files.remove(id);
        JsonObject o = new JsonObject();
        o.addProperty("deleted", true);
        o.addProperty("id", id);
        return o;
    }

    private Source source(Owner w, long id) {
        for (Source s : w.sources) if (s.id == id) return s;
        throw new Fail(FAIL, "素材不存在");
    }

    private JsonObject createTask(Req r, boolean reerase) {
        Owner w = owner(r);
        JsonObject b = r.json();
        long sourceId;
        String type;
        if (reerase) {
            Task old = task(w, str(b, "taskNo", ""));
            sourceId = old.sourceId;
            type = str(b, "processType", old.processType);
        } else {
            sourceId = b.has("sourceId") ? b.get("sourceId").getAsLong() : -1;
            type = str(b, "processType", "VIDEO_LOGO_ERASE");
        }
        Source s = source(w, sourceId);
        int dur = s.durationSec == null ? (b.has("durationSec") ? b.get("durationSec").getAsInt() : 60) : s.durationSec;
        String[] d = deny(w, type, dur, s.image);
        if (d != null) throw new Fail(FAIL, d[1], d[0]);
        Task t = new Task();
        t.taskNo = "T" + ids.incrementAndGet();
        t.sourceId = s.id;
        t.processType = type;
        t.image = s.image;
        t.createdAt = System.currentTimeMillis();
        t.expireAt = t.createdAt + 7L * 24 * 3600_000L;
        if (s.image) {
            t.billing = w.member ? "MEMBER" : "IMAGE_COUNT";
            if (!w.member) w.imagesLeft--;
            log(w, "CONSUME", "图片处理", w.member ? "会员" : "-1张", type);
        } else if (w.paidMinutes >= minutes(dur)) {
            t.billing = "MINUTES";
            t.billingMinutes = minutes(dur);
            w.paidMinutes -= t.billingMinutes;
            log(w, "CONSUME", "视频处理", "-" + t.billingMinutes + "分钟", type);
        } else {
            t.billing = "TRIAL";
            w.trialVideosLeft--;
            log(w, "CONSUME", "免费试用", "-1次", type);
        }
        w.tasks.add(t);
        worker.schedule(() -> { synchronized (lock) { if ("QUEUED".equals(t.status)) t.status = "PROCESSING"; } },
                taskMs / 2, TimeUnit.MILLISECONDS);
        worker.schedule(() -> {
            synchronized (lock) {
                t.status = "DONE";
                t.resultUrl = s.image ? eraseImage(files.get(s.id), null, s.url) : s.url;
            }
        }, taskMs, TimeUnit.MILLISECONDS);
        return taskJson(t);
    }

    private Task task(Owner w, String taskNo) {
        for (Task t : w.tasks) if (t.taskNo.equals(taskNo)) return t;
        throw new Fail(FAIL, "任务不存在");
    }

    private JsonObject taskStatus(Req r, String taskNo) { return taskJson(task(owner(r), taskNo)); }

    private JsonObject taskJson(Task t) {
        JsonObject o = new JsonObject();
        o.addProperty("taskNo", t.taskNo);
        o.addProperty("sourceId", t.sourceId);
        o.addProperty("processType", t.processType);
        o.addProperty("status", t.status);
        o.addProperty("progress", "DONE".equals(t.status) ? 100 : "PROCESSING".equals(t.status) ? 50 : 0);
        if (t.resultUrl != null) o.addProperty("processedVideoUrl", t.resultUrl);
        o.addProperty("billingMinutes", t.billingMinutes);
        o.addProperty("billing", t.billing);
        return o;
    }

    private JsonObject imageProcess(Req r) {
        Owner w = owner(r);
        JsonObject b = r.json();
        String url = str(b, "imageUrl", str(b, "url", ""));
        Source s = b.has("sourceId") ? source(w, b.get("sourceId").getAsLong())
                : addSource(w, url.isEmpty() ? null : url, "image.jpg", null, null, true, !url.isEmpty());
        s.image = true;
        JsonObject t = new JsonObject();
        t.addProperty("sourceId", s.id);
        t.addProperty("processType", str(b, "processType", "IMAGE_WATERMARK"));
        return createTaskFor(w, t);
    }

    private JsonObject createTaskFor(Owner w, JsonObject body) {
        Req fake = new Req(body);
        fake.ownerOverride = w;
        return createTask(fake, false);
    }

    private JsonObject imageRemover(Req r) {
        Owner w = owner(r);
        Map<String, Part> parts = r.multipart();
        Part img = parts.get("file") != null ? parts.get("file") : parts.get("image");
        if (img == null) img = parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        if (img == null || img.data.length == 0) throw new Fail(FAIL, "图片无效");
        String[] d = deny(w, "IMAGE_WATERMARK", 0, true);
        if (d != null) throw new Fail(FAIL, d[1], d[0]);
        boolean manual = r.path.endsWith("manual-remover");
        Part mask = parts.get("mask") != null ? parts.get("mask") : parts.get("maskFile");
        if (manual && (mask == null || mask.data.length == 0)) throw new Fail(FAIL, "请先涂抹需要去除的区域");
        if (decode(img.data) == null) throw new Fail(FAIL, "图片无效");
        if (manual && decode(mask.data) == null) throw new Fail(FAIL, "涂抹区域无效");
        Part rec = parts.get("wmImageRecordId");
        Source s = null;
        if (rec != null) for (Source x : w.sources) if (x.image && String.valueOf(x.id).equals(new String(rec.data, StandardCharsets.UTF_8).trim())) s = x;
        if (s == null) {
            s = addSource(w, null, img.fileName == null ? "image.jpg" : img.fileName, null, null, true, false);
            files.put(s.id, img.data);
        }
        String resultUrl = eraseImage(img.data, manual ? mask.data : null, null);
        if (!w.member) w.imagesLeft--;
        log(w, "CONSUME", "图片处理", w.member ? "会员" : "-1张", r.path.endsWith("ai-remover") ? "AI识别" : "手动涂抹");
        Task t = new Task();
        t.taskNo = "T" + ids.incrementAndGet();
        t.sourceId = s.id;
        t.processType = "IMAGE_WATERMARK";
        t.image = true;
        t.status = "DONE";
        t.billing = w.member ? "MEMBER" : "IMAGE_COUNT";
        t.createdAt = System.currentTimeMillis();
        t.expireAt = t.createdAt + 7L * 24 * 3600_000L;
        t.resultUrl = resultUrl;
        w.tasks.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("taskId", t.taskNo);
        o.addProperty("status", "DONE");
        o.addProperty("url", t.resultUrl);
        return o;
    }

    private static java.awt.image.BufferedImage decode(byte[] data) {
        if (data == null) return null;
        try {
            return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    private static int lum(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    /**
     * Erases a watermark from an image and keeps the result as a file; returns its URL (or
     * {@code fallback} when the image can't be read). The area erased is the mask's bright pixels
     * (a manual mask: white strokes on dark, scaled to the image), or without a mask the detected
     * overlay: bright thin marks (text, logos) standing out from a darker neighbourhood. Erased
     * pixels are filled from their surroundings, ring by ring inwards.
     */
    private String eraseImage(byte[] data, byte[] maskData, String fallback) {
        java.awt.image.BufferedImage img = decode(data);
        if (img == null) return fallback;
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        boolean[] hole = new boolean[w * h];
        java.awt.image.BufferedImage m = decode(maskData);
        if (m != null) {
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                hole[y * w + x] = lum(m.getRGB(x * m.getWidth() / w, y * m.getHeight() / h)) > 128;
            }
        } else {
            int rad = 3;
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                long sum = 0; int n = 0;
                for (int yy = Math.max(0, y - rad); yy <= Math.min(h - 1, y + rad); yy++)
                    for (int xx = Math.max(0, x - rad); xx <= Math.min(w - 1, x + rad); xx++) { sum += lum(px[yy * w + xx]); n++; }
                int l = lum(px[y * w + x]);
                hole[y * w + x] = l > 200 && l - sum / n > 40;
            }
        }
        boolean any = true;
        while (any) {
            any = false;
            boolean[] next = hole.clone();
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                if (!hole[y * w + x]) continue;
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int xx = x + dx, yy = y + dy;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h || hole[yy * w + xx]) continue;
                    int c = px[yy * w + xx];
                    r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
                }
                if (n == 0) continue;
                px[y * w + x] = 0xFF000000 | (r / n) << 16 | (g / n) << 8 | (b / n);
                next[y * w + x] = false;
                any = true;
            }
            hole = next;
        }
        java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(out, "png", bytes);
        } catch (IOException e) {
            return fallback;
        }
        long id = ids.incrementAndGet();
        files.put(id, bytes.toByteArray());
        return baseUrl + "files/" + id;
    }

    /** Records: every source of the owner with its latest task (videos or images). */
    private JsonArray records(Owner w, boolean images) {
        JsonArray a = new JsonArray();
        for (int i = w.sources.size() - 1; i >= 0; i--) {
            Source s = w.sources.get(i);
            if (s.image != images) continue;
            Task last = null;
            for (Task t : w.tasks) if (t.sourceId == s.id) last = t;
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("sourceId", s.id);
            o.addProperty("title", s.fileName);
            o.addProperty("image", s.thumbUrl != null ? s.thumbUrl : images ? s.url : "");
            o.addProperty("parseUrl", s.url);
            o.addProperty(images ? "isWmImageRecord" : "isWmVideoRecord", true);
            o.addProperty("createdAt", time(s.createdAt));
            if (s.durationSec != null) o.addProperty("durationSec", s.durationSec);
            if (last != null) {
                o.addProperty("taskNo", last.taskNo);
                o.addProperty("processType", last.processType);
                o.addProperty("wmProcessStatus", last.status);
                o.addProperty("billingMinutes", last.billingMinutes);
                o.addProperty("billing", last.billing);
                o.addProperty("expireAt", time(last.expireAt));
                if (last.resultUrl != null) o.addProperty("videoUrl", last.resultUrl);
            }
            a.add(o);
        }
        return a;
    }

    private static JsonObject items(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("items", a);
        o.addProperty("total", a.size());
        return o;
    }

    private void log(Owner w, String scene, String type, String amount, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ids.incrementAndGet());
        o.addProperty("scene", scene);
        o.addProperty("changeTypeLabel", type);
        o.addProperty("amountLabel", amount);
        o.addProperty("createdAt", time(System.currentTimeMillis()));
        o.addProperty("remark", remark);
        w.chargeLogs.add(o);
    }

    private JsonObject chargeLogs(Req r) {
        Owner w = owner(r);
        int limit = r.qi("limit", 80);
        JsonArray a = new JsonArray();
        for (int i = w.chargeLogs.size() - 1; i >= 0 && a.size() < limit; i--) a.add(w.chargeLogs.get(i));
        return items(a);
    }

    // ---------------------------------------------------------------- billing (stand-in: orders stay unpaid)

    private static final String[][] SKUS = {
            // code, type, title, price, description
            {"PRO_MONTH", "PERIOD_PRO", "专业版月卡", "19.90", "每月120分钟视频擦除，图片不限"},
            {"MAX_MONTH", "PERIOD_MAX", "旗舰版月卡", "39.90", "每月300分钟视频擦除，图片不限"},
            {"SKU_VIDEO_MIN", "VIDEO_MINUTES", "视频时长包", "9.90", "30分钟视频擦除"},
            {"SKU_IMG_ONE", "IMAGE_COUNT", "图片去水印", "4.90", "10张图片擦除"},
    };

    private static String[] sku(String code) {
        for (String[] s : SKUS) if (s[0].equals(code)) return s;
        throw new Fail(FAIL, "商品不存在");
    }

    private JsonObject storefront() {
        JsonObject o = new JsonObject();
        JsonArray plans = new JsonArray();
        JsonArray perUse = new JsonArray();
        int catalogId = 1;
        for (String[] s : SKUS) {
            JsonObject j = new JsonObject();
            j.addProperty("code", s[0]);
            j.addProperty("catalogId", catalogId++);
            j.addProperty("displayName", s[2]);
            j.addProperty("price", s[3]);
            j.addProperty("skuDescription", s[4]);
            if (s[1].startsWith("PERIOD")) {
                j.addProperty("tier", s[1].substring(7));
                j.addProperty("months", 1);
                plans.add(j);
            } else {
                j.addProperty("skuType", s[1]);
                perUse.add(j);
            }
        }
        o.add("periodPlans", plans);
        o.add("payPerUseSkus", perUse);
        JsonObject ct = new JsonObject();
        ct.addProperty("proMonthCatalogId", 1);
        ct.addProperty("maxMonthCatalogId", 2);
        JsonArray rows = new JsonArray();
        rows.add(row("VIDEO_LOGO_ERASE", "视频去水印", "免费试用" + FREE_TRIAL_VIDEOS + "次", "120分钟/月", "300分钟/月"));
        rows.add(row("VIDEO_UNIFIED", "视频擦除", "免费试用" + FREE_TRIAL_VIDEOS + "次", "120分钟/月", "300分钟/月"));
        rows.add(row("IMAGE_WATERMARK", "图片去水印", FREE_IMAGES + "张", "不限", "不限"));
        ct.add("rows", rows);
        o.add("compareTemplate", ct);
        o.addProperty("defaultMonthTier", "PRO");
        o.addProperty("defaultMonthCatalogId", 1);
        o.addProperty("tabCycleLabel", "会员套餐");
        o.addProperty("tabPerUseLabel", "按次购买");
        o.addProperty("ctaLabel", "立即开通");
        o.addProperty("tierProLabel", "专业版");
        o.addProperty("tierMaxLabel", "旗舰版");
        return o;
    }

    private static JsonObject row(String type, String title, String free, String pro, String max) {
        JsonObject r = new JsonObject();
        r.addProperty("processType", type);
        r.addProperty("rowTitle", title);
        r.addProperty("freeSummary", free);
        r.addProperty("proMonthlyDisplay", pro);
        r.addProperty("maxMonthlyDisplay", max);
        return r;
    }

    private Order newOrder(Owner w, String code) {
        String[] s = sku(code);
        Order o = new Order();
        o.orderNo = "WM" + System.currentTimeMillis() + ids.incrementAndGet();
        o.ownerKey = w.key;
        o.skuCode = s[0];
        o.title = s[2];
        o.amount = s[3];
        o.createdAt = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        return o;
    }

    private JsonObject createOrder(Req r) {
        JsonObject b = r.json();
        String code = str(b, "skuCode", str(b, "code", ""));
        if (code.isEmpty() && b.has("catalogId")) {
            int idx = b.get("catalogId").getAsInt() - 1;
            if (idx >= 0 && idx < SKUS.length) code = SKUS[idx][0];
        }
        return orderJson(newOrder(owner(r), code));
    }

    private Order order(Req r, String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || !o.ownerKey.equals(owner(r).key)) throw new Fail(FAIL, "订单不存在");
        return o;
    }

    private JsonObject orderJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderNo", o.orderNo);
        j.addProperty("skuCode", o.skuCode);
        j.addProperty("title", o.title);
        j.addProperty("amount", o.amount);
        j.addProperty("status", o.status);
        j.addProperty("paid", "PAID".equals(o.status));
        if (o.payChannel != null) j.addProperty("payChannel", o.payChannel);
        j.addProperty("createdAt", time(o.createdAt));
        return j;
    }

    /**
     * Records the chosen channel and answers what that channel's pay SDK takes: WeChat's PayReq fields
     * as JSON, else an Alipay order string. No payment provider answers here, so the order stays unpaid.
     */
    private JsonObject preparePay(Req r, String orderNo) {
        Order o = order(r, orderNo);
        o.payChannel = str(r.json(), "payChannel", str(r.json(), "channel", "alipay"));
        JsonObject j = orderJson(o);
        if ("wxpay".equals(o.payChannel)) {
            JsonObject p = new JsonObject();
            p.addProperty("prepayid", o.orderNo);
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("noncestr", Long.toHexString(random.nextLong()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            j.addProperty("payParams", p.toString());
        } else {
            j.addProperty("payParams", "out_trade_no=" + o.orderNo + "&total_amount=" + o.amount + "&subject=" + o.title);
        }
        return j;
    }

    private JsonObject payList() {
        JsonArray a = new JsonArray();
        for (String[] s : SKUS) {
            if (!s[1].startsWith("PERIOD")) continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", s[0]);
            j.addProperty("describ", s[2]);
            j.addProperty("money", s[3]);
            j.addProperty("trialAmount", s[3] + "元");
            j.addProperty("apppay", "PERIOD_PRO".equals(s[1])); // paid in the app; the others on the memberlock page
            j.addProperty("message", s[4]);
            a.add(j);
        }
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    private String appPay(Req r) {
        String id = r.q("paymentId");
        Order o = newOrder(owner(r), id == null ? "" : id);
        o.payChannel = "alipay";
        return "orderNo=" + o.orderNo + "&status=" + o.status;
    }

    // ---------------------------------------------------------------- plumbing

    private JsonObject ok(Object data) { return envelope(OK, "success", data, null); }

    private JsonObject picOk(Object data) {
        JsonObject o = envelope(OK, "success", data, null);
        o.addProperty("success", true);
        return o;
    }

    private JsonObject envelope(int code, String msg, Object data, String bizCode) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        if (bizCode != null) o.addProperty("bizCode", bizCode);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    private static String maskPhone(String p) {
        return p == null || p.length() < 11 ? "" : p.substring(0, 3) + "****" + p.substring(7);
    }

    static final class Fail extends RuntimeException {
        final int code;
        final String bizCode;
        Fail(int code, String msg) { this(code, msg, null); }
        Fail(int code, String msg, String bizCode) {
            super(msg);
            this.code = code;
            this.bizCode = bizCode;
        }
    }

    static final class FileReply {
        final byte[] bytes;
        String type = "application/octet-stream";
        FileReply(byte[] b) { bytes = b; }
    }

    /** The H5 pages (agreements, member pages) under /dkqsy/: a titled page whose links call the app's JS bridge "android". */
    private static FileReply page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + "<h1>" + name + "</h1><p>本页面由服务端提供。</p>"
                + "<a href=\"javascript:window.android.isMember()\">isMember</a> "
                + "<a href=\"javascript:window.android.toAppPay()\">toAppPay</a> "
                + "<a href=\"javascript:window.android.shareToFriend()\">shareToFriend</a> "
                + "<a href=\"javascript:window.android.toAppMe()\">toAppMe</a>"
                + "</body></html>";
        FileReply f = new FileReply(html.getBytes(StandardCharsets.UTF_8));
        f.type = "text/html; charset=utf-8";
        return f;
    }

    /** An effect demo: a still GIF frame with a bar where a watermark would sit, its colour taken from the demo's name. */
    private static FileReply demoGif(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(path.hashCode() & 0x7F7F7F));
        g.fillRect(0, 0, 160, 90);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(16, 70, 128, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "gif", out);
        } catch (IOException e) {
            return null;
        }
        FileReply f = new FileReply(out.toByteArray());
        f.type = "image/gif";
        return f;
    }

    static final class Part {
        String fileName;
        byte[] data;
    }

    final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        Owner ownerOverride;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            contentType = headers.getOrDefault("content-type", "");
            body = readAll(ex.getRequestBody());
        }

        Req(JsonObject json) {
            method = "POST";
            path = "";
            body = json.toString().getBytes(StandardCharsets.UTF_8);
            contentType = "application/json";
        }

        String q(String k) { return query.get(k); }

        int qi(String k, int def) {
            String v = query.get(k);
            try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        String header(String k) {
            String v = headers.get(k.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v;
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, Part> multipart() {
            Map<String, Part> out = new LinkedHashMap<>();
            int bi = contentType.indexOf("boundary=");
            if (bi < 0) return out;
            byte[] delim = ("--" + contentType.substring(bi + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                int dataEnd = next - 2; // CRLF before the delimiter
                p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String name = attr(head, "name");
                p.fileName = attr(head, "filename");
                if (name != null) out.put(name, p);
                pos = next;
            }
            return out;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}

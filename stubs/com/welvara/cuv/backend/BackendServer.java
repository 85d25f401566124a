/*
 * Stand-in for the app's backend (the showroom server behind ApiService, HMCApiService and
 * GHQApiService), which can't be had. A small HTTP server on 127.0.0.1 (the JDK's HttpServer):
 * every POST path of the three Retrofit interfaces answers the envelope the callers read
 * ({code, message, responseTime, additionalMessage, body}), built from backend-data.json (beside
 * this file, on the class path) and from what the app sent before (push id, push consent, mall
 * type, auto-login, login state). GET answers a tiny PNG for image paths (img/... or an image
 * extension) and a small HTML page for any other path (the WebView pages). The app reaches it through the system property
 * cuv.server holding the base URL, e.g. http://127.0.0.1:PORT/.
 *
 * Start command: java -cp target/classes:<gson jar> com.welvara.cuv.backend.BackendServer [port]
 */
package com.welvara.cuv.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.BiFunction;

public class BackendServer {

    /** 1x1 grey PNG answered for every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");
    private static final String TEMPLATE_PATH = "m/h_displayMain/getHashtagTemplateList.do";

    private final JsonObject data;
    private final Map<String, BiFunction<Map<String, String>, JsonObject, JsonObject>> api = new HashMap<>();
    private HttpServer http;
    private String base = "";

    // what the app sent
    private boolean loggedIn;
    private boolean autoLogin;
    private String pushId = "";
    private String infoAgrYn;
    private String eventAgrYn;
    private String mallType = "";
    private final Set<String> cart = new HashSet<>();
    private final Set<String> favorites = new HashSet<>();
    private final Set<String> favoritesAtStart = new HashSet<>();
    private final Set<String> noticeRequests = new HashSet<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> lastBodies = Collections.synchronizedMap(new HashMap<>());

    // failure switch for error-path tests
    private int failStatus;
    private String failCode;
    private String failMessage = "";
    private Set<String> failPaths = Collections.emptySet();

    /** Loads backend-data.json from the class path. */
    public BackendServer() {
        this(load());
    }

    public BackendServer(JsonObject data) {
        this.data = data;
        loggedIn = data.get("loggedIn").getAsBoolean();
        autoLogin = data.get("autoLogin").getAsBoolean();
        JsonObject agr = data.getAsJsonObject("pushAgreement");
        infoAgrYn = agr.get("mblInforAgrYn").getAsString();
        eventAgrYn = agr.get("mblEventAgrYn").getAsString();
        JsonObject user = data.getAsJsonObject("user");
        for (JsonElement e : user.getAsJsonArray("cart")) cart.add(e.getAsString());
        for (JsonElement e : user.getAsJsonArray("favorites")) favorites.add(e.getAsString());
        favoritesAtStart.addAll(favorites);

        api.put("m/app/getSessionUserInfo.do", (q, b) -> userInfo());
        api.put("login/logoutProcess.do", (q, b) -> { loggedIn = false; return new JsonObject(); });
        api.put("m/app/setupAutoLogin.do", (q, b) -> { autoLogin = true; return new JsonObject(); });
        api.put("m/app/resetAutoLogin.do", (q, b) -> { autoLogin = false; return new JsonObject(); });
        api.put("m/displayMain/totalIntro.do", (q, b) -> intro(b));
        api.put("m/h_displayMain/registPushId.do", (q, b) -> { pushId = str(b, "mblPushId"); return new JsonObject(); });
        api.put("m/h_displayMain/getPushAgrYn.do", (q, b) -> pushAgreement());
        api.put("m/h_displayMain/registPushAgrYn.do", (q, b) -> setPushAgreement(b));
        api.put("m/displayMain/setMallType.do", (q, b) -> setMallType(b));
        api.put("m/h_displayMain/main.do", (q, b) -> hmcMain());
        api.put("m/h_displayMain/getCondEnterPush.do", (q, b) -> data.getAsJsonObject("condEnterPush").getAsJsonObject(loggedIn ? "login" : "guest"));
        api.put("m/h_displayMain/getRecomVehiList.do", (q, b) -> with("recomVehiList", top3()));
        api.put("m/h_displayMain/getVehicleTotalInfo.do", (q, b) -> vehicleTotalInfo(str(b, "recViewVehi")));
        api.put("m/h_displayMain/getRecoMdlList.do", (q, b) -> new JsonObject());
        api.put("m/h_displayMain/getRecoMdlGrList.do", (q, b) -> recoMdlGrList(str(b, "recViewVehi")));
        api.put(TEMPLATE_PATH, this::hashtagTemplateList);
        api.put("m/g_displayMain/main.do", (q, b) -> ghqMain());
        api.put("m/g_displayMain/getMainDial.do", (q, b) -> mainDial());
        api.put("m/g_displayMain/getRecomVehiInfo.do", (q, b) -> recomVehiInfo(str(b, "mdlCd")));
        api.put("m/g_displayMain/insertFavoriteJson.do", (q, b) -> favorite(str(b, "e2eVhclInvNo"), true));
        api.put("m/g_displayMain/deleteFavoriteJson.do", (q, b) -> favorite(str(b, "e2eVhclInvNo"), false));
        api.put("m/g_displayMain/getVehicleModelImageInfo.do", (q, b) -> new JsonObject());
        api.put("m/g_displayMain/insertNoticeRequestInfo.do", (q, b) -> noticeRequest(str(b, "e2eVhclInvNo"), true));
        api.put("m/g_displayMain/deleteNoticeRequestInfo.do", (q, b) -> noticeRequest(str(b, "e2eVhclInvNo"), false));
    }

    private static JsonObject load() {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend-data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ API for tests and main

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL http://127.0.0.1:PORT/. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    /** Stops the server; not under the lock, since a request still being answered needs it to finish. */
    public void stop() {
        HttpServer server;
        synchronized (this) { server = http; http = null; }
        if (server != null) server.stop(0);
    }

    public String baseUrl() { return base; }
    public synchronized boolean loggedIn() { return loggedIn; }
    public synchronized void setLoggedIn(boolean in) { loggedIn = in; }
    public synchronized boolean autoLogin() { return autoLogin; }
    public synchronized String pushId() { return pushId; }
    public synchronized String pushInfoAgrYn() { return infoAgrYn; }
    public synchronized String pushEventAgrYn() { return eventAgrYn; }
    public synchronized String mallType() { return mallType; }
    /** API paths received, in order (without query). */
    public List<String> calls() { synchronized (calls) { return new ArrayList<>(calls); } }
    /** Last JSON body received on an API path, or null. */
    public JsonObject lastRequest(String path) { return lastBodies.get(path); }

    /** API calls on the given paths (all when none given) answer this HTTP status. */
    public synchronized void failWithStatus(int status, String... paths) {
        failStatus = status;
        failCode = null;
        failPaths = new HashSet<>(Arrays.asList(paths));
    }

    /** API calls on the given paths (all when none given) answer 200 with this result code. */
    public synchronized void failWithCode(String code, String message, String... paths) {
        failStatus = 0;
        failCode = code;
        failMessage = message;
        failPaths = new HashSet<>(Arrays.asList(paths));
    }

    public synchronized void recover() {
        failStatus = 0;
        failCode = null;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("POST".equals(ex.getRequestMethod()) && api.containsKey(path)) {
                answerApi(ex, path);
            } else if (path.startsWith("img/") || path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                send(ex, 200, "image/png", PNG);
            } else if ("GET".equals(ex.getRequestMethod())) {
                String title = path.isEmpty() ? "home" : path;
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // a body that is no JSON object, or a data file that lacks a key
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, String path) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        calls.add(path);
        lastBodies.put(path, body);
        JsonObject out;
        synchronized (this) {
            boolean fails = failPaths.isEmpty() || failPaths.contains(path);
            if (fails && failStatus != 0) {
                send(ex, failStatus, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject result;
            if (fails && failCode != null) {
                result = envelope(failCode, failMessage);
            } else {
                result = api.get(path).apply(query(ex.getRequestURI().getRawQuery()), body);
            }
            // an answer that already is an envelope (an error or the hashtag list) goes out as it is
            if (result.has("code")) {
                out = result;
            } else {
                out = envelope("0000", "success");
                out.add("body", result);
            }
        }
        String json = out.toString().replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.addProperty("responseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        out.addProperty("additionalMessage", "");
        out.add("body", new JsonObject());
        return out;
    }

    // ------------------------------------------------------------------ ApiService

    private JsonObject userInfo() {
        JsonObject out = new JsonObject();
        if (!loggedIn) return out;
        for (String key : new String[]{"userId", "name", "mobile", "email", "ci", "bzno", "corpNm", "corpMbrNo",
                "mbrNo", "mbrStsCd", "mbrSctCd", "csmrMgmtNo", "birthDate", "loginChannel"}) {
            out.add(key, data.getAsJsonObject("user").get(key));
        }
        return out;
    }

    private JsonObject intro(JsonObject req) {
        JsonObject out = new JsonObject();
        out.addProperty("mblMachId", "MACH-" + str(req, "uuid"));
        for (String key : new String[]{"versionUpdate", "companyInfo", "serverUrlInfo", "splashImgList", "hamburgerData"}) {
            out.add(key, data.get(key));
        }
        out.add("noticeListAll", data.get("notices"));
        return out;
    }

    private JsonObject pushAgreement() {
        JsonObject out = new JsonObject();
        out.addProperty("mblInforAgrYn", infoAgrYn);
        out.addProperty("mblEventAgrYn", eventAgrYn);
        out.addProperty("autoLoginYn", autoLogin ? "Y" : "N");
        return out;
    }

    private JsonObject setPushAgreement(JsonObject req) {
        if (req.has("mblInforAgrYn")) infoAgrYn = str(req, "mblInforAgrYn");
        if (req.has("mblEventAgrYn")) eventAgrYn = str(req, "mblEventAgrYn");
        return new JsonObject();
    }

    private JsonObject setMallType(JsonObject req) {
        String type = str(req, "mallType");
        for (JsonElement brand : data.getAsJsonArray("brands")) {
            if (brand.getAsJsonObject().get("mallType").getAsString().equals(type)) {
                mallType = type;
                return new JsonObject();
            }
        }
        return envelope("9001", "unknown mall type: " + type);
    }

    // ------------------------------------------------------------------ vehicles and models

    private List<JsonObject> vehicles(int siteNo, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("siteNo").getAsInt() == siteNo && (status == null || status.equals(str(v, "status")))) out.add(v);
        }
        return out;
    }

    private JsonObject vehicle(String vin) {
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            if (str(e.getAsJsonObject(), "vin").equals(vin)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String link(JsonObject v) {
        return "m/display/vehicleDetail.do?e2eVhclInvNo=" + str(v, "vin");
    }

    /** A vehicle as the top-3 list reads it (VoRecomVehiList.VoItem). */
    private JsonObject topItem(JsonObject v) {
        JsonObject o = new JsonObject();
        o.add("mdlTrimGra", v.get("mdlTrimGra"));
        o.add("salePrice", v.get("salePrice"));
        o.addProperty("bnrImgUrlAddr", "{base}img/vehicle/" + str(v, "vin") + ".png");
        o.addProperty("linkUrlAddr", link(v));
        return o;
    }

    /** Favourites in the data plus the one the user added now, less the one removed. */
    private int favoriteCnt(JsonObject v) {
        String vin = str(v, "vin");
        return v.get("favoriteCnt").getAsInt() + (favorites.contains(vin) ? 1 : 0) - (favoritesAtStart.contains(vin) ? 1 : 0);
    }

    /** A vehicle as the hashtag lists read it (VoHashtagTemplateList.VoItem). */
    private JsonObject listItem(JsonObject v) {
        JsonObject o = topItem(v);
        o.addProperty("favoriteCnt", favoriteCnt(v));
        o.add("e2eVhclInvNo", v.get("vin"));
        return o;
    }

    /** A vehicle as the GHQ pager pages read it (VoViewPagerData). */
    private JsonObject pagerItem(JsonObject v) {
        JsonObject o = listItem(v);
        for (String key : new String[]{"mileage", "proCompDate", "ftNm", "extClorNm"}) o.add(key, v.get(key));
        o.addProperty("year", String.valueOf(v.get("year").getAsInt()));
        boolean requested = noticeRequests.contains(str(v, "vin"));
        o.addProperty("pushRegYn", requested ? "Y" : "N");
        o.addProperty("ntcSeq", requested ? str(v, "vin") : "");
        return o;
    }

    private JsonArray pagerItems(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject v : list) out.add(pagerItem(v));
        return out;
    }

    private List<JsonObject> byFavorites(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JsonObject v) -> v.get("favoriteCnt").getAsInt()).reversed());
        return out;
    }

    private JsonArray top3() {
        JsonArray out = new JsonArray();
        for (JsonObject v : byFavorites(vehicles(1, "sale"))) {
            if (out.size() < 3) out.add(topItem(v));
        }
        return out;
    }

    /** A model group with the models and on-sale counts and prices of its vehicles (VoMdlGrList.VoItem). */
    private JsonObject group(JsonObject g) {
        JsonObject o = new JsonObject();
        String grCd = str(g, "mdlGrCd");
        o.addProperty("mdlGrCd", grCd);
        o.add("mdlGrNm", g.get("mdlGrNm"));
        o.addProperty("mdlGrpImgUrlApp", "{base}img/model/group_" + grCd + ".png");
        o.addProperty("multiSelectUrlAddr", "m/search/searchList.do?mdlCd=");
        int min = 0, max = 0, count = 0;
        JsonArray models = new JsonArray();
        for (JsonElement me : g.getAsJsonArray("models")) {
            JsonObject m = me.getAsJsonObject();
            int cnt = 0;
            for (JsonObject v : vehicles(g.get("siteNo").getAsInt(), "sale")) {
                if (!str(v, "mdlCd").equals(str(m, "mdlCd"))) continue;
                int price = v.get("salePrice").getAsInt();
                min = count == 0 ? price : Math.min(min, price);
                max = Math.max(max, price);
                cnt++;
                count++;
            }
            JsonObject mo = new JsonObject();
            mo.add("mdlCd", m.get("mdlCd"));
            mo.add("mdlNm", m.get("mdlNm"));
            mo.addProperty("mdlCnt", cnt);
            mo.add("makeStrEnd", m.get("makeStrEnd"));
            mo.addProperty("linkUrlAddr", "m/search/searchList.do?mdlCd=" + str(m, "mdlCd"));
            mo.addProperty("mdlImgUrlApp", "{base}img/model/" + str(m, "mdlCd") + ".png");
            models.add(mo);
        }
        o.addProperty("mdlGrMinPrice", min);
        o.addProperty("mdlGrMaxPrice", max);
        o.addProperty("mdlGrCnt", count);
        o.add("mdlList", models);
        return o;
    }

    /** Groups of a site; the group of the last viewed vehicle comes first. */
    private JsonArray groups(int siteNo, String recViewVehi) {
        JsonObject viewed = vehicle(recViewVehi);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("modelGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("siteNo").getAsInt() != siteNo) continue;
            if (viewed != null && str(g, "mdlGrCd").equals(str(viewed, "mdlGrCd"))) {
                JsonArray front = new JsonArray();
                front.add(group(g));
                front.addAll(out);
                out = front;
            } else {
                out.add(group(g));
            }
        }
        return out;
    }

    private JsonArray preferVehiList() {
        JsonArray out = new JsonArray();
        if (!loggedIn) return out;
        JsonArray prefs = data.getAsJsonObject("user").getAsJsonArray("preferVehicles");
        for (int i = 0; i < prefs.size(); i++) {
            JsonObject p = prefs.get(i).getAsJsonObject().deepCopy();
            p.addProperty("lastYn", i == prefs.size() - 1 ? "Y" : "N");
            out.add(p);
        }
        return out;
    }

    private JsonObject recoMdlGrList(String recViewVehi) {
        JsonObject out = new JsonObject();
        out.add("mdlGrList", groups(1, recViewVehi));
        out.addProperty("moreUrlAddr", "m/search/searchCondition.do");
        out.add("preferVehiList", preferVehiList());
        return out;
    }

    private JsonObject comingSoon(int siteNo) {
        Map<String, JsonObject> models = new LinkedHashMap<>();
        for (JsonObject v : vehicles(siteNo, "ready")) {
            JsonObject m = models.get(str(v, "mdlCd"));
            if (m == null) {
                m = new JsonObject();
                m.add("mdlCd", v.get("mdlCd"));
                m.addProperty("mdlNm", modelName(str(v, "mdlCd")));
                m.addProperty("mdlCnt", 0);
                m.addProperty("linkUrlAddr", "m/display/readyVehicle.do?mdlCd=" + str(v, "mdlCd"));
                m.addProperty("mdlImgUrlMo", "{base}img/model/" + str(v, "mdlCd") + ".png");
                models.put(str(v, "mdlCd"), m);
            }
            m.addProperty("mdlCnt", m.get("mdlCnt").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        models.values().forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("mdlCnt", list.size());
        out.add("mdlList", list);
        return out;
    }

    /** The model group holding mdlCd, or null. */
    private JsonObject groupOf(String mdlCd) {
        for (JsonElement g : data.getAsJsonArray("modelGroups")) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("models")) {
                if (str(m.getAsJsonObject(), "mdlCd").equals(mdlCd)) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private String modelName(String mdlCd) {
        JsonObject g = groupOf(mdlCd);
        if (g != null) {
            for (JsonElement m : g.getAsJsonArray("models")) {
                if (str(m.getAsJsonObject(), "mdlCd").equals(mdlCd)) return str(m.getAsJsonObject(), "mdlNm");
            }
        }
        return "";
    }

    private String yn(Set<String> vins, int siteNo) {
        if (!loggedIn) return "N";
        for (String vin : vins) {
            JsonObject v = vehicle(vin);
            if (v != null && v.get("siteNo").getAsInt() == siteNo) return "Y";
        }
        return "N";
    }

    // ------------------------------------------------------------------ HMCApiService

    private JsonObject hmcMain() {
        JsonObject home = data.getAsJsonObject("hmcHome");
        JsonObject out = new JsonObject();
        out.addProperty("cartYn", yn(cart, 1));
        out.addProperty("favoriteYn", yn(favorites, 1));
        out.addProperty("ordContiUrlAddr", loggedIn ? str(data.getAsJsonObject("user"), "ordContiUrlAddr") : "");
        JsonArray tags = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hashtags")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("linkUrlAddr", TEMPLATE_PATH + "?hashtagSeq=" + h.get("seq").getAsInt());
            t.add("contsNm", h.get("contsNm"));
            t.add("contsDescCont", h.get("contsDescCont"));
            t.add("personPart", h.get("personPart"));
            tags.add(t);
        }
        out.add("hashtagList", tags);
        out.add("comingSoonMdlList", comingSoon(1));
        out.add("recomVehiList", top3());
        for (Map.Entry<String, JsonElement> e : home.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** Price chart of one model: the last viewed vehicle's, else the cart's, the favourites', else the default. */
    private JsonObject vehicleTotalInfo(String recViewVehi) {
        String part = "RECOM";
        JsonObject pick = vehicle(recViewVehi);
        if (pick != null && pick.get("siteNo").getAsInt() == 1) {
            part = "VIEW";
        } else {
            pick = null;
            if (loggedIn) {
                pick = firstOfSite(cart, 1);
                part = "CART";
                if (pick == null) pick = firstOfSite(favorites, 1);
                if (pick == null) part = "RECOM";
                else if (!cart.contains(str(pick, "vin"))) part = "WISH";
            }
        }
        String mdlCd = pick != null ? str(pick, "mdlCd") : data.getAsJsonObject("defaultModel").get("1").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : vehicles(1, "sale")) if (str(v, "mdlCd").equals(mdlCd)) list.add(v);

        JsonObject out = new JsonObject();
        out.addProperty("perPartType", part);
        out.addProperty("mdlNm", modelName(mdlCd));
        int min = 0, max = 0, sum = 0;
        JsonArray vehicleList = new JsonArray();
        Map<Integer, int[]> years = new TreeMap<>();
        Map<Integer, int[]> odos = new TreeMap<>();
        for (JsonObject v : list) {
            int price = v.get("salePrice").getAsInt(), mileage = v.get("mileage").getAsInt(), year = v.get("year").getAsInt();
            min = sum == 0 ? price : Math.min(min, price);
            max = Math.max(max, price);
            sum += price;
            JsonObject item = new JsonObject();
            item.addProperty("salePrice", price);
            item.addProperty("mileage", mileage);
            item.addProperty("year", year);
            vehicleList.add(item);
            int[] y = years.computeIfAbsent(year, k -> new int[3]);
            y[0] += price;
            y[1] += mileage;
            y[2]++;
            int band = (mileage / 20000 + 1) * 20000;
            int[] o = odos.computeIfAbsent(band, k -> new int[]{price, price});
            o[0] = Math.min(o[0], price);
            o[1] = Math.max(o[1], price);
        }
        JsonArray yearList = new JsonArray();
        years.forEach((year, y) -> {
            JsonObject item = new JsonObject();
            item.addProperty("salePrice", y[0] / y[2]);
            item.addProperty("mileage", y[1] / y[2]);
            item.addProperty("year", year);
            yearList.add(item);
        });
        JsonArray odoList = new JsonArray();
        odos.forEach((band, o) -> {
            JsonObject item = new JsonObject();
            item.addProperty("odoMeter", band);
            item.addProperty("odoMeterTxt", band / 10000 + "만km");
            item.addProperty("minBasePrc", o[0]);
            item.addProperty("maxBasePrc", o[1]);
            odoList.add(item);
        });
        out.addProperty("mdlMinPric", min);
        out.addProperty("mdlMaxPric", max);
        out.addProperty("mdlCnt", list.size());
        out.addProperty("mdlTotUrlAddr", "m/search/searchList.do?mdlCd=" + mdlCd);
        out.addProperty("realSalPric", String.valueOf(list.isEmpty() ? 0 : sum / list.size()));
        out.addProperty("realSalUrlAddr", "m/display/realPrice.do?mdlCd=" + mdlCd);
        out.addProperty("bnrImgUrlAddr", "{base}img/model/" + mdlCd + ".png");
        out.add("vehicleList", vehicleList);
        out.add("yearList", yearList);
        out.add("odoList", odoList);
        return out;
    }

    private JsonObject firstOfSite(Set<String> vins, int siteNo) {
        for (String vin : new TreeSet<>(vins)) {
            JsonObject v = vehicle(vin);
            if (v != null && v.get("siteNo").getAsInt() == siteNo) return v;
        }
        return null;
    }

    /** One page of a hashtag's on-sale vehicles; paginationInfo sits beside body, where VoHashtagTemplateList reads it. */
    private JsonObject hashtagTemplateList(Map<String, String> q, JsonObject req) {
        JsonObject tag = null;
        for (JsonElement e : data.getAsJsonArray("hashtags")) {
            if (String.valueOf(e.getAsJsonObject().get("seq").getAsInt()).equals(q.get("hashtagSeq"))) tag = e.getAsJsonObject();
        }
        if (tag == null) return envelope("9002", "no such hashtag: " + q.get("hashtagSeq"));
        List<JsonObject> tagged = new ArrayList<>();
        for (JsonObject v : vehicles(1, "sale")) {
            for (JsonElement seq : v.getAsJsonArray("hashtags")) {
                if (seq.getAsInt() == tag.get("seq").getAsInt()) tagged.add(v);
            }
        }
        int rows = data.get("rowsPerPage").getAsInt();
        int page = req.has("pageIdx") ? Math.max(1, req.get("pageIdx").getAsInt()) : 1;
        JsonArray vehicleList = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(tagged.size(), page * rows); i++) vehicleList.add(listItem(tagged.get(i)));
        JsonArray recVehiList = new JsonArray();
        for (JsonElement vin : tag.getAsJsonArray("recVehi")) {
            JsonObject v = vehicle(vin.getAsString());
            if (v != null && "sale".equals(str(v, "status"))) recVehiList.add(listItem(v));
        }
        JsonObject body = new JsonObject();
        body.add("cornInfo", tag.get("cornInfo"));
        body.add("vehicleList", vehicleList);
        body.add("recVehiCopy", tag.get("recVehiCopy"));
        body.add("recVehiList", recVehiList);
        JsonObject paging = new JsonObject();
        paging.addProperty("rowsPerPage", rows);
        paging.addProperty("pageIdx", page);
        paging.addProperty("totalCount", tagged.size());
        JsonObject out = envelope("0000", "success");
        out.add("paginationInfo", paging);
        out.add("body", body);
        return out;
    }

    // ------------------------------------------------------------------ GHQApiService

    private JsonObject ghqMain() {
        JsonObject home = data.getAsJsonObject("ghqHome");
        JsonObject out = new JsonObject();
        out.addProperty("cartYn", yn(cart, 2));
        out.addProperty("favoriteYn", yn(favorites, 2));
        out.addProperty("ordContiUrlAddr", loggedIn ? str(data.getAsJsonObject("user"), "ordContiUrlAddr") : "");
        out.add("allMdlGrList", groups(2, ""));
        JsonArray prefer = preferVehiList();
        out.add("preferVehiList", prefer);
        out.add("popuVehiInfo", home.get("popuVehiInfo"));
        out.add("popuVehiList", pagerItems(byFavorites(vehicles(2, "sale"))));
        out.add("comingSoonMdlInfo", home.get("comingSoonMdlInfo"));
        out.add("comingSoonMdlList", comingSoon(2));
        // new arrivals: all of them before the user set preferred models, those of the preferred models after
        List<JsonObject> fresh = vehicles(2, "new");
        List<JsonObject> preferred = new ArrayList<>();
        for (JsonObject v : fresh) {
            for (JsonElement p : prefer) if (str(p.getAsJsonObject(), "mdlCd").equals(str(v, "mdlCd"))) preferred.add(v);
        }
        out.add("befSetupVehiInfo", setupInfo(home.getAsJsonObject("befSetupVehiInfo"), fresh));
        out.add("befSetupVehiList", pagerItems(fresh));
        out.add("aftSetupVehiInfo", setupInfo(home.getAsJsonObject("aftSetupVehiInfo"), preferred));
        out.add("aftSetupVehiList", pagerItems(preferred));
        out.add("spdpInfo", home.get("spdpInfo"));
        JsonArray deals = new JsonArray();
        for (JsonObject v : vehicles(2, "sale")) {
            if (v.has("deal") && v.get("deal").getAsBoolean()) {
                JsonObject d = new JsonObject();
                d.add("contsNm", v.get("mdlTrimGra"));
                d.addProperty("bnrImgUrlAddr", "{base}img/vehicle/" + str(v, "vin") + ".png");
                d.addProperty("linkUrlAddr", link(v));
                deals.add(d);
            }
        }
        out.add("spdpList", deals);
        out.add("serviceInfo", home.get("serviceInfo"));
        out.add("serviceList", home.get("serviceList"));
        out.add("myVehiReg", home.get("myVehiReg"));
        out.add("comiVehiInfo", home.get("comiVehiInfo"));
        out.add("comiVehiList", pagerItems(vehicles(2, "ready")));
        out.add("chatbotInfo", home.get("chatbotInfo"));
        out.add("bottomBanner", home.get("bottomBanner"));
        return out;
    }

    private static JsonObject setupInfo(JsonObject info, List<JsonObject> list) {
        JsonObject o = info.deepCopy();
        o.addProperty("setupType", list.isEmpty() ? "" : "new");
        return o;
    }

    private JsonObject mainDial() {
        JsonObject out = new JsonObject();
        out.add("allMdlGrList", groups(2, ""));
        out.addProperty("moreUrlAddr", "m/search/searchCondition.do?_site_no_=2");
        out.add("preferVehiList", preferVehiList());
        return out;
    }

    /** Vehicles recommended for each preferred model (or only mdlCd when given). */
    private JsonObject recomVehiInfo(String mdlCd) {
        JsonArray recomList = new JsonArray();
        int min = 0, max = 0;
        String grpNm = "";
        for (JsonElement p : preferVehiList()) {
            String code = str(p.getAsJsonObject(), "mdlCd");
            if (!mdlCd.isEmpty() && !mdlCd.equals(code)) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : vehicles(2, "sale")) {
                if (!str(v, "mdlCd").equals(code)) continue;
                list.add(v);
                int price = v.get("salePrice").getAsInt();
                min = min == 0 ? price : Math.min(min, price);
                max = Math.max(max, price);
                if (grpNm.isEmpty()) grpNm = str(groupOf(code), "mdlGrNm");
            }
            JsonObject r = new JsonObject();
            r.addProperty("mdlCd", code);
            JsonObject info = new JsonObject();
            info.addProperty("contsNm", modelName(code) + " 추천 차량");
            info.addProperty("linkUrlAddr", "m/search/searchList.do?mdlCd=" + code);
            r.add("recomVehiInfo", info);
            r.add("recomVehiList", pagerItems(list));
            recomList.add(r);
        }
        JsonObject my = new JsonObject();
        my.addProperty("mdlGrpNm", grpNm);
        my.addProperty("minVehiPrc", min);
        my.addProperty("maxVehiPrc", max);
        JsonObject out = new JsonObject();
        out.add("myVehiInfo", my);
        out.add("recomList", recomList);
        return out;
    }

    private JsonObject favorite(String vin, boolean add) {
        if (!loggedIn) return envelope("9003", "login required");
        if (vehicle(vin) == null) return envelope("9004", "no such vehicle: " + vin);
        if (add) favorites.add(vin); else favorites.remove(vin);
        return new JsonObject();
    }

    private JsonObject noticeRequest(String vin, boolean add) {
        if (!loggedIn) return envelope("9003", "login required");
        if (vehicle(vin) == null) return envelope("9004", "no such vehicle: " + vin);
        if (add) noticeRequests.add(vin); else noticeRequests.remove(vin);
        return new JsonObject();
    }

    // ------------------------------------------------------------------ helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}

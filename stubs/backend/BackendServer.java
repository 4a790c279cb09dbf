// Stand-in for the app's backend server (the endpoints of com.weldetra.dezheng.http.api), plus the
// ID-card OCR service, which answers that nothing was recognised. It runs on the JDK's HTTP server on
// 127.0.0.1 and computes every answer from its input and its in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Envelope {code, msg, data}: code 0 = success, 2 = no valid login token, 1 = any other refusal (msg says
 * why), 404 = no such endpoint. The user is the one whose token the Authorization header carries.
 * Times are seconds since the epoch.
 */
public class BackendServer {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Goods[] GOODS = {new Goods(1, "科目一会员", "29.90", 1),
            new Goods(2, "科目四会员", "29.90", 4), new Goods(3, "科目一、科目四会员", "49.90", 1, 4)};
    private static final int VIP_DAYS = 365;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    private final Map<String, Student> roster = new HashMap<>();
    private final Map<Integer, Sheet> sheets = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> answers = new HashMap<>(), wrongs = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<Integer, JsonObject> marketing = new HashMap<>();
    private final List<JsonObject> banners = new ArrayList<>(), notices = new ArrayList<>(),
            iconTypes = new ArrayList<>(), icons = new ArrayList<>(), feedback = new ArrayList<>();
    private final Set<String> ocrTokens = new HashSet<>();
    private JsonObject release;
    private byte[] releasePackage;
    private int seq;
    private HttpServer http;
    private String base;

    public BackendServer() {
        routes();
    }

    public static void main(String[] args) {
        System.out.println(new BackendServer().start());
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL, e.g. http://127.0.0.1:PORT/. */
    public synchronized String start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- Test hooks ----

    /** The last SMS code sent to this phone (also written to the log), or null. */
    public synchronized String lastCode(String phone) {
        return sent.get(phone);
    }

    /** The newest order's id, or 0. */
    public synchronized int lastOrderId() {
        return orders.keySet().stream().reduce((a, b) -> b).orElse(0);
    }

    /** The payment arrives: the order is paid and its subjects' VIP runs VIP_DAYS longer. */
    public synchronized void markPaid(int orderId) {
        Order order = orders.get(orderId);
        order.status = 3;
        for (int sub : order.goods.subs) {
            long until = Math.max(now(), order.user.vip.getOrDefault(sub, 0L)) + VIP_DAYS * 86400L;
            order.user.vip.put(sub, until);
            order.expiry = Math.max(order.expiry, until);
        }
    }

    /** Makes the account VIP for examSub (1 or 4) for the next `days` days (0: not VIP). */
    public synchronized void setVip(String phone, int examSub, int days) {
        users.get(phone).vip.put(examSub, now() + days * 86400L);
    }

    /** A driving school enrols a student; checkStudent verifies accounts against these. */
    public synchronized void enrolStudent(String realName, String identityCard, String schoolName,
                                          String vehicleType, String businessType) {
        roster.put(identityCard, new Student(realName, identityCard, schoolName, vehicleType, businessType));
    }

    /** Adds an exam booking/result (an ExamProgressDTO as JSON) to an enrolled student. */
    public synchronized void addExamProgress(String identityCard, String dtoJson) {
        roster.get(identityCard).progress.add(JsonParser.parseString(dtoJson).getAsJsonObject());
    }

    /** Sets the marketing links of a page (ad position 21-26); a null link is inactive. */
    public synchronized void putMarketing(int location, String loadLink, String returnLink) {
        marketing.put(location, o("marketingId", ++seq, "marketingLocation", location, "marketingType", 2,
                "marketingName", "", "loadLink", loadLink, "loadLinkStatus", loadLink == null ? 1 : 2,
                "returnLink", returnLink, "returnLinkStatus", returnLink == null ? 1 : 2));
    }

    /** Publishes a release: latestVersion answers it and its package downloads from this host. */
    public synchronized void publishRelease(String version, String prompt, boolean forced, byte[] apk) {
        releasePackage = apk;
        release = o("sysVersionId", ++seq, "version", version, "prompt", prompt, "forceStatus", forced ? 1 : 0,
                "releaseTime", now(), "packagePath", base + "release/" + seq + ".apk");
    }

    /** Feedback received so far: {phone, content, contactWay, imgList, time}. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---- Endpoints ----

    private void routes() {
        // Accounts, login, profile, identity check, personal data, study record
        Route sendCode = (q, u) -> {
            String phone = q.s("phone");
            check(phone != null && phone.matches("1\\d{10}"), "invalid phone number");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            sent.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return o();
        };
        on("app/user/getVerificationCode", false, sendCode);
        on("code/get", false, sendCode);
        on("code/checkout", false, (q, u) -> {
            check(q.s("code") != null && q.s("code").equals(codes.get(q.s("phone"))), "wrong verification code");
            return null;
        });
        on("app/user/login", false, (q, u) -> {
            String phone = q.s("phone"), code = q.s("verificationCode");
            User user = users.get(phone);
            if (code != null) {
                useCode(phone, code);
                if (user == null) {
                    users.put(phone, user = new User(phone));
                }
            } else {
                check(user != null && user.pass != null && user.pass.equals(q.s("passWord")), "wrong phone or password");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            Student s = user.student;
            return o("schoolName", s == null ? null : s.school, "studentName", s == null ? null : s.name,
                    "registerStatus", "1", "vipStatus", vipStatus(user), "vehicleType", user.vehicleType,
                    "startTime", user.created, "token", token, "userId", user.id,
                    "userInfo", o("avatar", img(user.avatar), "msgAlert", user.msgAlert, "nickname", user.nickname,
                            "phone", user.phone, "wrongQusSwitch", user.wrongQusSwitch));
        });
        on("user/register", false, (q, u) -> setPassword(q.s("phone"), q.s("code"), q.s("password"), true));
        on("app/user/resetPwd", false, (q, u) -> setPassword(q.s("phone"), q.s("verificationCode"), q.s("passWord"), false));
        on("user/password", false, (q, u) -> setPassword(q.s("phone"), q.s("code"), q.s("password"), false));
        on("user/phone", true, (q, u) -> {
            String phone = q.s("phone");
            check(!users.containsKey(phone), "phone already registered");
            useCode(phone, q.s("code"));
            users.remove(u.phone);
            users.put(u.phone = phone, u);
            return null;
        });
        on("user/logout", true, (q, u) -> {
            tokens.remove(q.token);
            return null;
        });
        on("app/user/logoff", true, (q, u) -> {
            useCode(u.phone, q.s("verificationCode"));
            users.remove(u.phone);
            tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("app/user/checkStudent", true, (q, u) -> {
            Student s = roster.get(q.s("identityCard"));
            boolean ok = s != null && s.name.equals(q.s("realName"));
            if (ok) {
                u.student = s;
                u.vehicleType = s.vehicleType;
            }
            return o("checkStatus", ok ? 1 : 2);
        });
        on("app/user/updateUserInfo", true, (q, u) -> {
            String avatar = q.s("avatar"), nickname = q.s("nickname");
            int msgAlert = q.i("msgAlert");
            check(avatar == null || images.containsKey(avatar), "unknown image");
            check(nickname == null || !nickname.isBlank(), "nickname required");
            check(msgAlert == 1 || msgAlert == 2, "msgAlert must be 1 or 2");
            u.avatar = avatar != null ? avatar : u.avatar;
            u.nickname = nickname != null ? nickname : u.nickname;
            u.msgAlert = msgAlert;
            return null;
        });
        on("app/mine/userInfo", true, (q, u) -> o("authenticationStatus", u.student != null ? 1 : 0,
                "avatar", img(u.avatar), "msgAlert", u.msgAlert, "nickname", u.nickname, "phone", u.phone,
                "vipStatus", vipStatus(u), "alert", notices.stream().anyMatch(n -> !u.read.contains(id(n, "noticeId")))));
        on("app/userExam/getExamProgress", true, (q, u) -> {
            Student s = u.student != null ? u.student : new Student(null, null, null, u.vehicleType, null);
            return o("examProgress", s.progress, "schoolName", s.school, "startTime", u.student == null ? 0 : s.since,
                    "studentIdentityCard", s.idCard, "studentName", s.name, "vehicleType", u.vehicleType, "vipStatus", vipStatus(u));
        });
        on("app/mine/getStudyProcess", true, (q, u) -> page(u.student == null ? new ArrayList<>() : List.of(
                o("schoolName", u.student.school, "businessType", u.student.businessType, "vehicleType",
                        u.student.vehicleType, "startTime", u.student.since, "endTime", 0, "studyStatus", 1)), q));
        on("app/imgServer/uploadImg", true, (q, u) -> {
            check(q.file != null, "file required");
            String name = "up" + ++seq + (q.fileName != null && q.fileName.contains(".")
                    ? q.fileName.substring(q.fileName.lastIndexOf('.')) : "");
            images.put(name, q.file);
            return o("fileName", name);
        });
        on("app/feedback/add", true, (q, u) -> {
            List<String> imgs = new ArrayList<>();
            q.list("imgList").forEach(e -> imgs.add(e.getAsString()));
            check(q.s("content") != null && !q.s("content").isBlank(), "content required");
            check(images.keySet().containsAll(imgs), "unknown image");
            feedback.add(o("phone", u.phone, "content", q.s("content"), "contactWay", q.s("contactWay"), "imgList", imgs, "time", now()));
            return null;
        });

        // VIP page, payment and orders
        on("app/mine/getMyVip", true, (q, u) -> Arrays.asList(vipCard(u, 1), vipCard(u, 4)));
        on("app/order/pay", true, (q, u) -> {
            Goods goods = Arrays.stream(GOODS).filter(g -> g.id == q.i("goodsId")).findFirst().orElse(null);
            int method = q.i("paymentMethod");
            check(goods != null, "unknown goods");
            check(method == 1 || method == 2, "payment method not available");
            Order order = new Order(++seq, u, goods);
            orders.put(order.id, order);
            return method == 2
                    ? o("orderId", order.id, "ailPay", o("respBody", "out_trade_no=" + order.id
                    + "&total_amount=" + goods.amount + "&subject=" + goods.name))
                    : o("orderId", order.id, "wxPay", o("respBody", o("appid", "", "partnerid", "",
                    "prepayid", "wx" + order.id, "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()),
                    "timestamp", "" + now(), "sign", "", "signType", "MD5")));
        });
        on("app/order/getPayOrder", true, (q, u) -> {
            Order order = orders.get(q.i("orderId"));
            check(order != null && order.user == u, "no such order");
            check(order.status == 3, "order not paid");
            return "" + order.status;
        });
        on("app/mine/getOrderList", true, (q, u) -> {
            List<JsonObject> list = orders.values().stream().filter(x -> x.user == u)
                    .map(x -> o("goodsName", x.goods.name, "orderAmount", x.goods.amount, "orderDec",
                            "有效期" + VIP_DAYS + "天", "payStatus", x.status, "expirationTime", x.expiry))
                    .collect(Collectors.toList());
            Collections.reverse(list);
            return page(list, q);
        });

        // Content: banners, notices, marketing links, icons, app releases
        on("app/banner/getList", false, (q, u) -> banners.stream()
                .filter(b -> id(b, "bannerAdLocation") == q.i("bannerAdLocation")).collect(Collectors.toList()));
        on("app/message/getList", false, (q, u) -> page(notices.stream().map(n -> {
            JsonObject m = n.deepCopy();
            m.addProperty("readStatus", u != null && u.read.contains(id(n, "noticeId")) ? 1 : 2);
            return m;
        }).collect(Collectors.toList()), q));
        on("app/message/allRead", true, (q, u) -> {
            notices.forEach(n -> u.read.add(id(n, "noticeId")));
            return null;
        });
        on("app/h5Marketing/getList", false, (q, u) -> q.i("marketingType") == 2 ? marketing.get(q.i("marketingLocation")) : null);
        on("app/icon/getIconTypeList", false, (q, u) -> page(iconTypes.stream().map(t -> {
            List<String> urls = icons(id(t, "iconTypeId")).stream().map(i -> i.get("iconImg").getAsString()).collect(Collectors.toList());
            JsonObject r = t.deepCopy();
            r.addProperty("iconTotal", urls.size());
            r.add("iconUrlList", gson.toJsonTree(urls));
            return r;
        }).collect(Collectors.toList()), q));
        on("app/icon/getIconList", false, (q, u) -> page(icons(q.i("iconTypeId")), q));
        on("app/imgServer/getAppIcon", false, (q, u) -> {
            String name = "icon499_" + q.i("examSub") + ".png";
            check(images.containsKey(name), "no icon for this subject");
            return o("imgName", img(name));
        });
        on("app/sysVersion/latestVersion", false, (q, u) -> release); // null until a release is published
        on("release/", false, (q, u) -> release != null && release.get("packagePath").getAsString().equals(base + q.path)
                ? new Raw(200, "application/vnd.android.package-archive", releasePackage) : new Raw(404, "text/plain", new byte[0]));
        on("img/", false, (q, u) -> {
            byte[] b = images.get(q.path.substring(4));
            return new Raw(b == null ? 404 : 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(q.path), "application/octet-stream"), b == null ? new byte[0] : b);
        });
        on("notice/", false, (q, u) -> notices.stream().filter(n -> q.path.equals("notice/" + id(n, "noticeId"))).findFirst()
                .map(n -> new Raw(200, "text/html;charset=utf-8", ("<h3>" + n.get("noticeTitle").getAsString() + "</h3><p>"
                        + n.get("noticeDetails").getAsString() + "</p>").getBytes(UTF_8)))
                .orElse(new Raw(404, "text/plain", new byte[0])));

        // Question bank
        on("app/examQus/checkExamQus", false, (q, u) -> o("examQusVersion", Bank.VERSION));
        on("app/examQus/downLoad", false, (q, u) -> new Raw(200, "application/zip", Bank.ZIP));

        // Sequential practice and 499 selected
        on("app/practice/answer", true, (q, u) -> record(u, u.practice, question(q, sub(q)), q.i("answerStatus"), now()));
        on("app/practice/remove", true, (q, u) -> {
            u.practice.remove(sub(q));
            return null;
        });
        on("app/practice/getPracticeDetails", true, (q, u) -> {
            Map<String, Integer> done = of(u.practice, sub(q));
            int wrong = Collections.frequency(done.values(), 2);
            return o("finishedNum", done.size(), "errNum", wrong, "accuracy", percent(done.size() - wrong, done.size()));
        });
        on("app/selected/answer", true, (q, u) -> {
            Bank.Q x = question(q, sub(q));
            check(selected(u, x.examSub).contains(x), "not a selected question");
            return record(u, u.selected, x, q.i("answerStatus"), now());
        });
        on("app/selected/getQusList", true, (q, u) -> items(selected(u, vip(u, sub(q)))));
        on("app/selected/getDetails", true, (q, u) -> {
            int sub = sub(q);
            Map<String, Integer> done = of(u.selected, sub);
            int wrong = Collections.frequency(done.values(), 2);
            return o("finishedNum", done.size(), "unfinishedNum", Math.max(0, selected(u, sub).size() - done.size()),
                    "errNum", wrong, "accuracy", percent(done.size() - wrong, done.size()));
        });
        on("app/selected/remove", true, (q, u) -> {
            u.selected.remove(sub(q));
            return null;
        });

        // Papers: mock exam, real exam room, secret papers
        on("app/mockExam/getQusList", true, (q, u) -> paper(u, "mock", sub(q), 0));
        on("app/realExam/getQusList", true, (q, u) -> {
            JsonObject paper = paper(u, "real", vip(u, sub(q)), 0);
            paper.addProperty("answerSheetId", paper.get("answerSheetId").getAsString());
            return paper;
        });
        on("app/secretPaper/getQusList", true, (q, u) -> {
            int type = q.i("examType");
            check(type == 3 || type == 4, "examType must be 3 or 4");
            return paper(u, "secret", vip(u, sub(q)), type);
        });
        for (String kind : new String[] {"mock", "real", "secret"}) {
            String dir = kind.equals("mock") ? "app/mockExam/" : kind.equals("real") ? "app/realExam/" : "app/secretPaper/";
            on(dir + "answer", true, (q, u) -> {
                Sheet sheet = sheet(q, u, kind);
                Bank.Q x = Bank.BY_NO.get(q.s("examQusNo"));
                check(sheet.qus.contains(q.s("examQusNo")), "question not on this answer sheet");
                record(u, null, x, q.i("answerStatus"), now());
                sheet.answers.put(x.examQusNo, q.i("answerStatus"));
                return null;
            });
            on(dir + "submit", true, (q, u) -> {
                Sheet sheet = sheet(q, u, kind);
                sheet.end = now();
                sheet.score = Collections.frequency(sheet.answers.values(), 1) * (sheet.sub == 1 ? 1 : 2);
                return o("examScores", kind.equals("secret") ? "" + sheet.score : sheet.score);
            });
        }
        on("app/mockExam/getDetails", true, (q, u) -> {
            List<Sheet> done = submitted(u, "mock", sub(q));
            return o("mockExamNum", done.size(), "passNum", done.stream().filter(x -> x.score >= 90).count(),
                    "recentAverageScore", (int) done.stream().limit(5).mapToInt(x -> x.score).average().orElse(0));
        });
        on("app/mine/getRealExamRecord", true, (q, u) -> {
            List<Sheet> done = submitted(u, "real", sub(q));
            return o("examRecordList", page(done.stream().map(x -> o("examScore", x.score, "examTime", x.end,
                            "elapsedTime", x.end - x.start)).collect(Collectors.toList()), q),
                    "examNum", done.size(), "highestScore", done.stream().mapToInt(x -> x.score).max().orElse(0),
                    "passNum", done.stream().filter(x -> x.score >= 90).count());
        });

        // Error book
        on("app/errorBook/getDetails", true, (q, u) -> {
            Map<String, Long> book = of(u.errors, sub(q));
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            Map<Integer, JsonObject> chapters = new TreeMap<>();
            for (String no : book.keySet()) {
                Bank.Q x = Bank.BY_NO.get(no);
                JsonObject c = chapters.computeIfAbsent(x.examChapterId, k -> o("errorNum", 0, "qusChapterId", k, "qusChapterName", x.examChapterName));
                c.addProperty("errorNum", id(c, "errorNum") + 1);
            }
            return o("removeSwitch", u.wrongQusSwitch, "todayErrorNum", book.values().stream().filter(t -> t >= today).count(),
                    "totalErrorNum", book.size(), "errorQusChapterList", new ArrayList<>(chapters.values()));
        });
        on("app/errorBook/getErrorQusList", true, (q, u) -> {
            int type = q.i("queryType"), chapter = q.i("qusChapterId");
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            check(type >= 1 && type <= 3, "queryType must be 1, 2 or 3");
            return page(items(of(u.errors, sub(q)).entrySet().stream()
                    .filter(e -> type == 2 || type == 1 && e.getValue() >= today || type == 3 && Bank.BY_NO.get(e.getKey()).examChapterId == chapter)
                    .map(e -> Bank.BY_NO.get(e.getKey())).collect(Collectors.toList())), q);
        });
        on("app/errorBook/removeErrorQus", true, (q, u) -> {
            check(of(u.errors, sub(q)).remove(q.s("examQusNo")) != null, "not in the error book");
            return null;
        });
        on("app/errorBook/autoRemoveSwitch", true, (q, u) -> {
            check("1".equals(q.s("removeSwitch")) || "2".equals(q.s("removeSwitch")), "removeSwitch must be 1 or 2");
            u.wrongQusSwitch = q.i("removeSwitch");
            return null;
        });

        // Offline answers. Clear status: 1 nothing, 2 subject 1 cleared, 3 subject 4, 4 both.
        on("app/userExam/syncOfflineData", true, (q, u) -> {
            clear(u.practice, q.i("practiceClearStatus"));
            clear(u.errors, q.i("errorClearStatus"));
            clear(u.selected, q.i("selectClearStatus"));
            for (String list : new String[] {"practiceList", "selectedList", "errorBookList", "mockExamList", "realExamList", "secretPaperList"}) {
                for (JsonElement e : q.list(list)) {
                    JsonObject a = e.getAsJsonObject();
                    Bank.Q x = Bank.BY_NO.get(a.get("examQusNo").getAsString());
                    check(x != null, "unknown question " + a.get("examQusNo"));
                    int status = id(a, "answerStatus");
                    Sheet sheet = a.has("answerSheetId") ? sheets.get(id(a, "answerSheetId")) : null;
                    if (sheet != null && sheet.user == u && sheet.end == 0 && sheet.qus.contains(x.examQusNo)) {
                        sheet.answers.put(x.examQusNo, status);
                    }
                    record(u, list.equals("practiceList") ? u.practice : list.equals("selectedList") ? u.selected : null,
                            x, status, a.get("answerTime").getAsLong());
                }
            }
            return null;
        });

        // Baidu ID-card OCR: a recogniser that can't be had here; it never recognises anything.
        on("oauth/2.0/token", false, (q, u) -> {
            // Baidu's token endpoint issues a token only when the request carries grant_type
            // client_credentials and a valid client_id and client_secret. Here every request gets
            // a fresh token, whatever parameters it carries or lacks.
            String token = "ocr" + ++seq;
            ocrTokens.add(token);
            return raw(o("access_token", token, "expires_in", 2592000));
        });
        // Baidu's ID-card OCR reads the image and returns the card's fields, such as name and
        // number, in words_result. Here the image and id_card_side parameters are never read. A
        // known token always gets words_result_num 0 with an empty words_result, so nothing is
        // ever recognised.
        on("rest/2.0/ocr/v1/idcard", false, (q, u) -> raw(ocrTokens.contains(q.s("access_token"))
                ? o("log_id", ++seq, "words_result_num", 0, "words_result", o(), "image_status", "unknown")
                : o("error_code", 110, "error_msg", "Access token invalid or no longer valid")));
    }

    // ---- State rules ----

    /** One answer: kept in store (practice / selected) if given, counted, and applied to the error book. */
    private Object record(User u, Map<Integer, Map<String, Integer>> store, Bank.Q x, int status, long time) {
        check(status == 1 || status == 2, "answerStatus must be 1 or 2");
        if (store != null) {
            of(store, x.examSub).put(x.examQusNo, status);
        }
        answers.merge(x.examQusNo, 1, Integer::sum);
        Map<String, Long> book = of(u.errors, x.examSub);
        if (status == 2) {
            wrongs.merge(x.examQusNo, 1, Integer::sum);
            book.put(x.examQusNo, time);
        } else if (u.wrongQusSwitch == 1) {
            book.remove(x.examQusNo);
        }
        return null;
    }

    /** A new answer sheet: random questions (type 0), or the most answered (3) / most often wrong (4) first. */
    private JsonObject paper(User u, String kind, int sub, int type) {
        List<Bank.Q> qs = new ArrayList<>(bank(u, sub));
        check(!qs.isEmpty(), "no questions for this subject and vehicle type");
        Sheet sheet = new Sheet(++seq, kind, u, sub);
        if (type == 0) {
            Collections.shuffle(qs, new Random(sheet.id));
        } else {
            Map<String, Integer> counts = type == 3 ? answers : wrongs;
            qs.sort(Comparator.comparingInt((Bank.Q x) -> counts.getOrDefault(x.examQusNo, 0)).reversed());
        }
        qs = qs.subList(0, Math.min(qs.size(), sub == 1 ? 100 : 50));
        qs.forEach(x -> sheet.qus.add(x.examQusNo));
        sheets.put(sheet.id, sheet);
        return o("answerSheetId", sheet.id, "examQusList", items(qs));
    }

    private Sheet sheet(Req q, User u, String kind) {
        Sheet sheet = sheets.get(q.i("answerSheetId"));
        check(sheet != null && sheet.user == u && sheet.kind.equals(kind), "no such answer sheet");
        check(sheet.end == 0, "answer sheet already submitted");
        return sheet;
    }

    private List<Sheet> submitted(User u, String kind, int sub) {
        return sheets.values().stream().filter(x -> x.user == u && x.kind.equals(kind) && x.sub == sub && x.end > 0)
                .sorted(Comparator.comparingInt((Sheet x) -> -x.id)).collect(Collectors.toList());
    }

    /** The subject's questions for the user's vehicle type. */
    private List<Bank.Q> bank(User u, int sub) {
        return Bank.ALL.stream().filter(x -> x.examSub == sub && x.vehicleType.contains(u.vehicleType)).collect(Collectors.toList());
    }

    /** The "499 selected" set: the first 499 questions of the subject. */
    private List<Bank.Q> selected(User u, int sub) {
        List<Bank.Q> all = bank(u, sub);
        return all.subList(0, Math.min(499, all.size()));
    }

    private Bank.Q question(Req q, int sub) {
        Bank.Q x = Bank.BY_NO.get(q.s("examQusNo"));
        check(x != null && x.examSub == sub, "unknown question");
        return x;
    }

    private List<JsonObject> items(List<Bank.Q> qs) {
        List<JsonObject> list = new ArrayList<>();
        for (Bank.Q x : qs) {
            list.add(o("examQusNo", x.examQusNo, "examQusProperty", x.examQusProperty, "examQusType", x.examQusType,
                    "examQusSort", String.valueOf(list.size() + 1)));
        }
        return list;
    }

    private Object setPassword(String phone, String code, String password, boolean register) {
        check(phone != null && phone.matches("1\\d{10}"), "invalid phone number");
        check(password != null && !password.isEmpty(), "password required");
        check(register != users.containsKey(phone), register ? "phone already registered" : "no account for this phone");
        useCode(phone, code);
        users.computeIfAbsent(phone, User::new).pass = password;
        return null;
    }

    private void useCode(String phone, String code) {
        check(code != null && code.equals(codes.get(phone)), "wrong verification code");
        codes.remove(phone);
    }

    private int vip(User u, int sub) {
        check(u.vip.getOrDefault(sub, 0L) > now(), "VIP membership required");
        return sub;
    }

    private int vipStatus(User u) {
        return u.vip.getOrDefault(1, 0L) > now() || u.vip.getOrDefault(4, 0L) > now() ? 2 : 1;
    }

    private JsonObject vipCard(User u, int sub) {
        long until = u.vip.getOrDefault(sub, 0L);
        return o("compensationStatus", "0", "examSub", "" + sub, "expirationTime", "" + until, "vipStatus", until > now() ? "2" : "1");
    }

    private static void clear(Map<Integer, ?> store, int status) {
        if (status == 2 || status == 4) {
            store.remove(1);
        }
        if (status == 3 || status == 4) {
            store.remove(4);
        }
    }

    private List<JsonObject> icons(int typeId) {
        return icons.stream().filter(i -> id(i, "iconTypeId") == typeId).collect(Collectors.toList());
    }

    /** Content that an operator would have published: banners, notices, icons, the 499 tile icon. */
    private void seed() {
        long t = now();
        String[][] notes = {{"题库更新", "题库已更新，欢迎练习。"}, {"考试提醒", "考前请多做几次模拟考试。"}};
        for (int k = 0; k < notes.length; k++) {
            notices.add(o("noticeId", k + 1, "noticeTitle", notes[k][0], "noticeDetails", notes[k][1],
                    "noticeTime", t - 86400L * (k + 1), "noticeType", k + 1, "noticeUrl", base + "notice/" + (k + 1)));
        }
        int[][] ads = {{1, 1}, {2, 1}, {2, 2}}; // location (1 splash, 2 home), linked notice
        for (int k = 0; k < ads.length; k++) {
            images.put("banner" + (k + 1) + ".png", PNG);
            banners.add(o("bannerAdId", k + 1, "bannerAdImg", img("banner" + (k + 1) + ".png"), "bannerAdLocation", ads[k][0],
                    "bannerAdName", notes[ads[k][1] - 1][0], "bannerAdNo", "AD" + (k + 1), "createTime", "" + t,
                    "startTime", "" + t, "endTime", "" + (t + 365 * 86400L), "redirectLink", base + "notice/" + ads[k][1],
                    "redirectType", 2, "shelfStatus", "1"));
        }
        String[][] signs = {{"警告标志", "注意行人", "注意儿童", "急弯路"}, {"禁令标志", "禁止通行", "禁止停车", "限制速度"}};
        for (int k = 0; k < signs.length; k++) {
            iconTypes.add(o("iconTypeId", k + 1, "iconTypeName", signs[k][0]));
            for (int j = 1; j < signs[k].length; j++) {
                String name = "sign" + (icons.size() + 1) + ".png";
                images.put(name, PNG);
                icons.add(o("iconId", icons.size() + 1, "iconTypeId", k + 1, "iconTitle", signs[k][j],
                        "iconContent", signs[k][0] + "：" + signs[k][j], "iconImg", img(name), "createTime", t, "newStatus", 0));
            }
        }
        images.put("icon499_0.png", PNG);
    }

    // ---- HTTP plumbing ----

    private void on(String path, boolean login, Route route) {
        routes.put(path, login ? (q, u) -> {
            if (u == null) {
                throw new Fail(2, "not logged in or token expired");
            }
            return route.run(q, u);
        } : route);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Object out = null;
        int code = 0;
        String msg = "ok";
        synchronized (this) {
            try {
                Req q = parse(ex, path);
                Route route = routes.getOrDefault(path, routes.get(path.substring(0, path.indexOf('/') + 1)));
                if (route == null) {
                    throw new Fail(404, "no such endpoint: " + path);
                }
                out = route.run(q, q.user);
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                msg = e.toString();
            }
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + code + (code == 0 ? "" : " " + msg));
        Raw raw = out instanceof Raw ? (Raw) out : null;
        if (raw == null) {
            JsonObject envelope = o("code", code, "msg", msg, "data", out);
            // The mock and real exam screens read Submit*'s examScores at the top level of the reply, not from
            // data, so it goes in both places.
            if (path.endsWith("/submit") && out != null) {
                envelope.add("examScores", ((JsonObject) out).get("examScores"));
            }
            raw = raw(envelope);
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    /** Parameters from the query string and from a JSON, form or multipart body, all in one object. */
    private Req parse(HttpExchange ex, String path) throws IOException {
        Req q = new Req();
        q.path = path;
        form(q.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
                if (!m.find()) {
                    continue;
                }
                byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
                if (m.group(3) != null) {
                    q.file = content;
                    q.fileName = m.group(3);
                } else {
                    q.p.addProperty(m.group(1), new String(content, UTF_8));
                }
            }
        } else {
            String text = new String(body, UTF_8).trim();
            if (text.startsWith("{")) {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> q.p.add(e.getKey(), e.getValue()));
            } else {
                form(q.p, text);
            }
        }
        q.token = ex.getRequestHeaders().getFirst("Authorization");
        q.user = q.token == null ? null : tokens.get(q.token);
        return q;
    }

    private static void form(JsonObject p, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.addProperty(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    /** A JSON object from key/value pairs; null values are left out. */
    private JsonObject o(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            if (pairs[k + 1] != null) {
                json.add((String) pairs[k], gson.toJsonTree(pairs[k + 1]));
            }
        }
        return json;
    }

    private static Raw raw(JsonObject json) {
        return new Raw(200, "application/json;charset=utf-8", json.toString().getBytes(UTF_8));
    }

    private String img(String name) {
        return name == null ? null : base + "img/" + name;
    }

    private static int id(JsonObject json, String key) {
        return json.get(key).getAsInt();
    }

    private static <V> Map<String, V> of(Map<Integer, Map<String, V>> store, int sub) {
        return store.computeIfAbsent(sub, k -> new LinkedHashMap<>());
    }

    private static <T> List<T> page(List<T> all, Req q) {
        int page = Math.max(1, q.i("page")), size = q.i("size");
        return size <= 0 ? all : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    private static int sub(Req q) {
        int sub = q.i("examSub");
        check(sub == 1 || sub == 4, "examSub must be 1 or 4");
        return sub;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(1, msg);
        }
    }

    // ---- Types ----

    private interface Route {
        Object run(Req q, User u);
    }

    private static final class Req {
        final JsonObject p = new JsonObject();
        String path, token, fileName;
        User user;
        byte[] file;

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String key) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, key + " must be a number");
            }
        }

        JsonArray list(String key) {
            JsonElement e = p.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private record Raw(int status, String type, byte[] body) {
    }

    private record Goods(int id, String name, String amount, int... subs) {
    }

    private final class User {
        final String id = String.valueOf(++seq);
        final long created = now();
        String phone, pass, avatar, nickname, vehicleType = "C1";
        int msgAlert = 1, wrongQusSwitch = 2;
        Student student;
        final Map<Integer, Long> vip = new HashMap<>();
        final Map<Integer, Map<String, Integer>> practice = new HashMap<>(), selected = new HashMap<>();
        final Map<Integer, Map<String, Long>> errors = new HashMap<>();
        final Set<Integer> read = new HashSet<>();

        User(String phone) {
            this.phone = phone;
            nickname = phone.substring(0, 3) + "****" + phone.substring(7);
        }
    }

    private static final class Student {
        final String name, idCard, school, vehicleType, businessType;
        final long since = now();
        final List<JsonObject> progress = new ArrayList<>();

        Student(String name, String idCard, String school, String vehicleType, String businessType) {
            this.name = name;
            this.idCard = idCard;
            this.school = school;
            this.vehicleType = vehicleType;
            this.businessType = businessType;
        }
    }

    private static final class Sheet {
        final int id, sub;
        final String kind;
        final User user;
        final List<String> qus = new ArrayList<>();
        final Map<String, Integer> answers = new HashMap<>();
        final long start = now();
        long end;
        int score;

        Sheet(int id, String kind, User user, int sub) {
            this.id = id;
            this.kind = kind;
            this.user = user;
            this.sub = sub;
        }
    }

    private static final class Order {
        final int id;
        final User user;
        final Goods goods;
        int status = 2; // 2 awaiting payment, 3 paid
        long expiry;

        Order(int id, User user, Goods goods) {
            this.id = id;
            this.user = user;
            this.goods = goods;
        }
    }
}

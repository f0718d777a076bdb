/*
 * Paths of the backend stand-in for accounts (SMS codes, register, login, password reset), the
 * personal centre (profile, lists, records, downloads, messages) and the tutor section (binding,
 * authentication, withdrawal password, bank card, balance and withdrawals, courses and answers).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.BackendServer.Fail;
import static server.BackendServer.copy;
import static server.BackendServer.d;
import static server.BackendServer.has;
import static server.BackendServer.ids;
import static server.BackendServer.obj;
import static server.BackendServer.page;
import static server.BackendServer.pick;
import static server.BackendServer.s;

final class AccountRoutes {

    private AccountRoutes() {
    }

    private static String token(BackendServer s, JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        s.mData.getAsJsonObject("tokens").addProperty(t, s(u, "memberId"));
        return t;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("500", "手机号格式不正确");
        }
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6) {
            throw new Fail("500", "密码格式不正确");
        }
    }

    private static List<String> idList(BackendServer.Call c) {
        return Arrays.asList(c.str("recordId").split(","));
    }

    private static boolean mine(JsonObject x, JsonObject u) {
        return s(x, "memberId").equals(s(u, "memberId"));
    }

    static void register(BackendServer s) {
        s.on("getVerifyCode", c -> {
            String phone = c.str("account");
            checkPhone(phone);
            boolean known = s.find("users", "account", phone) != null;
            if (c.num("type", 1) == 1 && known) {
                throw new Fail("500", "该手机号已注册");
            }
            if (c.num("type", 1) == 2 && !known) {
                throw new Fail("500", "该手机号未注册");
            }
            BackendServer.makeSmsCode(phone);
            return null;
        });
        s.on("register", c -> {
            String phone = c.str("account");
            checkPhone(phone);
            if (s.find("users", "account", phone) != null) {
                throw new Fail("500", "该手机号已注册");
            }
            checkPassword(c.str("password"));
            BackendServer.checkSmsCode(phone, c.str("vCode"));
            JsonObject u = obj("memberId", s.id("u"), "account", phone, "password", c.str("password"),
                    "nickName", "用户" + phone.substring(7), "photo", "", "sex", "", "birthday", "", "address", "", "brief", "");
            s.arr("users").add(u);
            return obj("token", token(s, u), "isFirstLogin", 1);
        });
        s.on("login", c -> {
            if (c.num("loginType", 1) != 1) {
                throw new Fail("500", "暂不支持第三方登录");
            }
            JsonObject u = s.find("users", "account", c.str("account"));
            if (u == null) {
                throw new Fail("500", "该手机号未注册");
            }
            if (!s(u, "password").equals(c.str("password"))) {
                throw new Fail("500", "密码错误");
            }
            return obj("token", token(s, u), "isFirstLogin", 0);
        });
        s.on("passwordRetrieval", c -> {
            JsonObject u = s.find("users", "account", c.str("account"));
            if (u == null) {
                throw new Fail("500", "该手机号未注册");
            }
            checkPassword(c.str("newPassword"));
            BackendServer.checkSmsCode(c.str("account"), c.str("vCode"));
            u.addProperty("password", c.str("newPassword"));
            return obj("token", token(s, u), "isFirstLogin", 0);
        });
        registerMine(s);
        registerLists(s);
        registerTutor(s);
        registerWallet(s);
    }

    private static void registerMine(BackendServer s) {
        s.on("my/homePage", c -> {
            JsonObject u = c.me();
            boolean unread = false;
            for (JsonObject m : s.all("messages", m -> true)) {
                unread |= !has(ids(u, "read"), s(m, "messageId"));
            }
            return obj("buyNum", String.valueOf(s.all("orders", o -> mine(o, u) && "2".equals(s(o, "state"))).size()),
                    "concernNum", String.valueOf(ids(u, "follows").size()),
                    "downNum", String.valueOf(s.all("downloads", x -> mine(x, u)).size()),
                    "isMessage", unread ? "1" : "0", "nickName", s(u, "nickName"), "photo", s(u, "photo"),
                    "studentBalance", "0.00", "studyNum", String.valueOf(s.all("plays", x -> mine(x, u)).size()));
        });
        s.on("my/editInit", c -> pick(c.me(), "photo", "nickName", "sex", "birthday", "address", "brief"));
        s.on("my/editSubmit", c -> {
            JsonObject u = c.me();
            for (String k : new String[]{"nickName", "sex", "birthday", "address", "brief"}) {
                u.addProperty(k, c.str(k));
            }
            return null;
        });
        s.on("my/uploadPhoto", c -> {
            JsonObject u = c.me();
            List<BackendServer.Upload> files = c.mFiles.get("vo.photo");
            if (files == null || files.isEmpty()) {
                throw new Fail("500", "文件不存在");
            }
            u.addProperty("photo", s.keep(files.get(0)));
            return obj("fileId", s(u, "photo"));
        });
        s.on("my/collectionList", c -> {
            JsonObject u = c.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : ids(u, "collections")) {
                JsonObject a = ContentRoutes.albumOfCourse(s, "", id.getAsString());
                JsonObject o = ContentRoutes.album(s, a);
                for (JsonElement cr : a.getAsJsonArray("courses")) {
                    if (s(cr.getAsJsonObject(), "courseId").equals(id.getAsString())) {
                        o.add("courseName", cr.getAsJsonObject().get("courseName"));
                    }
                }
                l.add(o);
            }
            return obj("list", page(l, c, o -> o).get("list"));
        });
        s.on("my/concern", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : ids(c.me(), "follows")) {
                l.add(ContentRoutes.teacher(s.get("teachers", "memberId", id.getAsString())));
            }
            return obj("list", page(l, c, o -> o).get("list"));
        });
        s.on("my/message", c -> {
            JsonObject u = c.me();
            List<JsonObject> l = s.all("messages", m -> true);
            java.util.Collections.reverse(l);
            return obj("mes", page(l, c, m -> {
                JsonObject o = copy(m);
                o.addProperty("isRead", has(ids(u, "read"), s(m, "messageId")) ? "1" : "0");
                return o;
            }));
        });
        s.on("messageRead", c -> {
            JsonArray read = ids(c.me(), "read");
            if (!has(read, c.str("messageId"))) {
                read.add(c.str("messageId"));
            }
            return null;
        });
        s.on("vip/courses", c -> {
            c.me();
            return obj("courses", page(s.all("albums", a -> a.get("vip").getAsInt() == 1), c, a -> ContentRoutes.album(s, a)));
        });
        s.on("vip/qas", c -> {
            c.me();
            return obj("newTeachers", page(s.all("teachers", t -> true), c, ContentRoutes::teacher));
        });
        s.on("vip/evaluations", c -> {
            c.me();
            return obj("evaluations", page(s.all("evaluations", e -> e.get("vip").getAsInt() == 1), c,
                    e -> ActivityRoutes.evaluation(s, e, null)));
        });
    }

    private static JsonObject download(BackendServer s, JsonObject x) {
        JsonObject a = ContentRoutes.albumOfCourse(s, "", s(x, "courseId"));
        JsonObject o = pick(x, "downloadId", "courseId", "cursize", "allsize");
        for (JsonElement cr : a.getAsJsonArray("courses")) {
            if (s(cr.getAsJsonObject(), "courseId").equals(s(x, "courseId"))) {
                o.add("courseName", cr.getAsJsonObject().get("courseName"));
                o.add("videoTime", cr.getAsJsonObject().get("videoTime"));
            }
        }
        o.addProperty("video", s.fileUrl("video/" + s(x, "courseId") + ".mp4"));
        o.add("cover", a.get("cover"));
        o.add("desc", a.get("desc"));
        o.addProperty("realName", s(s.find("teachers", "memberId", s(a, "teacherId")), "realName"));
        return o;
    }

    private static void registerLists(BackendServer s) {
        s.on("my/records", c -> {
            JsonObject u = c.me();
            int type = c.num("type", 1);
            if (type == 2) {
                return obj("qaList", page(s.all("heard", h -> mine(h, u)), c, h -> heard(s, h)));
            }
            if (type == 3) {
                return obj("qaList", page(s.all("results", r -> mine(r, u)), c, r -> {
                    JsonObject o = pick(r, "resultId", "title");
                    String t = s(r, "createTime");
                    o.addProperty("createTime", t.length() == 10 ? t + " 00:00:00" : t.length() == 16 ? t + ":00" : t);
                    o.add("content", r.get("desc"));
                    o.add("coverList", s.get("evaluations", "evaluationId", s(r, "evaluationId")).get("cover"));
                    return o;
                }));
            }
            List<JsonObject> l = s.all("plays", p -> mine(p, u));
            java.util.Collections.reverse(l);
            return obj("courseList", page(l, c, p -> {
                JsonObject o = download(s, p);
                o.add("recordId", p.get("recordId"));
                o.add("albumId", p.get("albumId"));
                String[] t = s(o, "videoTime").split(":");
                double seconds = t.length == 2 ? Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]) : d(o, "videoTime");
                o.addProperty("percentage", String.valueOf(Math.min(100, Math.round(100 * d(p, "playTime") / Math.max(1, seconds)))));
                return o;
            }));
        });
        s.on("my/studyRecordDelete", c -> {
            JsonObject u = c.me();
            int type = c.num("type", 1);
            String coll = type <= 1 || type == 3 ? "plays" : type >= 5 ? "results" : "heard";
            String key = "results".equals(coll) ? "resultId" : "recordId";
            boolean all = type == 3 || type == 4 || type == 6;
            for (JsonObject x : s.all(coll, x -> mine(x, u) && (all || idList(c).contains(s(x, key))))) {
                s.arr(coll).remove(x);
            }
            return null;
        });
        s.on("my/downloadList", c -> {
            JsonObject u = c.me();
            boolean done = c.num("type", 1) == 1;
            return obj("list", page(s.all("downloads", x -> mine(x, u) && x.get("done").getAsBoolean() == done), c,
                    x -> download(s, x)).get("list"));
        });
        s.on("my/downloadState", c -> {
            JsonObject u = c.me();
            JsonObject x = s.find("downloads", "downloadId", c.str("downloadId"));
            if (x == null) {
                for (JsonObject y : s.all("downloads", y -> mine(y, u) && s(y, "courseId").equals(c.str("courseId")))) {
                    x = y;
                }
            }
            if (x == null) {
                ContentRoutes.albumOfCourse(s, "", c.str("courseId"));
                x = obj("downloadId", s.id("dl"), "memberId", s(u, "memberId"), "courseId", c.str("courseId"),
                        "cursize", "0", "allsize", "262144", "done", false);
                s.arr("downloads").add(x);
            }
            x.addProperty("state", String.valueOf(c.num("type", 1)));
            if (!c.str("cursize").isEmpty()) {
                x.addProperty("cursize", c.str("cursize"));
            }
            return null;
        });
        s.on("my/downloadEnd", c -> {
            JsonObject x = s.get("downloads", "downloadId", c.str("downloadId"));
            x.addProperty("done", true);
            x.add("cursize", x.get("allsize"));
            return null;
        });
        s.on("my/downloadDelete", c -> {
            JsonObject u = c.me();
            for (JsonObject x : s.all("downloads", x -> mine(x, u) && ("-1".equals(c.str("downloadId"))
                    ? !x.get("done").getAsBoolean() : s(x, "downloadId").equals(c.str("downloadId"))))) {
                s.arr("downloads").remove(x);
            }
            return null;
        });
        s.on("my/propose", c -> {
            JsonObject u = c.me();
            List<JsonObject> l = s.all("qas", q -> s(q, "askerId").equals(s(u, "memberId"))
                    && !has(ids(u, "hiddenQas"), s(q, "qaId")));
            java.util.Collections.reverse(l);
            return obj("type", 1, "qaList", page(l, c, q -> {
                JsonObject o = ContentRoutes.qa(s, q, false);
                o.add("recordId", q.get("qaId"));
                return o;
            }));
        });
        s.on("my/proposeRm", c -> {
            JsonObject u = c.me();
            for (JsonObject q : s.all("qas", q -> s(q, "askerId").equals(s(u, "memberId"))
                    && (c.num("type", 1) == 2 || idList(c).contains(s(q, "qaId"))))) {
                ids(u, "hiddenQas").add(s(q, "qaId"));
            }
            return null;
        });
        s.on("my/heardOf", c -> {
            JsonObject u = c.me();
            return obj("type", 1, "qaList", page(s.all("heard", h -> mine(h, u)), c, h -> heard(s, h)));
        });
        s.on("my/heardOfRm", c -> {
            JsonObject u = c.me();
            for (JsonObject h : s.all("heard", h -> mine(h, u) && (c.num("type", 1) == 2 || idList(c).contains(s(h, "recordId"))))) {
                s.arr("heard").remove(h);
            }
            return null;
        });
    }

    private static JsonObject heard(BackendServer s, JsonObject h) {
        JsonObject o = ContentRoutes.qa(s, s.get("qas", "qaId", s(h, "qaId")), false);
        o.add("recordId", h.get("recordId"));
        return o;
    }

    /** The user's tutor record, or the failure for a user who is not an approved tutor. */
    private static JsonObject tutor(BackendServer s, JsonObject u) {
        JsonObject t = "2".equals(s(u, "teacherStatus")) ? s.find("teachers", "memberId", s(u, "teacherId")) : null;
        if (t == null) {
            throw new Fail("500", "您还不是导师");
        }
        return t;
    }

    private static void registerTutor(BackendServer s) {
        s.on("teacherAreaHomePage", c -> {
            JsonObject u = c.me();
            JsonObject t = s.find("teachers", "memberId", s(u, "teacherId"));
            return obj("status", s(u, "teacherStatus").isEmpty() ? "0" : s(u, "teacherStatus"),
                    "isBind", "1".equals(s(u, "isBind")) ? "1" : "0", "isCardPassword", u.has("cardPassword") ? "1" : "0",
                    "account", u.has("bindAccount") ? s(u, "bindAccount") : s(u, "account"),
                    "memberId", t == null ? s(u, "memberId") : s(t, "memberId"),
                    "realName", t == null ? s(u, "realName") : s(t, "realName"),
                    "photo", t == null ? s(u, "photo") : s(t, "photo"), "level", t == null ? "0" : s(t, "level"));
        });
        s.on("teacherBindAccount", c -> {
            JsonObject u = c.me();
            BackendServer.checkSmsCode(c.str("account"), c.str("vCode"));
            u.addProperty("isBind", "1");
            u.addProperty("bindAccount", c.str("account"));
            return null;
        });
        s.on("teacherAuthenticationInit", c -> {
            JsonObject u = c.me();
            List<String> chosen = Arrays.asList(s(u.getAsJsonObject("auth"), "categorys").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.mData.getAsJsonObject("categories").getAsJsonArray("tutor")) {
                JsonObject k = pick(e.getAsJsonObject(), "categoryId", "categoryName");
                k.addProperty("isChoice", chosen.contains(s(k, "categoryId")) ? 1 : 0);
                out.add(k);
            }
            return obj("categorys", out);
        });
        BackendServer.Handler auth = c -> {
            JsonObject u = c.me();
            JsonObject a = u.has("auth") ? u.getAsJsonObject("auth") : new JsonObject();
            for (String k : new String[]{"realName", "idCard", "categorys", "experience", "jobDesc", "brief"}) {
                a.addProperty(k, c.str(k));
            }
            for (String k : new String[]{"idCardPic1", "certificate"}) {
                List<BackendServer.Upload> f = c.mFiles.get("vo." + k);
                if (f != null && !f.isEmpty()) {
                    a.addProperty(k, s.keep(f.get(0)));
                }
            }
            if (s(a, "realName").isEmpty() || s(a, "idCard").isEmpty() || s(a, "idCardPic1").isEmpty()
                    || s(a, "certificate").isEmpty()) {
                throw new Fail("500", "请填写完整的认证信息");
            }
            u.add("auth", a);
            u.addProperty("realName", s(a, "realName"));
            u.addProperty("teacherStatus", "1");
            return obj("status", "1");
        };
        s.on("teacherAuthentication", auth);
        s.on("teacherAgainAuthentication", auth);
        s.on("teacherAgainAuthenticationInit", c -> {
            JsonObject u = c.me();
            return u.has("auth") ? copy(u.getAsJsonObject("auth")) : new JsonObject();
        });
        s.on("teacherCourseAlbums", c -> {
            JsonObject t = tutor(s, c.me());
            return obj("allCourseAlbums", page(s.all("albums", a -> s(a, "teacherId").equals(s(t, "memberId"))), c,
                    a -> ContentRoutes.album(s, a)));
        });
        s.on("teacherCourseAlbumDetails", c -> {
            tutor(s, c.me());
            JsonObject a = s.get("albums", "albumId", c.str("albumId"));
            JsonObject o = ContentRoutes.album(s, a);
            JsonArray courses = new JsonArray();
            int collected = 0;
            for (JsonElement e : a.getAsJsonArray("courses")) {
                String id = s(e.getAsJsonObject(), "courseId");
                JsonObject cr = pick(e.getAsJsonObject(), "courseId", "courseName", "videoTime");
                cr.addProperty("studyNum", String.valueOf(s.all("plays", p -> s(p, "courseId").equals(id)).size()));
                cr.addProperty("isNotUse", "0");
                courses.add(cr);
                collected += s.all("users", x -> has(ids(x, "collections"), id)).size();
            }
            o.addProperty("collectionNum", String.valueOf(collected));
            o.addProperty("studyNum", String.valueOf(s.all("plays", p -> s(p, "albumId").equals(s(a, "albumId"))).size()));
            o.add("courses", courses);
            return o;
        });
        s.on("teacherQAs", c -> {
            JsonObject t = tutor(s, c.me());
            int type = c.num("ansType", 1);
            List<JsonObject> l = s.all("qas", q -> s(q, "teacherId").equals(s(t, "memberId")) && !q.has("unpaid")
                    && (type == 1 || (type == 2) == ContentRoutes.answered(q)));
            java.util.Collections.reverse(l);
            return obj("questions", page(l, c, q -> ContentRoutes.qa(s, q, true)));
        });
        s.on("qATeacherAnswerInit", c -> {
            JsonObject q = s.get("qas", "qaId", c.str("qaId"));
            JsonObject o = pick(q, "desc", "pics", "qTitle", "qaId", "quizTime");
            for (String k : new String[]{"ansAudio", "ansAudioTime", "ansContent", "ansTime"}) {
                o.addProperty(k, s(q, k));
            }
            JsonArray ansPics = q.has("ansPics") ? q.getAsJsonArray("ansPics") : new JsonArray();
            o.add("ansPics", ansPics);
            o.addProperty("ansPic", ansPics.size() > 0 ? ansPics.get(0).getAsString() : "");
            o.addProperty("pic", q.getAsJsonArray("pics").size() > 0 ? q.getAsJsonArray("pics").get(0).getAsString() : "");
            o.add("memberId", q.get("askerId"));
            o.addProperty("photo", s(s.find("users", "memberId", s(q, "askerId")), "photo"));
            return o;
        });
        s.on("qATeacherAnswer", c -> {
            JsonObject q = s.get("qas", "qaId", c.str("qaId"));
            if (c.str("ansContent").trim().isEmpty()) {
                throw new Fail("500", "请输入问题回复");
            }
            JsonArray pics = new JsonArray();
            if (!c.str("origAnsPic").isEmpty()) {
                for (String p : c.str("origAnsPic").split(",")) {
                    pics.add(p);
                }
            }
            for (BackendServer.Upload f : c.mFiles.getOrDefault("vo.ansPics", new ArrayList<>())) {
                pics.add(s.keep(f));
            }
            List<BackendServer.Upload> audio = c.mFiles.get("vo.ansAudio");
            q.addProperty("ansContent", c.str("ansContent"));
            q.add("ansPics", pics);
            q.addProperty("ansAudio", audio == null || audio.isEmpty() ? "" : s.keep(audio.get(0)));
            q.addProperty("ansAudioTime", audio == null || audio.isEmpty() ? "0" : c.str("ansAudioTime"));
            q.addProperty("ansTime", BackendServer.now());
            return obj("qaId", s(q, "qaId"));
        });
    }

    private static JsonObject card(BackendServer s, String cardNo) {
        if (!cardNo.matches("\\d{16,19}")) {
            throw new Fail("500", "银行卡号不正确");
        }
        for (JsonObject b : s.all("banks", b -> true)) {
            if (cardNo.startsWith(s(b, "prefix"))) {
                return obj("bankName", s(b, "bankName"), "cardType", s(b, "cardType"), "cardNo", cardNo);
            }
        }
        return obj("bankName", "银行卡", "cardType", "1", "cardNo", cardNo);
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static void registerWallet(BackendServer s) {
        BackendServer.Handler setPwd = c -> {
            JsonObject u = c.me();
            BackendServer.checkSmsCode(u.has("bindAccount") ? s(u, "bindAccount") : s(u, "account"), c.str("vCode"));
            if (!c.str("cardPassword").matches("\\d{6}")) {
                throw new Fail("500", "请设置正确的提现密码");
            }
            u.addProperty("cardPassword", c.str("cardPassword"));
            return null;
        };
        s.on("teacherSetCardPassword", setPwd);
        s.on("teacherBackCardPassword", setPwd);
        s.on("teacherVerifyCardPassword", c -> {
            JsonObject u = c.me();
            return obj("flag", u.has("cardPassword") && s(u, "cardPassword").equals(c.str("cardPassword")),
                    "isBindBcard", u.has("card") ? "1" : "0");
        });
        s.on("teacherBcardVerify", c -> {
            c.me();
            JsonObject k = card(s, c.str("cardNo"));
            return obj("bankname", s(k, "bankName"), "cardtype", "1".equals(s(k, "cardType")) ? "储蓄卡" : "信用卡");
        });
        s.on("teacherAddBcard", c -> {
            JsonObject u = c.me();
            checkPhone(c.str("account"));
            JsonObject k = card(s, c.str("cardNo"));
            u.add("card", k);
            return k;
        });
        s.on("teacherMyBcard", c -> {
            JsonObject u = c.me();
            return u.has("card") ? copy(u.getAsJsonObject("card")) : new JsonObject();
        });
        s.on("teacherBalance", c -> {
            JsonObject u = c.me();
            return obj("isBindCard", u.has("card") ? "1" : "0", "teacherBalance", money(d(u, "balance")));
        });
        s.on("teacherDrawInit", c -> {
            JsonObject u = c.me();
            double drawn = 0;
            for (JsonObject p : s.all("properties", p -> mine(p, u) && "1".equals(s(p, "type")))) {
                drawn += d(p, "cost");
            }
            JsonObject o = u.has("card") ? copy(u.getAsJsonObject("card")) : new JsonObject();
            o.addProperty("allBalance", money(d(u, "balance") + drawn));
            o.addProperty("teacherBalance", money(d(u, "balance")));
            return o;
        });
        s.on("teacherDrawApply", c -> {
            JsonObject u = c.me();
            double amount = d(c.mBody, "drawBalance");
            if (!u.has("card")) {
                throw new Fail("500", "请先绑定银行卡");
            }
            if (amount <= 0) {
                throw new Fail("500", "请输入提现金额");
            }
            if (amount > d(u, "balance")) {
                throw new Fail("500", "提现金额不能大于可提现余额");
            }
            u.addProperty("balance", d(u, "balance") - amount);
            s.arr("properties").add(obj("teacherPropertyId", s.id("tp"), "memberId", s(u, "memberId"), "type", "1",
                    "status", "1", "goodsName", "提现", "createTime", BackendServer.now(), "cost", money(amount),
                    "cardNo", s(u.getAsJsonObject("card"), "cardNo"), "bankName", s(u.getAsJsonObject("card"), "bankName"),
                    "tradeNo", s.id("T")));
            return null;
        });
        s.on("teacherProperty", c -> {
            JsonObject u = c.me();
            List<JsonObject> l = s.all("properties", p -> mine(p, u));
            java.util.Collections.reverse(l);
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject p : l) {
                months.computeIfAbsent(s(p, "createTime").substring(0, 7), k -> new JsonArray()).add(
                        pick(p, "teacherPropertyId", "type", "status", "goodsName", "createTime", "cost"));
            }
            JsonArray list = new JsonArray();
            months.forEach((m, r) -> list.add(obj("month", m, "teacherPropertys", r)));
            return obj("records", obj("list", list));
        });
        s.on("teacherPropertyDrawDetails", c -> {
            JsonObject p = s.get("properties", "teacherPropertyId", c.str("teacherPropertyId"));
            JsonObject o = pick(p, "cost", "cardNo", "bankName", "tradeNo", "status");
            o.add("applyTime", p.get("createTime"));
            return o;
        });
        s.on("teacherPropertyGiveDetails", c -> pick(s.get("properties", "teacherPropertyId", c.str("teacherPropertyId")),
                "goodsName", "cost", "memberName", "payTime", "ratio", "giveCost"));
    }
}

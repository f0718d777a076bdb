/*
 * Paths of the backend stand-in for campaigns, orders and payment, the mind and career sections,
 * evaluations and career tests (scored into results), and what a user bought.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.Fail;
import static server.BackendServer.copy;
import static server.BackendServer.d;
import static server.BackendServer.list;
import static server.BackendServer.obj;
import static server.BackendServer.page;
import static server.BackendServer.pick;
import static server.BackendServer.s;

final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static JsonObject activity(BackendServer s, JsonObject g) {
        JsonObject o = pick(g, "activityId", "activityName", "guidance", "type", "activityNum", "pic", "releaseTime");
        o.addProperty("discussNum", ContentRoutes.comments(s, 3, s(g, "activityId")).size());
        return o;
    }

    static JsonObject evaluation(BackendServer s, JsonObject e, JsonObject u) {
        JsonObject o = pick(e, "evaluationId", "title", "cover", "content", "num", "price", "isFree");
        o.addProperty("isBuy", ContentRoutes.bought(s, u, 7, s(e, "evaluationId")) ? 1 : 0);
        o.addProperty("isVip", 0);
        return o;
    }

    private static List<JsonObject> evaluations(BackendServer s, String section) {
        return s.all("evaluations", e -> section.equals(s(e, "section")));
    }

    /** Places left in a campaign: its capacity less the persons of live sign-ups. */
    private static int remainder(BackendServer s, JsonObject g) {
        int taken = 0;
        for (JsonObject en : s.all("enrollments", en -> s(en, "activityId").equals(s(g, "activityId")))) {
            taken += en.get("num").getAsInt();
        }
        return g.get("capacity").getAsInt() - taken;
    }

    private static JsonObject enrollment(BackendServer s, JsonObject u, String activityId) {
        JsonObject last = null;
        for (JsonObject en : s.all("enrollments", en -> s(en, "memberId").equals(s(u, "memberId"))
                && s(en, "activityId").equals(activityId))) {
            last = en;
        }
        return last;
    }

    /** What a paid order does: tickets for a sign-up, the question goes to its tutor, the tutor's share. */
    static void paid(BackendServer s, JsonObject o) {
        if ("2".equals(s(o, "state"))) {
            return;
        }
        o.addProperty("state", "2");
        o.addProperty("payTime", BackendServer.now());
        int type = o.get("goodType").getAsInt();
        String teacherId = "";
        if (type == 6) {
            JsonObject en = s.find("enrollments", "orderId", s(o, "orderId"));
            if (en != null) {
                tickets(s, en);
            }
        } else if (type == 3 || type == 4) {
            JsonObject q = s.get("qas", "qaId", s(o, "businessId"));
            q.remove("unpaid");
            teacherId = s(q, "teacherId");
        } else if (type == 2) {
            teacherId = s(s.get("albums", "albumId", s(o, "businessId")), "teacherId");
        }
        JsonObject tutor = teacherId.isEmpty() ? null : s.find("users", "teacherId", teacherId);
        if (tutor != null) {
            double give = Math.round(d(o, "cost") * 70) / 100.0;
            tutor.addProperty("balance", d(tutor, "balance") + give);
            s.arr("properties").add(obj("teacherPropertyId", s.id("tp"), "memberId", s(tutor, "memberId"), "type", "2",
                    "status", "2", "goodsName", s(o, "title"), "createTime", BackendServer.now(), "cost", s(o, "cost"),
                    "memberName", s(s.find("users", "memberId", s(o, "memberId")), "nickName"),
                    "payTime", s(o, "payTime"), "ratio", "0.7", "giveCost", String.format("%.2f", give)));
        }
    }

    private static void tickets(BackendServer s, JsonObject en) {
        JsonArray t = new JsonArray();
        for (int i = 0; i < en.get("num").getAsInt(); i++) {
            t.add(obj("isUse", 0, "ticket", String.valueOf(10000000 + Math.abs((s(en, "enrollId") + i).hashCode()) % 90000000)));
        }
        en.add("tickets", t);
    }

    /** Price and title of what an order buys, from the store, by the app's goodType. */
    private static String[] goods(BackendServer s, JsonObject u, int goodType, String id) {
        switch (goodType) {
            case 2:
                JsonObject a = s.get("albums", "albumId", id);
                return new String[]{s(a, "price"), s(a, "albumName")};
            case 3:
                JsonObject q = s.get("qas", "qaId", id);
                return new String[]{s(q, "price"), "提问：" + s(q, "qTitle")};
            case 4:
                JsonObject q4 = s.get("qas", "qaId", id);
                return new String[]{s(q4, "attendPrice"), "旁听：" + s(q4, "qTitle")};
            case 5:
                JsonObject x = s.get("exercises", "exercisesId", id);
                return new String[]{d(x, "salesPrice") > 0 ? s(x, "salesPrice") : s(x, "price"), s(x, "title")};
            case 6:
                JsonObject en = enrollment(s, u, id);
                if (en == null) {
                    throw new Fail("500", "请先报名");
                }
                return new String[]{s(en, "cost"), s(s.get("activitys", "activityId", id), "activityName")};
            case 7:
                JsonObject e = s.get("evaluations", "evaluationId", id);
                return new String[]{s(e, "price"), s(e, "title")};
            default:
                throw new Fail("500", "商品类型错误");
        }
    }

    static void register(BackendServer s) {
        registerCampaigns(s);
        registerPay(s);
        registerMind(s);
        registerTests(s);
        registerBought(s);
    }

    private static void registerCampaigns(BackendServer s) {
        s.on("activityHomePage", c -> obj("adverts", ContentRoutes.ads(s, "activity"),
                "activitys", list(s.all("activitys", g -> true), 3, g -> activity(s, g)),
                "infos", list(ContentRoutes.infos(s, 4), 3, ContentRoutes::info)));
        s.on("activityInfos", c -> obj("infos", page(ContentRoutes.infos(s, 4), c, ContentRoutes::info)));
        s.on("activityCategory", c -> obj("categorys", s.mData.getAsJsonObject("categories").get("activity")));
        s.on("activityCategoryByPage", c -> {
            List<JsonObject> l = s.all("activitys", g -> s(g, "categoryId").equals(c.str("categoryId")));
            String key = c.num("type", 1) == 2 ? "activityNum" : c.num("type", 1) == 3 ? "price" : "releaseTime";
            l.sort((x, y) -> key.equals("releaseTime") ? s(y, key).compareTo(s(x, key)) : Double.compare(d(y, key), d(x, key)));
            return obj("activitys", page(l, c, g -> activity(s, g)));
        });
        s.on("activityDetails", c -> {
            JsonObject u = c.user();
            JsonObject g = s.get("activitys", "activityId", c.str("activityId"));
            JsonObject en = u == null ? null : enrollment(s, u, s(g, "activityId"));
            return obj("price", d(g, "price"), "type", g.get("type"), "isEnrollDate", s(g, "isEnrollDate"),
                    "isEnroll", en != null && en.has("tickets") ? "1" : "0", "remainder", String.valueOf(remainder(s, g)),
                    "content", s(g, "content"));
        });
        s.on("activityEnrollInit", c -> {
            JsonObject g = s.get("activitys", "activityId", c.str("activityId"));
            return obj("onceNum", g.get("onceNum"), "remainder", remainder(s, g));
        });
        s.on("activityEnroll", c -> {
            JsonObject u = c.me();
            JsonObject g = s.get("activitys", "activityId", c.str("activityId"));
            int num = c.num("num", 0);
            if (c.str("memberName").trim().isEmpty() || num <= 0) {
                throw new Fail("500", "请填写报名信息");
            }
            if (num > g.get("onceNum").getAsInt()) {
                throw new Fail("500", "人数不能大于" + g.get("onceNum").getAsInt() + "人");
            }
            if (num > remainder(s, g)) {
                throw new Fail("500", "名额不足无法报名");
            }
            double cost = d(g, "price") * num;
            JsonObject en = obj("enrollId", s.id("en"), "memberId", s(u, "memberId"), "activityId", s(g, "activityId"),
                    "memberName", c.str("memberName"), "school", c.str("school"), "class1", c.str("class1"), "num", num,
                    "cost", String.format("%.2f", cost), "createTime", BackendServer.now(), "orderId", "-1");
            s.arr("enrollments").add(en);
            g.addProperty("activityNum", g.get("activityNum").getAsInt() + num);
            if (cost > 0) {
                JsonObject o = order(s, u, 6, s(g, "activityId"), s(en, "cost"), s(g, "activityName"));
                en.addProperty("orderId", s(o, "orderId"));
            } else {
                tickets(s, en);
            }
            return obj("orderId", s(en, "orderId"), "studentBalance", 0);
        });
        s.on("activityEnrollInfo", c -> {
            JsonObject u = c.me();
            JsonObject g = s.get("activitys", "activityId", c.str("activityId"));
            JsonObject en = enrollment(s, u, s(g, "activityId"));
            if (en == null) {
                throw new Fail("500", "您还没有报名该活动");
            }
            return obj("activityName", s(g, "activityName"), "createTime", s(en, "createTime"), "num", en.get("num"),
                    "cost", d(en, "cost"), "activityPlace", s(g, "activityPlace"), "startDate", s(g, "startDate"),
                    "endDate", s(g, "endDate"), "tickets", en.has("tickets") ? en.get("tickets") : new JsonArray());
        });
    }

    private static JsonObject order(BackendServer s, JsonObject u, int goodType, String businessId, String cost, String title) {
        JsonObject o = obj("orderId", s.id("o"), "memberId", s(u, "memberId"),
                "goodType", goodType, "businessId", businessId, "cost", cost, "title", title, "state", "1",
                "createTime", BackendServer.now());
        s.arr("orders").add(o);
        return o;
    }

    private static void registerPay(BackendServer s) {
        s.on("payUnifiedOrder", c -> {
            JsonObject u = c.me();
            JsonObject o = c.str("orderId").isEmpty() ? null : s.find("orders", "orderId", c.str("orderId"));
            if (o == null) {
                String[] g = goods(s, u, c.num("goodType", 0), c.str("businessId"));
                o = order(s, u, c.num("goodType", 0), c.str("businessId"), g[0], g[1]);
            }
            o.addProperty("payWay", c.num("payWay", 1));
            String id = s(o, "orderId");
            if (c.num("payWay", 1) == 2) {
                // Alipay accepts an app-pay order string only when it carries a sign made with the
                // merchant's private key, and this one has no sign or sign_type and a fixed
                // app_id. The Alipay SDK therefore can't complete it, and an order here becomes
                // paid only through markOrderPaid.
                return obj("orderId", id, "result", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + id
                        + "&total_amount=" + s(o, "cost") + "&subject=" + s(o, "title"));
            }
            // WeChat Pay expects prepayid to come from its own unified order call, and sign to be
            // a digest of these fields made with the merchant key. Here prepayid is the order id
            // with a prefix, and sign is only the hex hash of the order id plus a fixed suffix, so
            // the WeChat client can't pay with these values; tests mark the order paid with
            // markOrderPaid instead.
            return obj("orderId", id, "appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "wx" + id,
                    "package", "Sign=WXPay", "noncestr", Integer.toHexString(id.hashCode()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((id + "sign").hashCode()));
        });
        s.on("payOrdersState", c -> obj("ordersState", s(s.get("orders", "orderId", c.str("orderId")), "state")));
    }

    private static void registerMind(BackendServer s) {
        s.on("psychology/homePage", c -> obj("isOpenQuery", 1, "advertList", ContentRoutes.ads(s, "mind"),
                "topCourseList", list(s.all("albums", a -> a.get("section").getAsInt() == 1), 3, a -> ContentRoutes.album(s, a)),
                "evaluationList", list(evaluations(s, "mind"), 3, e -> evaluation(s, e, c.user())),
                "careerNewsList", list(ContentRoutes.infos(s, 1), 3, ContentRoutes::info)));
        s.on("psychology/curriculum", c -> obj("goldTeachers",
                page(s.all("albums", a -> a.get("section").getAsInt() == 1), c, a -> ContentRoutes.album(s, a))));
        s.on("psychology/evaluation", c -> obj("goldTeachers", page(evaluations(s, "mind"), c, e -> evaluation(s, e, c.user()))));
        s.on("info/planList", c -> obj("evaluationList", page(evaluations(s, "career"), c, e -> evaluation(s, e, c.user()))));
        s.on("boutique/gasStationHomeList", c -> obj("evaluationList", page(sorted(evaluations(s, "mind"), c.num("type", 1)),
                c, e -> evaluation(s, e, c.user()))));
        s.on("boutique/gasStationHomeListCategory", c -> obj("evaluationList", page(sorted(s.all("evaluations",
                e -> s(e, "categoryId").equals(c.str("categoryId"))), c.num("type", 1)), c, e -> evaluation(s, e, c.user()))));
        s.on("boutique/evaluationDesc", c -> {
            JsonObject part = s.find("tests", "evaluationId", c.str("evaluationId"));
            return evaluation(s, s.get("evaluations", "evaluationId", part == null ? c.str("evaluationId") : s(part, "root")), c.user());
        });
        s.on("info/planHomePge", c -> obj("advertList", ContentRoutes.ads(s, "career"),
                "topCourseList", list(s.all("albums", a -> a.get("section").getAsInt() == 5), 3, a -> ContentRoutes.album(s, a)),
                "parentActivity", activity(s, s.all("activitys", g -> "career".equals(s(g, "section"))).get(0)),
                "evaluationList", list(evaluations(s, "career"), 3, e -> evaluation(s, e, c.user())),
                "careerNewsList", list(ContentRoutes.infos(s, 5), 3, ContentRoutes::info)));
        s.on("boutique/isEvaluationBindStudent", c -> obj("isBind", c.me().has("studentNum") ? 1 : 0));
        s.on("boutique/evaluationBindStudent", c -> {
            JsonObject u = c.me();
            String phone = c.str("appMobile");
            if (!s.all("users", x -> phone.equals(s(x, "bindMobile")) && x != u).isEmpty()) {
                return obj("code", 50303);
            }
            try {
                BackendServer.checkSmsCode(phone, c.str("vCode"));
            } catch (Fail f) {
                return obj("code", 50305);
            }
            if (s.find("students", "studentNum", c.str("studentNum")) == null) {
                return obj("code", 50306);
            }
            u.addProperty("studentNum", c.str("studentNum"));
            u.addProperty("bindMobile", phone);
            return obj("code", 0);
        });
        s.on("boutique/getEvaluationBindList", c -> {
            JsonObject st = s.find("students", "studentNum", s(c.me(), "studentNum"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement r : st == null ? new JsonArray() : st.getAsJsonArray("results")) {
                l.add(r.getAsJsonObject());
            }
            return obj("evaluations", page(l, c, r -> {
                JsonObject o = pick(s.get("evaluations", "evaluationId", s(r, "evaluationId")),
                        "evaluationId", "title", "num", "content", "cover");
                o.add("resultId", r.get("resultId"));
                o.add("createTime", r.get("createTime"));
                return o;
            }));
        });
    }

    private static List<JsonObject> sorted(List<JsonObject> l, int type) {
        if (type == 2) {
            l.sort((x, y) -> y.get("num").getAsInt() - x.get("num").getAsInt());
        }
        return l;
    }

    static JsonObject result(BackendServer s, JsonObject r) {
        JsonObject e = s.find("evaluations", "evaluationId", s(r, "evaluationId"));
        String category = "career".equals(s(e, "section")) ? "c7" : "c6";
        JsonObject o = pick(r, "resultId", "title", "desc");
        o.addProperty("url", s.baseUrl() + "h5/evaluationResult");
        o.addProperty("shareUrl", s.baseUrl() + "h5/evaluationResult");
        o.addProperty("pic", s(e, "cover"));
        List<JsonObject> tutors = s.all("teachers", t -> category.equals(s(t, "categoryId")));
        tutors.addAll(s.all("teachers", t -> !category.equals(s(t, "categoryId")) && t.get("gold").getAsBoolean()));
        o.add("recommendList", list(tutors, 3, ContentRoutes::teacher));
        return o;
    }

    private static void registerTests(BackendServer s) {
        s.on("boutique/evaluationMemberInfo", c -> {
            JsonObject test = s.get("tests", "evaluationId", c.str("evaluationId"));
            JsonObject info = obj("evaluationInfoId", s.id("ei"), "evaluationId", s(test, "root"),
                    "memberId", s(c.user(), "memberId"), "grade", c.str("grade"), "sex", c.str("sex"),
                    "birthday", c.str("birthday"), "isOneChild", c.str("isOneChild"), "resultId", s.id("r"),
                    "scores", new JsonObject());
            s.arr("evalInfos").add(info);
            return obj("evaluationInfoId", s(info, "evaluationInfoId"), "type", s(test, "ctType"));
        });
        s.on("boutique/evaluationStart", c -> {
            JsonObject test = s.get("tests", "evaluationId", c.str("evaluationId"));
            String me = s(c.user(), "memberId");
            String resultId = "";
            for (JsonObject i : s.all("evalInfos", i -> s(i, "evaluationId").equals(s(test, "root"))
                    && s(i, "memberId").equals(me))) {
                resultId = s(i, "resultId");
            }
            JsonArray pages = copy(test.getAsJsonArray("pages"));
            for (JsonElement p : pages) {
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questionList")) {
                    q.getAsJsonObject().addProperty("status", "0");
                    for (JsonElement a : q.getAsJsonObject().has("answerList")
                            ? q.getAsJsonObject().getAsJsonArray("answerList") : new JsonArray()) {
                        a.getAsJsonObject().addProperty("status", "0");
                    }
                }
            }
            JsonObject o = pick(test, "part", "title", "explain", "type", "score", "left", "right", "nextId");
            o.addProperty("totalPage", pages.size());
            o.addProperty("currentPage", 1);
            o.add("list", pages);
            o.addProperty("evResultId", resultId);
            return o;
        });
        s.on("boutique/evaluationAnswerSub", c -> {
            JsonObject test = s.get("tests", "evaluationId", c.str("evaluationId"));
            JsonObject info = s.find("evalInfos", "evaluationInfoId", c.str("evaluationInfoId"));
            if (info == null) {
                info = obj("evaluationInfoId", s.id("ei"), "evaluationId", s(test, "root"), "memberId",
                        s(c.user(), "memberId"), "resultId", s.id("r"), "scores", new JsonObject());
                s.arr("evalInfos").add(info);
            }
            return result(s, score(s, info, test, c.mBody.has("list") ? c.mBody.getAsJsonArray("list") : new JsonArray()));
        });
        s.on("boutique/evaluationAnswerResult", c -> result(s, s.get("results", "resultId", c.str("resultId"))));
    }

    /**
     * Adds the answers to the test's scores under the series of the page that served each question:
     * a star question counts its grade, a chosen option (the app sends its chars) its score, a
     * ticked question one point; then writes the result.
     */
    private static JsonObject score(BackendServer s, JsonObject info, JsonObject test, JsonArray list) {
        JsonObject scores = info.getAsJsonObject("scores");
        Map<String, JsonObject> answered = new LinkedHashMap<>();
        for (JsonElement g : list) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questionList")) {
                answered.put(s(q.getAsJsonObject(), "questionId"), q.getAsJsonObject());
            }
        }
        for (JsonElement p : test.getAsJsonArray("pages")) {
            String series = s(p.getAsJsonObject(), "series");
            for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questionList")) {
                JsonObject qo = q.getAsJsonObject();
                JsonObject a = answered.get(s(qo, "questionId"));
                if (a == null) {
                    continue;
                }
                JsonArray chosen = a.has("answerList") ? a.getAsJsonArray("answerList") : new JsonArray();
                String chars = chosen.size() > 0 ? s(chosen.get(0).getAsJsonObject(), "answerId") : "";
                double add = s(a, "grade").isEmpty() ? 1 : Double.parseDouble(s(a, "grade"));
                for (JsonElement o : qo.has("answerList") ? qo.getAsJsonArray("answerList") : new JsonArray()) {
                    if (chars.equals(s(o.getAsJsonObject(), "chars"))) {
                        add = d(o.getAsJsonObject(), "score");
                    }
                }
                scores.addProperty(series, d(scores, series) + add);
            }
        }
        Map<String, Double> sorted = new LinkedHashMap<>();
        scores.entrySet().stream().sorted((x, y) -> Double.compare(y.getValue().getAsDouble(), x.getValue().getAsDouble()))
                .forEach(e -> sorted.put(e.getKey(), e.getValue().getAsDouble()));
        double total = 0;
        StringBuilder top = new StringBuilder();
        for (Map.Entry<String, Double> e : sorted.entrySet()) {
            total += e.getValue();
            if (top.length() < 12) {
                top.append(top.length() > 0 ? "、" : "").append(e.getKey());
            }
        }
        JsonObject e = s.get("evaluations", "evaluationId", s(info, "evaluationId"));
        JsonObject r = s.find("results", "resultId", s(info, "resultId"));
        if (r == null) {
            r = obj("resultId", s(info, "resultId"), "evaluationId", s(e, "evaluationId"), "memberId", s(info, "memberId"));
            s.arr("results").add(r);
        }
        r.addProperty("title", s(e, "title") + "结果");
        r.addProperty("desc", "总分" + String.format("%.0f", total) + "分，得分较高的部分：" + top);
        r.addProperty("createTime", BackendServer.now());
        return r;
    }

    private static void registerBought(BackendServer s) {
        s.on("my/buyRecords", c -> {
            JsonObject u = c.me();
            int type = c.num("type", 1);
            if (type == 3) {
                return obj("activityList", page(s.all("enrollments", en -> s(en, "memberId").equals(s(u, "memberId"))
                        && en.has("tickets")), c, en -> {
                    JsonObject o = pick(s.get("activitys", "activityId", s(en, "activityId")), "activityId", "activityName",
                            "guidance", "pic", "type");
                    o.add("buyTime", en.get("createTime"));
                    o.add("cost", en.get("cost"));
                    return o;
                }));
            }
            int[] goods = {0, 2, 3, 6, 5, 7};
            List<JsonObject> l = s.all("orders", o -> s(o, "memberId").equals(s(u, "memberId")) && "2".equals(s(o, "state"))
                    && (o.get("goodType").getAsInt() == goods[Math.min(5, type)] || (type == 2 && o.get("goodType").getAsInt() == 4)));
            String[] keys = {"", "courseList", "qaList", "", "exercisesList", "assessList"};
            return obj(keys[Math.min(5, type)], page(l, c, o -> bought(s, o)));
        });
        s.on("my/transaction", c -> {
            JsonObject u = c.me();
            Map<String, JsonArray> months = new LinkedHashMap<>();
            List<JsonObject> l = s.all("orders", o -> s(o, "memberId").equals(s(u, "memberId")) && "2".equals(s(o, "state")));
            java.util.Collections.reverse(l);
            for (JsonObject o : l) {
                months.computeIfAbsent(s(o, "payTime").substring(0, 7), k -> new JsonArray())
                        .add(obj("title", s(o, "title"), "buyTime", s(o, "payTime"), "cost", s(o, "cost")));
            }
            JsonArray list = new JsonArray();
            months.forEach((m, r) -> list.add(obj("month", m, "records", r)));
            return obj("records", obj("list", list));
        });
    }

    /** A bought item as the purchase lists read it, whatever its kind. */
    private static JsonObject bought(BackendServer s, JsonObject o) {
        String id = s(o, "businessId");
        JsonObject item;
        switch (o.get("goodType").getAsInt()) {
            case 2:
                item = ContentRoutes.album(s, s.get("albums", "albumId", id));
                break;
            case 5:
                item = ContentRoutes.exercise(s.get("exercises", "exercisesId", id));
                break;
            case 7:
                item = evaluation(s, s.get("evaluations", "evaluationId", id), null);
                break;
            default:
                item = ContentRoutes.qa(s, s.get("qas", "qaId", id), false);
        }
        item.add("buyTime", o.get("payTime"));
        item.add("cost", o.get("cost"));
        item.add("memPropertyId", o.get("orderId"));
        return item;
    }
}

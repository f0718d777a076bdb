/*
 * Paths of the backend stand-in for content: home, lessons and their comments, books, articles,
 * mock exams, search, tutors and Q&A, with the item shapes the app's entities read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.Fail;
import static server.BackendServer.copy;
import static server.BackendServer.d;
import static server.BackendServer.has;
import static server.BackendServer.ids;
import static server.BackendServer.list;
import static server.BackendServer.obj;
import static server.BackendServer.page;
import static server.BackendServer.pick;
import static server.BackendServer.remove;
import static server.BackendServer.s;

/**
 * Answers the app's content calls from the JSON collections held by BackendServer rather than from
 * a live service: register wires each path to a handler, and the shaping helpers turn stored rows
 * into the item objects the screens read.
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    // ---- item shapes ----

    static JsonArray ads(BackendServer s, String place) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.all("adverts", a -> place.equals(s(a, "place")))) {
            out.add(pick(a, "pic", "linkType", "linkValue"));
        }
        return out;
    }

    static JsonObject album(BackendServer s, JsonObject a) {
        JsonObject o = pick(a, "albumId", "albumName", "cover", "isFree", "price", "num", "recommendNum", "desc",
                "drama", "recommendDesc", "updateTime");
        o.addProperty("realName", s(s.find("teachers", "memberId", s(a, "teacherId")), "realName"));
        o.addProperty("isNotUse", "0");
        return o;
    }

    static JsonObject teacher(JsonObject t) {
        JsonObject o = pick(t, "memberId", "realName", "photo", "jobDesc", "brief", "goodTag", "fans");
        o.add("fansNum", t.get("fans"));
        return o;
    }

    /** A Q&A row; photo is the asker's for question lists, the tutor's for answer lists. */
    static JsonObject qa(BackendServer s, JsonObject q, boolean askerPhoto) {
        JsonObject o = pick(q, "qaId", "qTitle", "desc", "quizTime", "numPeople", "teacherId");
        for (String k : new String[]{"ansContent", "ansAudio", "ansAudioTime", "ansTime"}) {
            o.addProperty(k, s(q, k));
        }
        JsonObject t = s.find("teachers", "memberId", s(q, "teacherId"));
        o.addProperty("realName", s(t, "realName"));
        o.addProperty("jobDesc", s(t, "jobDesc"));
        o.addProperty("memberId", s(q, "teacherId"));
        o.add("evaMemberId", q.get("askerId"));
        o.addProperty("photo", askerPhoto ? s(s.find("users", "memberId", s(q, "askerId")), "photo") : s(t, "photo"));
        o.addProperty("qDesc", s(q, "desc"));
        o.add("readNum", q.get("numPeople"));
        o.addProperty("type", answered(q) ? "2" : "1");
        return o;
    }

    static boolean answered(JsonObject q) {
        return !s(q, "ansTime").isEmpty();
    }

    static JsonObject info(JsonObject n) {
        return pick(n, "infoId", "title", "guidance", "author", "pic", "readNum", "releaseTime", "categoryName");
    }

    static JsonObject bookList(JsonObject b) {
        return pick(b, "bookListId", "categoryName", "payNum", "pic", "referee", "title", "summary", "target");
    }

    static JsonObject exercise(JsonObject x) {
        JsonObject o = pick(x, "exercisesId", "title", "uploadTime", "isFree", "buyNum", "salesPrice", "price", "cover");
        o.add("coverList", x.get("cover"));
        o.addProperty("empty", "0");
        return o;
    }

    static List<JsonObject> infos(BackendServer s, int type) {
        return s.all("infos", n -> type == 0 || type == n.get("type").getAsInt());
    }

    static String teacherOf(BackendServer s, int type, String businessId) {
        if (type == 1) {
            for (JsonObject a : s.all("albums", x -> true)) {
                for (JsonElement cr : a.getAsJsonArray("courses")) {
                    if (s(cr.getAsJsonObject(), "courseId").equals(businessId)) {
                        return s(a, "teacherId");
                    }
                }
            }
        }
        return type == 2 ? s(s.find("qas", "qaId", businessId), "teacherId") : "";
    }

    /** Whether the user is the tutor the commented lesson or Q&A belongs to. */
    static boolean owner(BackendServer s, JsonObject u, int type, String businessId) {
        String t = teacherOf(s, type, businessId);
        return u != null && !t.isEmpty() && t.equals(s(u, "teacherId"));
    }

    static JsonObject comment(BackendServer s, JsonObject cm, JsonObject u, boolean owner) {
        // Reply fields only once replied: the lesson screen takes any replyId for a reply.
        JsonObject o = pick(cm, "commentId", "memberId", "content", "commentTime", "replyContent", "replyId", "replyName");
        JsonObject author = s.find("users", "memberId", s(cm, "memberId"));
        o.addProperty("nickName", s(author, "nickName"));
        o.addProperty("photo", s(author, "photo"));
        o.addProperty("isDel", owner || (u != null && s(u, "memberId").equals(s(cm, "memberId"))) ? "1" : "0");
        return o;
    }

    static List<JsonObject> comments(BackendServer s, int type, String businessId) {
        List<JsonObject> l = s.all("comments", cm -> cm.get("type").getAsInt() == type
                && s(cm, "businessId").equals(businessId));
        java.util.Collections.reverse(l);
        return l;
    }

    /** The comment list of a lesson (1), Q&A (2), campaign (3) or exam (4), newest first. */
    static JsonObject commentPage(BackendServer s, BackendServer.Call c, int type, String businessId) {
        JsonObject u = c.user();
        boolean own = owner(s, u, type, businessId);
        List<JsonObject> l = comments(s, type, businessId);
        return obj("discussNum", String.valueOf(l.size()), "replyState", own ? "1" : "0", "deleteState", own ? "1" : "0",
                "discuss", page(l, c, cm -> comment(s, cm, u, own)));
    }

    static boolean bought(BackendServer s, JsonObject u, int goodType, String businessId) {
        return u != null && !s.all("orders", o -> s(o, "memberId").equals(s(u, "memberId"))
                && o.get("goodType").getAsInt() == goodType && s(o, "businessId").equals(businessId)
                && "2".equals(s(o, "state"))).isEmpty();
    }

    static JsonObject albumOfCourse(BackendServer s, String albumId, String courseId) {
        for (JsonObject a : s.all("albums", x -> true)) {
            if (s(a, "albumId").equals(albumId)) {
                return a;
            }
            for (JsonElement cr : a.getAsJsonArray("courses")) {
                if (albumId.isEmpty() && s(cr.getAsJsonObject(), "courseId").equals(courseId)) {
                    return a;
                }
            }
        }
        throw new Fail("500", "课程不存在");
    }

    static boolean matches(JsonObject o, String text, String... keys) {
        for (String k : keys) {
            if (s(o, k).contains(text)) {
                return true;
            }
        }
        return false;
    }

    static void register(BackendServer s) {
        s.on("boutique/homePage", c -> {
            JsonObject u = c.user();
            return obj("advertList", ads(s, "home"),
                    "parentActivity", ActivityRoutes.activity(s, s.all("activitys", g -> "home".equals(s(g, "section"))).get(0)),
                    "bookList", list(s.all("bookLists", b -> true), 3, ContentRoutes::bookList),
                    "careerNewsList", list(infos(s, 5), 3, ContentRoutes::info),
                    "examNewsList", list(infos(s, 2), 3, ContentRoutes::info),
                    "mindNewsList", list(infos(s, 1), 3, ContentRoutes::info),
                    "evaluationList", list(s.all("evaluations", e -> "mind".equals(s(e, "section"))), 3,
                            e -> ActivityRoutes.evaluation(s, e, u)),
                    "careerEvaluationList", list(s.all("evaluations", e -> "career".equals(s(e, "section"))), 3,
                            e -> ActivityRoutes.evaluation(s, e, u)),
                    "recommendList", list(s.all("teachers", t -> t.get("gold").getAsBoolean()), 4, ContentRoutes::teacher),
                    "topCourseList", list(s.all("albums", a -> true), 4, a -> album(s, a)));
        });
        registerLessons(s);
        registerReading(s);
        registerExams(s);
        registerTutors(s);
    }

    private static void registerLessons(BackendServer s) {
        s.on("boutique/classStudyHome", c -> obj("advertList", ads(s, "lesson"),
                "categoryList", s.mData.getAsJsonObject("categories").get("album"),
                "freeList", list(s.all("albums", a -> a.get("isFree").getAsInt() == 1), 4, a -> album(s, a)),
                "payList", list(s.all("albums", a -> a.get("isFree").getAsInt() == 0), 4, a -> album(s, a))));
        s.on("boutique/categoryList", c -> obj("albumList",
                page(s.all("albums", a -> s(a, "categoryId").equals(c.str("categoryId"))), c, a -> album(s, a))));
        s.on("info/parentHomeCourse", c -> obj("courseList",
                page(s.all("albums", a -> a.get("section").getAsInt() == c.num("type", 0)), c, a -> album(s, a))));
        s.on("boutique/recommendList", c -> {
            JsonObject a = albumOfCourse(s, c.str("albumId"), "");
            List<JsonObject> l = s.all("albums", x -> x != a && s(x, "categoryId").equals(s(a, "categoryId")));
            l.addAll(s.all("albums", x -> x != a && !s(x, "categoryId").equals(s(a, "categoryId"))));
            return page(l, c, x -> album(s, x));
        });
        s.on("boutique/courseDesc", c -> {
            JsonObject u = c.user();
            JsonObject a = albumOfCourse(s, c.str("albumId"), c.str("courseId"));
            JsonObject course = a.getAsJsonArray("courses").get(0).getAsJsonObject();
            JsonArray courses = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("courses")) {
                if (s(e.getAsJsonObject(), "courseId").equals(c.str("courseId"))) {
                    course = e.getAsJsonObject();
                }
            }
            for (JsonElement e : a.getAsJsonArray("courses")) {
                JsonObject cr = pick(e.getAsJsonObject(), "courseId", "title", "courseName", "cover");
                cr.addProperty("isSelect", e == course ? "1" : "0");
                String id = s(cr, "courseId");
                cr.addProperty("record", u != null && !s.all("plays", p -> s(p, "memberId").equals(s(u, "memberId"))
                        && s(p, "courseId").equals(id)).isEmpty() ? "已学习" : "未学习");
                courses.add(cr);
            }
            String courseId = s(course, "courseId");
            JsonObject t = s.get("teachers", "memberId", s(a, "teacherId"));
            boolean own = owner(s, u, 1, courseId);
            JsonObject teach = pick(t, "photo", "realName", "jobDesc", "brief", "fans");
            teach.add("teachId", t.get("memberId"));
            JsonObject albumPart = pick(a, "albumName", "drama", "num", "isFree", "price", "cover");
            albumPart.add("albumDesc", a.get("desc"));
            List<JsonObject> recommend = s.all("albums", x -> x != a && s(x, "categoryId").equals(s(a, "categoryId")));
            List<JsonObject> cms = comments(s, 1, courseId);
            return obj("albumId", s(a, "albumId"), "courseId", courseId, "courseName", s(course, "courseName"),
                    "desc", s(course, "desc"), "discussNum", String.valueOf(cms.size()),
                    "isBuy", bought(s, u, 2, s(a, "albumId")) ? "1" : "0", "isFree", s(a, "isFree"), "isVip", 0,
                    "isDownload", u != null && !s.all("downloads", dl -> s(dl, "memberId").equals(s(u, "memberId"))
                            && s(dl, "courseId").equals(courseId)).isEmpty() ? "1" : "0",
                    "isCollection", u != null && has(ids(u, "collections"), courseId) ? "1" : "0",
                    "isConcern", u != null && has(ids(u, "follows"), s(t, "memberId")) ? "1" : "0",
                    "deleteState", own ? "1" : "0", "replyState", own ? "1" : "0", "price", s(a, "price"),
                    "video", s.fileUrl("video/" + courseId + ".mp4"), "firstFrame", s(course, "cover"),
                    "album", albumPart, "teach", teach, "exercisesStatus", a.get("exercisesStatus"), "courseList", courses,
                    "discussList", list(cms, 3, cm -> comment(s, cm, u, own)),
                    "recommendList", list(recommend, 2, x -> album(s, x)));
        });
        s.on("play", c -> {
            JsonObject u = c.me();
            JsonObject p = null;
            for (JsonObject x : s.all("plays", x -> s(x, "memberId").equals(s(u, "memberId"))
                    && s(x, "courseId").equals(c.str("courseId")))) {
                p = x;
            }
            if (p == null) {
                p = obj("recordId", s.id("r"), "memberId", s(u, "memberId"), "courseId", c.str("courseId"),
                        "albumId", albumOfCourse(s, c.str("albumId"), c.str("courseId")).get("albumId"));
                s.arr("plays").add(p);
            }
            p.addProperty("playTime", c.str("playTime"));
            p.addProperty("time", BackendServer.now());
            return null;
        });
        s.on("courseCollection", c -> {
            JsonArray l = ids(c.me(), "collections");
            remove(l, c.str("courseId"));
            if (c.num("type", 1) == 1) {
                l.add(c.str("courseId"));
            }
            return null;
        });
        s.on("concern", c -> {
            JsonArray l = ids(c.me(), "follows");
            JsonObject t = s.get("teachers", "memberId", c.str("memberId"));
            boolean had = has(l, c.str("memberId"));
            remove(l, c.str("memberId"));
            if (c.num("type", 1) == 1) {
                l.add(c.str("memberId"));
            }
            t.addProperty("fans", t.get("fans").getAsInt() + (has(l, c.str("memberId")) ? 1 : 0) - (had ? 1 : 0));
            return null;
        });
        s.on("discussList", c -> commentPage(s, c, c.num("type", 1), c.str("businessId")));
        s.on("discussSub", c -> {
            JsonObject u = c.me();
            if (c.str("content").trim().isEmpty()) {
                throw new Fail("500", "请输入评论内容");
            }
            s.arr("comments").add(obj("commentId", s.id("cm"), "type", c.num("type", 1), "businessId", c.str("businessId"),
                    "memberId", s(u, "memberId"), "content", c.str("content"), "commentTime", BackendServer.now()));
            return commentPage(s, c, c.num("type", 1), c.str("businessId"));
        });
        s.on("discussReply", c -> {
            JsonObject u = c.me();
            JsonObject cm = s.get("comments", "commentId", c.str("commentId"));
            if (!s(cm, "businessId").equals(c.str("businessId"))) {
                throw new Fail("500", "评论不存在");
            }
            if (!owner(s, u, cm.get("type").getAsInt(), s(cm, "businessId"))) {
                throw new Fail("500", "无权回复该评论");
            }
            if (c.str("content").trim().isEmpty()) {
                throw new Fail("500", "请输入回复内容");
            }
            cm.addProperty("replyContent", c.str("content"));
            cm.addProperty("replyId", s.id("rp"));
            cm.addProperty("replyName", s(u, "nickName"));
            return null;
        });
        s.on("discussDelete", c -> {
            JsonObject u = c.me();
            JsonObject cm = s.get("comments", "commentId", c.str("commentId"));
            if (!s(u, "memberId").equals(s(cm, "memberId")) && !owner(s, u, cm.get("type").getAsInt(), s(cm, "businessId"))) {
                throw new Fail("500", "无权删除该评论");
            }
            s.arr("comments").remove(cm);
            return null;
        });
    }

    private static void registerReading(BackendServer s) {
        s.on("bookList/homePage", c -> {
            String cat = c.str("categoryId").isEmpty() ? "-1" : c.str("categoryId");
            JsonArray cats = new JsonArray();
            for (JsonElement e : s.mData.getAsJsonObject("categories").getAsJsonArray("book")) {
                JsonObject k = copy(e.getAsJsonObject());
                k.addProperty("isChoice", s(k, "categoryId").equals(cat) ? 1 : 0);
                cats.add(k);
            }
            return obj("adverts", ads(s, "book"), "categorys", cats, "categoryId", cat, "bookList",
                    page(s.all("bookLists", b -> "-1".equals(cat) || s(b, "categoryId").equals(cat)), c, b -> {
                        JsonObject o = bookList(b);
                        o.addProperty("categoryName", categoryName(s, "book", s(b, "categoryId")));
                        return o;
                    }));
        });
        s.on("bookList/desc", c -> pick(s.get("bookLists", "bookListId", c.str("bookListId")), "bookListId", "pic",
                "referee", "title", "tbCode", "jdCode", "payNum", "summary", "target", "bookList"));
        s.on("bookList/setPayNum", c -> {
            JsonObject b = s.get("bookLists", "bookListId", c.str("bookListId"));
            b.addProperty("payNum", b.get("payNum").getAsInt() + 1);
            return null;
        });
        s.on("info/homePge", c -> {
            String cat = c.str("categoryId").isEmpty() ? "-1" : c.str("categoryId");
            JsonArray cats = new JsonArray();
            for (JsonElement e : s.mData.getAsJsonObject("categories").getAsJsonArray("info")) {
                JsonObject k = copy(e.getAsJsonObject());
                k.addProperty("isChoice", s(k, "categoryId").equals(cat) ? 1 : 0);
                cats.add(k);
            }
            return obj("adverts", ads(s, "info"), "categoryId", cat, "categorys", cats, "infoList",
                    page(s.all("infos", n -> (c.num("type", 0) == 0 || n.get("type").getAsInt() == c.num("type", 0))
                            && ("-1".equals(cat) || s(n, "categoryId").equals(cat))), c, ContentRoutes::info));
        });
        s.on("info/hotList", c -> obj("hotList", page(hot(infos(s, c.num("type", 0))), c, ContentRoutes::info)));
        s.on("psychology/information", c -> obj("hotList", page(hot(infos(s, 1)), c, ContentRoutes::info)));
        s.on("info/parentHomePge", c -> obj("parentActivity",
                ActivityRoutes.activity(s, s.all("activitys", g -> "parent".equals(s(g, "section"))).get(0)),
                "advertList", ads(s, "parent"), "careerNewsList", list(infos(s, 3), 3, ContentRoutes::info),
                "topCourseList", list(s.all("albums", a -> a.get("section").getAsInt() == 3), 3, a -> album(s, a))));
    }

    static List<JsonObject> hot(List<JsonObject> l) {
        l.sort(Comparator.comparingInt((JsonObject n) -> n.get("readNum").getAsInt()).reversed());
        return l;
    }

    static String categoryName(BackendServer s, String kind, String id) {
        for (JsonElement e : s.mData.getAsJsonObject("categories").getAsJsonArray(kind)) {
            if (s(e.getAsJsonObject(), "categoryId").equals(id)) {
                return s(e.getAsJsonObject(), "categoryName");
            }
        }
        return "";
    }

    private static boolean any(String v) {
        return v.isEmpty() || "0".equals(v) || "-1".equals(v);
    }

    private static void registerExams(BackendServer s) {
        s.on("exercisesHomePage", c -> obj("advertList", ads(s, "exercise"),
                "courseAlbums", list(s.all("albums", a -> a.get("section").getAsInt() == 6), 3, a -> album(s, a)),
                "allExercises", list(s.all("exercises", x -> true), 20, ContentRoutes::exercise)));
        s.on("exercisesSearchOption", c -> {
            JsonObject o = copy(s.mData.getAsJsonObject("searchOptions"));
            for (String k : new String[]{"schools", "grades", "subjects"}) {
                for (int i = 0; i < o.getAsJsonArray(k).size(); i++) {
                    o.getAsJsonArray(k).get(i).getAsJsonObject().addProperty("selected", i == 0);
                }
            }
            return o;
        });
        s.on("exercisesHomePageAllExercises", c -> obj("allExercises", page(s.all("exercises",
                x -> (any(c.str("schoolId")) || s(x, "schoolId").equals(c.str("schoolId")))
                        && (any(c.str("gradeId")) || s(x, "gradeId").equals(c.str("gradeId")))
                        && (any(c.str("subjectId")) || s(x, "subjectId").equals(c.str("subjectId")))),
                c, ContentRoutes::exercise)));
        s.on("exercisesHomePageCourseAlbums", c -> obj("courseAlbums",
                page(s.all("albums", a -> a.get("section").getAsInt() == 6), c, a -> album(s, a))));
        s.on("exercisesDetails", c -> {
            JsonObject u = c.user();
            JsonObject x = s.get("exercises", "exercisesId", c.str("exercisesId"));
            List<JsonObject> cms = comments(s, 4, s(x, "exercisesId"));
            JsonObject o = pick(x, "brief", "albumId", "buyNum", "courseId", "exercisesId", "isAnswer", "isFree",
                    "price", "salesPrice", "title");
            o.add("coverDetail", x.get("cover"));
            o.addProperty("isAlbumId", s(x, "albumId").isEmpty() ? "0" : "1");
            o.addProperty("isBuy", bought(s, u, 5, s(x, "exercisesId")) ? "1" : "0");
            o.addProperty("discussNum", String.valueOf(cms.size()));
            o.addProperty("deleteState", "0");
            o.addProperty("replyState", "0");
            o.add("comments", list(cms, 3, cm -> comment(s, cm, u, false)));
            return o;
        });
        s.on("exercisesDownload", c -> {
            JsonObject x = s.get("exercises", "exercisesId", c.str("exercisesId"));
            if (!"1".equals(s(x, "isFree")) && !bought(s, c.me(), 5, s(x, "exercisesId"))) {
                throw new Fail("500", "请先购买");
            }
            return mail(s, c, x);
        });
        s.on("courseExercisesDownload", c -> {
            JsonObject a = albumOfCourse(s, "", c.str("courseId"));
            JsonObject u = c.me();
            if (a.get("isFree").getAsInt() != 1 && !bought(s, u, 2, s(a, "albumId"))) {
                throw new Fail("500", "请先购买");
            }
            return mail(s, c, s.get("exercises", "exercisesId", s(a.getAsJsonObject("exercisesStatus"), "exercisesId")));
        });
        s.on("searchInit", c -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : history(s, c)) {
                mine.add(obj("content", e.getAsString()));
            }
            JsonArray hot = new JsonArray();
            for (JsonElement e : s.arr("hotSearches")) {
                hot.add(obj("content", e.getAsString()));
            }
            return obj("searchContents", mine, "everybodySearchs", hot);
        });
        s.on("clearSearchHistory", c -> {
            JsonArray h = history(s, c);
            while (h.size() > 0) {
                h.remove(0);
            }
            return null;
        });
        s.on("searchResult", c -> search(s, c));
    }

    /** Mails the exam's document to the address asked; the caller checks the right to it. */
    private static JsonElement mail(BackendServer s, BackendServer.Call c, JsonObject x) {
        c.me();
        if (!c.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail("500", "请输入有效的电子邮箱");
        }
        x.addProperty("buyNum", x.get("buyNum").getAsInt() + ("1".equals(s(x, "isFree")) ? 1 : 0));
        // No mail is sent here: the request is only appended to the mails list and printed to
        // standard output.
        s.arr("mails").add(obj("email", c.str("email"), "document", s(x, "document"), "time", BackendServer.now()));
        System.out.println("MAIL " + c.str("email") + " " + s(x, "document"));
        return null;
    }

    /** The search history of the user, or of the device when nobody is logged in. */
    private static JsonArray history(BackendServer s, BackendServer.Call c) {
        JsonObject u = c.user();
        String key = u != null ? s(u, "memberId") : "device:" + s(c.mHead, "deviceId");
        if (!s.mData.has("searchHistory")) {
            s.mData.add("searchHistory", new JsonObject());
        }
        JsonObject all = s.mData.getAsJsonObject("searchHistory");
        if (!all.has(key)) {
            all.add(key, new JsonArray());
        }
        return all.getAsJsonArray(key);
    }

    private static JsonElement search(BackendServer s, BackendServer.Call c) {
        String text = c.str("searchContent").trim();
        if (text.isEmpty()) {
            throw new Fail("500", "请输入搜索内容");
        }
        if (c.num("page", 1) == 1) {
            JsonArray h = history(s, c);
            remove(h, text);
            h.add(text);
            if (h.size() > 10) {
                h.remove(0);
            }
        }
        JsonObject u = c.user();
        switch (c.num("type", 1)) {
            case 2:
                return obj("teachers", page(s.all("teachers", t -> matches(t, text, "realName", "goodTag", "jobDesc")),
                        c, ContentRoutes::teacher));
            case 3:
                return obj("qas", page(s.all("qas", q -> answered(q) && matches(q, text, "qTitle", "desc")), c,
                        q -> qa(s, q, false)));
            case 4:
                return obj("activitys", page(s.all("activitys", g -> matches(g, text, "activityName", "guidance")), c,
                        g -> ActivityRoutes.activity(s, g)));
            case 5:
                return obj("evaluations", page(s.all("evaluations", e -> matches(e, text, "title", "content")), c, e -> {
                    JsonObject o = ActivityRoutes.evaluation(s, e, u);
                    o.add("coverList", e.get("cover"));
                    o.add("evaNum", e.get("num"));
                    return o;
                }));
            case 6:
                return obj("infos", page(s.all("infos", n -> matches(n, text, "title", "guidance")), c, ContentRoutes::info));
            default:
                return obj("courseAlbums", page(s.all("albums", a -> matches(a, text, "albumName", "desc")), c,
                        a -> album(s, a)));
        }
    }

    private static void registerTutors(BackendServer s) {
        s.on("teacherHomePage", c -> {
            List<JsonObject> fresh = s.all("teachers", t -> true);
            fresh.sort(Comparator.comparing((JsonObject t) -> s(t, "joinTime")).reversed());
            return obj("categorys", s.mData.getAsJsonObject("categories").get("tutor"),
                    "goldTeachers", list(s.all("teachers", t -> t.get("gold").getAsBoolean()), 4, ContentRoutes::teacher),
                    "newTeachers", list(fresh, 4, ContentRoutes::teacher));
        });
        s.on("fameTeacherQAs", c -> {
            List<JsonObject> l = s.all("qas", q -> answered(q)
                    && s.get("teachers", "memberId", s(q, "teacherId")).get("gold").getAsBoolean());
            l.sort(Comparator.comparingInt((JsonObject q) -> q.get("numPeople").getAsInt()).reversed());
            return obj("fameTeacherQAs", list(l, 5, q -> qa(s, q, false)));
        });
        s.on("columnTeachers", c -> {
            List<JsonObject> l = s.all("teachers", t -> any(c.str("categoryId")) || s(t, "categoryId").equals(c.str("categoryId")));
            if (c.num("type", 1) == 2) {
                l.sort(Comparator.comparingInt((JsonObject t) -> t.get("fans").getAsInt()).reversed());
            } else if (c.num("type", 1) == 3) {
                l.sort(Comparator.comparing((JsonObject t) -> s(t, "joinTime")).reversed());
            }
            return obj("columnTeachers", page(l, c, ContentRoutes::teacher));
        });
        s.on("goldTeachers", c -> obj("goldTeachers", page(s.all("teachers", t -> t.get("gold").getAsBoolean()), c,
                ContentRoutes::teacher)));
        s.on("newTeachers", c -> {
            List<JsonObject> l = s.all("teachers", t -> true);
            l.sort(Comparator.comparing((JsonObject t) -> s(t, "joinTime")).reversed());
            return obj("newTeachers", page(l, c, ContentRoutes::teacher));
        });
        s.on("teacherDetails", c -> {
            JsonObject u = c.user();
            JsonObject o = teacher(s.get("teachers", "memberId", c.str("memberId")));
            o.addProperty("isConcern", u != null && has(ids(u, "follows"), c.str("memberId")) ? "1" : "0");
            return o;
        });
        s.on("teacherDetailsCourses", c -> obj("courseAlbums",
                page(s.all("albums", a -> s(a, "teacherId").equals(c.str("memberId"))), c, a -> album(s, a))));
        s.on("teacherDetailsFameQAs", c -> obj("fameQAs", page(s.all("qas", q -> answered(q)
                && s(q, "teacherId").equals(c.str("memberId"))), c, q -> qa(s, q, false))));
        s.on("complaintInit", c -> obj("complaint", s.arr("complaints")));
        s.on("suggestionSub", c -> {
            s.arr("feedbacks").add(copy(c.mBody));
            return null;
        });
        s.on("qAHomePage", c -> {
            List<JsonObject> l = s.all("qas", ContentRoutes::answered);
            l.sort(Comparator.comparing((JsonObject q) -> s(q, "ansTime")).reversed());
            return obj("categorys", s.mData.getAsJsonObject("categories").get("tutor"), "allAnswers",
                    page(l, c, q -> qa(s, q, false)));
        });
        s.on("qACategory", c -> {
            int type = c.num("type", 1);
            List<JsonObject> l = s.all("qas", q -> s(q, "categoryId").equals(c.str("categoryId"))
                    && (type > 2 || answered(q)) && (type == 1 || type == 4 || q.has("recommend") && q.get("recommend").getAsBoolean())
                    && !q.has("unpaid"));
            if (type == 2 || type == 3) {
                l.sort(Comparator.comparingInt((JsonObject q) -> q.get("numPeople").getAsInt()).reversed());
            } else {
                l.sort(Comparator.comparing((JsonObject q) -> s(q, type == 1 ? "ansTime" : "quizTime")).reversed());
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"allAnswers", "recommendAnswers", "recommendQas", "newQas"}) {
                o.add(k, obj("hasMore", false, "list", new JsonArray()));
            }
            o.add(new String[]{"allAnswers", "recommendAnswers", "recommendQas", "newQas"}[Math.max(0, Math.min(3, type - 1))],
                    page(l, c, q -> qa(s, q, type > 2)));
            return o;
        });
        s.on("qASubmitInit", c -> {
            JsonObject t = s.get("teachers", "memberId", c.str("memberId"));
            return obj("memberId", s(t, "memberId"), "askPrice", s(t, "askPrice"),
                    "isFree", d(t, "askPrice") > 0 ? 1 : 0, "isVip", 0);
        });
        s.on("qASubmit", c -> {
            JsonObject u = c.me();
            JsonObject t = s.get("teachers", "memberId", c.str("teacherId"));
            if (c.str("qTitle").trim().isEmpty()) {
                throw new Fail("500", "请输入标题");
            }
            JsonArray pics = new JsonArray();
            for (BackendServer.Upload f : c.mFiles.getOrDefault("vo.pics", new ArrayList<>())) {
                pics.add(s.keep(f));
            }
            JsonObject q = obj("qaId", s.id("q"), "askerId", s(u, "memberId"), "teacherId", s(t, "memberId"),
                    "categoryId", s(t, "categoryId"), "qTitle", c.str("qTitle"), "desc", c.str("desc"), "pics", pics,
                    "quizTime", BackendServer.now(), "numPeople", 0, "attendPrice", "1.00", "price", s(t, "askPrice"));
            if (d(t, "askPrice") > 0) {
                q.addProperty("unpaid", true);
            }
            s.arr("qas").add(q);
            return obj("qaId", s(q, "qaId"));
        });
        s.on("qADetails", c -> {
            JsonObject u = c.user();
            JsonObject q = s.get("qas", "qaId", c.str("qaId"));
            JsonObject t = s.get("teachers", "memberId", s(q, "teacherId"));
            JsonObject asker = s.find("users", "memberId", s(q, "askerId"));
            String me = s(u, "memberId");
            boolean own = owner(s, u, 2, s(q, "qaId"));
            boolean pay = u != null && (me.equals(s(q, "askerId")) || own || bought(s, u, 4, s(q, "qaId")));
            q.addProperty("numPeople", q.get("numPeople").getAsInt() + 1);
            if (u != null && answered(q) && (pay || d(q, "attendPrice") == 0)
                    && s.all("heard", h -> s(h, "memberId").equals(me) && s(h, "qaId").equals(s(q, "qaId"))).isEmpty()) {
                s.arr("heard").add(obj("recordId", s.id("h"), "memberId", me, "qaId", s(q, "qaId")));
            }
            List<JsonObject> cms = comments(s, 2, s(q, "qaId"));
            JsonObject o = pick(q, "qaId", "quizTime", "desc", "ansAudio", "ansTime", "numPeople", "attendPrice",
                    "ansContent", "ansAudioTime", "qTitle", "pics", "ansPics", "teacherId");
            for (String k : new String[]{"ansContent", "ansAudio", "ansAudioTime", "ansTime"}) {
                o.addProperty(k, s(q, k));
            }
            JsonArray pics = q.getAsJsonArray("pics");
            JsonArray ansPics = q.has("ansPics") ? q.getAsJsonArray("ansPics") : new JsonArray();
            o.add("ansPics", ansPics);
            o.addProperty("pic", pics.size() > 0 ? pics.get(0).getAsString() : "");
            o.addProperty("ansPic", ansPics.size() > 0 ? ansPics.get(0).getAsString() : "");
            o.addProperty("deleteState", own ? "1" : "0");
            o.addProperty("replyState", own ? "1" : "0");
            o.addProperty("isConcern", u != null && has(ids(u, "follows"), s(t, "memberId")) ? "1" : "0");
            o.addProperty("isPay", pay ? "1" : "0");
            o.addProperty("isAttend", pay ? "1" : "0");
            o.addProperty("realName", s(t, "realName"));
            o.addProperty("teacherPhoto", s(t, "photo"));
            o.addProperty("memberId", s(q, "askerId"));
            o.addProperty("photo", s(asker, "photo"));
            o.addProperty("discussNum", String.valueOf(cms.size()));
            o.add("comments", list(cms, 3, cm -> comment(s, cm, u, own)));
            o.addProperty("isFree", d(q, "attendPrice") > 0 ? 1 : 0);
            o.addProperty("isVip", 0);
            o.addProperty("audio", "");
            o.addProperty("audioTime", "");
            return o;
        });
    }
}

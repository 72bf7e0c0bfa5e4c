// Stand-in API server endpoints of the app's forum, bid (user posts) and gonghui (union). Part of the stand-in server (see ApiServer).
//
// Seed data: server-data/community.json. The column forum (/lexiang) and the union forum (/gh_forum) are the
// same forum on two paths, each with its own columns, managers, posts, comments and bans (Forum below). A
// manager (the column's "managers" uids) may remove, pin, unlock and forbid; the server checks it, the app
// only shows the menus. Uploaded pictures are kept in memory and served under /upload/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.ApiServer.mine;
import static stubserver.ApiServer.newestFirst;
import static stubserver.ApiServer.now;
import static stubserver.ApiServer.str;
import static stubserver.ApiServer.summaries;

public final class CommunityRoutes implements Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(final ApiServer server) {
        JsonObject seed = server.seed("community.json");
        new Forum(server, "/lexiang", seed.getAsJsonObject("lexiang")).register();
        new Forum(server, "/gh_forum", seed.getAsJsonObject("gh_forum")).register();
        registerBoard(server, seed);
        registerUnion(server, seed);
        registerCounselling(server, seed);
    }

    // ---- the user-post board (zero-based pages) --------------------------------------------------

    private static void registerBoard(final ApiServer server, JsonObject seed) {
        final List<JsonObject> posts = ApiServer.list(seed, "jokes");
        final List<JsonObject> comments = ApiServer.list(seed, "joke_comments");

        server.route("/joke/list_joke", req -> Reply.ok(ApiServer.page(newestFirst(posts, "addtime"), req, PAGE_SIZE, 0)));

        server.route("/user/joke_my", req -> {
            JsonObject user = req.requireUser();
            return Reply.ok(ApiServer.page(newestFirst(mine(posts, user), "addtime"), req, PAGE_SIZE, 0));
        });

        server.route("/qingzhou/joke_view.r", req -> view(posts, req));

        server.route("/joke/joke_comment", req ->
                Reply.ok(ApiServer.page(newestFirst(ApiServer.filter(comments, "jid", req.param("jid", "")), "addtime"), req, PAGE_SIZE, 0)));

        server.route("/joke/submit_joke_comment", req -> {
            JsonObject user = req.requireUser();
            JsonObject post = ApiServer.find(posts, "id", req.param("jid", ""));
            if (post == null) {
                return Reply.fail("该爆料不存在或已删除");
            }
            return addComment(comments, post, req.param("comment", "").trim(), user);
        });

        server.route("/joke/submit_joke.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject post = newPost(server, posts, req, user);
            if (post == null) {
                return Reply.fail("请填写要发布的内容");
            }
            posts.add(post);
            return Reply.ok("爆料成功", null);
        });
    }

    // ---- the column forum and the union forum ----------------------------------------------------

    /** One forum under a path prefix: columns with managers, posts, comments and the authors' bans. */
    static final class Forum {
        final ApiServer server;
        final String prefix;
        final List<JsonObject> classes;
        final List<JsonObject> posts;
        final List<JsonObject> comments;
        /** uid + "/" + column id -> end of the ban, in ms. */
        final Map<String, Long> bans = new HashMap<String, Long>();

        Forum(ApiServer server, String prefix, JsonObject seed) {
            this.server = server;
            this.prefix = prefix;
            classes = ApiServer.list(seed, "classes");
            posts = ApiServer.list(seed, "posts");
            comments = ApiServer.list(seed, "comments");
        }

        boolean isManager(JsonObject user, String classId) {
            JsonObject column = ApiServer.find(classes, "id", classId);
            if (user == null || column == null) {
                return false;
            }
            for (JsonElement uid : column.getAsJsonArray("managers")) {
                if (uid.getAsString().equals(str(user, "uid"))) {
                    return true;
                }
            }
            return false;
        }

        boolean isBanned(String uid, String classId) {
            Long until = bans.get(uid + "/" + classId);
            return until != null && until > System.currentTimeMillis();
        }

        /** Pinned posts first, then the newest. */
        List<JsonObject> ordered(List<JsonObject> rows) {
            List<JsonObject> out = newestFirst(rows, "addtime");
            Collections.sort(out, (a, b) -> Boolean.compare("1".equals(str(b, "is_top")), "1".equals(str(a, "is_top"))));
            return out;
        }

        void register() {
            server.route(prefix + "/classes", req -> {
                JsonArray out = new JsonArray();
                for (JsonObject c : classes) {
                    JsonObject row = c.deepCopy();
                    row.remove("managers");
                    out.add(row);
                }
                return Reply.ok(out);
            });

            server.route(prefix + "/is_manager", req -> isManager(req.user(), req.param("class_id", ""))
                    ? Reply.ok("您是本栏目的管理员", null) : Reply.fail("您不是本栏目的管理员"));

            server.route(prefix + "/index", req ->
                    Reply.ok(ApiServer.page(ordered(ApiServer.filter(posts, "tieba_class_id", req.param("cid", ""))), req, PAGE_SIZE)));

            server.route(prefix + "/my_post", req -> {
                JsonObject user = req.requireUser();
                List<JsonObject> mine = mine(ApiServer.filter(posts, "tieba_class_id", req.param("cid", "")), user);
                return Reply.ok(ApiServer.page(newestFirst(mine, "addtime"), req, PAGE_SIZE));
            });

            server.route(prefix + "/view", req -> view(posts, req));

            server.route(prefix + "/comments", req ->
                    Reply.ok(ApiServer.page(newestFirst(ApiServer.filter(comments, "jid", req.param("id", "")), "addtime"), req, PAGE_SIZE)));

            server.route(prefix + "/submit_comment", req -> {
                JsonObject user = req.requireUser();
                JsonObject post = ApiServer.find(posts, "id", req.param("jid", ""));
                if (post == null) {
                    return Reply.fail("该帖子不存在或已删除");
                }
                if (isBanned(str(user, "uid"), str(post, "tieba_class_id"))) {
                    return Reply.fail("您已被禁言，暂时不能评论");
                }
                return addComment(comments, post, req.param("comment", "").trim(), user);
            });

            server.route(prefix + "/publish", req -> {
                JsonObject user = req.requireUser();
                String classId = req.param("tieba_class_id", "");
                if (ApiServer.find(classes, "id", classId) == null) {
                    return Reply.fail("栏目不存在");
                }
                if (isBanned(str(user, "uid"), classId)) {
                    return Reply.fail("您已被禁言，暂时不能发帖");
                }
                JsonObject post = newPost(server, posts, req, user);
                if (post == null) {
                    return Reply.fail("请填写要发布的内容");
                }
                post.addProperty("tieba_class_id", classId);
                posts.add(post);
                return Reply.ok("发布成功", null);
            });

            // ---- managers ----

            server.route(prefix + "/remove", req -> {
                JsonObject post = ApiServer.find(posts, "id", req.param("id", ""));
                if (post == null) {
                    return Reply.fail("该帖子不存在或已删除");
                }
                if (!isManager(req.requireUser(), str(post, "tieba_class_id"))) {
                    return Reply.fail("您没有管理权限");
                }
                posts.remove(post);
                comments.removeAll(ApiServer.filter(comments, "jid", str(post, "id")));
                return Reply.ok("删除成功", null);
            });

            server.route(prefix + "/set_top", req -> {
                JsonObject post = ApiServer.find(posts, "id", req.param("id", ""));
                if (post == null) {
                    return Reply.fail("该帖子不存在或已删除");
                }
                if (!isManager(req.requireUser(), str(post, "tieba_class_id"))) {
                    return Reply.fail("您没有管理权限");
                }
                boolean top = !"1".equals(str(post, "is_top"));
                post.addProperty("is_top", top ? "1" : "0");
                return Reply.ok(top ? "置顶成功" : "已取消置顶", null);
            });

            server.route(prefix + "/remove_comment", req -> {
                JsonObject comment = ApiServer.find(comments, "id", req.param("id", ""));
                JsonObject post = comment == null ? null : ApiServer.find(posts, "id", str(comment, "jid"));
                if (post == null) {
                    return Reply.fail("该评论不存在或已删除");
                }
                if (!isManager(req.requireUser(), str(post, "tieba_class_id"))) {
                    return Reply.fail("您没有管理权限");
                }
                comments.remove(comment);
                post.addProperty("comments", String.valueOf(ApiServer.filter(comments, "jid", str(post, "id")).size()));
                return Reply.ok("删除成功", null);
            });

            server.route(prefix + "/unlock", req -> {
                String classId = req.param("tieba_class_id", "");
                if (!isManager(req.requireUser(), classId)) {
                    return Reply.fail("您没有管理权限");
                }
                return bans.remove(req.param("uid", "") + "/" + classId) != null
                        ? Reply.ok("已解除禁言", null) : Reply.fail("该用户没有被禁言");
            });

            server.route(prefix + "/forbid", req -> {
                String classId = req.param("tieba_class_id", "");
                if (!isManager(req.requireUser(), classId)) {
                    return Reply.fail("您没有管理权限");
                }
                int hours = req.intParam("forbid_hours", 0);
                if (hours <= 0) {
                    return Reply.fail("禁言时长错误");
                }
                bans.put(req.param("uid", "") + "/" + classId, System.currentTimeMillis() + hours * 3600000L);
                return Reply.ok(hours >= 100000 ? "已永久禁言" : "已禁言" + hours + "小时", null);
            });
        }
    }

    /** A post as a one-row list (the app reads d[0]); each view counts a hit. */
    private static Reply view(List<JsonObject> posts, Req req) {
        JsonObject post = ApiServer.find(posts, "id", req.param("id", ""));
        if (post == null) {
            return Reply.fail("该内容不存在或已删除");
        }
        ApiServer.add(post, "hits", 1);
        JsonArray out = new JsonArray();
        out.add(post);
        return Reply.ok(out);
    }

    /** Adds a comment (1 to 500 characters) by the user to the post; d is the new comment's id. */
    private static Reply addComment(List<JsonObject> comments, JsonObject post, String text, JsonObject user) {
        if (text.isEmpty() || text.length() > 500) {
            return Reply.fail("评论内容应为1到500字");
        }
        String id = str(ApiServer.addComment(comments, "jid", str(post, "id"), user, text), "id");
        ApiServer.add(post, "comments", 1);
        return Reply.ok("评论成功", id);
    }

    /**
     * A new post of the multipart form (content, image, image_width, image_height), or null when it has
     * neither text nor picture. The picture is kept in memory and served under /upload/.
     */
    private static JsonObject newPost(ApiServer server, List<JsonObject> posts, Req req, JsonObject user) {
        String content = req.param("content", "").trim();
        Req.Upload image = req.files.get("image");
        if ((content.isEmpty() && image == null) || content.length() > 500) {
            return null;
        }
        JsonObject post = new JsonObject();
        String id = ApiServer.nextId(posts, "id");
        post.addProperty("id", id);
        post.addProperty("uid", str(user, "uid"));
        post.addProperty("uname", str(user, "nickname"));
        post.addProperty("headpic", str(user, "headpic"));
        post.addProperty("content", content);
        post.addProperty("image", "");
        if (image != null) {
            post.addProperty("image", server.serveUpload("", ".png", image));
            post.addProperty("image_width", req.param("image_width", ""));
            post.addProperty("image_height", req.param("image_height", ""));
        }
        post.addProperty("addtime", String.valueOf(now()));
        post.addProperty("is_top", "0");
        post.addProperty("hits", "0");
        post.addProperty("comments", "0");
        return post;
    }

    // ---- the union section -----------------------------------------------------------------------

    private static void registerUnion(final ApiServer server, JsonObject seed) {
        final List<JsonObject> cats = ApiServer.list(seed, "gh_cats");
        final List<JsonObject> articles = newestFirst(ApiServer.list(seed, "gh_articles"), "add_time");
        final List<JsonObject> comments = ApiServer.list(seed, "gh_comments");
        final List<JsonObject> groups = ApiServer.list(seed, "gh_video_groups");
        final List<JsonObject> columns = ApiServer.list(seed, "gh_video_classes");
        /** uid -> ids of the articles the user keeps. */
        final Map<String, List<String>> favs = new HashMap<String, List<String>>();

        // The home page: carousel (is_slide), categories, notices (is_notice) and the newest articles.
        server.route("/gh/index.r", req -> {
            JsonObject d = new JsonObject();
            d.add("pics", ApiServer.GSON.toJsonTree(summaries(ApiServer.filter(articles, "is_slide", "1"), comments)));
            d.add("models", ApiServer.GSON.toJsonTree(cats));
            d.add("notice", ApiServer.GSON.toJsonTree(summaries(ApiServer.filter(articles, "is_notice", "1"), comments)));
            List<JsonObject> latest = new ArrayList<JsonObject>();
            for (JsonObject a : articles) {
                if (a.has("cid") && latest.size() < 5) {
                    latest.add(a);
                }
            }
            d.add("articles", ApiServer.GSON.toJsonTree(summaries(latest, comments)));
            return Reply.ok(d);
        });

        // Without fid every category; with fid that category (its children are the tabs) as a one-row list.
        server.route("/gh/cat.r", req -> {
            String fid = req.param("fid", "");
            if (fid.isEmpty()) {
                return Reply.ok(cats);
            }
            JsonObject cat = ApiServer.find(cats, "id", fid);
            return cat == null ? Reply.fail("栏目不存在") : Reply.ok(Collections.singletonList(cat));
        });

        // A category's articles (cid) or a training column's videos (vid).
        server.route("/gh/articles.r", req -> {
            String cid = req.param("cid", "");
            List<JsonObject> rows = cid.isEmpty() ? ApiServer.filter(articles, "vid", req.param("vid", ""))
                    : ApiServer.filter(articles, "cid", cid);
            return Reply.ok(ApiServer.page(summaries(rows, comments), req, PAGE_SIZE));
        });

        server.route("/gh/get_hot_article.r", req ->
                Reply.ok(ApiServer.page(summaries(ApiServer.filter(articles, "is_hot", "1"), comments), req, PAGE_SIZE)));

        server.route("/gh/content_view", req -> ApiServer.articleView(articles, comments, req,
                (user, id) -> favsOf(favs, user).contains(id)));

        server.route("/gh/fav", req -> {
            JsonObject user = req.requireUser();
            String aid = req.param("aid", "");
            if (ApiServer.find(articles, "id", aid) == null) {
                return Reply.fail("该文章不存在或已删除");
            }
            if (favsOf(favs, user).contains(aid)) {
                return Reply.fail("您已经收藏过了");
            }
            favsOf(favs, user).add(aid);
            return Reply.ok("收藏成功", null);
        });

        server.route("/gh/delfav", req -> {
            JsonObject user = req.requireUser();
            return favsOf(favs, user).remove(req.param("aid", ""))
                    ? Reply.ok("已取消收藏", null) : Reply.fail("您还没有收藏该文章");
        });

        server.route("/gh/comment_lists.r", req ->
                Reply.ok(ApiServer.page(newestFirst(ApiServer.filter(comments, "aid", req.param("aid", "")), "addtime"), req, PAGE_SIZE)));

        server.route("/gh/comment", req -> {
            JsonObject user = req.requireUser();
            JsonObject a = ApiServer.find(articles, "id", req.param("aid", ""));
            if (a == null) {
                return Reply.fail("该文章不存在或已删除");
            }
            String text = req.param("content", "").trim();
            if (text.isEmpty() || text.length() > 500) {
                return Reply.fail("评论内容应为1到500字");
            }
            return Reply.ok("评论成功", str(ApiServer.addComment(comments, "aid", str(a, "id"), user, text), "id"));
        });

        // Training: the recommended columns, and every group with its columns as children.
        server.route("/gh/recommend_video_classes/", req ->
                Reply.ok(ApiServer.page(ApiServer.filter(columns, "recommend", "1"), req, PAGE_SIZE)));

        server.route("/gh/video_class.r", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : groups) {
                JsonObject group = g.deepCopy();
                group.add("children", ApiServer.GSON.toJsonTree(ApiServer.filter(columns, "group", str(g, "id"))));
                out.add(group);
            }
            return Reply.ok(out);
        });
    }

    private static List<String> favsOf(Map<String, List<String>> favs, JsonObject user) {
        List<String> ids = favs.get(str(user, "uid"));
        if (ids == null) {
            ids = new ArrayList<String>();
            favs.put(str(user, "uid"), ids);
        }
        return ids;
    }

    // ---- counselling -----------------------------------------------------------------------------

    private static void registerCounselling(final ApiServer server, JsonObject seed) {
        final List<JsonObject> doctors = ApiServer.list(seed, "doctors");
        final List<JsonObject> faqs = ApiServer.list(seed, "faqs");

        server.route("/faq/get_doctor", req -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject d : doctors) {
                rows.add(doctorView(d, faqs));
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE));
        });

        server.post("/faq/add_q", req -> {
            JsonObject user = req.requireUser();
            JsonObject doctor = ApiServer.find(doctors, "uid", req.param("did", ""));
            String question = req.param("question", "");
            if (doctor == null) {
                return Reply.fail("医生不存在");
            }
            if ("1".equals(str(user, "is_doctor"))) {
                return Reply.fail("医生账号没有提问的权限");
            }
            if (question.trim().isEmpty()) {
                return Reply.fail("请输入要咨询的内容");
            }
            JsonObject faq = new JsonObject();
            faq.addProperty("id", ApiServer.nextId(faqs, "id"));
            faq.addProperty("uid", str(user, "uid"));
            faq.addProperty("did", str(doctor, "uid"));
            faq.addProperty("question", question);
            faq.addProperty("answer", "");
            faq.addProperty("status", "0");
            faq.addProperty("satisfy", "");
            faq.addProperty("q_time", String.valueOf(now()));
            faq.addProperty("a_time", "");
            faqs.add(faq);
            return Reply.ok("提交成功，请等待医生回复", null);
        });

        // The user's questions (for=u) or the doctor's (for=d); type 0 open, type 1 answered or rated.
        server.route("/faq/get_faq_list", req -> {
            JsonObject user = req.requireUser();
            boolean asDoctor = "d".equals(req.param("for"));
            boolean answered = "1".equals(req.param("type"));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject f : newestFirst(faqs, "q_time")) {
                if (str(f, asDoctor ? "did" : "uid").equals(str(user, "uid")) && "0".equals(str(f, "status")) != answered) {
                    rows.add(faqView(f, asDoctor, doctors, faqs, server));
                }
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE));
        });

        server.post("/faq/add_a", req -> {
            JsonObject user = req.requireUser();
            JsonObject faq = ApiServer.find(faqs, "id", req.param("id", ""));
            String answer = req.param("answer", "").trim();
            if (faq == null || !str(faq, "did").equals(str(user, "uid"))) {
                return Reply.fail("该咨询不存在");
            }
            if (!"0".equals(str(faq, "status"))) {
                return Reply.fail("该咨询已回答");
            }
            if (answer.isEmpty()) {
                return Reply.fail("请输入要回复的内容");
            }
            faq.addProperty("answer", answer);
            faq.addProperty("status", "1");
            faq.addProperty("a_time", String.valueOf(now()));
            return Reply.ok("回复成功", null);
        });

        server.route("/faq/finish_u", req -> {
            JsonObject user = req.requireUser();
            JsonObject faq = ApiServer.find(faqs, "id", req.param("id", ""));
            String satisfy = req.param("satisfy", "");
            if (faq == null || !str(faq, "uid").equals(str(user, "uid"))) {
                return Reply.fail("该咨询不存在");
            }
            if (!"1".equals(str(faq, "status"))) {
                return Reply.fail("该咨询不能评价");
            }
            if (!"1".equals(satisfy) && !"0".equals(satisfy)) {
                return Reply.fail("评价错误");
            }
            faq.addProperty("status", "2");
            faq.addProperty("satisfy", satisfy);
            return Reply.ok("评价成功", null);
        });
    }

    /** A doctor with the counts of answered and open questions and the share of satisfied ratings (%). */
    private static JsonObject doctorView(JsonObject doctor, List<JsonObject> faqs) {
        int solved = 0, solving = 0, rated = 0, good = 0;
        for (JsonObject f : ApiServer.filter(faqs, "did", str(doctor, "uid"))) {
            if ("0".equals(str(f, "status"))) {
                solving++;
            } else {
                solved++;
            }
            if ("2".equals(str(f, "status"))) {
                rated++;
                good += "1".equals(str(f, "satisfy")) ? 1 : 0;
            }
        }
        JsonObject row = doctor.deepCopy();
        row.addProperty("solved", solved);
        row.addProperty("solving", solving);
        row.addProperty("doctor_satisfy", rated == 0 ? 100 : good * 100 / rated);
        return row;
    }

    /** A question as its list shows it: the doctor's card for the asker, the asker's name for the doctor. */
    private static JsonObject faqView(JsonObject faq, boolean asDoctor, List<JsonObject> doctors, List<JsonObject> faqs,
            ApiServer server) {
        JsonObject row = faq.deepCopy();
        JsonObject doctor = ApiServer.find(doctors, "uid", str(faq, "did"));
        JsonObject card = doctorView(doctor, faqs);
        row.add("doctor", card);
        row.addProperty("headpic", str(card, "headpic"));
        row.addProperty("hospital", str(card, "hospital"));
        row.addProperty("rank", str(card, "rank"));
        row.addProperty("skill", str(card, "skill"));
        row.addProperty("doctor_satisfy", str(card, "doctor_satisfy"));
        JsonObject asker = ApiServer.find(server.users, "uid", str(faq, "uid"));
        row.addProperty("realname", asDoctor && asker != null ? str(asker, "nickname") : str(card, "realname"));
        return row;
    }
}

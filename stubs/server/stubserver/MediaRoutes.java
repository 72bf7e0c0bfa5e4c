// Stand-in API server endpoints of the app's info articles, video, live, subnode (film, illegal, tourism, express). Part of the stand-in server (see ApiServer).
//
// Seed data: server-data/media.json. Article favourites of a user are kept on the user row as
// "fav_articles" (copies of the article rows with fav_time), so that the favourites list can read them.
// The cinema and film paths answer in the Juhe data API's own shape ({"resultcode","reason","result","error_code"}),
// because the app reaches them through the Juhe SDK stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static stubserver.ApiServer.mine;
import static stubserver.ApiServer.newestFirst;
import static stubserver.ApiServer.now;
import static stubserver.ApiServer.str;
import static stubserver.ApiServer.summaries;

public final class MediaRoutes implements Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(final ApiServer server) {
        JsonObject seed = server.seed("media.json");
        final List<JsonObject> articles = newestFirst(ApiServer.list(seed, "articles"), "add_time");
        final List<JsonObject> comments = ApiServer.list(seed, "comments");
        final List<JsonObject> columns = ApiServer.list(seed, "video_columns");
        final List<JsonObject> groups = ApiServer.list(seed, "video_groups");
        final List<JsonObject> channels = ApiServer.list(seed, "channels");
        final List<JsonObject> onlineComments = ApiServer.list(seed, "online_comments");
        final List<JsonObject> cinemas = ApiServer.list(seed, "cinemas");
        final List<JsonObject> movies = ApiServer.list(seed, "movies");
        final List<JsonObject> carCats = ApiServer.list(seed, "car_cats");
        final List<JsonObject> vehicles = ApiServer.list(seed, "vehicles");
        final List<JsonObject> wzLog = ApiServer.list(seed, "wz_log");
        final List<JsonObject> spots = ApiServer.list(seed, "spots");
        final List<JsonObject> parcels = ApiServer.list(seed, "parcels");
        final List<JsonObject> ckdLog = ApiServer.list(seed, "ckd_log");

        // ---- articles ---------------------------------------------------------------------------

        // A category's articles (cid) or a video column's (vid), newest first, without their bodies.
        server.route("/qingzhou/articles.r", req -> {
            String cid = req.param("cid", "");
            String vid = req.param("vid", "");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject a : articles) {
                if (!cid.isEmpty() ? cid.equals(str(a, "cid")) : vid.equals(str(a, "vid"))) {
                    rows.add(a);
                }
            }
            return Reply.ok(ApiServer.page(summaries(rows, comments), req, PAGE_SIZE));
        });

        server.route("/qingzhou/content_view", req -> ApiServer.articleView(articles, comments, req,
                (user, id) -> ApiServer.find(favs(user), "id", id) != null));

        server.route("/qingzhou/fav", req -> {
            JsonObject user = req.requireUser();
            JsonObject a = ApiServer.find(articles, "id", req.param("aid", ""));
            if (a == null) {
                return Reply.fail("该文章不存在或已删除");
            }
            List<JsonObject> favs = favs(user);
            if (ApiServer.find(favs, "id", str(a, "id")) != null) {
                return Reply.fail("您已经收藏过了");
            }
            JsonObject fav = a.deepCopy();
            fav.remove("content");
            fav.addProperty("fav_time", String.valueOf(now()));
            user.getAsJsonArray("fav_articles").add(fav);
            return Reply.ok("收藏成功", null);
        });

        server.route("/qingzhou/delfav", req -> {
            JsonObject user = req.requireUser();
            favs(user);
            JsonArray favs = user.getAsJsonArray("fav_articles");
            String aid = req.param("aid", "");
            for (int i = 0; i < favs.size(); i++) {
                if (aid.equals(str(favs.get(i).getAsJsonObject(), "id"))) {
                    favs.remove(i);
                    return Reply.ok("已取消收藏", null);
                }
            }
            return Reply.fail("您还没有收藏该文章");
        });

        // Comments of an article (aid) and of a live channel (online_class_id), newest first.
        server.route("/qingzhou/comment_lists.r", req ->
                Reply.ok(ApiServer.page(newestFirst(ApiServer.filter(comments, "aid", req.param("aid", "")), "addtime"), req, PAGE_SIZE)));
        server.route("/qingzhou/online_comment_list.r", req ->
                Reply.ok(ApiServer.page(newestFirst(ApiServer.filter(onlineComments, "online_class_id",
                        req.param("online_class_id", "")), "addtime"), req, PAGE_SIZE)));

        server.route("/qingzhou/comment", req -> {
            JsonObject user = req.requireUser();
            if (ApiServer.find(articles, "id", req.param("aid", "")) == null) {
                return Reply.fail("该文章不存在或已删除");
            }
            return addComment(comments, "aid", req, user);
        });
        ApiServer.Handler onlineComment = req -> {
            JsonObject user = req.requireUser();
            if (ApiServer.find(channels, "id", req.param("online_class_id", "")) == null) {
                return Reply.fail("该节目不存在");
            }
            return addComment(onlineComments, "online_class_id", req, user);
        };
        server.route("/qingzhou/online_comment", onlineComment);
        // the union's comment screen in its online-class mode posts here
        server.route("/gh/online_comment", onlineComment);

        // ---- video columns ----------------------------------------------------------------------

        server.route("/qingzhou/recommend_video_classes/", req ->
                Reply.ok(ApiServer.page(ApiServer.filter(columns, "recommend", "1"), req, PAGE_SIZE)));

        // All columns: recommend=0 gives every group with its columns as children.
        server.route("/qingzhou/video_class.r", req -> {
            boolean onlyRecommended = "1".equals(req.param("recommend"));
            JsonArray out = new JsonArray();
            for (JsonObject g : groups) {
                JsonObject group = g.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject c : ApiServer.filter(columns, "group", str(g, "id"))) {
                    if (!onlyRecommended || "1".equals(str(c, "recommend"))) {
                        children.add(c);
                    }
                }
                group.add("children", children);
                out.add(group);
            }
            return Reply.ok(out);
        });

        // ---- live ---------------------------------------------------------------------------------

        // Channels of one kind (is_audio 0 TV, 1 radio) with what plays now and the server time.
        server.route("/qingzhou/online_list", req -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            Calendar now = Calendar.getInstance();
            for (JsonObject c : ApiServer.filter(channels, "is_audio", req.param("is_audio", "0"))) {
                JsonObject row = c.deepCopy();
                row.remove("schedule");
                row.addProperty("timestamp", now.getTimeInMillis() / 1000);
                row.addProperty("comment_count", String.valueOf(ApiServer.filter(onlineComments, "online_class_id", str(c, "id")).size()));
                JsonObject playing = new JsonObject();
                for (JsonObject p : day(c, now, now)) {
                    if (p.get("play_now").getAsInt() == 1) {
                        playing.addProperty("online_name", str(p, "online_name"));
                        playing.addProperty("start_time", str(p, "start_time"));
                    }
                }
                row.add("play_now", playing);
                rows.add(row);
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE));
        });

        // A channel's programmes of one day (date yyyy-MM-dd); only today's has one playing now.
        server.route("/qingzhou/online_videos", req -> {
            JsonObject c = ApiServer.find(channels, "id", req.param("online_class_id", ""));
            if (c == null) {
                return Reply.fail("该节目不存在");
            }
            Calendar date = Calendar.getInstance();
            try {
                date.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(req.param("date", "")));
            } catch (java.text.ParseException e) {
                return Reply.fail("日期格式错误");
            }
            return Reply.ok(day(c, date, Calendar.getInstance()));
        });

        // Today's programmes of a channel from the one playing now on.
        server.route("/qingzhou/online_remain_videos", req -> {
            JsonObject c = ApiServer.find(channels, "id", req.param("online_class_id", ""));
            if (c == null) {
                return Reply.fail("该节目不存在");
            }
            Calendar now = Calendar.getInstance();
            String time = new SimpleDateFormat("HH:mm").format(now.getTime());
            JsonArray out = new JsonArray();
            for (JsonObject p : day(c, now, now)) {
                if (p.get("play_now").getAsInt() == 1 || str(p, "start_time").compareTo(time) > 0) {
                    out.add(p);
                }
            }
            return Reply.ok(out);
        });

        // ---- cinema (Juhe movie API paths, reached through the Juhe SDK stand-in) ---------------

        server.route("/movie/cinemas.movies", req -> {
            JsonObject cinema = ApiServer.find(cinemas, "cinemaid", req.param("cinemaid", ""));
            if (cinema == null) {
                return juhe(null, 209702, "影院不存在");
            }
            JsonObject result = cinema.deepCopy();
            result.remove("cinemaid");
            return juhe(result, 0, "查询成功");
        });

        server.route("/movie/query", req -> {
            JsonObject movie = ApiServer.find(movies, "movieid", req.param("movieid", ""));
            return movie == null ? juhe(null, 209701, "影片不存在") : juhe(movie, 0, "查询成功");
        });

        // ---- traffic violations -------------------------------------------------------------------

        server.route("/api/wz/car_cats", req -> Reply.ok(carCats));

        server.route("/qingzhou/wz_log", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> rows = newestFirst(mine(wzLog, user), "query_time");
            return Reply.ok(rows);
        });

        // A query by plate number (hphm, with its prefix), plate type (hpzl) and frame number (classno).
        server.route("/api/wz/index", req -> {
            String hphm = req.param("hphm", "");
            String hpzl = req.param("hpzl", "");
            String classno = req.param("classno", "");
            JsonObject result = new JsonObject();
            result.addProperty("hphm", hphm);
            JsonObject car = null;
            for (JsonObject v : ApiServer.filter(vehicles, "hphm", hphm)) {
                if (hpzl.equals(str(v, "hpzl"))) {
                    car = v;
                }
            }
            if (car == null || !str(car, "classno").equalsIgnoreCase(classno)) {
                result.addProperty("error", "1");
                result.addProperty("msg", car == null ? "未查询到该车辆，请核对号牌信息" : "车架号不正确，请核对后重试");
                return Reply.ok(null).with("result", result);
            }
            JsonObject user = req.user();
            if (user != null) {
                JsonObject log = null;
                for (JsonObject l : mine(wzLog, user)) {
                    if (hphm.equals(str(l, "hphm"))) {
                        log = l;
                    }
                }
                if (log == null) {
                    log = new JsonObject();
                    log.addProperty("id", ApiServer.nextId(wzLog, "id"));
                    log.addProperty("uid", str(user, "uid"));
                    wzLog.add(log);
                }
                log.addProperty("hphm", hphm);
                log.addProperty("hpzl", hpzl);
                log.addProperty("classno", classno);
                log.addProperty("query_time", String.valueOf(now()));
            }
            result.addProperty("error", "0");
            result.addProperty("status", "1");
            JsonArray lists = car.getAsJsonArray("lists");
            if (lists.size() > 0) {
                result.add("lists", lists);
            }
            return Reply.ok(null).with("result", result);
        });

        // ---- tourism ------------------------------------------------------------------------------

        server.route("/qingzhou/spots", req -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject s : spots) {
                JsonObject row = s.deepCopy();
                row.remove("content");
                rows.add(row);
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE));
        });

        server.route("/qingzhou/spot_view", req -> {
            JsonObject spot = ApiServer.find(spots, "id", req.param("id", ""));
            return spot == null ? Reply.fail("该景点不存在") : Reply.ok(spot);
        });

        // ---- parcel tracking ----------------------------------------------------------------------

        server.route("/serv/ckd.r", req -> {
            JsonObject user = req.requireUser();
            return Reply.ok(newestFirst(mine(ckdLog, user), "uptime"));
        });

        // The tracking steps of one parcel (company code com, number nu), newest first.
        server.route("/serv/ckd_sub.r", req -> {
            String com = req.param("com", "");
            String nu = req.param("nu", "").trim();
            JsonObject parcel = null;
            for (JsonObject p : ApiServer.filter(parcels, "nu", nu)) {
                if (com.equals(str(p, "com"))) {
                    parcel = p;
                }
            }
            if (parcel == null) {
                return Reply.fail("暂无该单号的物流信息，请核对快递公司和单号");
            }
            JsonObject user = req.user();
            if (user != null) {
                JsonObject log = null;
                for (JsonObject l : mine(ckdLog, user)) {
                    if (nu.equals(str(l, "nu")) && com.equals(str(l, "com"))) {
                        log = l;
                    }
                }
                if (log == null) {
                    log = new JsonObject();
                    log.addProperty("uid", str(user, "uid"));
                    log.addProperty("com", com);
                    log.addProperty("nu", nu);
                    ckdLog.add(log);
                }
                log.addProperty("uptime", String.valueOf(now()));
            }
            return Reply.ok(parcel.getAsJsonArray("steps"));
        });
    }

    /** The session user's favourite articles (the user row's "fav_articles", created empty on first use). */
    private static List<JsonObject> favs(JsonObject user) {
        if (!user.has("fav_articles")) {
            user.add("fav_articles", new JsonArray());
        }
        return ApiServer.list(user, "fav_articles");
    }

    /** Adds the session user's comment (content: trimmed, 1 to 500 characters) to rows, keyed by the request's key field. */
    private static Reply addComment(List<JsonObject> rows, String key, Req req, JsonObject user) {
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入评论内容");
        }
        if (content.length() > 500) {
            return Reply.fail("内容不能多于500字");
        }
        return Reply.ok("评论成功", str(ApiServer.addComment(rows, key, req.param(key), user, content), "id"));
    }

    /**
     * A channel's daily schedule for the day of date, as the app's LiveVideoList rows; play_now is 1 for
     * the programme airing at now when date is now's day.
     */
    private static List<JsonObject> day(JsonObject channel, Calendar date, Calendar now) {
        boolean today = date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        String time = new SimpleDateFormat("HH:mm").format(now.getTime());
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : channel.getAsJsonArray("schedule")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean playing = today && str(p, "start_time").compareTo(time) <= 0 && str(p, "end_time").compareTo(time) > 0;
            p.addProperty("play_now", playing ? 1 : 0);
            out.add(p);
        }
        return out;
    }

    /** An answer in the Juhe data API's shape (not the app's envelope). */
    private static Reply juhe(JsonObject result, int errorCode, String reason) {
        JsonObject json = new JsonObject();
        json.addProperty("resultcode", errorCode == 0 ? "200" : "202");
        json.addProperty("reason", reason);
        json.add("result", result);
        json.addProperty("error_code", errorCode);
        return Reply.bytes("application/json; charset=utf-8", ApiServer.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}

// Stand-in API server endpoints of the app's home shell and city services (home, weather page, map, bike, bus, vote, active). Part of the stand-in server (see ApiServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/*
 * How to add an endpoint (see CoreRoutes for working ones):
 *
 *   public void register(ApiServer server) {
 *       JsonObject seed = server.seed("home.json");          // stubs/server-data/home.json, fresh per start
 *       final List<JsonObject> rows = ApiServer.list(seed, "rows");   // mutable rows; "${base}" in the file = server URL
 *       server.route("/some/path.r", req -> {               // GET and POST; server.get/server.post for one only
 *           String id = req.param("id");                    // query, url-encoded and multipart fields, one map
 *           JsonObject user = req.requireUser();            // logged-in user (users.json), else the app gets s=404
 *           return Reply.ok(ApiServer.page(rows, req, 10)); // page by "p"/"page"; {"s":1,"i":"","d":[...]}
 *       });                                                 // Reply.ok(msg, d), Reply.fail(msg), .with(key, value)
 *   }
 *
 * Uploaded files: req.files.get("field").data. Pictures: put PNGs in stubs/server-data/img/
 * (python3 /work/tools/png.py FILE RRGGBB W H) and write "${base}/img/NAME.png" (or "/img/NAME.png" where the
 * app prefixes the host itself) in the seed file. Field names follow the app's entity classes.
 */
public final class HomeRoutes implements Routes {
    /** Sign-ups of /qingzhou/activity_post: activity id, the form text and the user's uid (or ""). */
    final List<String[]> registrations = new ArrayList<String[]>();

    @Override
    public void register(ApiServer server) {
        JsonObject seed = server.seed("home.json");
        final List<JsonObject> buses = ApiServer.list(seed, "buses");
        final List<JsonObject> bikes = ApiServer.list(seed, "bikes");
        final List<JsonObject> votes = ApiServer.list(seed, "votes");
        final List<JsonObject> activities = ApiServer.list(seed, "activities");

        server.route("/qingzhou/buses", req -> Reply.ok(ApiServer.page(buses, req, 10)));

        // Stations nearest to the given point first, each with its distance in metres.
        server.route("/api/bike/index", req -> {
            double lat = Double.parseDouble(req.param("lat", "0"));
            double lng = Double.parseDouble(req.param("lng", "0"));
            List<JsonObject> near = new ArrayList<JsonObject>();
            for (JsonObject bike : bikes) {
                JsonObject row = bike.deepCopy();
                row.addProperty("distance", distance(lat, lng, bike.get("lat").getAsDouble(), bike.get("lng").getAsDouble()));
                near.add(row);
            }
            near.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
            return Reply.ok(ApiServer.page(near, req, 10));
        });

        server.route("/qingzhou/votes.r", req ->
                Reply.ok(ApiServer.page(ApiServer.filter(votes, "is_survey", req.param("is_survey", "0")), req, 10)));

        // The vote page that the app shows in its web screen.
        server.route("/vote/index", req -> {
            JsonObject vote = ApiServer.find(votes, "id", req.param("id", ""));
            if (vote == null) {
                return Reply.bytes("text/html; charset=utf-8", page("投票不存在", "").getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder items = new StringBuilder("<p>" + vote.get("vote_intro").getAsString() + "</p><ul>");
            for (JsonObject option : ApiServer.list(vote, "options")) {
                items.append("<li>").append(option.get("vote_option").getAsString()).append("：").append(option.get("voters_num").getAsString()).append("票</li>");
            }
            items.append("</ul><p>").append("1".equals(vote.get("status").getAsString()) ? "进行中" : "已结束").append("</p>");
            return Reply.bytes("text/html; charset=utf-8", page(vote.get("vote_title").getAsString(), items.toString()).getBytes(StandardCharsets.UTF_8));
        });

        server.route("/qingzhou/activity_list", req -> {
            JsonArray rows = ApiServer.page(activities, req, 10);
            for (int i = 0; i < rows.size(); i++) {
                rows.set(i, withStatus(rows.get(i).getAsJsonObject()));
            }
            return Reply.ok(rows);
        });

        server.route("/qingzhou/activity", req -> {
            JsonObject activity = ApiServer.find(activities, "id", req.param("id", ""));
            return activity == null ? Reply.fail("活动不存在") : Reply.ok(withStatus(activity));
        });

        server.post("/qingzhou/activity_post", req -> {
            JsonObject activity = ApiServer.find(activities, "id", req.param("activity_id", ""));
            if (activity == null) {
                return Reply.fail("活动不存在");
            }
            if ("0".equals(withStatus(activity).get("open_status").getAsString())) {
                return Reply.fail("报名已截止");
            }
            String form = req.param("post_data", "");
            if (form.isEmpty()) {
                return Reply.fail("请填写报名信息");
            }
            JsonObject user = req.user();
            registrations.add(new String[]{activity.get("id").getAsString(), form, user == null ? "" : user.get("uid").getAsString()});
            activity.addProperty("join_num", String.valueOf(Integer.parseInt(activity.get("join_num").getAsString()) + 1));
            return Reply.ok("报名成功", null);
        });
    }

    /** A copy of the event with open_status (1 = sign-up open) and end_status (1 = over) as of now. */
    static JsonObject withStatus(JsonObject activity) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject row = activity.deepCopy();
        row.addProperty("open_status", now < Long.parseLong(activity.get("is_open").getAsString()) ? "1" : "0");
        row.addProperty("end_status", now > Long.parseLong(activity.get("end_time").getAsString()) ? "1" : "0");
        return row;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat2 - lat1), b = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(a / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
        return Math.round(2 * 6378137.0 * Math.asin(Math.sqrt(h)));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}

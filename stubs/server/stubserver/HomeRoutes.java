// Stand-in API server endpoints of the app's home shell and city services (home, weather page, map, bike, bus, vote, active). Part of the stand-in server (see ApiServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
                row.addProperty("distance", Math.round(ApiServer.distance(lat, lng, bike.get("lat").getAsDouble(), bike.get("lng").getAsDouble())));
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
            ApiServer.add(activity, "join_num", 1);
            return Reply.ok("报名成功", null);
        });
    }

    /** A copy of the event with open_status (1 = sign-up open) and end_status (1 = over) as of now. */
    static JsonObject withStatus(JsonObject activity) {
        long now = ApiServer.now();
        JsonObject row = activity.deepCopy();
        row.addProperty("open_status", now < Long.parseLong(activity.get("is_open").getAsString()) ? "1" : "0");
        row.addProperty("end_status", now > Long.parseLong(activity.get("end_time").getAsString()) ? "1" : "0");
        return row;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}

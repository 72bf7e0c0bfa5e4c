// Stand-in API server endpoints of the app's user and usercenter (profile, favourites, coins, gifts). Part of the stand-in server (see ApiServer).
//
// Seed data: server-data/user.json (gift shop, exchanged gifts, coin logs); the users themselves, their coin
// balance ("coins") and their favourite articles ("fav_articles", written by MediaRoutes' /qingzhou/fav) are the
// rows of server.users. An uploaded avatar is kept in memory and served under /upload/.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.ApiServer.mine;
import static stubserver.ApiServer.newestFirst;
import static stubserver.ApiServer.str;

public final class UserRoutes implements Routes {
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(final ApiServer server) {
        JsonObject seed = server.seed("user.json");
        final List<JsonObject> gifts = ApiServer.list(seed, "gifts");
        final List<JsonObject> myGifts = ApiServer.list(seed, "my_gifts");
        final List<JsonObject> coinLog = ApiServer.list(seed, "coin_log");

        // ---- profile ----

        server.post("/user/modify_pwd", req -> {
            JsonObject user = req.requireUser();
            String newPassword = req.param("newpwd", "");
            if (!user.get("password").getAsString().equalsIgnoreCase(req.param("oldpwd", ""))) {
                return Reply.fail("原登录密码错误");
            }
            if (newPassword.length() < 4 || newPassword.length() > 16) {
                return Reply.fail("新密码须为4到16位");
            }
            user.addProperty("password", CoreRoutes.md5(newPassword));
            req.logout();
            return Reply.ok("密码修改成功，请重新登录", null);
        });

        server.post("/user/set_userinfo", req -> {
            JsonObject user = req.requireUser();
            String nickname = req.param("nickname", "").trim();
            if (nickname.isEmpty()) {
                return Reply.fail("昵称不能为空");
            }
            user.addProperty("nickname", nickname);
            // The app sends the other fields empty when it leaves them as they are.
            for (String field : new String[] {"mobile", "realname", "age", "sex"}) {
                String value = req.param(field, "");
                if (!value.isEmpty()) {
                    user.addProperty(field, value);
                }
            }
            return Reply.ok("资料修改成功", ApiServer.userView(user));
        });

        server.post("/user/headpic_change", req -> {
            JsonObject user = req.requireUser();
            final Req.Upload file = req.files.get("headpic");
            if (file == null || file.data.length == 0) {
                return Reply.fail("请选择头像图片");
            }
            user.addProperty("headpic", server.serveUpload("headpic_" + str(user, "uid") + "_", ".jpg", file));
            return Reply.ok("头像修改成功", ApiServer.userView(user));
        });

        // ---- coins and gifts ----

        server.route("/user/coin_log.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject d = new JsonObject();
            d.addProperty("allcoin", user.get("coins").getAsString());
            d.add("coinlog", ApiServer.page(mine(coinLog, user), req, PAGE_SIZE, 0));
            return Reply.ok(d);
        });

        server.route("/user/gift_list.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject d = new JsonObject();
            d.addProperty("coins", user.get("coins").getAsString());
            d.add("giftlist", ApiServer.GSON.toJsonTree(gifts));
            return Reply.ok(d);
        });

        server.route("/user/sub_gift.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject gift = ApiServer.find(gifts, "id", req.param("gift_id", ""));
            if (gift == null) {
                return Reply.fail("该礼品不存在");
            }
            int price = gift.get("price").getAsInt();
            long coins = ApiServer.num(user, "coins");
            int left = gift.get("lamount").getAsInt();
            if (left <= 0) {
                return Reply.fail("该礼品已兑换完");
            }
            if (coins < price) {
                return Reply.fail("您的积分不足");
            }
            String now = String.valueOf(ApiServer.now());
            user.addProperty("coins", String.valueOf(coins - price));
            gift.addProperty("lamount", String.valueOf(left - 1));
            JsonObject mine = new JsonObject();
            mine.addProperty("id", ApiServer.nextId(myGifts, "id"));
            mine.addProperty("uid", str(user, "uid"));
            mine.addProperty("gift_id", gift.get("id").getAsString());
            mine.addProperty("title", gift.get("gname").getAsString());
            mine.addProperty("imgurl", gift.get("imgurl").getAsString());
            mine.addProperty("cost", String.valueOf(price));
            mine.addProperty("extime", now);
            mine.addProperty("state", "0");
            myGifts.add(0, mine);
            JsonObject log = new JsonObject();
            log.addProperty("id", ApiServer.nextId(coinLog, "id"));
            log.addProperty("uid", str(user, "uid"));
            log.addProperty("type", "兑换礼品");
            log.addProperty("num", String.valueOf(-price));
            log.addProperty("times", now);
            coinLog.add(0, log);
            return Reply.ok("兑换成功，请等待礼品发放", null);
        });

        server.route("/user/my_gift.r", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> mine = mine(myGifts, user);
            int cost = 0;
            for (JsonObject gift : mine) {
                cost += gift.get("cost").getAsInt();
            }
            JsonObject d = new JsonObject();
            d.addProperty("allcost", String.valueOf(cost));
            d.add("my_gift", ApiServer.GSON.toJsonTree(mine));
            return Reply.ok(d);
        });

        // ---- favourite articles (added and removed by MediaRoutes' /qingzhou/fav and /qingzhou/delfav) ----

        server.route("/qingzhou/myfavs.r", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> favs = new ArrayList<JsonObject>();
            String model = req.param("model", "");
            for (JsonObject fav : ApiServer.list(user, "fav_articles")) {
                if (model.isEmpty() || model.equals(fav.has("cid") ? fav.get("cid").getAsString() : "")) {
                    favs.add(fav);
                }
            }
            return Reply.ok(ApiServer.page(newestFirst(favs, "fav_time"), req, PAGE_SIZE));
        });
    }
}

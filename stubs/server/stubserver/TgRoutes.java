// Stand-in API server endpoints of the app's group buying (deals, shops, comments, orders, pay, refunds, addresses, coupons). Part of the stand-in server (see ApiServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubserver.ApiServer.distance;
import static stubserver.ApiServer.mine;
import static stubserver.ApiServer.newestFirst;
import static stubserver.ApiServer.now;
import static stubserver.ApiServer.number;
import static stubserver.ApiServer.str;

/*
 * Deals ("tuans") keep only their own fields in tg.json; the rows the app reads (TgListEntity, TgDetail,
 * TgOrderSingle, TgOrderCoupons, ShopDetail...) are put together from deals, shops, comments, orders and
 * coupons on every request, so a change through one endpoint shows in all others.
 */
public final class TgRoutes implements Routes {
    /** Coins a user earns for a comment. */
    static final int COMMENT_COINS = 5;
    static final int PAGE_SIZE = 10;

    /** The routes of the server started last; tests read its rows. */
    public static volatile TgRoutes latest;

    List<JsonObject> shops, tuans, comments, addresses, orders, coupons, favs, areas, claims;
    JsonObject dealDefaults;

    /** The current rows of a seed list ("orders", "coupons", "favs", ...) or of the shop claims ("claims"). */
    public List<JsonObject> rows(String name) {
        switch (name) {
            case "shops": return shops;
            case "tuans": return tuans;
            case "comments": return comments;
            case "addresses": return addresses;
            case "orders": return orders;
            case "coupons": return coupons;
            case "favs": return favs;
            case "claims": return claims;
            default: throw new IllegalArgumentException(name);
        }
    }

    @Override
    public void register(final ApiServer server) {
        JsonObject seed = server.seed("tg.json");
        dealDefaults = seed.getAsJsonObject("deal_defaults");
        areas = ApiServer.list(seed, "areas");
        shops = ApiServer.list(seed, "shops");
        tuans = ApiServer.list(seed, "tuans");
        comments = ApiServer.list(seed, "comments");
        addresses = ApiServer.list(seed, "addresses");
        orders = ApiServer.list(seed, "orders");
        coupons = ApiServer.list(seed, "coupons");
        favs = ApiServer.list(seed, "favs");
        claims = new ArrayList<JsonObject>();
        final JsonArray hotKeywords = seed.getAsJsonArray("hot_keywords");
        latest = this;

        // ---- deals ---------------------------------------------------------------------------

        server.route("/mtuan/list_hot_tuan.r", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tuans) {
                if (t.has("hot") && t.get("hot").getAsBoolean()) {
                    out.add(dealRow(t));
                }
            }
            return Reply.ok(out);
        });

        // Filtered by category (cid), sub-category (fid) and area (area_id); "0", "" or "null" mean all.
        // px 6 lists the shops nearest to lat/lng with their deals; otherwise deals sorted by px
        // (2 sales, 3 price, 4 newest, else default). The first page is p=0.
        server.route("/mtuan/list_tuan.r", req -> {
            List<JsonObject> deals = new ArrayList<JsonObject>();
            for (JsonObject t : tuans) {
                JsonObject shop = shop(t);
                if (matches(req.param("cid"), str(t, "cid")) && matches(req.param("fid"), str(t, "fid"))
                        && matches(req.param("area_id"), str(shop, "area_id"))) {
                    deals.add(t);
                }
            }
            int px = req.intParam("px", 0);
            if (px == 6) {
                final double lat = number(req.param("lat")), lng = number(req.param("lng"));
                List<JsonObject> near = new ArrayList<JsonObject>();
                for (JsonObject shop : shops) {
                    JsonArray shopDeals = new JsonArray();
                    for (JsonObject t : deals) {
                        if (str(t, "sid").equals(str(shop, "id"))) {
                            shopDeals.add(dealRow(t));
                        }
                    }
                    if (shopDeals.size() > 0) {
                        JsonObject row = new JsonObject();
                        row.addProperty("sid", str(shop, "id"));
                        row.addProperty("shopname", str(shop, "shopname"));
                        row.addProperty("lat", str(shop, "lat"));
                        row.addProperty("lng", str(shop, "lng"));
                        row.add("tuans", shopDeals);
                        near.add(row);
                    }
                }
                near.sort(Comparator.comparingDouble(r -> distance(lat, lng, number(str(r, "lat")), number(str(r, "lng")))));
                return Reply.ok(ApiServer.page(near, req, PAGE_SIZE, 0));
            }
            if (px == 2) {
                deals.sort(Comparator.comparingDouble(t -> -number(str(t, "amount"))));
            } else if (px == 3) {
                deals.sort(Comparator.comparingDouble(t -> number(str(t, "price"))));
            } else if (px == 4) {
                deals.sort(Comparator.comparingDouble(t -> -number(str(t, "id"))));
            }
            return Reply.ok(ApiServer.page(dealList(deals), req, PAGE_SIZE, 0));
        });

        server.route("/qingzhou/qz_area.r", req -> Reply.ok(areas));

        server.route("/main/hot_keywords.r", req -> Reply.ok(hotKeywords));

        // The keyword matches deal titles and shop names. The first page is p=1.
        server.route("/mtuan/search_mtuan.r", req -> {
            String keyword = req.param("keyword", "").trim();
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject t : tuans) {
                if (!keyword.isEmpty() && (str(t, "title").contains(keyword) || str(shop(t), "shopname").contains(keyword))) {
                    found.add(t);
                }
            }
            return Reply.ok(ApiServer.page(dealList(found), req, PAGE_SIZE, 1));
        });

        server.route("/shop/shop_tuans.r", req ->
                Reply.ok(ApiServer.page(dealList(ApiServer.filter(tuans, "sid", req.param("shopid", ""))), req, PAGE_SIZE, 1)));

        server.route("/mtuan/info.r", req -> {
            JsonObject t = ApiServer.find(tuans, "id", req.param("tuanid", ""));
            if (t == null) {
                return Reply.fail("团购不存在");
            }
            ApiServer.add(t, "views", 1);
            return Reply.ok(detail(t, req.user()));
        });

        server.route("/groupon/get_pics.r", req -> {
            JsonObject t = ApiServer.find(tuans, "id", req.param("id", ""));
            if (t == null) {
                return Reply.fail("团购不存在");
            }
            JsonArray pics = new JsonArray();
            pics.add(str(dealRow(t), "picurl"));
            if (t.has("pics") && t.get("pics").getAsInt() > 1) {
                pics.add("/img/tg_deal_2.png");
            }
            return Reply.ok(pics);
        });

        // ---- shops ---------------------------------------------------------------------------

        server.route("/shop/info.r", req -> {
            JsonObject shop = ApiServer.find(shops, "id", req.param("shopid", ""));
            if (shop == null) {
                return Reply.fail("商家不存在");
            }
            ApiServer.add(shop, "views", 1);
            JsonObject view = shop.deepCopy();
            List<JsonObject> shopComments = ApiServer.filter(comments, "sid", str(shop, "id"));
            List<JsonObject> shopDeals = ApiServer.filter(tuans, "sid", str(shop, "id"));
            view.addProperty("is_fav", fav(req.user(), "shopid", str(shop, "id")) != null ? 1 : 0);
            view.addProperty("rating", average(shopComments));
            view.addProperty("comment_num", shopComments.size());
            view.add("comments", commentRows(firstOf(newestFirst(shopComments, "id"), 3)));
            view.addProperty("mtuan_nums", shopDeals.size());
            view.add("mtuans", ApiServer.GSON.toJsonTree(dealList(shopDeals)));
            JsonObject area = ApiServer.find(areas, "id", str(shop, "area_id"));
            view.addProperty("area", area == null ? "" : str(area, "title"));
            return Reply.ok(view);
        });

        // Claims only a shop that is neither VIP nor already certified; the claim waits for review.
        server.route("/user/shop_auth.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject shop = ApiServer.find(shops, "id", req.param("shopid", ""));
            if (shop == null) {
                return Reply.fail("商家不存在");
            }
            if ("1".equals(str(shop, "isvip")) || !"0".equals(str(shop, "uid"))) {
                return Reply.fail("该商家已被认领");
            }
            String cname = req.param("cname", "").trim();
            String phone = req.param("phone", "").trim();
            if (cname.isEmpty() || !phone.matches("[0-9-]{7,}")) {
                return Reply.fail("请填写联系人和正确的联系电话");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("shopid", str(shop, "id"));
            claim.addProperty("uid", str(user, "uid"));
            claim.addProperty("cname", cname);
            claim.addProperty("phone", phone);
            claims.add(claim);
            return Reply.ok("认领申请已提交，我们会尽快与您联系", null);
        });

        // ---- comments ------------------------------------------------------------------------

        server.route("/mtuan/list_comments.r", req -> {
            JsonObject t = ApiServer.find(tuans, "id", req.param("tuanid", ""));
            if (t == null) {
                return Reply.fail("团购不存在");
            }
            return Reply.ok(commentParent(shop(t), ApiServer.filter(comments, "mtid", str(t, "id")), req));
        });

        server.route("/shop/list_comments.r", req -> {
            JsonObject shop = ApiServer.find(shops, "id", req.param("shopid", ""));
            if (shop == null) {
                return Reply.fail("商家不存在");
            }
            return Reply.ok(commentParent(shop, ApiServer.filter(comments, "sid", str(shop, "id")), req));
        });

        // A comment on a deal; with a coupon id (mtid) the coupon keeps the rating. Earns coins.
        server.post("/user/sub_tuan_comment.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject t = ApiServer.find(tuans, "id", req.param("tuanid", ""));
            if (t == null) {
                return Reply.fail("团购不存在");
            }
            String error = checkComment(req);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject coupon = null;
            if (!"0".equals(req.param("mtid", "0"))) {
                coupon = ApiServer.find(mine(coupons, user), "id", req.param("mtid"));
                if (coupon == null) {
                    return Reply.fail("团购券不存在");
                }
            }
            addComment(user, t, str(t, "sid"), req);
            if (coupon != null) {
                coupon.addProperty("rating", String.valueOf(Math.round(number(req.param("rating")))));
            }
            return Reply.ok("评价成功", earnCoins(user));
        });

        server.post("/user/sub_shop_comment.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject shop = ApiServer.find(shops, "id", req.param("shopid", ""));
            if (shop == null) {
                return Reply.fail("商家不存在");
            }
            String error = checkComment(req);
            if (error != null) {
                return Reply.fail(error);
            }
            addComment(user, null, str(shop, "id"), req);
            return Reply.ok("评价成功", earnCoins(user));
        });

        // ---- favourites ----------------------------------------------------------------------

        server.route("/user/add_fav.r", req -> {
            JsonObject user = req.requireUser();
            String[] target = favTarget(req);
            if (target == null) {
                return Reply.fail("收藏对象不存在");
            }
            if (fav(user, target[0], target[1]) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(user, "uid"));
                row.addProperty(target[0], target[1]);
                favs.add(row);
            }
            return Reply.ok("收藏成功", null);
        });

        server.route("/user/del_fav.r", req -> {
            JsonObject user = req.requireUser();
            String[] target = favTarget(req);
            JsonObject row = target == null ? null : fav(user, target[0], target[1]);
            if (row == null) {
                return Reply.fail("没有收藏");
            }
            favs.remove(row);
            return Reply.ok("已取消收藏", null);
        });

        // The user's favourite deals (action=tuan) or shops (action=shop); the first page is p=0.
        server.route("/user/my_fav.r", req -> {
            JsonObject user = req.requireUser();
            boolean shopFavs = "shop".equals(req.param("action"));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject row : mine(favs, user)) {
                if (shopFavs && row.has("shopid")) {
                    JsonObject shop = ApiServer.find(shops, "id", str(row, "shopid"));
                    if (shop != null) {
                        JsonObject view = shop.deepCopy();
                        view.addProperty("rating", average(ApiServer.filter(comments, "sid", str(shop, "id"))));
                        rows.add(view);
                    }
                } else if (!shopFavs && row.has("tuanid")) {
                    JsonObject t = ApiServer.find(tuans, "id", str(row, "tuanid"));
                    if (t != null) {
                        rows.add(dealRow(t));
                    }
                }
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE, 0));
        });

        // ---- addresses -----------------------------------------------------------------------

        server.route("/qingzhou/address_list", req -> Reply.ok(mine(addresses, req.requireUser())));

        server.route("/qingzhou/new_address", req -> saveAddress(req, null));

        server.route("/qingzhou/edit_address", req -> {
            JsonObject address = ApiServer.find(mine(addresses, req.requireUser()), "id", req.param("id", ""));
            return address == null ? Reply.fail("地址不存在") : saveAddress(req, address);
        });

        server.route("/qingzhou/remove_address", req -> {
            JsonObject address = ApiServer.find(mine(addresses, req.requireUser()), "id", req.param("id", ""));
            if (address == null) {
                return Reply.fail("地址不存在");
            }
            addresses.remove(address);
            return Reply.ok("地址已删除", null);
        });

        // ---- orders --------------------------------------------------------------------------

        // The total is checked against the deal: price x count, plus the freight below the free-freight
        // count for goods sent by express (which need one of the user's addresses).
        server.route("/order/submit_order.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject t = ApiServer.find(tuans, "id", req.param("tuanid", ""));
            if (t == null) {
                return Reply.fail("团购不存在");
            }
            int nums = req.intParam("pro_nums", 0);
            if (nums < 1 || nums > 99) {
                return Reply.fail("购买数量有误");
            }
            boolean express = "1".equals(str(t, "need_express"));
            JsonObject address = null;
            if (express) {
                address = ApiServer.find(mine(addresses, user), "id", req.param("address_id", ""));
                if (address == null) {
                    return Reply.fail("请选择收货地址");
                }
            }
            double total = number(str(t, "price")) * nums;
            if (express && nums < number(str(t, "free_freight_num"))) {
                total += number(str(t, "freight"));
            }
            if (Math.abs(total - number(req.param("totalprice"))) > 0.005) {
                return Reply.fail("订单金额有误");
            }
            long now = now();
            JsonObject order = new JsonObject();
            order.addProperty("id", ApiServer.nextId(orders, "id"));
            order.addProperty("uid", str(user, "uid"));
            order.addProperty("orderid", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now * 1000))
                    + String.format(Locale.US, "1%05d", Integer.parseInt(str(order, "id"))));
            order.addProperty("tuanid", str(t, "id"));
            order.addProperty("nums", String.valueOf(nums));
            order.addProperty("totalprice", String.format(Locale.US, "%.2f", total));
            order.addProperty("payprice", String.format(Locale.US, "%.2f", total));
            order.addProperty("costcoin", "0");
            order.addProperty("time_order", String.valueOf(now));
            order.addProperty("time_pay", "");
            order.addProperty("state", "0");
            order.addProperty("type", "tuan");
            order.addProperty("address_id", address == null ? "" : str(address, "id"));
            order.addProperty("express_info", express ? req.param("express_info", "") : "");
            order.addProperty("receipt", "0");
            order.addProperty("shipped", "0");
            order.addProperty("channel", "0");
            orders.add(order);
            return Reply.ok("订单已提交", orderView(order));
        });

        // action=payed lists paid (and refunding) orders, anything else the unpaid ones; newest first,
        // the first page is p=0.
        server.route("/order/order_list.r", req -> {
            JsonObject user = req.requireUser();
            boolean payed = "payed".equals(req.param("action"));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject order : newestFirst(mine(orders, user), "id")) {
                if (payed != "0".equals(str(order, "state"))) {
                    rows.add(orderView(order));
                }
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE, 0));
        });

        // orderids: order numbers separated by commas; only unpaid orders can be deleted.
        server.post("/order/del_order.r", req -> {
            JsonObject user = req.requireUser();
            int removed = 0;
            for (String orderid : req.param("orderids", "").split(",")) {
                JsonObject order = ApiServer.find(mine(orders, user), "orderid", orderid.trim());
                if (order != null && "0".equals(str(order, "state"))) {
                    orders.remove(order);
                    removed++;
                }
            }
            return removed > 0 ? Reply.ok("订单已删除", null) : Reply.fail("没有可删除的订单");
        });

        server.route("/order/order_info.r", req -> {
            JsonObject order = ApiServer.find(mine(orders, req.requireUser()), "orderid", req.param("orderid", ""));
            return order == null ? Reply.fail("订单不存在") : Reply.ok(orderView(order));
        });

        // Confirms that the goods of a shipped express order arrived.
        server.route("/order/submit_express", req -> {
            JsonObject order = ApiServer.find(mine(orders, req.requireUser()), "orderid", req.param("order_id", ""));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (!"1".equals(str(order, "shipped")) || "1".equals(str(order, "receipt"))) {
                return Reply.fail("该订单不能确认收货");
            }
            order.addProperty("receipt", "1");
            return Reply.ok("已确认收货", null);
        });

        // ---- paying --------------------------------------------------------------------------

        server.route("/user/my_coins.r", req -> {
            JsonObject coins = new JsonObject();
            coins.addProperty("coins", str(req.requireUser(), "coins"));
            return Reply.ok(coins);
        });

        // Checks the sum to pay before the payment: at most 10 % of the total in points (100 points a
        // yuan), no more points than the user has, and payprice = total - points / 100.
        server.route("/order/chk_order.r", req -> {
            JsonObject user = req.requireUser();
            JsonObject order = ApiServer.find(mine(orders, user), "orderid", req.param("orderid", ""));
            if (order == null || !"0".equals(str(order, "state"))) {
                return Reply.fail("订单不存在或已支付");
            }
            int cost = req.intParam("cost", -1);
            double total = number(str(order, "totalprice"));
            if (cost < 0 || cost > number(str(user, "coins")) || cost > Math.floor(total * 0.1 * 100)) {
                return Reply.fail("积分使用有误");
            }
            if (Math.abs(total - cost / 100.0 - number(req.param("payprice"))) > 0.005) {
                return Reply.fail("支付金额有误");
            }
            order.addProperty("costcoin", String.valueOf(cost));
            order.addProperty("payprice", String.format(Locale.US, "%.2f", total - cost / 100.0));
            return Reply.ok("订单校验通过", null);
        });

        // The UnionPay transaction number of an unpaid order.
        server.route("/payment/create_tn.r", req -> {
            JsonObject order = ApiServer.find(mine(orders, req.requireUser()), "orderid", req.param("orderid", ""));
            if (order == null || !"0".equals(str(order, "state"))) {
                return Reply.fail("订单不存在或已支付");
            }
            return Reply.ok(str(order, "orderid") + String.format(Locale.US, "%07d", now() % 10000000));
        });

        // ---- coupons and refunds -------------------------------------------------------------

        server.route("/user/my_tuan_info.r", req -> {
            JsonObject coupon = ApiServer.find(mine(coupons, req.requireUser()), "id", req.param("mtid", ""));
            return coupon == null ? Reply.fail("团购券不存在") : Reply.ok(couponView(coupon));
        });

        // action=unuse (unused), used, cancel (refunding or refunded); the first page is p=0.
        server.route("/user/my_mtuans.r", req -> {
            JsonObject user = req.requireUser();
            String action = req.param("action", "unuse");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject coupon : newestFirst(mine(coupons, user), "id")) {
                String status = str(coupon, "status");
                if ("unuse".equals(action) ? "0".equals(status)
                        : "used".equals(action) ? "1".equals(status) : !"0".equals(status) && !"1".equals(status)) {
                    rows.add(couponView(coupon));
                }
            }
            return Reply.ok(ApiServer.page(rows, req, PAGE_SIZE, 0));
        });

        // A refund of one unused coupon (mtid), or with mtid=0 of a paid order (its unused coupons, or
        // the order itself when it has none).
        server.route("/user/sub_cancel.r", req -> {
            JsonObject user = req.requireUser();
            if (req.param("why", "").trim().isEmpty()) {
                return Reply.fail("请填写退款原因");
            }
            long now = now();
            List<JsonObject> refund = new ArrayList<JsonObject>();
            JsonObject order = null;
            if (!"0".equals(req.param("mtid", "0"))) {
                JsonObject coupon = ApiServer.find(mine(coupons, user), "id", req.param("mtid"));
                if (coupon != null && "0".equals(str(coupon, "status"))) {
                    refund.add(coupon);
                }
            } else {
                order = ApiServer.find(mine(orders, user), "orderid", req.param("orderid", ""));
                if (order == null || !"1".equals(str(order, "state"))) {
                    return Reply.fail("该订单不能退款");
                }
                for (JsonObject coupon : ApiServer.filter(mine(coupons, user), "orderid", str(order, "orderid"))) {
                    if ("0".equals(str(coupon, "status"))) {
                        refund.add(coupon);
                    }
                }
            }
            if (refund.isEmpty() && (order == null || !ApiServer.filter(coupons, "orderid", str(order, "orderid")).isEmpty())) {
                return Reply.fail("没有可退款的团购券");
            }
            for (JsonObject coupon : refund) {
                coupon.addProperty("status", "2");
                coupon.addProperty("time_cancel", String.valueOf(now));
                coupon.addProperty("why", req.param("why"));
            }
            if (order != null && refund.isEmpty()) {
                order.addProperty("state", "2");
                order.addProperty("why", req.param("why"));
            }
            return Reply.ok("退款申请已提交", null);
        });
    }

    // ---- rows the app reads -----------------------------------------------------------------------

    JsonObject shop(JsonObject tuan) {
        JsonObject shop = ApiServer.find(shops, "id", str(tuan, "sid"));
        return shop == null ? new JsonObject() : shop;
    }

    /** A deal as TgListEntity reads it. */
    JsonObject dealRow(JsonObject t) {
        JsonObject row = dealDefaults.deepCopy();
        for (String key : t.keySet()) {
            row.add(key, t.get(key));
        }
        JsonObject shop = shop(t);
        row.addProperty("sname", str(shop, "shopname"));
        row.addProperty("lat", str(shop, "lat"));
        row.addProperty("lng", str(shop, "lng"));
        row.addProperty("area_id", str(shop, "area_id"));
        if (!row.has("views")) {
            row.addProperty("views", "0");
        }
        row.addProperty("state", "0");
        row.remove("hot");
        row.remove("pics");
        return row;
    }

    List<JsonObject> dealList(List<JsonObject> deals) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject t : deals) {
            out.add(dealRow(t));
        }
        return out;
    }

    /** A deal as TgDetail reads it: the row plus texts, rating, shop, first comments and the shop's other deals. */
    JsonObject detail(JsonObject t, JsonObject user) {
        JsonObject row = detailOf(t);
        JsonObject shop = shop(t);
        List<JsonObject> dealComments = ApiServer.filter(comments, "mtid", str(t, "id"));
        row.addProperty("detail", "<p>" + str(t, "title") + "</p><p>" + str(shop, "shopname") + " 提供，原价"
                + str(t, "oldprice") + "元，团购价" + str(t, "price") + "元。</p>");
        row.addProperty("is_fav", fav(user, "tuanid", str(t, "id")) != null ? 1 : 0);
        row.addProperty("rating", average(dealComments));
        row.addProperty("comment_num", String.valueOf(dealComments.size()));
        JsonObject shopInfo = new JsonObject();
        for (String key : new String[] {"shopname", "tels", "address", "lat", "lng"}) {
            shopInfo.addProperty(key, str(shop, key));
        }
        shopInfo.addProperty("id", str(shop, "id"));
        shopInfo.addProperty("sid", str(shop, "id"));
        row.add("shop_info", shopInfo);
        row.add("comments", commentRows(firstOf(newestFirst(dealComments, "id"), 3)));
        JsonArray others = new JsonArray();
        for (JsonObject other : ApiServer.filter(tuans, "sid", str(t, "sid"))) {
            if (other != t) {
                others.add(dealRow(other));
            }
        }
        row.add("other_tuan", others);
        return row;
    }

    JsonArray commentRows(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject view = c.deepCopy();
            JsonObject t = ApiServer.find(tuans, "id", str(c, "mtid"));
            view.addProperty("tuanname", t == null ? "" : str(t, "title"));
            view.addProperty("cid", str(c, "sid"));
            view.addProperty("shopname", str(ApiServer.find(shops, "id", str(c, "sid")), "shopname"));
            out.add(view);
        }
        return out;
    }

    /** CommentParent: the shop, the rating summary of all given comments and one page of them (p from 0). */
    JsonObject commentParent(JsonObject shop, List<JsonObject> all, Req req) {
        JsonObject parent = new JsonObject();
        parent.addProperty("shopname", str(shop, "shopname"));
        parent.addProperty("shopid", str(shop, "id"));
        parent.addProperty("allratings", all.size());
        parent.addProperty("average_rating", average(all));
        int[] stars = new int[6];
        for (JsonObject c : all) {
            stars[(int) Math.max(1, Math.min(5, Math.round(number(str(c, "rating")))))]++;
        }
        for (int i = 1; i <= 5; i++) {
            parent.addProperty("rating" + i, stars[i]);
        }
        List<JsonObject> page = new ArrayList<JsonObject>();
        for (JsonElement e : ApiServer.page(newestFirst(all, "id"), req, PAGE_SIZE, 0)) {
            page.add(e.getAsJsonObject());
        }
        parent.add("comments", commentRows(page));
        return parent;
    }

    /** An order as TgOrderSingle / TgOrderList read it, with its deal, address and coupons. */
    JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        JsonObject t = ApiServer.find(tuans, "id", str(order, "tuanid"));
        if (t != null) {
            view.add("tuan_info", detailOf(t));
            view.addProperty("sid", str(t, "sid"));
            view.addProperty("need_express", t.has("need_express") ? str(t, "need_express") : "0");
        }
        JsonObject address = ApiServer.find(addresses, "id", str(order, "address_id"));
        if (address != null) {
            view.add("address", address.deepCopy());
        }
        JsonArray tuanCoupons = new JsonArray();
        for (JsonObject coupon : ApiServer.filter(coupons, "orderid", str(order, "orderid"))) {
            tuanCoupons.add(couponView(coupon));
        }
        view.add("tuans", tuanCoupons);
        return view;
    }

    /** The deal fields an order or a coupon carries (TgDetail without comments and other deals). */
    JsonObject detailOf(JsonObject t) {
        JsonObject row = dealRow(t);
        if (!row.has("need_express")) {
            row.addProperty("need_express", "0");
        }
        return row;
    }

    /** A coupon as TgOrderCoupons / TgOrderCouponsList read it. */
    JsonObject couponView(JsonObject coupon) {
        JsonObject view = coupon.deepCopy();
        JsonObject t = ApiServer.find(tuans, "id", str(coupon, "tuanid"));
        if (t != null) {
            JsonObject row = dealRow(t);
            for (String key : new String[] {"title", "picurl", "price", "sstuikuan", "gqtuikuan", "sid"}) {
                view.addProperty(key, str(row, key));
            }
        }
        view.addProperty("checkcode", str(coupon, "newcheckcode"));
        return view;
    }

    // ---- changes ----------------------------------------------------------------------------------

    static String checkComment(Req req) {
        String text = req.param("comment", "").trim();
        double rating = number(req.param("rating"));
        if (text.isEmpty() || text.length() > 140) {
            return "评价内容为1到140字";
        }
        if (rating < 1 || rating > 5) {
            return "请选择评分";
        }
        return null;
    }

    void addComment(JsonObject user, JsonObject tuan, String sid, Req req) {
        JsonObject c = new JsonObject();
        c.addProperty("id", ApiServer.nextId(comments, "id"));
        c.addProperty("mtid", tuan == null ? "0" : str(tuan, "id"));
        c.addProperty("sid", sid);
        c.addProperty("uid", str(user, "uid"));
        c.addProperty("uname", str(user, "nickname"));
        c.addProperty("rating", String.valueOf(Math.round(number(req.param("rating")))));
        c.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now() * 1000)));
        c.addProperty("content", req.param("comment").trim());
        comments.add(c);
    }

    /** Adds the comment reward to the user's coins; the answer is Coin {coin}. */
    static JsonObject earnCoins(JsonObject user) {
        ApiServer.add(user, "coins", COMMENT_COINS);
        JsonObject coin = new JsonObject();
        coin.addProperty("coin", String.valueOf(COMMENT_COINS));
        return coin;
    }

    /** Checks and stores the address fields; a new address is added when address is null. */
    Reply saveAddress(Req req, JsonObject address) {
        JsonObject user = req.requireUser();
        String addressee = req.param("addressee", "").trim();
        String mobile = req.param("mobile", "").trim();
        String text = req.param("address", "").trim();
        String zip = req.param("zip_code", "").trim();
        if (addressee.length() < 2 || mobile.length() < 7 || text.isEmpty() || !zip.matches("\\d{6}")) {
            return Reply.fail("收货人信息填写有误");
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", ApiServer.nextId(addresses, "id"));
            address.addProperty("uid", str(user, "uid"));
            addresses.add(address);
        }
        address.addProperty("addressee", addressee);
        address.addProperty("mobile", mobile);
        address.addProperty("address", text);
        address.addProperty("zip_code", zip);
        boolean isDefault = "1".equals(req.param("is_default"));
        if (isDefault) {
            for (JsonObject other : mine(addresses, user)) {
                other.addProperty("is_default", "0");
            }
        }
        address.addProperty("is_default", isDefault ? "1" : "0");
        return Reply.ok("收货地址已保存", null);
    }

    // ---- helpers -----------------------------------------------------------------------------------

    /** {"tuanid", id} or {"shopid", id} of an existing deal or shop named by the request, else null. */
    String[] favTarget(Req req) {
        if (req.param("tuanid") != null) {
            return ApiServer.find(tuans, "id", req.param("tuanid")) == null ? null : new String[] {"tuanid", req.param("tuanid")};
        }
        if (req.param("shopid") != null) {
            return ApiServer.find(shops, "id", req.param("shopid")) == null ? null : new String[] {"shopid", req.param("shopid")};
        }
        return null;
    }

    JsonObject fav(JsonObject user, String key, String id) {
        return user == null ? null : ApiServer.find(mine(favs, user), key, id);
    }

    static List<JsonObject> firstOf(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.min(n, rows.size()));
    }

    /** The mean rating as text with one decimal, "0.0" without comments. */
    static String average(List<JsonObject> rows) {
        double sum = 0;
        for (JsonObject c : rows) {
            sum += number(str(c, "rating"));
        }
        return String.format(Locale.US, "%.1f", rows.isEmpty() ? 0 : sum / rows.size());
    }

    /** True when the filter value names no filter ("", "0", "null") or equals the row's value. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || "0".equals(filter) || "null".equals(filter) || filter.equals(value);
    }
}

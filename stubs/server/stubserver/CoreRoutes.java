// Stand-in API server endpoints of the app's start, account and home shell (see ApiServer): login, register
// with a drawn captcha, find password, splash ad, version check, push token, categories, weather, home index.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class CoreRoutes implements Routes {
    private final Random random = new Random();
    /** Captcha codes by session cookie ("" = the last one drawn), checked by /main/register. */
    private final Map<String, String> captchas = new HashMap<String, String>();

    @Override
    public void register(final ApiServer server) {
        JsonObject seed = server.seed("core.json");
        final List<JsonObject> splashAds = ApiServer.list(seed, "splash_ads");
        final List<JsonObject> carouselAds = ApiServer.list(seed, "carousel_ads");
        final List<JsonObject> versions = ApiServer.list(seed, "versions");
        final JsonArray cats = seed.getAsJsonArray("cats");
        final JsonObject categorySet = seed.getAsJsonObject("category_set");
        final JsonObject weather = seed.getAsJsonObject("weather");
        final JsonArray index = seed.getAsJsonArray("index");

        server.route("/main/login", req -> {
            JsonObject user = ApiServer.find(server.users, "mobile", req.param("phone", ""));
            if (user == null || !user.get("password").getAsString().equalsIgnoreCase(req.param("password", ""))) {
                return Reply.fail("手机号或密码错误");
            }
            req.login(user);
            return Reply.ok("登录成功", ApiServer.userView(user));
        });

        server.route("/main/captcha_code.r", req -> {
            String code = String.format("%04d", random.nextInt(10000));
            captchas.put("", code);
            if (req.sessionToken() != null) {
                captchas.put(req.sessionToken(), code);
            }
            server.lastCaptcha = code;
            return Reply.bytes("image/png", drawDigits(code));
        });

        server.route("/main/register", req -> {
            String phone = req.param("phone", "");
            String expected = captchas.get(req.sessionToken() != null && captchas.containsKey(req.sessionToken()) ? req.sessionToken() : "");
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail("请输入正确的手机号");
            }
            if (expected == null || !expected.equals(req.param("captcha_code", ""))) {
                return Reply.fail("验证码错误");
            }
            if (ApiServer.find(server.users, "mobile", phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            captchas.values().removeIf(expected::equals);
            String password = newPassword();
            JsonObject user = new JsonObject();
            user.addProperty("uid", ApiServer.nextId(server.users, "uid"));
            user.addProperty("mobile", phone);
            user.addProperty("password", md5(password));
            user.addProperty("nickname", "青州用户" + phone.substring(7));
            user.addProperty("headpic", "");
            user.addProperty("realname", "");
            user.addProperty("sex", "");
            user.addProperty("coins", "0");
            user.addProperty("is_doctor", "0");
            server.users.add(user);
            sendSms(server, phone, "【智慧青州】您已注册成功，登录密码：" + password);
            return Reply.ok("注册成功，密码已通过短信发送到您的手机", ApiServer.userView(user));
        });

        server.route("/main/find_pdw", req -> {
            String phone = req.param("phone", "");
            JsonObject user = ApiServer.find(server.users, "mobile", phone);
            if (user == null) {
                return Reply.fail("该手机号尚未注册");
            }
            String password = newPassword();
            user.addProperty("password", md5(password));
            sendSms(server, phone, "【智慧青州】您的新密码：" + password);
            return Reply.ok("新密码已通过短信发送到您的手机", null);
        });

        server.route("/qingzhou/index_ad_pic", req ->
                splashAds.isEmpty() ? Reply.fail("暂无广告") : Reply.ok(splashAds.get(splashAds.size() - 1)));

        server.route("/qingzhou/ad_pics", req -> Reply.ok(carouselAds));

        server.route("/qingzhou/version_check", req -> {
            String os = req.param("os", "android");
            JsonObject latest = null;
            for (JsonObject v : ApiServer.filter(versions, "os", os)) {
                if (latest == null || compareVersions(v.get("version").getAsString(), latest.get("version").getAsString()) > 0) {
                    latest = v;
                }
            }
            if (latest == null || compareVersions(latest.get("version").getAsString(), req.param("version", "0")) <= 0) {
                return Reply.fail("当前已是最新版本");
            }
            return Reply.ok(latest);
        });

        server.route("/qingzhou/token", req -> {
            String uid = req.param("uid", "");
            if (ApiServer.find(server.users, "uid", uid) == null) {
                return Reply.fail("用户不存在");
            }
            server.pushTokens.put(uid, req.param("token", ""));
            return Reply.ok(null);
        });

        server.route("/mtuan/list_class.r", req -> {
            if (categorySet.get("uptime").getAsString().equals(req.param("uptime", ""))) {
                return Reply.fail("分类没有更新");
            }
            return Reply.ok(categorySet);
        });

        server.route("/qingzhou/cat.r", req -> {
            String fid = req.param("fid");
            if (fid == null || fid.isEmpty()) {
                return Reply.ok(cats);
            }
            JsonObject node = findCat(cats, fid);
            if (node == null) {
                return Reply.fail("栏目不存在");
            }
            JsonArray one = new JsonArray();
            one.add(node);
            return Reply.ok(one);
        });

        server.route("/weather/all", req -> Reply.ok(weather));

        server.route("/qingzhou/index", req -> Reply.ok(index));
    }

    private static JsonObject findCat(JsonArray cats, String id) {
        for (JsonElement e : cats) {
            JsonObject cat = e.getAsJsonObject();
            if (id.equals(cat.get("id").getAsString())) {
                return cat;
            }
            if (cat.has("children")) {
                JsonObject found = findCat(cat.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Compares dotted version names numerically ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String newPassword() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static void sendSms(ApiServer server, String phone, String text) {
        server.sms.put(phone, text);
        System.out.println("SMS to " + phone + ": " + text);
    }

    static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** 5x7 dot shapes of the digits 0-9, one row a string. */
    private static final String[][] DIGITS = {
            {"01110", "10001", "10011", "10101", "11001", "10001", "01110"},
            {"00100", "01100", "00100", "00100", "00100", "00100", "01110"},
            {"01110", "10001", "00001", "00010", "00100", "01000", "11111"},
            {"11111", "00010", "00100", "00010", "00001", "10001", "01110"},
            {"00010", "00110", "01010", "10010", "11111", "00010", "00010"},
            {"11111", "10000", "11110", "00001", "00001", "10001", "01110"},
            {"00110", "01000", "10000", "11110", "10001", "10001", "01110"},
            {"11111", "00001", "00010", "00100", "01000", "01000", "01000"},
            {"01110", "10001", "10001", "01110", "10001", "10001", "01110"},
            {"01110", "10001", "10001", "01111", "00001", "00010", "01100"}};

    /** A PNG showing the code's digits in dark blue on a light background, each dot 4 px. */
    private static byte[] drawDigits(String code) throws IOException {
        int scale = 4, pad = 8;
        BufferedImage image = new BufferedImage(pad * 2 + code.length() * 6 * scale, pad * 2 + 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xEEF3F8);
            }
        }
        for (int c = 0; c < code.length(); c++) {
            String[] rows = DIGITS[code.charAt(c) - '0'];
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (rows[row].charAt(col) == '1') {
                        for (int dx = 0; dx < scale; dx++) {
                            for (int dy = 0; dy < scale; dy++) {
                                image.setRGB(pad + (c * 6 + col) * scale + dx, pad + row * scale + dy, 0x1F3A93);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

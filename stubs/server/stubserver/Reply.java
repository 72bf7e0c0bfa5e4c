// Part of the stand-in API server (see ApiServer): an answer, either the app's JSON envelope
// {"s":1,"i":"message","d":...} (with extra top-level fields where an entity reads them) or raw bytes.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    final JsonObject json;
    final byte[] bytes;
    final String contentType;
    int httpStatus = 200;

    private Reply(JsonObject json, byte[] bytes, String contentType) {
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public static Reply envelope(int s, String info, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("s", s);
        json.addProperty("i", info);
        if (data != null) {
            json.add("d", ApiServer.GSON.toJsonTree(data));
        }
        return new Reply(json, null, "application/json; charset=utf-8");
    }

    public static Reply ok(Object data) {
        return envelope(1, "", data);
    }

    public static Reply ok(String message, Object data) {
        return envelope(1, message, data);
    }

    public static Reply fail(String message) {
        return envelope(0, message, null);
    }

    /** s=404: the call needs a logged-in user (Base.noLogin()). */
    public static Reply notLoggedIn() {
        return envelope(404, "请先登录", null);
    }

    /** Raw bytes (pictures, the captcha). */
    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(null, data, contentType);
    }

    /** Adds a top-level field next to s/i/d. */
    public Reply with(String key, Object value) {
        json.add(key, ApiServer.GSON.toJsonTree(value));
        return this;
    }

    Reply status(int httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    byte[] body() {
        return json != null ? ApiServer.GSON.toJson(json).getBytes(StandardCharsets.UTF_8) : bytes;
    }
}

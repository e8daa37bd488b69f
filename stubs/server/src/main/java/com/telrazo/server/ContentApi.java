// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.telrazo.server.State.obj;

/** App info, areas, rules, links and pages, news and notices, banners, uploads and files, the service chat. */
final class ContentApi {
    private static final int MAX_UPLOAD = 10 * 1024 * 1024;

    private ContentApi() {
    }

    static void register(Router r) {
        r.get("app/update", ContentApi::upgrade);
        r.get("download/{ver}", q -> Raw.html("安装包 V" + q.text("ver"),
                List.of("此处为安装包下载地址的占位页：本机环境不提供安装包下载。")));
        r.post("area", q -> q.state.seed.getAsJsonArray("areas"));
        r.get("app/rule/privacyandroid", q -> blocks(q.state, q.state.seed.getAsJsonArray("privacy")));
        r.get("safe/links", ContentApi::safeLinks);
        r.get("pages/{name}", ContentApi::page);
        r.get("share/{code}", ContentApi::sharePage);
        r.get("news", ContentApi::newsList);
        r.get("news/{id}", ContentApi::newsDetail);
        r.get("notice/notread", ContentApi::notRead);
        r.get("index/banner", ContentApi::banners);
        r.get("active/{ID}", ContentApi::activity);
        r.post("upload", ContentApi::upload);
        r.get("files/{name}", ContentApi::file);
        r.get("files/u/{name}", ContentApi::uploaded);
        r.get("talk", q -> chat(q, null));
        r.post("talk", q -> chatPost(q, null));
    }

    /** The app's version: an update is offered when the caller's version code is older than the published one. */
    private static Object upgrade(Req q) {
        JsonObject app = q.state.seed.getAsJsonObject("app");
        int latest = app.get("ver_code").getAsInt();
        String ver = app.get("ver").getAsString();
        return obj("isUpdate", q.intOr("ver", 0) < latest, "ver", ver, "url", q.state.baseUrl + "download/" + ver);
    }

    /** Text blocks [{type, value, style}] with the "image" blocks' paths made full URLs. */
    static JsonArray blocks(State s, JsonArray blocks) {
        JsonArray out = new JsonArray();
        for (JsonElement e : blocks) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if ("image".equals(b.get("type").getAsString())) b.addProperty("value", s.url(b.get("value").getAsString()));
            out.add(b);
        }
        return out;
    }

    private static Object safeLinks(Req q) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.state.seed.getAsJsonArray("safe_links")) {
            JsonObject o = e.getAsJsonObject();
            list.add(obj("title", o.get("title").getAsString(), "jumpType", o.get("jumpType").getAsString(),
                    "url", q.state.baseUrl + "pages/" + o.get("page").getAsString()));
        }
        return list;
    }

    private static Object page(Req q) {
        JsonObject pages = q.state.seed.getAsJsonObject("pages");
        String name = q.text("name");
        if (!pages.has(name)) return new Raw(404, "text/plain; charset=utf-8", new byte[0]);
        JsonObject p = pages.getAsJsonObject(name);
        List<String> body = new ArrayList<>();
        p.getAsJsonArray("body").forEach(e -> body.add(e.getAsString()));
        return Raw.html(p.get("title").getAsString(), body);
    }

    private static Object sharePage(Req q) {
        String code = q.text("code");
        State.Account a = q.state.accountByInviteCode(code);
        if (a == null) return new Raw(404, "text/plain; charset=utf-8", new byte[0]);
        return Raw.html("邀请注册", List.of(a.name + " 邀请您注册，注册时填写邀请码：" + a.inviteCode));
    }

    // ---- news and notices ----

    /** Reading is tracked per account when logged in, else per device. */
    private static String reader(Req q) {
        State.Account a = q.accountOrNull();
        if (a != null) return "a" + a.id;
        return q.device().isEmpty() ? null : "d" + q.device();
    }

    private static Object newsList(Req q) {
        State s = q.state;
        return State.cursor(s.news, n -> n.id, q.intOr("next_id", 0), q.intOr("page_size", 10),
                n -> obj("id", n.id, "image", s.url(n.image), "title", n.title, "create_time", State.time(n.time)));
    }

    private static State.News news(State s, int id) {
        for (State.News n : s.news) if (n.id == id) return n;
        throw new ApiException(ApiException.NOT_FOUND, "公告不存在");
    }

    private static Object newsDetail(Req q) {
        State.News n = news(q.state, q.intOr("id", 0));
        String reader = reader(q);
        if (reader != null) q.state.newsRead.computeIfAbsent(reader, k -> new HashSet<>()).add(n.id);
        return obj("id", n.id, "title", n.title, "content", n.content, "time", State.time(n.time),
                "image", q.state.url(n.image));
    }

    /** The newest notice this reader has not opened yet. */
    private static Object notRead(Req q) {
        String reader = reader(q);
        Set<Integer> read = reader == null ? Set.of() : q.state.newsRead.getOrDefault(reader, Set.of());
        for (State.News n : q.state.news) {
            if (n.notice && !read.contains(n.id)) {
                return obj("has_news", true, "id", n.id, "title", n.title, "content", n.content,
                        "time", State.time(n.time));
            }
        }
        return obj("has_news", false);
    }

    // ---- banners and activities ----

    private static Object banners(Req q) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.state.seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            list.add(obj("id", o.get("id").getAsInt(), "title", o.get("title").getAsString(),
                    "image", q.state.url(o.get("image").getAsString()),
                    "frm", o.get("frm").getAsString(), "data_id", o.get("data_id").getAsString()));
        }
        return list;
    }

    private static Object activity(Req q) {
        String id = q.text("ID");
        for (JsonElement e : q.state.seed.getAsJsonArray("activities")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("id").getAsString().equals(id)) continue;
            List<String> content = new ArrayList<>();
            o.getAsJsonArray("content").forEach(c -> content.add(c.getAsString()));
            return obj("id", o.get("id").getAsInt(), "title", o.get("title").getAsString(),
                    "image", q.state.url(o.get("image").getAsString()), "content", content,
                    "time", State.time(q.state.ago(o.get("days_ago").getAsDouble())));
        }
        throw new ApiException(ApiException.NOT_FOUND, "活动不存在");
    }

    // ---- uploads and files ----

    /** Answers UploadImageBean at top level: {"error", "message", "url"}. */
    private static Object upload(Req q) {
        State.Account a = q.accountOrNull();
        if (a == null) return Raw.json(obj("error", ApiException.NOT_LOGGED_IN, "message", "请先登录"));
        Req.Upload f = q.files.get("file");
        if (f == null || f.bytes.length == 0) return Raw.json(obj("error", ApiException.BAD_PARAM, "message", "请选择图片"));
        if (f.bytes.length > MAX_UPLOAD) return Raw.json(obj("error", ApiException.BAD_PARAM, "message", "图片不能超过10M"));
        String ext = "";
        int dot = f.fileName.lastIndexOf('.');
        if (dot >= 0) ext = f.fileName.substring(dot).toLowerCase().replaceAll("[^a-z0-9.]", "");
        String name = q.state.randomCode(16, "0123456789abcdef") + ext;
        q.state.uploads.put(name, f);
        return Raw.json(obj("error", 0, "message", "上传成功", "url", q.state.baseUrl + "files/u/" + name));
    }

    private static Object file(Req q) {
        String name = q.text("name");
        String base = name.endsWith(".png") ? name.substring(0, name.length() - 4) : null;
        if (base == null || !q.state.pictures.containsKey(base)) return new Raw(404, "text/plain; charset=utf-8", new byte[0]);
        byte[] png = q.state.drawn.computeIfAbsent(base, k -> Images.png(k, q.state.pictures.get(k)));
        return new Raw(200, "image/png", png);
    }

    private static Object uploaded(Req q) {
        Req.Upload f = q.state.uploads.get(q.text("name"));
        if (f == null) return new Raw(404, "text/plain; charset=utf-8", new byte[0]);
        return new Raw(200, f.contentType.startsWith("image/") ? f.contentType : imageType(f.bytes), f.bytes);
    }

    /** The app sends its pictures without a usable part type, so the type is read from the first bytes. */
    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "application/octet-stream";
    }

    // ---- customer service chat (general, and per order for after-sales) ----

    static Object chat(Req q, String outTradeNo) {
        State s = q.state;
        State.Account a = q.account();
        List<State.Msg> thread = new ArrayList<>();
        for (State.Msg m : s.messages) {
            if (m.accountId == a.id && java.util.Objects.equals(m.outTradeNo, outTradeNo)) thread.add(0, m);
        }
        if (thread.isEmpty()) {
            String key = outTradeNo == null ? "talk" : "order";
            thread.add(s.post(a, outTradeNo, "text", s.seed.getAsJsonObject("service_welcome").get(key).getAsString(), "left"));
        }
        JsonObject service = s.seed.getAsJsonObject("service");
        Map<String, Object> me = obj("image", s.url(a.image), "name", a.name);
        Map<String, Object> them = obj("image", s.url(service.get("image").getAsString()), "name", service.get("name").getAsString());
        Map<String, Object> page = State.cursor(thread, m -> m.id, q.intOr("next_id", 0), q.intOr("page_size", 10),
                m -> obj("id", m.id, "type", m.type, "value", m.value, "direction", m.direction,
                        "user", "right".equals(m.direction) ? me : them, "time", State.time(m.time)));
        // The chat pages back from next_id and reads 0 as its newest page: at the end it keeps the
        // oldest id, so a further pull adds nothing.
        if ((Boolean) page.get("is_over")) page.put("next_id", thread.get(thread.size() - 1).id);
        return page;
    }

    static Object chatPost(Req q, String outTradeNo) {
        State.Account a = q.account();
        String type = q.need("type", "消息类型有误");
        if (!type.equals("text") && !type.equals("image")) throw new ApiException(ApiException.BAD_PARAM, "消息类型有误");
        String value = q.need("value", "请输入消息内容");
        if (value.length() > 500) throw new ApiException(ApiException.BAD_PARAM, "消息不能超过500字");
        State.Msg m = q.state.post(a, outTradeNo, type, value, "right");
        return obj("id", m.id);
    }
}

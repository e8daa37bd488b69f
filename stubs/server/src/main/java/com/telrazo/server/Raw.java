// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.nio.charset.StandardCharsets;

/** An answer written as it is, outside the {"error","message","data"} envelope. */
final class Raw {
    final int status;
    final String contentType;
    final byte[] body;

    Raw(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Raw json(Object value) {
        return new Raw(200, "application/json; charset=utf-8",
                State.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Raw html(String title, Iterable<String> paragraphs) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(title)).append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        for (String p : paragraphs) sb.append("<p>").append(escape(p)).append("</p>");
        sb.append("</body></html>");
        return new Raw(200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

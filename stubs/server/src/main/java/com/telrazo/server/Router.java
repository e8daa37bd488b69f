// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.util.ArrayList;
import java.util.List;

/** Method + path patterns ("news/{id}") to handlers; a literal segment wins over a variable one. */
final class Router {
    interface Handler {
        /** Returns the "data" of a successful answer, or a {@link Raw} answer. */
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    /** Finds the handler for the request and fills its path variables; null when none matches. */
    Handler find(Req r) {
        String[] parts = r.path.split("/");
        Route best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segments.length != parts.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String s = route.segments[i];
                if (s.startsWith("{")) continue;
                if (s.equals(parts[i])) literals++;
                else ok = false;
            }
            if (ok && literals > bestLiterals) {
                best = route;
                bestLiterals = literals;
            }
        }
        if (best == null) return null;
        for (int i = 0; i < parts.length; i++) {
            String s = best.segments[i];
            if (s.startsWith("{")) r.vars.put(s.substring(1, s.length() - 1), parts[i]);
        }
        return best.handler;
    }
}

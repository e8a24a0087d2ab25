/*
 * Stand-in for the app's REST backend (the real server can't be had): serves the endpoints the
 * app's Retrofit interfaces declare, with its state in memory, seeded from seed/*.json.
 */
package com.willy.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Starts the stand-in: java com.willy.backend.Backend, port from -Dbackend.port (default 8080). */
public final class Backend {

    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Router router = new Router(new State());
        Routes.register(router);
        server.createContext("/", router);
        server.start();
    }

    /** Starts a stand-in on the port (0: a free one), its state fresh from the seed. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's APISettings takes. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in at " + backend.baseUrl()
                + " (point the app at it: -Dwilly.api.baseUrl=" + backend.baseUrl() + ")");
    }
}

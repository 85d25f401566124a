/*
 * Stand-in for the remote-support (call-centre) server that the SDK asks for a session and for its
 * window queue with the licence key. That server checks the licence; as a stand-in for a licence
 * check this one always refuses: a small HTTP server on 127.0.0.1 (the JDK's HttpServer) answering
 * every request with the SDK's response envelope (retcode, message, debugMessage, detcode,
 * detailMessage) carrying the licence error, in the form the SDK holds its codes (hidden, as the
 * code compares them; the Native stand-in hands them on unchanged, nothing is decoded). No key
 * passes it. CPOApplication reaches it through the system property cuv.remote (host:port).
 *
 * Start command: java -cp target/classes com.welvara.cuv.backend.RemoteSupportServer [port]
 */
package com.welvara.cuv.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RemoteSupportServer {

    /** The licence error as the SDK's ResponseConverter and WindowErrorMapper hold it. */
    static final String LICENCE_RETCODE = "0000364a11109cf65a04b0bb5fea830f6e4b5e6c";
    static final String LICENCE_DETCODE = "00a3c4a16359feb8368b5d9094e4229c816ab4e5";

    private HttpServer http;
    private final List<String> calls = new ArrayList<>();
    private String lastBody = "";

    /** Starts on 127.0.0.1 (port 0: any free port); returns the address host:port. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::answer);
        http.start();
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Paths asked so far, in order. */
    public List<String> calls() { synchronized (calls) { return new ArrayList<>(calls); } }

    /** The body (form fields) of the last request. */
    public synchronized String lastBody() { return lastBody; }

    private void answer(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) { lastBody = body; }
        }
        synchronized (calls) { calls.add(ex.getRequestURI().getPath().substring(1)); }
        byte[] bytes = ("{\"retcode\":\"" + LICENCE_RETCODE + "\",\"message\":\"licence refused\","
                + "\"debugMessage\":\"\",\"detcode\":\"" + LICENCE_DETCODE + "\",\"detailMessage\":\"licence refused\"}")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new RemoteSupportServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}

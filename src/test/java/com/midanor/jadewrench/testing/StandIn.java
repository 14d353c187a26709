/*
 * Test-side client for a local HTTPS server. It starts the server process once if nothing answers
 * at its address, tells it which data folder to answer from, reads back the requests the app sent
 * and pushes WebSocket messages. All traffic goes through control(), which posts to or gets paths
 * under /__standin/ at the address that start() reads. use() must therefore run before requests(),
 * request() or push() in a test. idleUntil drives the main looper, so replies delivered there
 * reach the screens while a test waits.
 */
package com.midanor.jadewrench.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test side of the stand-in backend (stubs/server/StandInServer.java, which says what it answers). The
 * server runs in its own JVM, started once per test JVM; its files (hosts, truststore, address) are those
 * the pom names in -Djavax.net.ssl.trustStore, so tests must run through Maven.
 */
public final class StandIn {

    /**
     * Host read from the address file by start(); answers() and control() build on it, and it
     * stays null until start() has run.
     */
    private static String address;

    private StandIn() {
    }

    /**
     * Starts the server if it is not running, points it at src/test/resources/standin/NAME (null: no data,
     * every request gets the plain success envelope) and clears its record of requests.
     */
    public static void use(String name) {
        // Runs first, because control() below needs the address that start() reads.
        start();
        // ButterKnife's click guard is static and re-enabled by a posted runnable: a test that ends
        // before that runnable runs would leave the next test's clicks ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Both fields are static, so null is the target; if either field is renamed, the
            // lookup throws and the test stops with an IllegalStateException.
            enabled.setBoolean(null, true);
            // CommonUtils.avoidRapidAction keeps the time of the last action in a static: start each test afresh.
            java.lang.reflect.Field last = com.midanor.jadewrench.utils.CommonUtils.class.getDeclaredField("mCurrentTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // With a null name the body posted is empty rather than absent, so control() still writes
        // a request body.
        String dir = "";
        if (name != null) {
            URL url = StandIn.class.getClassLoader().getResource("standin/" + name);
            if (url == null) {
                throw new IllegalArgumentException("no test resource folder standin/" + name);
            }
            try {
                // The resource URL is turned into a file system path, and that path is what the
                // server is given to read from.
                dir = new File(url.toURI()).getPath();
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException(e);
            }
        }
        control("POST", "data", dir);
    }

    /** The requests the server got since the last use(): method, host, path, query, fields, parts, headers. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> requests() {
        List<Map<String, Object>> requests = new ArrayList<>();
        // The reply holds one JSON object per line, and blank lines, such as a trailing one, are
        // skipped.
        for (String line : control("GET", "requests", null).split("\n")) {
            if (!line.isEmpty()) {
                // Gson reads into untyped maps, so numbers come back as Double and nested values
                // as maps or lists.
                requests.add(new Gson().fromJson(line, Map.class));
            }
        }
        return requests;
    }

    /** The last request whose path ends with pathEnd, or null. */
    public static Map<String, Object> request(String pathEnd) {
        Map<String, Object> found = null;
        // Every call fetches the whole log from the server, and the loop keeps the last match, so
        // a repeated request yields its newest copy.
        for (Map<String, Object> request : requests()) {
            // Matching on the end of the path lets callers leave out any leading prefix.
            if (((String) request.get("path")).endsWith(pathEnd)) {
                found = request;
            }
        }
        return found;
    }

    /** Sends a message to every open WebSocket (the chat). */
    public static void push(String message) {
        control("POST", "ws", message);
    }

    /**
     * Runs the main looper (where Volley and Retrofit answer) until done holds; fails after about 30 s.
     */
    public static void idleUntil(BooleanSupplier done) {
        // 1500 rounds with a 20 ms sleep each give the roughly 30 s limit named in the failure
        // message, plus the time spent idling.
        for (int i = 0; i < 1500; i++) {
            // Idling before the first check runs anything already posted, so a condition that is
            // already met returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives background network threads time to post their replies to the
                // main looper for the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no reply from the stand-in server within 30 s");
    }

    /**
     * Synchronized, so two callers in one JVM cannot both spawn a server.
     */
    private static synchronized void start() {
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (trustStore == null) {
            throw new IllegalStateException("run the tests through Maven: -Djavax.net.ssl.trustStore is not set");
        }
        // The truststore's folder also holds the address file and receives server.log.
        File dir = new File(trustStore).getParentFile();
        try {
            address = new String(Files.readAllBytes(new File(dir, "address").toPath()), StandardCharsets.UTF_8).trim();
            // A server that already listens, from an earlier test or another run, is reused as it
            // is.
            if (answers()) {
                return;
            }
            // Runs the server source file directly with this JDK's java launcher; the path is
            // relative, so the working directory must be the one that contains stubs.
            Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "stubs/server/StandInServer.java", "serve", dir.getPath(), "--exit-with-parent")
                    .redirectErrorStream(true).redirectOutput(Redirect.appendTo(new File(dir, "server.log"))).start();
            // The hook stops the child process when this JVM exits and waits for it to end.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                server.destroy();
                try {
                    server.waitFor();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }));
            // Polls up to 300 times at 100 ms, about 30 s, and gives up early once the process has
            // died.
            for (int i = 0; i < 300 && server.isAlive(); i++) {
                if (answers()) {
                    return;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Reached when the loop runs out or the process exits without ever answering.
        throw new IllegalStateException("the stand-in server did not start; see " + new File(dir, "server.log"));
    }

    /**
     * Only checks that a TCP connection to port 443 opens within 500 ms; it does not speak HTTPS.
     */
    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String control(String method, String what, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "https://" + address + "/__standin/" + what).openConnection();
            connection.setRequestMethod(method);
            // The URL is HTTPS, so the connection depends on the truststore that start() requires;
            // a non-null body turns on output and is written out.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Reading the reply sends the request, and an error status makes getInputStream throw,
            // which surfaces as an IllegalStateException naming the control path.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server control " + what, e);
        }
    }
}

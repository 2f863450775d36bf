/*
 * Runs an external Python server process as a JUnit rule and lets tests send it HTTP requests.
 * before() launches the process again and again until its first stdout line starts with READY. It
 * then hands that same reader to a daemon thread, which appends every later line to lines while
 * the test runs. after() kills the process and waits for it to exit. call() does not depend on the
 * rule's state: it sends one request to the fixed base URL and returns the body as text.
 */
package com.brarolia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.rules.ExternalResource;

/** JUnit rule: the backend stand-in (stubs/backend/server.py) on 127.0.0.1:8080 for one test class or test. */
public class Backend extends ExternalResource {
    public static final String URL = "http://127.0.0.1:8080";
    /** What the server printed on stdout after READY ("SMS <phone> <code>", "MAIL <address> <code>", "DEVICE <id> <json>"). */
    public final List<String> lines = new CopyOnWriteArrayList<>();
    /**
     * Set by before(), so after() relies on before() having run.
     */
    private Process process;

    @Override
    public void before() throws IOException {
        BufferedReader out;
        // Each failed attempt sleeps one second and tries a fresh process. A failure is any first
        // line other than READY, or end of stream, which gives null. Counting shows 301 attempts
        // and 300 sleeps before the IOException at i == 300.
        for (int i = 0; ; i++) { // another test run may hold the port for a while
            process = new ProcessBuilder("python3", "stubs/backend/server.py", "8080")
                    .redirectError(ProcessBuilder.Redirect.to(new java.io.File("/dev/null"))).start();
            out = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String ready = out.readLine();
            if (ready != null && ready.startsWith("READY")) break;
            if (i == 300) throw new IOException("backend did not start");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Turns an interrupt into an IOException, the only checked exception before() may
                // throw.
                throw new IOException(e);
            }
        }
        // The lambda needs an effectively final variable, and out is reassigned inside the loop.
        BufferedReader src = out;
        Thread reader = new Thread(() -> {
            try {
                // Ends when stdout closes with the process; a read error just ends the thread.
                for (String line; (line = src.readLine()) != null; ) lines.add(line);
            } catch (IOException ignored) {
            }
        });
        // Daemon, so a reader still blocked on readLine never keeps the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void after() {
        process.destroy();
        try {
            // Waits for the exit so the next test's server does not start while this one is still
            // running.
            process.waitFor();
        } catch (InterruptedException ignored) {
        }
    }

    /** A test's own call to the server (with headers given as name, value, ...); returns the answer's body. */
    public static String call(String method, String path, String json, String... headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(URL + path).openConnection();
        c.setRequestMethod(method);
        // Headers go in name/value pairs; a trailing name with no value is skipped, so ("A", "1",
        // "B") sets only A.
        for (int i = 0; i + 1 < headers.length; i += 2) c.setRequestProperty(headers[i], headers[i + 1]);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection's getInputStream throws for statuses of 400 and up, so those bodies
        // are read from the error stream instead.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8))) {
            StringBuilder b = new StringBuilder();
            // Line breaks are dropped, so a multi-line body comes back joined into one line.
            for (String line; (line = in.readLine()) != null; ) b.append(line);
            return b.toString();
        }
    }
}

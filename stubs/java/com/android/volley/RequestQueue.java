// Stand-in for Volley's RequestQueue (com.android.volley): add performs a StringRequest request with
// HttpURLConnection on a worker thread: its method, its headers (f), for POST and PUT its params
// (g) as a form body; the URL goes through ServerAddress (the app.server setting). Volley's
// default retry policy: 2.5 s time-out, one retry at 5 s. The listener gets the body (charset
// from Content-Type, else ISO-8859-1) on the main looper; the error listener gets a VolleyError
// there (TimeoutError TimeoutError, NoConnectionError NoConnectionError, or the HTTP status of a non-2xx answer).
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.volley.toolbox.StringRequest;
import network.ServerAddress;

public final class RequestQueue {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Threads are made on demand and there is no cache layer or priority queue. Volley, by
     * default, runs a cache thread and four network dispatchers that take requests in priority
     * order.
     */
    private final ExecutorService dispatchers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public StringRequest add(StringRequest request) {
        dispatchers.execute(() -> perform(request));
        return request;
    }

    private void perform(StringRequest request) {
        VolleyError error = null;
        int timeout = 2500;
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                String body = execute(request, timeout);
                mainHandler.post(() -> {
                    if (request.listener != null) {
                        request.listener.onResponse(body);
                    }
                });
                return;
            } catch (SocketTimeoutException e) {
                error = new TimeoutError(e);
                timeout *= 2;
            } catch (ConnectException | UnknownHostException e) {
                error = new NoConnectionError(e);
                break;
            } catch (VolleyError e) {
                error = e;
                break;
            } catch (IOException | RuntimeException e) {
                error = new VolleyError(String.valueOf(e), e, 0);
                break;
            }
        }
        VolleyError failure = error;
        mainHandler.post(() -> {
            if (request.errorListener != null) {
                request.errorListener.onError(failure);
            }
        });
    }

    private static String execute(StringRequest request, int timeout) throws IOException, VolleyError {
        URL url = new URL(ServerAddress.rewrite(request.url));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            // Only Volley's method codes 0 to 3 map to a verb here. HEAD, OPTIONS, TRACE, PATCH or
            // the deprecated -1 throw an index exception, which perform reports as a plain
            // VolleyError.
            connection.setRequestMethod(METHODS[request.method]);
            Map headers = request.f();
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            if (request.method == 1 || request.method == 2) {
                byte[] body = formBody(request.g());
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            // Every non-2xx status here becomes a plain VolleyError with no retry. Volley retries
            // 401 and 403 once as AuthFailureError, and reports other statuses as ServerError or
            // ClientError.
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " for " + url, null, status);
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = readAll(in);
            }
            return new String(data, charset(connection.getContentType()));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] formBody(Map params) throws IOException {
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder form = new StringBuilder();
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).trim().replace("\"", ""));
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }
        return StandardCharsets.ISO_8859_1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

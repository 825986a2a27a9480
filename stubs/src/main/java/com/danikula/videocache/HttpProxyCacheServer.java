// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), which no
// reachable registry serves: a small HTTP proxy on 127.0.0.1. getProxyUrl hands the player a
// local address; the first request for a remote URL downloads it once into the app's cache dir
// (cacheDir/video-cache), and every request is then served from that file, byte ranges included.
// Once a URL is fully cached, getProxyUrl returns the cached file's file:// URI instead.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool();

    public HttpProxyCacheServer(Context context) {
        // Nothing is ever removed from this directory in this stub, whereas AndroidVideoCache by
        // default trims its cache to 512 MB by discarding the least recently used files.
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /** A URL the player can open for url: the cached file if complete, else the local proxy. */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + ensureStarted() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            // No local socket: the player fetches the original itself.
            return url;
        }
    }

    private synchronized int ensureStarted() throws IOException {
        if (serverSocket == null) {
            final ServerSocket socket = new ServerSocket(0, 8, InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
            serverSocket = socket;
            Thread acceptor = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!socket.isClosed()) {
                        try {
                            final Socket client = socket.accept();
                            workers.execute(new Runnable() {
                                @Override
                                public void run() {
                                    serve(client);
                                }
                            });
                        } catch (IOException e) {
                            return;
                        }
                    }
                }
            }, "HttpProxyCacheServer");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return serverSocket.getLocalPort();
    }

    /** Answers one request: "GET /<encoded remote url>", optionally with "Range: bytes=start-[end]". */
    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            long start = 0;
            long end = -1;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String[] range = lower.substring(lower.indexOf("bytes=") + 6).trim().split("-", -1);
                    start = range[0].isEmpty() ? 0 : Long.parseLong(range[0].trim());
                    end = range.length > 1 && !range[1].trim().isEmpty() ? Long.parseLong(range[1].trim()) : -1;
                }
            }
            OutputStream out = socket.getOutputStream();
            String url = parts.length > 1 ? URLDecoder.decode(parts[1].substring(1), "UTF-8") : "";
            File file;
            try {
                // Unlike AndroidVideoCache, which passes bytes to the player while it is still
                // caching them, this stub sends nothing until fetch has downloaded the whole file.
                // The first request for a large video therefore waits for the complete download
                // before any header is written.
                file = fetch(url);
            } catch (IOException e) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = file.length();
            if (end < 0 || end >= length) {
                end = length - 1;
            }
            boolean partial = start > 0 || end < length - 1;
            if (start >= length && length > 0) {
                out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(Uri.parse(url).getPath());
            StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append("\r\n")
                    .append("Accept-Ranges: bytes\r\n")
                    .append("Content-Length: ").append(Math.max(0, end - start + 1)).append("\r\n");
            if (partial) {
                head.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if ("HEAD".equals(parts[0])) {
                return;
            }
            try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
                data.seek(start);
                byte[] buffer = new byte[8192];
                long left = end - start + 1;
                int n;
                while (left > 0 && (n = data.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
                    out.write(buffer, 0, n);
                    left -= n;
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The player closed the connection or sent something unreadable: nothing more to do.
        }
    }

    /** The cached copy of url, downloaded first if needed (once, however many requests wait for it). */
    private File fetch(String url) throws IOException {
        File file = cacheFile(url);
        synchronized (url.intern()) {
            if (file.exists()) {
                return file;
            }
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                throw new IOException("cannot create " + cacheDir);
            }
            File part = new File(cacheDir, file.getName() + ".download");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
            return file;
        }
    }

    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format(Locale.US, "%02x", b));
            }
            // The file name is the bare MD5 hex of the URL. AndroidVideoCache's default name
            // generator also appends the URL's extension, so the two never name the same cache
            // file alike.
            return new File(cacheDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

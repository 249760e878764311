/*
 * Wraps the steps of a request over HttpURLConnection: setting headers, writing a UTF-8 body,
 * reading a response stream into a String and testing for a 2xx status. Each public method only
 * delegates to a private one. Headers must be set before writeBody, because getOutputStream
 * connects and HttpURLConnection rejects new request properties once connected.
 */
package com.bitmovin.player.core.model;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Map;

public final class HttpRequestUtil {
    // Writes the body as UTF-8, closing the writer and the connection's output stream afterwards.
    private static void writeUtf8Body(HttpURLConnection httpURLConnection, String body) throws IOException {
        OutputStream outputStream = httpURLConnection.getOutputStream();
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            try {
                writer.write(body);
                writer.flush();
            } catch (Throwable e) {
                ds.e1_2.b(writer, e);
                throw e;
            }
            ds.e1_2.b(writer, null);
        } catch (Throwable e) {
            ds.e1_2.b(outputStream, e);
            throw e;
        }
        ds.e1_2.b(outputStream, null);
    }

    private static String readStream(InputStream inputStream) throws IOException {
        // The available count only sizes the starting buffer: 20000 available gives 20000, 100
        // gives 8192, and the buffer grows as needed beyond that.
        int bufferSize = Math.max(8192, inputStream.available());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
        q7.c_2.r(inputStream, byteArrayOutputStream, 8192);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Decoding uses this fixed charset, whatever charset the response itself may declare.
        Charset charset = or.a_2.b;
        return new String(byteArray, charset);
    }

    private static boolean isSuccessStatus(int statusCode) {
        // Inclusive at 200, exclusive at 300: 204 passes, 199 and 300 fail.
        return 200 <= statusCode && statusCode < 300;
    }

    public static String readText(InputStream inputStream) throws IOException {
        return readStream(inputStream);
    }

    private static void applyRequestHeaders(HttpURLConnection httpURLConnection, HttpRequest2 httpRequest2, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        // Set after the map entries, so it replaces any Content-Type the map also supplies.
        httpURLConnection.setRequestProperty("Content-Type", httpRequest2.getContentType());
    }

    public static boolean isSuccessful(int statusCode) {
        return isSuccessStatus(statusCode);
    }

    public static void setRequestHeaders(HttpURLConnection httpURLConnection, HttpRequest2 httpRequest2, Map map) {
        applyRequestHeaders(httpURLConnection, httpRequest2, map);
    }

    public static void writeBody(HttpURLConnection httpURLConnection, String body) throws IOException {
        writeUtf8Body(httpURLConnection, body);
    }
}

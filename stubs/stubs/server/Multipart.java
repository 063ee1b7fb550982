/*
 * Stand-in for the app's backend: the reader of multipart/form-data bodies (photo and document
 * uploads), shared by the areas' endpoints: a body's text fields and its files, by part name.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Multipart {

    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final List<Part> parts = new ArrayList<>();

    Multipart(StubServer.Call call) {
        String type = call.header("Content-Type");
        int at = type.indexOf("boundary=");
        byte[] raw = call.bytes;
        if (at < 0 || raw == null) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so the file bytes survive the split
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = new String(chunk.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            if (name == null) continue;
            parts.add(new Part(name, attribute(headers, "filename"),
                    content.getBytes(StandardCharsets.ISO_8859_1)));
        }
    }

    private static String attribute(String headers, String key) {
        // Only quoted name and filename values are read here, while multipart/form-data also
        // allows unquoted ones; a part named without quotes is dropped.
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** A text field, trimmed; "" when absent. */
    String text(String name) {
        for (Part part : parts) {
            if (part.name.equals(name) && part.fileName == null) {
                return new String(part.bytes, StandardCharsets.UTF_8).trim();
            }
        }
        return "";
    }

    List<Part> files(String name) {
        List<Part> files = new ArrayList<>();
        for (Part part : parts) if (part.name.equals(name) && part.fileName != null) files.add(part);
        return files;
    }
}

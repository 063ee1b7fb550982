package app.errors;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

/**
 * A generic way to store raw compressed payloads by just assuming we have 2 chunks of data: the raw
 * length and the compressed length. This also handles versioning by defaulting to version 1 when
 * none is given
 */
public class CompressedPayload {

    /**
     * Undoes the PUSH-header framing. Payloads without the header are returned unchanged.
     */
    public abstract static class Decoder {
        public static final NoneCodec NONE = new NoneCodec();
        public static final GzipCodec GZIP = new GzipCodec();

        /**
         * Decodes payload using the default supported codec
         *
         * @return Returns the raw payload or itself
         */
        public static byte[] decode(final byte[] payload) {
            return decodeWith(payload, GZIP);
        }

        public static byte[] decodeWith(byte[] payload, final Codec codec) {
            // First, make sure we've got the right header so we can convert the payload to
            // the shape and structure we expect.
            if (hasHeader(payload)) {
                final CompressedPayload wrapper = CompressedPayload.parse(payload);
                // The payload is decompressed only when the codec id is nonzero and matches the
                // given codec. Otherwise only the inner data, without the header, is returned.
                if (wrapper.codecId != 0 && wrapper.codecId == codec.getId()) {
                    payload = codec.decompress(wrapper.data, wrapper.rawLength);
                } else {
                    payload = wrapper.data;
                }
            }
            return payload;
        }
    }

    /**
     * Four-byte magic number that starts every framed payload.
     */
    public static final byte[] HEADER = new byte[]{0x50, 0x55, 0x53, 0x48};
    private short version;
    private byte codecId;
    private int rawLength;
    private byte[] data;

    public interface Codec {
        /**
         * Decompress the array payload
         *
         * @param payload   The payload to decompress
         * @param rawLength Expected length of payload after decompression
         * @return Returned the decompressed byte array
         */
        public byte[] decompress(final byte[] payload, final int rawLength);

        public byte getId();
    }

    public static final class GzipCodec implements Codec {
        private static final byte ID = 2;

        @Override
        public byte[] decompress(final byte[] payload, final int rawLength) {
            GZIPInputStream in = null;
            byte[] payloadRaw;
            // Reads up to rawLength bytes. Output is cut off at rawLength even if the stream holds
            // more, and it stops early on end of stream. A rawLength of 0 or less gives an empty
            // array.
            try {
                in = new GZIPInputStream(new ByteArrayInputStream(payload));
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[4096];
                // A single read may return fewer bytes than requested
                int remaining = rawLength;
                while (remaining > 0) {
                    int read = in.read(buffer, 0, Math.min(buffer.length, remaining));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    remaining -= read;
                }
                payloadRaw = out.toByteArray();
            } catch (final IOException ex) {
                // On a corrupt or non-gzip stream, the compressed input is returned as is.
                return payload;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (final IOException ex) {
                    }
                }
            }
            return payloadRaw;
        }

        @Override
        public byte getId() {
            return ID;
        }
    }

    public static final class NoneCodec {
    }

    protected CompressedPayload(byte codecId, int rawLength, byte[] data) {
        this((short) 1 /*version*/, codecId, rawLength, data);
    }

    public static CompressedPayload create(byte codecId, int rawLength, byte[] data) {
        return new CompressedPayload(codecId, rawLength, data);
    }

    public static CompressedPayload createVersioned(short version, byte codecId, int rawLength,
                                                    byte[] data) {
        return new CompressedPayload(version, codecId, rawLength, data);
    }

    /**
     * Parses a proposed array of bytes into a simple compressed payload
     *
     * @return Returns a CompressedPayload instance populated from the payload given. When all else
     * fails, the original payload will be stored as is.
     */
    public static CompressedPayload parse(final byte[] payload) {
        if (hasHeader(payload)) {
            // Layout after the 4-byte header: version (2 bytes), codecId (1 byte), rawLength (4
            // bytes), dataLength (4 bytes), then the data. That is 15 bytes before the data. A
            // payload with the header but shorter than 15 bytes is kept as uncompressed codec 0
            // data.
            if (payload.length < 15) {
                return create((byte) 0, payload.length, payload);
            }
            final ByteBuffer buff = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN);
            // Skips the header already checked by hasHeader.
            buff.getInt();
            final short version = buff.getShort();
            final byte codecId = buff.get();
            final int rawLength = buff.getInt();
            final int dataLength = buff.getInt();
            // A negative or too-large dataLength makes the whole input be kept as uncompressed
            // codec 0 data.
            if (dataLength < 0 || dataLength > buff.remaining()) {
                return create((byte) 0, payload.length, payload);
            }
            final byte[] data = new byte[dataLength];
            buff.get(data);
            return createVersioned(version, codecId, rawLength, data);
        }
        return create((byte) 0, payload.length, payload);
    }

    public static boolean hasHeader(final byte[] data) {
        // True only when data is at least 4 bytes long and begins with HEADER.
        return startsWith(HEADER, data, HEADER.length);
    }

    public static boolean startsWith(final byte[] test, final byte[] data, final int length) {
        // A length longer than either array counts as no match.
        if ((test.length < length) || (data.length < length)) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (test[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    protected CompressedPayload(short version, byte codecId, int rawLength, byte[] data) {
        this.version = version;
        this.codecId = codecId;
        this.rawLength = rawLength;
        this.data = data;
    }
}

package me.pqpo.smartcameralib.utils;

import android.util.Log;

public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Returns the clockwise rotation in degrees (0, 90, 180 or 270) from a JPEG's EXIF
     * orientation. Null, malformed or orientation-free input always yields 0.
     */
    public static int getOrientation(final byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }

        int offset = 0;
        int length = 0;

        // Walk through the JPEG markers.
        while (offset + 3 < jpeg.length
                && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The loop condition already consumed the 0xFF prefix. A second 0xFF is fill, so
            // offset stays on it and the next pass consumes it as a prefix.
            int marker = jpeg[offset] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue;
            }
            offset++;

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                // SOI and TEM stand alone and have no length field, so only the marker byte is
                // skipped.
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable.
            length = readValue(jpeg, offset, 2, false);
            // The length counts its own two bytes, so anything under 2 is malformed. A length
            // running past the buffer would make later reads overrun it.
            if (length < 2 || offset + length > jpeg.length) {
                Log.e(TAG, "Invalid length");
                return 0;
            }

            // Break if the marker is EXIF.
            if (marker == 0xE1
                    && length >= 8
                    && readValue(jpeg, offset + 2, 4, false) == 0x45786966
                    && readValue(jpeg, offset + 6, 2, false) == 0) {
                // Skip the 2-byte length, the 4-byte Exif identifier and its 2 zero bytes, so
                // offset lands on the TIFF header and length counts TIFF bytes only.
                offset += 8;
                length -= 8;
                break;
            }

            // Skip other markers.
            offset += length;
            length = 0;
        }

        // Parse the EXIF (TIFF) header.
        if (length > 8) {
            // Identify the byte order.
            int tag = readValue(jpeg, offset, 4, false);
            boolean little;
            if (tag == 0x49492A00) {
                little = true;
            } else if (tag == 0x4D4D002A) {
                little = false;
            } else {
                Log.e(TAG, "Invalid byte order");
                return 0;
            }

            // Get the offset and check if it is reasonable.
            int base = offset;
            // The IFD0 offset is relative to the TIFF header, and +2 steps over its entry count.
            // The smallest legal offset, 8, gives 10.
            offset = readValue(jpeg, offset + 4, 4, little) + 2;
            if (offset < 10 || offset > length) {
                Log.e(TAG, "Invalid offset");
                return 0;
            }
            offset += base;
            // Example: a 100-byte TIFF block with IFD offset 8 leaves offset - base = 10, so 90
            // bytes remain for entries.
            length -= offset - base;

            // Get the count and go through all the elements.
            int count = readValue(jpeg, offset - 2, 2, little);
            // Each IFD entry is 12 bytes: tag 2, type 2, count 4, value 4. A short value sits at
            // entry + 8.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = readValue(jpeg, offset, 2, little);
                if (tag == 0x0112) {
                    int orientation = readValue(jpeg, offset + 8, 2, little);
                    switch (orientation) {
                        case 1:
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                    }
                    Log.i(TAG, "Unsupported orientation");
                    return 0;
                }
                offset += 12;
                length -= 12;
            }
        }

        Log.i(TAG, "Orientation not found");
        return 0;
    }

    /**
     * Reads count (1 to 4) bytes as an unsigned value without bounds checks, so callers validate
     * the range first. For example, 0x12 0x34 gives 0x1234 big-endian and 0x3412 little-endian.
     */
    private static int readValue(byte[] bytes, int start, int count,
                                 boolean littleEndian) {
        int index;
        int step;
        if (littleEndian) {
            index = start + count - 1;
            step = -1;
        } else {
            index = start;
            step = 1;
        }

        int value = 0;
        while (count-- > 0) {
            value = (value << 8) | (bytes[index] & 0xFF);
            index += step;
        }
        return value;
    }

}

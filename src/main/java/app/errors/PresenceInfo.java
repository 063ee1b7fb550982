/*
 * Holds one boolean and three optional string fields describing presence, and encodes them to and
 * decodes them from a tagged binary form through CodedOutput and CodedInput. Setters raise a
 * per-field flag that writeTo and computeSerializedSize check, so only assigned fields are written
 * or counted. parseFrom fills a new instance through the inherited mergeFromBytes, and mergeFrom
 * routes each tag it reads to the matching setter. getSerializedSize recomputes the size on every
 * call, and computeSerializedSize always stores its result in cachedSize.
 */
package app.errors;

import java.io.IOException;

public final class PresenceInfo extends ProtoMessage {

    private boolean onlineSet;
    private boolean online = false;

    private boolean statusSet;
    private String status = "";

    private boolean showSet;
    private String show = "";

    private boolean prioritySet;
    private String priority = "";
    /**
     * -1 means not computed. Setters do not clear it, so getSerializedSize recomputes it each time.
     */
    private int cachedSize = -1;

    /**
     * Casts the result of mergeFromBytes back to PresenceInfo; an InvalidProtoException from it
     * passes on to the caller.
     */
    public static PresenceInfo parseFrom(byte[] data) throws InvalidProtoException {
        return (PresenceInfo) (new PresenceInfo()).mergeFromBytes(data);
    }

    @Override
    public int getSerializedSize() {
        // Skips cachedSize and recomputes, so a value set after an earlier size query is still
        // counted.
        return this.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // The online value is field 1 as a boolean; a false value that was explicitly set is still
        // written, because only the flag is tested.
        if (this.hasOnline()) {
            output.writeBool(1, this.isOnline());
        }

        if (this.hasStatus()) {
            output.writeString(2, this.getStatus());
        }

        if (this.hasShow()) {
            output.writeString(3, this.getShow());
        }

        if (this.hasPriority()) {
            output.writeString(4, this.getPriority());
        }

    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (this.hasOnline()) {
            size += CodedOutput.computeBoolSize(1, this.isOnline());
        }

        if (this.hasStatus()) {
            size += CodedOutput.computeStringSize(2, this.getStatus());
        }

        if (this.hasShow()) {
            size += CodedOutput.computeStringSize(3, this.getShow());
        }

        if (this.hasPriority()) {
            size += CodedOutput.computeStringSize(4, this.getPriority());
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public PresenceInfo mergeFrom(CodedInput input) throws IOException {
        while (true) {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form used for the
                    // boolean; tags 18, 26 and 34 are fields 2 to 4 with wire type 2, for example
                    // 2 << 3 | 2 = 18.
                    case 8:
                        this.setOnline(input.readBool());
                        break;
                    case 18:
                        this.setStatus(input.readString());
                        break;
                    case 26:
                        this.setShow(input.readString());
                        break;
                    case 34:
                        this.setPriority(input.readString());
                        break;
                    default:
                        // An unrecognised tag goes to parseUnknownField; a false return stops
                        // reading and returns the message as filled so far, otherwise the next tag
                        // is read.
                        if (!this.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public PresenceInfo setStatus(String value) {
        this.statusSet = true;
        this.status = value;
        return this;
    }

    public PresenceInfo setOnline(boolean value) {
        this.onlineSet = true;
        this.online = value;
        return this;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isOnline() {
        return this.online;
    }

    public PresenceInfo setShow(String value) {
        this.showSet = true;
        this.show = value;
        return this;
    }

    public String getShow() {
        return this.show;
    }

    public boolean hasOnline() {
        return this.onlineSet;
    }

    public PresenceInfo setPriority(String value) {
        this.prioritySet = true;
        this.priority = value;
        return this;
    }

    public String getPriority() {
        return this.priority;
    }

    public boolean hasStatus() {
        return this.statusSet;
    }

    public boolean hasShow() {
        return this.showSet;
    }

    public boolean hasPriority() {
        return this.prioritySet;
    }
}

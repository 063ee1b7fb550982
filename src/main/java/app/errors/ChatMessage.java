/*
 * Holds six optional string fields of a chat message and converts them to and from a tagged binary
 * form through CodedOutput and CodedInput. Each field pairs a value with a flag that only its
 * setter raises, and writeTo, computeSerializedSize and mergeFrom all go through those flags, so
 * an unset field is neither written nor counted. mergeFrom reads tags until a 0 tag or an
 * unhandled field and fills fields through the same setters, which also clear the size cache so
 * the next getSerializedSize recomputes.
 */
package app.errors;

import java.io.IOException;

public final class ChatMessage extends ProtoMessage {

  /**
   * Each xxxSet flag records whether the matching field was assigned; setters turn it on and
   * nothing turns it off, so a field set to the empty string is still written.
   */
  private boolean senderSet;
  private String sender = "";
  private boolean recipientSet;
  private String recipient = "";

  private boolean subjectSet;
  private String subject = "";

  private boolean threadSet;
  private String thread = "";

  private boolean resourceSet;
  private String resource = "";

  private boolean payloadSet;
  private String payload = "";

  /**
   * Serialized size cache; -1 means not yet computed. Setters reset it to -1, so a change made
   * after a size query is reflected in the next size query.
   */
  private int cachedSize = -1;

  public String getPayload() {
    return payload;
  }

  public boolean hasPayload() {
    return payloadSet;
  }

  /**
   * Recomputes only while cachedSize is negative, which is before the first query or after any
   * setter has run.
   */
  @Override public int getSerializedSize() {
    if (cachedSize < 0) {
      // computeSerializedSize sets cachedSize
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public void writeTo(CodedOutput output) throws IOException {
    if (hasSender()) {
      output.writeString(1, getSender());
    }
    if (hasRecipient()) {
      output.writeString(2, getRecipient());
    }
    if (hasSubject()) {
      output.writeString(3, getSubject());
    }
    if (hasThread()) {
      output.writeString(4, getThread());
    }
    if (hasResource()) {
      output.writeString(5, getResource());
    }
    if (hasPayload()) {
      output.writeString(6, getPayload());
    }
  }

  @Override
  public int computeSerializedSize() {
    int size = 0;
    if (hasSender()) {
      size += CodedOutput.computeStringSize(1, getSender());
    }
    if (hasRecipient()) {
      size += CodedOutput.computeStringSize(2, getRecipient());
    }
    if (hasSubject()) {
      size += CodedOutput.computeStringSize(3, getSubject());
    }
    if (hasThread()) {
      size += CodedOutput.computeStringSize(4, getThread());
    }
    if (hasResource()) {
      size += CodedOutput.computeStringSize(5, getResource());
    }
    if (hasPayload()) {
      size += CodedOutput.computeStringSize(6, getPayload());
    }
    cachedSize = size;
    return size;
  }

  @Override
  public ChatMessage mergeFrom(CodedInput input) throws IOException {
    // Tags are (field number << 3) | 2 for the length-delimited string fields 1..6
    while(true) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 ends the read and returns the message with whatever fields were filled so
        // far.
        case 0:
          return this;
        case 10: {
          // A field that appears twice goes through its setter twice, so the later value replaces
          // the earlier one.
          setSender(input.readString());
          break;
        }
        case 18: {
          setRecipient(input.readString());
          break;
        }
        case 26: {
          setSubject(input.readString());
          break;
        }
        case 34: {
          setThread(input.readString());
          break;
        }
        case 42: {
          setResource(input.readString());
          break;
        }
        case 50: {
          setPayload(input.readString());
          break;
        }
        // Any other tag goes to parseUnknownField; reading continues while it returns true and
        // stops, returning this message, once it returns false.
        default:
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ChatMessage setSender(String value) {
    // Resetting cachedSize keeps getSerializedSize from returning a size measured before this
    // value changed; every setter below does the same.
    senderSet = true;
    cachedSize = -1;
    sender = value;
    return this;
  }

  public String getSender() {
    return sender;
  }

  public boolean hasSender() {
    return senderSet;
  }

  public ChatMessage setRecipient(String value) {
    recipientSet = true;
    cachedSize = -1;
    recipient = value;
    return this;
  }

  public String getRecipient() {
    return recipient;
  }

  public boolean hasRecipient() {
    return recipientSet;
  }

  public ChatMessage setSubject(String value) {
    subjectSet = true;
    cachedSize = -1;
    subject = value;
    return this;
  }

  public String getSubject() {
    return subject;
  }

  public boolean hasSubject() {
    return subjectSet;
  }

  public ChatMessage setThread(String value) {
    threadSet = true;
    cachedSize = -1;
    thread = value;
    return this;
  }

  public String getThread() {
    return thread;
  }

  public boolean hasThread() {
    return threadSet;
  }

  public ChatMessage setResource(String value) {
    resourceSet = true;
    cachedSize = -1;
    resource = value;
    return this;
  }

  public String getResource() {
    return resource;
  }

  public boolean hasResource() {
    return resourceSet;
  }

  public ChatMessage setPayload(String value) {
    payloadSet = true;
    cachedSize = -1;
    payload = value;
    return this;
  }
}

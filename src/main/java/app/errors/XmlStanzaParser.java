/*
 * Wraps one namespace-aware XmlPullParser and turns a byte array holding an XML element into a
 * Stanza by sending the root element to the StanzaParser method for its name. The constructor must
 * have created the parser before parse is called, and the same parser is reused on each call by
 * giving it new input.
 */
package app.errors;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

class XmlStanzaParser {

    private XmlPullParser parser;

    XmlStanzaParser() {
        try {
            XmlPullParserFactory f = XmlPullParserFactory.newInstance();
            parser = f.newPullParser();
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
        } catch (XmlPullParserException ex) {
            // ignored
        }
    }

    Stanza parse(byte[] data, Callback2 iqCallback) throws NestedException, IOException, XmlPullParserException {
        // The bytes are decoded by InputStreamReader with the platform default charset.
        parser.setInput(new InputStreamReader(
                new ByteArrayInputStream(data)));

        // A single next() moves past the document start to the first event, so only the first
        // element is inspected; a first event that is not a start tag, or a start tag such as
        // stream or bind, leads to the null return.
        parser.next();
        int token = parser.getEventType();
        String tag = parser.getName();
        if (token == XmlPullParser.START_TAG) {
            if (tag.equals("message")) {
                return StanzaParser.parseMessage(parser);
            }

            if (tag.equals("iq")) {
                return StanzaParser.parseIq(parser, iqCallback);
            }

            if (tag.equals("presence")) {
                return StanzaParser.parsePresence(parser);
            }

            if (parser.getName().equals("stream")) {
                // stream header: nothing to return
            } else if (parser.getName().equals("error")) {
                // An error element becomes a NestedException carrying what StanzaParser.parseError
                // returns.
                throw new NestedException(StanzaParser.parseError(parser));
            } else if (parser.getName().equals("warning")) {
                parser.next();
                if (parser.getName().equals("multi-login")) {
                }
            } else if (parser.getName().equals("bind")) {
            }
        }

        return null;
    }
}

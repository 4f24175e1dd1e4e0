package com.solrotix.droid.tc.util;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class StreakEntityConverter
{
    /**
     * Wraps the input in one root element and lets the XML parser decode entities: "A &amp; B"
     * gives "A & B". Null returns null. Input that is not well-formed, or any exception, returns
     * the input unchanged.
     */
    public String convertEntiesInString(String input){
        if(input != null){
            try {
                ParserHandler handler = new ParserHandler();

                SAXParserFactory.newInstance().newSAXParser()
                        .parse(new InputSource(new StringReader("<b>"+input+"</b>")), handler);

                if (handler.getSuccess()) {
                    input = handler.getResult();
                }
            } catch (Exception e) {
            }
        }
        return input;
    }

    class ParserHandler extends DefaultHandler{
        StringBuffer mCharBuffer;
        boolean mSuccess;

        public ParserHandler() {
            mCharBuffer = new StringBuffer();
            mSuccess = true;
        }

        public String getResult() {
            return mCharBuffer.toString();
        }

        public boolean getSuccess() {
            return mSuccess;
        }

        public void startElement(String namespaceUri, String localName, String qName, Attributes attributes) throws SAXException {
            // The buffer resets at every start tag, so only the text after the last one is kept:
            // "x<i>y</i>z" gives "yz".
            mCharBuffer.setLength(0);
        }

        public void endElement(String namespaceUri, String localName, String qName) throws SAXException {
            // No op
        }

        public void characters(char[] ch, int start, int length) {
            mCharBuffer.append(ch, start, length);
        }

        public void fatalError(SAXParseException e) {
            mSuccess = false;
        }
    }
}

/*
 * Checks SMSAddress in both directions: to a generic Address and back through fromAddress, and to
 * its text and back through fromString. The tests require that a default TON and NPI are not
 * stored as properties but are restored on reading. An Address is refused when it lacks the SMS
 * address type or a number. The text forms SMS:number and SMS:number:ton:npi are accepted, while a
 * lone TON, an extra field or a missing prefix is refused.
 */
package network365.agora.api.extensions.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import network365.agora.api.Address;
import network365.agora.api.InvalidAddressFormatException;
import network365.agora.api.MessageFactory;
import network365.agora.api.Prop;
import network365.agora.api.PropertyNotFoundException;

import org.junit.Test;

/**
 * Tests of an SMS address to and from a generic Address and its text.
 */
public class SMSAddressTest {

    @Test
    public void addressRoundTrip() throws Exception {
        // An explicit TON and NPI must survive the trip through the properties of the generic
        // Address.
        SMSAddress read = SMSAddress.fromAddress(new SMSAddress("447700900123", 2, 1).toAddress());
        assertEquals("447700900123", read.getAddress());
        assertEquals(2, read.getTON());
        assertEquals(1, read.getNPI());
    }

    @Test
    public void defaultsAreLeftOutOfTheAddressAndRestored() throws Exception {
        // The one-argument constructor takes the default TON and NPI. toAddress leaves SMS_TON and
        // SMS_NPI unset, and fromAddress fills the defaults back in.
        Address address = new SMSAddress("12345").toAddress();
        assertTrue(SMSAddress.isAddressType(address));
        assertMissing(address, SMSProp.SMS_TON);
        assertMissing(address, SMSProp.SMS_NPI);
        SMSAddress read = SMSAddress.fromAddress(address);
        assertEquals(SMSAddress.TON.DEFAULT_VALUE, read.getTON());
        assertEquals(SMSAddress.NPI.DEFAULT_VALUE, read.getNPI());
    }

    @Test
    public void invalidAddressesAreRefused() {
        Address empty = MessageFactory.createAddress();
        assertFalse(SMSAddress.isAddressType(empty));

        // This address carries a number but a different address type, so it must be refused on the
        // type alone.
        Address other = MessageFactory.createAddress();
        other.setString(Prop.ADDRESS_TYPE, "SMTP");
        other.setString(Prop.ADDRESS, "12345");
        Address noNumber = MessageFactory.createAddress();
        // This address carries the SMS type but no ADDRESS property.
        noNumber.setString(Prop.ADDRESS_TYPE, SMSAddress.ADDRESS_TYPE);

        Address[] invalid = {empty, other, noNumber};
        // Each case must throw InvalidAddressFormatException; the index in the failure message
        // tells which case was accepted.
        for (int i = 0; i < invalid.length; i++) {
            try {
                SMSAddress.fromAddress(invalid[i]);
                fail("address " + i + " accepted");
            } catch (InvalidAddressFormatException expected) {
            }
        }
    }

    @Test
    public void textRoundTrip() throws Exception {
        // The default TON and NPI are left out of the text, while explicit values are appended as
        // :ton:npi.
        assertEquals("SMS:12345", new SMSAddress("12345").toString());
        assertEquals("SMS:12345:2:1", new SMSAddress("12345", 2, 1).toString());

        SMSAddress plain = SMSAddress.fromString("SMS:12345");
        assertEquals("12345", plain.getAddress());
        assertEquals(SMSAddress.TON.DEFAULT_VALUE, plain.getTON());
        assertEquals(SMSAddress.NPI.DEFAULT_VALUE, plain.getNPI());

        SMSAddress full = SMSAddress.fromString("SMS:12345:2:1");
        assertEquals("12345", full.getAddress());
        assertEquals(2, full.getTON());
        assertEquals(1, full.getNPI());
    }

    @Test
    public void invalidTextIsRefused() {
        // These are a TON without an NPI, a fourth extra field, and a number without the SMS:
        // prefix.
        String[] invalid = {"SMS:12345:2", "SMS:12345:2:1:0", "12345"};
        for (int i = 0; i < invalid.length; i++) {
            try {
                SMSAddress.fromString(invalid[i]);
                fail(invalid[i] + " accepted");
            } catch (InvalidAddressFormatException expected) {
            }
        }
    }

    /**
     * This passes only when getInt throws PropertyNotFoundException, which happens when the tag
     * holds no value at all.
     */
    private static void assertMissing(final Address address, final int tag) {
        try {
            address.getInt(tag);
            fail("tag " + tag + " is set");
        } catch (PropertyNotFoundException expected) {
        }
    }
}

/*
 * Checks that tags built by Tag.makeTag and Tag.makeMvTag report their value kind, type and
 * top-level domain, and that the tags defined in Prop and SMSProp fall in the domain blocks their
 * masks select.
 */
package network365.agora.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import network365.agora.api.extensions.sms.SMSProp;

import org.junit.Test;

/**
 * Tests of composing tags and of the property definitions made with them.
 */
public class TagTest {

    @Test
    public void tagFieldsReadBack() {
        int tag = Tag.makeTag(Tag.Type.STRING, Tag.Domain.ADDRESS, 1);
        assertEquals(Tag.Value.SINGLE, Tag.getValueType(tag));
        assertEquals(Tag.Type.STRING, Tag.getType(tag));
        assertEquals(Tag.Domain.ADDRESS, Tag.getTopLevelDomain(tag));

        int mvTag = Tag.makeMvTag(Tag.Type.PROPERTY_SET, Tag.Domain.MESSAGE, 3);
        assertEquals(Tag.Value.MULTI, Tag.getValueType(mvTag));
        assertEquals(Tag.Type.PROPERTY_SET, Tag.getType(mvTag));
        assertEquals(Tag.Domain.MESSAGE, Tag.getTopLevelDomain(mvTag));

        // A tag in the SMS sub-domain of addresses is expected to report ADDRESS as its top-level
        // domain.
        int smsTag = Tag.makeTag(Tag.Type.INT, Tag.Domain.Address.Network365.Extended.SMS, 0);
        assertEquals(Tag.Domain.ADDRESS, Tag.getTopLevelDomain(smsTag));
    }

    @Test
    public void propertiesLandInTheirOwnDomainAndBlock() {
        // An INT tag with id 0 in the generic address domain must not coincide with SMS_TON, which
        // lies in the SMS address block.
        assertFalse(Prop.makeAddrTag(Tag.Type.INT, 0) == SMSProp.SMS_TON);
        // The extended-address mask keeps only the domain bits: ADDRESS for the generic
        // Prop.ADDRESS and the SMS block for SMS_TON.
        assertEquals(Tag.Domain.ADDRESS, Prop.ADDRESS & Tag.Domain.Address.Network365.Extended.MASK);
        assertEquals(Tag.Domain.Address.Network365.Extended.SMS,
            SMSProp.SMS_TON & Tag.Domain.Address.Network365.Extended.MASK);

        // A multi-valued message tag in the SMS block must keep the MULTI value type and must
        // differ from the generic CORRELATION_ID.
        int smsMvTag = SMSProp.makeMvMsgTag(Tag.Type.STRING, 1);
        assertFalse(Prop.CORRELATION_ID == smsMvTag);
        assertEquals(Tag.Value.MULTI, Tag.getValueType(smsMvTag));
        assertEquals(Tag.Domain.Message.Network365.Extended.SMS,
            smsMvTag & Tag.Domain.Message.Network365.Extended.MASK);
    }
}

/*
 * Builds the tags for SMS-specific message and address properties, placing each in the SMS
 * sub-block of its domain so that small ids such as 0 and 1 do not clash with the base ids in
 * Prop. SMSAddress reads and writes the TON and NPI tags.
 */
package network365.agora.api.extensions.sms;

import network365.agora.api.PropertyDefinitions;
import network365.agora.api.Tag;

public final class SMSProp 
    extends PropertyDefinitions {
	// message properties
    public static final int SMS_DATA_CODING_SCHEME = makeMsgTag(Tag.Type.BYTE, 0);

    public static final int SMS_UDH_ORIGINATOR_PORT_ADDRESS = makeMsgTag(Tag.Type.INT, 1);
    public static final int SMS_UDH_DESTINATION_PORT_ADDRESS = makeMsgTag(Tag.Type.INT, 2);
	public static final int SMS_UDH_CONCAT_MESSAGE_REFERENCE = makeMsgTag(Tag.Type.SHORT, 3);
	public static final int SMS_UDH_CONCAT_MESSAGE_MAXIMUM = makeMsgTag(Tag.Type.SHORT, 4);
	public static final int SMS_UDH_CONCAT_MESSAGE_SEQUENCE = makeMsgTag(Tag.Type.SHORT, 5);
	public static final int SMS_PROTOCOL_IDENTIFIER = makeMsgTag(Tag.Type.BYTE, 6);

	// address properties
    public static final int SMS_TON =
        makeAddrTag(Tag.Type.INT, 0);
    /**
     * SMSAddress stores TON and NPI only when they differ from their defaults, and uses the
     * defaults when they are absent.
     */
    public static final int SMS_NPI =
        makeAddrTag(Tag.Type.INT, 1);

    public static final int makeMsgTag(
        final int type, final int id) {
        // Ids should stay below 0x100, because the SMTP block starts at 0x00001100, just past the
        // SMS base of 0x00001000.
        return makeTag(type, Tag.Domain.Message.Network365.Extended.SMS, id);
    }


    public static final int makeMvMsgTag(
        final int type, final int id) {
        return makeMvTag(type, Tag.Domain.Message.Network365.Extended.SMS, id);
    }


    public static final int makeAddrTag(
        final int type, final int id) {
        // The address SMS base is 0x00101000, so an address tag and a message tag with the same id
        // differ in their domain bits.
        return makeTag(type, Tag.Domain.Address.Network365.Extended.SMS, id);
    }


    public static final int makeMvAddrTag(
        final int type, final int id) {
        return makeMvTag(type, Tag.Domain.Address.Network365.Extended.SMS, id);
    }
}

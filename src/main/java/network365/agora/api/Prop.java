package network365.agora.api;

/**
 * This class provides the Property objects which define Agora Message, Address
 * and Application Context Content. 
 * These properties may be used with all implementations
 * of the <code>MessageFactory</code> .
 *
 */
public final class Prop
    extends PropertyDefinitions {
    /**
     * MIME type for Agora content is "application/x-network365-agora". However
     * this field provides a 'base value' with which other Agora MIME types may
     * be formed eg "application/x-network365-agora-charge-record".
     */
    protected static final String AGORA_MIME_BASE
	= "application/x-network365-agora";

    /**
     * Each constant pairs a Tag.Type with an id in the message domain. The type is part of the
     * tag, so changing it changes the tag value.
     */
    public static final int MESSAGE_ID =
	makeMsgTag(Tag.Type.STRING, 0);
    /**
     * The "Mv" makers mark the tag as multi-valued, so a correlation id may hold a list of strings
     * rather than a single one.
     */
    public static final int CORRELATION_ID =
	makeMvMsgTag(Tag.Type.STRING, 1);
    /**
     * FROM, TO, MULTIPART_CONTENT and DELIVERY_STATUS_RECIPIENTS hold lists of nested property
     * sets. SENT_REPRESENTING, REPLY_TO and EMBEDDED_MESSAGE hold a single set.
     */
    public static final int FROM =
	makeMvMsgTag(Tag.Type.PROPERTY_SET, 2);
    public static final int TO =
	makeMvMsgTag(Tag.Type.PROPERTY_SET, 3);
    public static final int SENT_REPRESENTING =
	makeMsgTag(Tag.Type.PROPERTY_SET, 4);
    public static final int REPLY_TO =
	makeMsgTag(Tag.Type.PROPERTY_SET, 5);
    /**
     * DATE values are Java millisecond times held as longs, as defined by Tag.Type.DATE.
     */
    public static final int DELIVERY_DATE =
	makeMsgTag(Tag.Type.DATE, 6);
    public static final int EXPIRY_DATE =
	makeMsgTag(Tag.Type.DATE, 7);
    public static final int QOS_LEVEL =
	makeMsgTag(Tag.Type.INT, 8);
    public static final int REPLACE_EXISTING =
	makeMsgTag(Tag.Type.BOOLEAN, 9);
    public static final int PRIORITY =
	makeMsgTag(Tag.Type.INT, 10);
    public static final int REDELIVERED =
	makeMsgTag(Tag.Type.BOOLEAN, 11);
    public static final int CONTENT_TYPE =
	makeMsgTag(Tag.Type.STRING, 12);
    public static final int TEXT_CONTENT =
	makeMsgTag(Tag.Type.STRING, 13);
    public static final int BINARY_CONTENT =
	makeMsgTag(Tag.Type.BYTES, 14);
    public static final int MULTIPART_CONTENT =
	makeMvMsgTag(Tag.Type.PROPERTY_SET, 15);
    public static final int SUBJECT =
    	makeMsgTag(Tag.Type.STRING, 16);
    public static final int CHARACTER_SET =
    	makeMsgTag(Tag.Type.STRING, 17);
    public static final int BINARY_CONTENT_BITCOUNT =
        makeMsgTag(Tag.Type.INT, 18);
    public static final int DELIVERY_STATUS_RECIPIENTS =
        makeMvMsgTag(Tag.Type.PROPERTY_SET, 20);
    public static final int EMBEDDED_MESSAGE =
        makeMsgTag(Tag.Type.PROPERTY_SET, 21);
    public static final int SERIALIZED_MESSAGE =
        makeMsgTag(Tag.Type.BYTES, 22);
    public static final int ROUTING_IDENTIFIER =
        makeMsgTag(Tag.Type.INT, 23);
    /**
     * Message ids jump from 23 to 31. A new id must not repeat one above with the same type, or
     * the two constants become equal.
     */
    public static final int MESSAGE_SENT_TIMESTAMP =
    	makeMsgTag(Tag.Type.DATE, 31);
    public static final int MESSAGE_RECEIVED_TIMESTAMP =
        makeMsgTag(Tag.Type.DATE, 32);

    /**
     * Address ids restart at 0. They do not collide with the message ids above because the domain
     * part of the tag differs.
     */
    public static final int ADDRESS_TYPE =
        makeAddrTag(Tag.Type.STRING, 0);
    public static final int ADDRESS =
        makeAddrTag(Tag.Type.STRING, 1);
    public static final int DELIVERY_STATUS_REQUESTED =
        makeAddrTag(Tag.Type.BOOLEAN, 2);
    public static final int DELIVERY_STATUS =
        makeAddrTag(Tag.Type.INT, 3);
    public static final int DELIVERY_STATUS_MESSAGE =
        makeAddrTag(Tag.Type.STRING, 4);
    public static final int DELIVERY_STATUS_TIMESTAMP =
        makeAddrTag(Tag.Type.DATE, 5);
    public static final int DELIVERY_STATUS_REASON_CODE =
    	makeAddrTag(Tag.Type.INT, 6);
    /**
     * Address ids jump from 6 to 10.
     */
    public static final int FOLLOW_ON_ADDRESS =
        makeAddrTag(Tag.Type.BOOLEAN, 10);
    public static final int ORIGINAL_ADDRESS =
        makeAddrTag(Tag.Type.PROPERTY_SET, 11);
    public static final int HANDOVER_STATUS_REQUESTED =
        makeAddrTag(Tag.Type.BOOLEAN, 12);
    public static final int READ_CONFIRMATION_REQUESTED =
        makeAddrTag(Tag.Type.BOOLEAN, 13);
    public static final int RECIPIENT_TYPE =
        makeAddrTag(Tag.Type.INT, 14);
    public static final int ROUTABLE_RECIPIENT =
        makeAddrTag(Tag.Type.BOOLEAN, 15);
    /**
     * This is the only multi-valued address tag, so an address may carry several delivery
     * correlation ids.
     */
    public static final int DELIVERY_CORRELATION_ID =
        makeMvAddrTag(Tag.Type.STRING, 16);
    
    
    /**
     * These makers fix the domain, so callers supply only a type and an id. SMSProp declares
     * static makers with the same names that use the SMS ranges instead. Static methods hide
     * rather than override, so each class's constants use its own makers.
     */
    public static final int makeMsgTag(
        final int type, final int id) {
        return makeTag(type, Tag.Domain.MESSAGE, id);
    }


    public static final int makeMvMsgTag(
        final int type, final int id) {
        return makeMvTag(type, Tag.Domain.MESSAGE, id);
    }


    public static final int makeAddrTag(
        final int type, final int id) {
        return makeTag(type, Tag.Domain.ADDRESS, id);
    }


    public static final int makeMvAddrTag(
        final int type, final int id) {
        return makeMvTag(type, Tag.Domain.ADDRESS, id);
    }


    /**
     * These are plain int codes. Nothing in this class checks that a stored value is one of them.
     */
    public interface RecipientType {
        public static final int TO = 0;
        public static final int CC = 1;
        public static final int BCC = 2;
    }

    public interface Priority {
        /** Low Priority */
        public static final int LOW = 0;

        /** Normal Priority */
        public static final int NORMAL = 5;

        /** High Priority */
        public static final int HIGH = 9;
    }


    public interface DeliveryStatus {
        public static final int DELIVERED = 0;
        public static final int DELAYED = 1;
        public static final int NOT_DELIVERED = 2;
        public static final int HANDOVER_NOTIFICATION = 3;
    }


    /**
     * Constants defining well known MIME content type strings.
     */
    public interface ContentType {
        /**
         * Used for text content.
         */
        public static final String TEXT_PLAIN = "text/plain";
        /**
         * These are standard MIME types. The Agora-specific types below append a suffix to
         * AGORA_MIME_BASE, so GSM_BINARY is "application/x-network365-agora-gsm-binary". This
         * nested interface can read the protected base because it is declared inside Prop.
         */
        public static final String TEXT_HTML = "text/html";
        public static final String APPLICATION_SMIL = "application/smil";

        /**
         * Delivery Status Type
         */
        public static final String DELIVERY_STATUS = "message/delivery-status";

        /**
         * GSM binary content.
         */
        public static final String GSM_BINARY = AGORA_MIME_BASE + "-gsm-binary";

        /** Correlation content. */
        public static final String CORRELATION = AGORA_MIME_BASE + "-correlation";
        
        /** Charge record content. */
        public static final String CHARGE_RECORD = AGORA_MIME_BASE + "-charge-record";

        /** A MIME content type that denotes an Agora Message that contains one 
         * or mulitple sets of Agora MIME contents.
         */
        public static final String MULTIPART = AGORA_MIME_BASE + "-multipart";
        
        /** 
         * A MIME content type that denotes an Agora Message that contains an
         * embedded Agora message.
         */
        public static final String EMBEDDED_MESSAGE = AGORA_MIME_BASE + "-embedded-message";

        /** 
         * A MIME content type that denotes an Agora Message that contains a serialized Agora message.
         */
        public static final String SERIALIZED_MESSAGE = AGORA_MIME_BASE + "-serialized-message";
    };

    /** 
     * Defines the QoS to be used to deliver the message.
     */
    public interface QosLevel {
        /** 
         * Requires the platform to use the lowest quality of service aka
         * best effort, that can be reasonably provided in the circumstances
         * in which the messag eis sent.
         */
        public static final int LOW = 0;
       
        /**
         * Indicates the 'normal' quality of service. This should require
         * the platform to try to reliably deliver the message and to 
         * protect the message contents using reasonable security measures.
         */
        public static final int NORMAL = 1;
        
        /** 
         * The highest quality of service that can reasonably to provided.
         * This should ask the platform to try its hardest to deliver the 
         * message and to ensure the message remains as secure as is 
         * reasonably possible.
         */
        public static final int HIGH = 2;
        
        /**
         * Defines the default QoS level, which is <code>NORMAL</code>.
         */
        public static final int DEFAULT = NORMAL;
    }
}

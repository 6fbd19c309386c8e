package network365.agora.api;

/**
 * <p>
 * This class provides constants and utilities for working with Message
 * Property tags. Tags are 32-bit ints that are composed of several bit-fields:
 *
 * <ul>
 * <li> value flag - defines if the tag refers to a value that is single (SINGLE)
 *      or multivalue (MULTI).
 * <li> type - identifies the data type of the value referred to by the tag
 * <li> domain - identifies the top level component of the Agora System to which
 *      the tag relates. The tag's ID is encoded within the bit-space of the
 * 		domain.
 * <li> Id - this component is used in conjunction with a domain value. It allows
 *      multiple property objects to belong to the same domain and still have
 *      unique and unambiguous tags.
 * </ul>
 * </p>
 *
 * @see network365.agora.api.PropertyDefinitions
 */
public final class Tag {

	// ========================================================================
	// values and types

	/**
	 * This class defines the different types for properties that may be
	 * defined.
	 */
	public interface Type {
		/** A single boolean value. */
   	    public static final int BOOLEAN = 0x00000000;
   	    /** A single 8-bit byte. */
   	    public static final int BYTE = 0x01000000;
   	    /** A single 16-bit character. */
   	    public static final int CHAR = 0x02000000;
   	    /** A single 16-bit short integer. */
   	    public static final int SHORT = 0x03000000;
  		/** A single 32-bit integer. */
   	    public static final int INT = 0x04000000;
		/** A single 64-bit long integer. */
   	    public static final int LONG = 0x05000000;
  		/** A single float (with 32-bit precision). */
   	    public static final int FLOAT = 0x06000000;
   	    /** A single double (with 64-bit precision). */
   	    public static final int DOUBLE = 0x07000000;
   	    /** A String value. Strings are UNICODE (UTF-16) encoded. */
   	    public static final int STRING = 0x08000000;
   	    /** An array of 8-bit byte values. */
   	    public static final int BYTES = 0x09000000;
   	    /** A length delimited Property set. */
   	    public static final int PROPERTY_SET = 0x0A000000;
   	    /** A 64-bit long value which represents a Java long time in milliseconds. */
   	    public static final int DATE = 0x0B000000;
   	    /** The mask used to extract the type field from a tag. */
        public static final int MASK = 0x7F000000;
    }

	/**
	 * This class defines the different values that may be defined for
	 * properties.
	 */
	public interface Value {
		/** Define a property with a single value. */
   	    public static final int SINGLE = 0x00000000;
   	    /** Define a property that can contain lists of values. */
   	    public static final int MULTI = 0x80000000;
 
   	    /** The mask used to extract the 'value' field from a tag. */
        public static final int MASK = 0x80000000;
    }

    /**
     * The domain is the 4-bit field at bits 20 to 23, so there are at most 16 top-level domains.
     * MESSAGE is 0, so a tag with no domain bits set belongs to the message domain.
     */
    public interface Domain {
        public static final int MASK = 0x00F00000;


		public static final int MESSAGE = 0x00000000;
		/**
		 * The address domain handles properties associated with an address
		 * and the message in regard to that addess.
		 */
   	    public static final int ADDRESS = 0x00100000;

		public static final int SERVER = 0x00200000;

        public static final int APPLICATION = 0x00300000;

       	/**
        * Domain for internal properties.
         */
    	public static final int INTERNAL = 0x00400000;

        /**
         * Every domain is split the same way. BASE starts at the domain value and EXTENDED at
         * domain | 0x1000. MASK 0x00FFE000 clears bit 12, so BASE and EXTENDED tags of one domain
         * mask to the same value: 0x00401F00 & 0x00FFE000 is 0x00400000.
         */
        public interface Internal {
            public interface Network365 {
                /** The mask used to get all the system allocated property groups. */
                public static final int MASK = 0x00FFE000;

                /**
                 * Network365 Level Properties (Base) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int BASE = INTERNAL | 0x00000000;
				/**
				 * Network365 Level Properties (Basic & Extended) which reserves the end
				 * of the range for future, specialized properties.
				 */
                public static final int EXTENDED = INTERNAL | 0x00001000;

                /**
                 * Extended.MASK 0x00FFFF00 keeps the domain plus one 256-id block. DEVELOPER is
                 * the block at EXTENDED | 0xF00, which is 0x00401F00 here.
                 */
                public interface Extended {
                    /** The mask used to get the global 'extended' property range. */
                    public static final int MASK = 0x00FFFF00;
                     /**
                     * Defines the IDs available to the development community.
                     */
                    public static final int DEVELOPER = EXTENDED  | 0x00000F00;
                }
            }
        }

        public interface Application {
            public interface Network365 {
                /** The mask used to get all the system allocated property groups. */
                public static final int MASK = 0x00FFE000;

                /**
                 * Network365 Level Properties (Base) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int BASE = APPLICATION | 0x00000000;

                /**
                 * Network365 Level Properties (Basic & Extended) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int EXTENDED = APPLICATION | 0x00001000;

                public interface Extended {
                    /** The mask used to get the global 'extended' property range. */
                    public static final int MASK = 0x00FFFF00;

                    /** Defines the IDs available to the development community. */
                    public static final int DEVELOPER = EXTENDED | 0x00000F00;
                }
            }
        }

        public interface Server {
            public interface Network365 {
                /** The mask used to get all the system allocated property groups. */
                public static final int MASK = 0x00FFE000;

                /**
                 * Network365 Level Properties (Base) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int BASE = SERVER | 0x00000000;

                /**
                 * Network365 Level Properties (Basic & Extended) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int EXTENDED = SERVER | 0x00001000;

                public interface Extended {
                    /** The mask used to get the global 'extended' property range. */
                    public static final int MASK = 0x00FFFF00;

                    /** Defines the IDs available to the development community. */
                    public static final int DEVELOPER = EXTENDED | 0x00000F00;
                }
            }
        }

        /**
         * Represents the parent address domain which indicates
         * the basic properties of a message address.
         */
        public interface Address {
            public interface Network365 {
                /** The mask used to get all the system allocated property groups. */
                public static final int MASK = 0x00FFE000;

                /**
                 * Generic Message Properties (Basic) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int BASE = ADDRESS | 0x00000000;

                /**
                 * Network365 Level Properties (Basic & Extended) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int EXTENDED = ADDRESS | 0x00001000;

                /**
                 * Each protocol gets a block of 256 ids inside ADDRESS | EXTENDED: SMS at 0x1000,
                 * SMTP at 0x1100, UCP at 0x1200 and SMPP at 0x1300.
                 */
                public interface Extended {
                    /** The mask used to get the global 'extended' property range. */
                    public static final int MASK = 0x00FFFF00;

                    /**
                     * These are literals rather than EXTENDED | offset, so they must be kept equal
                     * to ADDRESS | 0x1000 plus the block offset by hand.
                     */
                    public static final int SMS = 0x00101000;
					public static final int SMTP = 0x00101100;
					public static final int UCP = 0x00101200;
					public static final int SMPP = 0x00101300;
                    /**
                     * Defines the IDs available to the development community.
                     */
                    public static final int DEVELOPER = 0x00101F00;
                }
            }
        }

        /**
         * Represents the parent domain which indicates
         * the basic properties of a message.
         */
        public interface Message {
            public interface Network365 {
                /** The mask used to get all the system allocated property groups. */
                public static final int MASK = 0x00FFE000;

                /**
                 * Generic Message Properties (Basic) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int BASE = MESSAGE | 0x00000000;

                /**
                 * Network365 Level Properties (Basic & Extended) which reserves the end
                 * of the range for future, specialized properties.
                 */
                public static final int EXTENDED = MESSAGE | 0x00001000;

                public interface Extended {
                    /** The mask used to get the global 'extended' property range. */
                    public static final int MASK = 0x00FFFF00;

                    /**
                     * These are the same blocks as Address.Extended without the ADDRESS bit. SMS
                     * here equals MESSAGE EXTENDED, which is 0x00001000.
                     */
                    public static final int SMS = 0x00001000;
					public static final int SMTP = 0x00001100;
					public static final int UCP = 0x00001200;
					public static final int SMPP = 0x00001300;

                    /**
                     * Defines the IDs available to the development community.
                     */
                    public static final int DEVELOPER = 0x00001F00;
               }
           }
       }
    }

    // ========================================================================
    // static methods

	public static final int makeTag(
	    final int type, final int domain, final int id) {
		// The fields are ORed, not masked. An id must fit in the bits below the domain value
		// passed in, or it alters the domain or the type. For example, makeTag(Type.STRING,
		// Domain.ADDRESS, 1) is 0x08000000 | 0x00100000 | 1 = 0x08100001.
		return (Value.SINGLE | type | domain | id);
    }


	public static final int makeMvTag(
	    final int type, final int domain, final int id) {
		// This sets bit 31, so every multi-valued tag is negative as an int. For example,
		// makeMvTag(Type.PROPERTY_SET, Domain.MESSAGE, 3) is 0x8A000003.
		return (Value.MULTI | type | domain | id);
	}


    /**
     * The result is Value.SINGLE (0) or Value.MULTI, which is Integer.MIN_VALUE. Compare it
     * against those constants rather than testing for a positive result.
     */
    public static final int getValueType(
        final int tag) {
    	return (tag & Tag.Value.MASK);
    }


    /**
     * Type.MASK leaves out bit 31, so a multi-valued tag reports the same type as its
     * single-valued form.
     */
    public static final int getType(
        final int tag) {
    	return (tag & Tag.Type.MASK);
    }


    /**
     * Only the 4-bit domain is returned and extended blocks are dropped. An SMS address tag such
     * as 0x04101000 therefore reports Domain.ADDRESS.
     */
    public static final int getTopLevelDomain(
        final int tag) {
    	return (tag & Tag.Domain.MASK);
    }

}

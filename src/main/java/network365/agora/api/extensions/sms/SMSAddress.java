package network365.agora.api.extensions.sms;

import network365.agora.api.Address;
import network365.agora.api.InvalidAddressFormatException;
import network365.agora.api.MessageFactory;
import network365.agora.api.Prop;
import network365.agora.api.PropertyNotFoundException;

/**
 * An SMS number with its TON and NPI. It converts to and from a generic Address and an "SMS:..."
 * string. Default values are left out of both forms and restored when reading.
 */
public class SMSAddress {

	/**
	 *	<code>TON</code> contains useful constants and static methods that
	 *  may be used to manipulate Type Of Number (TON) values.
	 */
	public interface TON {
		/** The spec defines a TON value of 0x0 as indicating unknown number. */
		public static final int UNKNOWN = 0x0;
		
		/** "Number is actually sent as international number, ie as # + country code + # subscriber No. */
		public static final int INTERNATIONAL = 0x1;
		
		/** "Number is actually sent as a national number, ie as 0 + area code + # subscriber No. */
		public static final int NATIONAL = 0x2;
		
		/** "Number is actually sent as network specific number. */
		public static final int NETWORK_SPECIFIC = 0x3;
		
		/** "Number is actually a subscriber number." . */
		public static final int SUBSCRIBER = 0x4;
		
		/** Used to indicate an alphanumeric address. */
		public static final int ALPHANUMERIC = 0x5;
		
		/** Used to indicate an abbreviated number. */
		public static final int ABBREVIATED = 0x6;
		
		/** Reserved value. */
		public static final int RESERVED = 0x7;
		
		/**
		 * This TON is used when none is given or stored. toAddress and toString omit a TON equal
		 * to it.
		 */
		public static final int DEFAULT_VALUE = INTERNATIONAL;
	}
	
	/**
	 *	<code>NPI</code> contains useful constants that
	 *  may be used to manipulate Numbering Plan Indicator (NPI) values.
	 */
	public interface NPI {
		/** The spec defines an NPI value of 0x0 as indicating unknown plan. */
		public static final int UNKNOWN = 0x0;
		
		/** Used to indicate ISDN/telephone-numbering plan. specified in CCITT E164 */
		public static final int ISDN = 0x1;
		
		/** Used to indicate an X 121 numbering plan. */
		public static final int X121 = 0x3;
		
		/** Used to indicate a Telex numbering plan. */
		public static final int TELEX = 0x4;
		
		/** Used to indicate and ESME specific defined plan. */
		public static final int ESME_SPECIFIC_1 = 0x5;

		/** Used to indicate and ESME specific defined plan. */
		public static final int ESME_SPECIFIC_2 = 0x6;
		
		/** Used to indicate a national numbering plan. */
		public static final int NATIONAL = 0x8;

		/** Used to indicate a private numbering plan. */
		public static final int PRIVATE = 0x9;

		/** Used to indicate the ERMES numbering plan. */
		public static final int ERMES = 0xA;

		/** Reserved value. */
		public static final int RESERVED = 0xF;
		
		/**
		 * Likewise, ISDN is assumed whenever no NPI is present.
		 */
		public static final int DEFAULT_VALUE = ISDN;
	}

	public static final String ADDRESS_TYPE = "SMS";
	private static final String ADDRESS_TYPE_COLON = ADDRESS_TYPE + ":";

	protected String address;
	protected int ton;
	protected int npi;
	
	public SMSAddress(String address) {
	    this.address = address;
	    this.ton = TON.DEFAULT_VALUE;
	    this.npi = NPI.DEFAULT_VALUE;
	}
	
	public SMSAddress(String address, int ton) {
	    this.address = address;
	    this.ton = ton;
		this.npi = NPI.DEFAULT_VALUE;
	}
	
	public SMSAddress(String address, int ton, int npi) {
	    this.address = address;
	    this.ton = ton;
	    this.npi = npi;
	}
	
	public String getAddress() {
	    return address;
	}
	
	public int getTON() {
	    return ton;
	}
	
	public int getNPI() {
	    return npi;
	}
	
	/**
	 * TON and NPI are written only when they differ from the defaults. fromAddress fills missing
	 * ones back in, so a round trip keeps the values.
	 */
	public Address toAddress() {
	    Address address = MessageFactory.createAddress();
	
	    address.setString(Prop.ADDRESS_TYPE, SMSAddress.ADDRESS_TYPE);
	    address.setString(Prop.ADDRESS, this.address);
	
	    if (ton != TON.DEFAULT_VALUE) {
			address.setInt(SMSProp.SMS_TON, ton);
	    }

		if (npi != NPI.DEFAULT_VALUE) {
			address.setInt(SMSProp.SMS_NPI, npi);
		}
	
	    return address;
	}
	
	/**
	 * A missing ADDRESS_TYPE gives false rather than an exception. The match is exact and
	 * case-sensitive.
	 */
	public static final boolean isAddressType(Address address) {

	    boolean isSMSAddress = false;
	
	    try {
			isSMSAddress = (address.getString(Prop.ADDRESS_TYPE).compareTo(ADDRESS_TYPE) == 0);
	    } catch (PropertyNotFoundException exp) {
	    }
	
	    return isSMSAddress;
	}
	
	/**
	 * A null argument throws NullPointerException.
	 */
	public static final boolean isAddressType(String addressType) {
	    return (addressType.compareTo(ADDRESS_TYPE) == 0);
	}
	
	public static final SMSAddress fromAddress(Address address)
	    throws InvalidAddressFormatException {
	
	    if (isAddressType(address)) {
	        try {
	            String addressString = address.getString(Prop.ADDRESS);
				int ton = TON.DEFAULT_VALUE;
				// The inner tries keep a missing TON or NPI from reaching the outer catch. Only a
				// missing ADDRESS makes the address invalid.
				try {
					ton = address.getInt(SMSProp.SMS_TON);
		    	} catch (PropertyNotFoundException exp) {
				}

				int npi = NPI.DEFAULT_VALUE;
				try {
					npi = address.getInt(SMSProp.SMS_NPI);
				} catch (PropertyNotFoundException exp) {
				}
			
	            return new SMSAddress(addressString, ton, npi);
	        } catch (PropertyNotFoundException exp) {
	        }
	    }
	
	    throw new InvalidAddressFormatException();
	}
	
	/**
	 * With defaults the result is "SMS:12345". Otherwise it is "SMS:12345:2:1" for ton 2 and npi
	 * 1, and both values are written even if only one differs.
	 */
	public String toString() {
	    if ((ton == TON.DEFAULT_VALUE) && (npi == NPI.DEFAULT_VALUE)) {
	        return ADDRESS_TYPE_COLON + address;
	    } else {
	        return ADDRESS_TYPE_COLON + address + ":" + ton + ":" + npi;
	    }
	}
	
	public static final boolean isAddressString(String text) {
	    if (text.startsWith(ADDRESS_TYPE_COLON)) {
	        return true;
	    } else {
	        return false;
	    }
	}
	
	/**
	 * This accepts "SMS:number" or "SMS:number:ton:npi". The number ends at the first colon, so it
	 * cannot contain one. Integer.decode also accepts "0x2" or "#2" as 2. Input with a single
	 * field after the number, or with extra colons, is rejected.
	 */
	public static final SMSAddress fromString(String text)
	    throws InvalidAddressFormatException {
	
	    if (isAddressString(text)) {
	        int start = ADDRESS_TYPE_COLON.length();
	        int colon1 = text.indexOf(':', start);
	
	        // With no colon after the prefix, both TON and NPI take their defaults.
	        if (colon1 == -1) {
	            return new SMSAddress(text.substring(start));
	        } else {
	            int colon2 = text.indexOf(':', colon1 + 1);
	
	            if (colon2 != -1) {
	                try {
	                    String number = text.substring(start, colon1);
						int ton = Integer.decode(text.substring(colon1 + 1, colon2));
						int npi = Integer.decode(text.substring(colon2 + 1));
	
						return new SMSAddress(number, ton, npi);
	                } catch (NumberFormatException exp) {
	                }
	            }
	        }
	    }
	
	    throw new InvalidAddressFormatException();
	}
}

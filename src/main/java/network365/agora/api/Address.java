/*
 * Stores the properties of one address in a map keyed by integer tag. Each typed getter reads
 * through get, which throws PropertyNotFoundException for a tag with no value, and then casts the
 * stored object to the type asked for.
 */
package network365.agora.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties of one message address, keyed by their tags.
 *
 * @see network365.agora.api.Prop
 */
public class Address {

    private final Map<Integer, Object> properties = new HashMap<Integer, Object>();

    public void setString(
        final int tag, final String value) {
        properties.put(Integer.valueOf(tag), value);
    }


    public void setInt(
        final int tag, final int value) {
        properties.put(Integer.valueOf(tag), Integer.valueOf(value));
    }


    public String getString(
        final int tag) throws PropertyNotFoundException {
        // The cast fails with ClassCastException if the tag was stored through setInt.
        return (String) get(tag);
    }


    public int getInt(
        final int tag) throws PropertyNotFoundException {
        return ((Integer) get(tag)).intValue();
    }


    private Object get(
        final int tag) throws PropertyNotFoundException {
        Object value = properties.get(Integer.valueOf(tag));
        // A tag set to a null string counts as never set, since HashMap.get returns null for both.
        if (value == null) {
            throw new PropertyNotFoundException();
        }
        return value;
    }
}

package network365.agora.api;

/**
 * The base class of the property definition classes such as <code>Prop</code>.
 * It gives them the makers that compose a tag from a type, a domain and an id.
 *
 * @see network365.agora.api.Tag
 */
public abstract class PropertyDefinitions {

    public static final int makeTag(
        final int type, final int domain, final int id) {
        return Tag.makeTag(type, domain, id);
    }


    public static final int makeMvTag(
        final int type, final int domain, final int id) {
        return Tag.makeMvTag(type, domain, id);
    }
}

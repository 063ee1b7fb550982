package app.errors;

/**
 * Describes a single name-value pair.
 */
public interface NameValue {

    /**
     * Returns this name-value pair's name.
     */
    public String getName();

    /**
     * Returns this name-value pair's value.
     */
    public String getValue();
}

/*
 * Holds named parameters in a key-sorted map and reads them back through typed getters that
 * convert the stored object and fall back to a default when it is missing or can't be converted.
 * Callers chain add calls to build it, then read values with the get methods.
 */
package app.payment.common;

import java.io.Serializable;
import java.util.TreeMap;

public class Params
{
    /**
     * Public and also returned by getParams, so outside code can change the same map directly;
     * TreeMap keeps keys sorted, so toString lists entries in key order.
     */
    public TreeMap<String, Object> mParams = new TreeMap<>();


    public Params()
    {}

    public Params(String key, Object value)
    {
        this();

        this.add(key, value);
    }

    private Object getObject(String key)
    {
        return mParams.get(key);
    }

    public Params add(String key, Object value)
    {
        // A null value is stored as an empty string, so has(key) becomes true and getString
        // returns "" rather than its default; numeric getters still fall back to their default
        // because parsing "" throws.
        if ( value == null ) {
            value = "";
        }

        this.mParams.put(key, value);

        return this;
    }

    public <T> T get(String key)
    {
        try {
            return (T) getObject(key);
        }
        catch ( ClassCastException ignored ) {
            return null;
        }
    }

    public boolean getBoolean(String key)
    {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        Object value = getObject(key);

        if ( value == null ) {
            return defaultValue;
        }

        // Accepts a Boolean or a string matched without case, so "TRUE" gives true; anything else,
        // such as "yes" or the number 1, yields the default.
        if ( value.equals(false) || (value instanceof String && ((String) value).equalsIgnoreCase("false")) ) {
            return false;
        }
        else if ( value.equals(true) || (value instanceof String && ((String) value).equalsIgnoreCase("true")) ) {
            return true;
        }
        else {
            return defaultValue;
        }
    }

    public double getDouble(String key)
    {
        return getDouble(key, 0);
    }

    public double getDouble(String key, double defaultValue)
    {
        Object value = getObject(key);

        try {
            // A missing key casts null to String, and parsing null throws, so the catch returns
            // the default; a non-String, non-Number value fails the cast the same way.
            return (value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value));
        }
        catch ( Exception e ) {
            return defaultValue;
        }
    }

    public int getInt(String key)
    {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue)
    {
        Object value = getObject(key);

        try {
            // intValue truncates a stored Double, so 2.9 becomes 2, while the string "2.9" fails
            // parseInt and gives the default.
            return (value instanceof Number ? ((Number) value).intValue() : Integer.parseInt((String) value));
        }
        catch ( Exception e ) {
            return defaultValue;
        }
    }

    public long getLong(String key)
    {
        return getLong(key, 0);
    }

    public long getLong(String key, long defaultValue)
    {
        Object value = getObject(key);

        try {
            return (value instanceof Number ? ((Number) value).longValue() : Long.parseLong((String) value));
        }
        catch ( Exception e ) {
            return defaultValue;
        }
    }

    public TreeMap<String, Object> getParams()
    {
        return mParams;
    }

    public <T extends Serializable> T getSerializable(String key)
    {
        Object value = getObject(key);

        if ( value == null ) {
            return null;
        }

        try {
            return (T) value;
        }
        catch ( ClassCastException ignored ) {
            return null;
        }
    }

    public String getString(String key)
    {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue)
    {
        Object value = getObject(key);

        // Any non-null value is turned into text, so an Integer 5 is returned as "5".
        return (value != null ? value.toString() : defaultValue);
    }

    public boolean has(String key)
    {
        return mParams.containsKey(key);
    }

    public boolean isEmpty()
    {
        return mParams.isEmpty();
    }

    @Override
    public String toString()
    {
        return mParams.toString();
    }
}

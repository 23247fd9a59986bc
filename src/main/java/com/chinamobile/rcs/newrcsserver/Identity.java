/*
 * Record template for a sender identity: a string plus a type tag saying whether it is an email
 * address or a phone number, held in one DataMap checked against SCHEMA. Feed reaches it through
 * its sender field, wrapping the nested map as an Identity. Each of the two fields has a
 * has/remove/get/set group; the getters without a mode use STRICT and the setters without a mode
 * use DISALLOW_NULL. Fields supplies PathSpec segments used both from fields() and from
 * Feed.Fields.sender().
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

/**
 * Identity data schema
 * 
 */
public class Identity
    extends RecordTemplate
{

    private final static Identity.Fields _fields = new Identity.Fields();
    /**
     * Defines identityStr as a string and identityType as an enum with symbols EMAIL and PHONE;
     * parsed once at class load.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Identity\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]}"));
    private final static RecordDataSchema.Field FIELD_IdentityStr = SCHEMA.getField("identityStr");
    private final static RecordDataSchema.Field FIELD_IdentityType = SCHEMA.getField("identityType");

    public Identity() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Used when wrapping a nested map, as Feed.getSender does, so writes through this object
     * change the enclosing Feed.
     */
    public Identity(DataMap data) {
        super(data, SCHEMA);
    }

    public static Identity.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for identityStr
     * 
     * @see Identity.Fields#identityStr
     */
    public boolean hasIdentityStr() {
        return contains(FIELD_IdentityStr);
    }

    /**
     * Remover for identityStr
     * 
     * @see Identity.Fields#identityStr
     */
    public void removeIdentityStr() {
        remove(FIELD_IdentityStr);
    }

    /**
     * Getter for identityStr
     *
     * @see Identity.Fields#identityStr
     */
    public String getIdentityStr(GetMode mode) {
        // Reads identityStr as stored; in STRICT mode a missing value raises an exception, while
        // NULL mode returns null.
        return obtainDirect(FIELD_IdentityStr, String.class, mode);
    }

    /**
     * Getter for identityStr
     *
     * @see Identity.Fields#identityStr
     */
    public String getIdentityStr() {
        return getIdentityStr(GetMode.STRICT);
    }

    /**
     * Setter for identityStr
     *
     * @see Identity.Fields#identityStr
     */
    public Identity setIdentityStr(String value, SetMode mode) {
        putDirect(FIELD_IdentityStr, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for identityStr
     *
     * @see Identity.Fields#identityStr
     */
    public Identity setIdentityStr(String value) {
        putDirect(FIELD_IdentityStr, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for identityType
     * 
     * @see Identity.Fields#identityType
     */
    public boolean hasIdentityType() {
        return contains(FIELD_IdentityType);
    }

    /**
     * Remover for identityType
     * 
     * @see Identity.Fields#identityType
     */
    public void removeIdentityType() {
        remove(FIELD_IdentityType);
    }

    /**
     * Getter for identityType
     *
     * @see Identity.Fields#identityType
     */
    public IdentityType getIdentityType(GetMode mode) {
        // The map holds the enum as its symbol string; this converts it back to an IdentityType,
        // for example the string PHONE becomes IdentityType.PHONE.
        return obtainDirect(FIELD_IdentityType, IdentityType.class, mode);
    }

    /**
     * Getter for identityType
     *
     * @see Identity.Fields#identityType
     */
    public IdentityType getIdentityType() {
        return getIdentityType(GetMode.STRICT);
    }

    /**
     * Setter for identityType
     *
     * @see Identity.Fields#identityType
     */
    public Identity setIdentityType(IdentityType value, SetMode mode) {
        // Passing String.class as the stored class makes the enum go into the map as its symbol
        // name, matching the string form the schema expects.
        putDirect(FIELD_IdentityType, IdentityType.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for identityType
     *
     * @see Identity.Fields#identityType
     */
    public Identity setIdentityType(IdentityType value) {
        putDirect(FIELD_IdentityType, IdentityType.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Identity clone()
        throws CloneNotSupportedException
    {
        // Shallow clone and deep copy of the underlying map; both only narrow the return type
        // here.
        return ((Identity) super.clone());
    }

    @Override
    public Identity copy()
        throws CloneNotSupportedException
    {
        return ((Identity) super.copy());
    }

    /**
     * Fields for com.chinamobile.rcs.newrcsserver.Identity
     * 
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * This constructor lets an enclosing record's Fields, such as Feed.Fields.sender(), root
         * these segments under its own path.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * a string representation of an identity, could be a phone number or an email address
         * 
         */
        public PathSpec identityStr() {
            // Appends identityStr to the current path, so from Feed it yields sender/identityStr.
            return new PathSpec(getPathComponents(), "identityStr");
        }

        /**
         * type of the identity
         * 
         */
        public PathSpec identityType() {
            return new PathSpec(getPathComponents(), "identityType");
        }

    }

}

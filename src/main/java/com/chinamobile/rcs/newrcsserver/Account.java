/*
 * Wraps a DataMap as a typed record with two fields, a long accountId and a nested Identity
 * record, checked against a record schema parsed once when the class loads. Each field has an
 * existence check, a remover, getters that read through the cached schema field, and setters that
 * write through it and return this so calls can be chained. The static Fields path builder lets
 * callers name a field, or a field nested under identity, as a path rooted at this record.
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
 * Account data schema
 */
public class Account extends RecordTemplate
{

    /**
     * Shared root path with no components; every path that fields() hands out starts from this one
     * instance.
     */
    private final static Account.Fields _fields = new Account.Fields();
    /**
     * Parsed once per class load; the cast holds because the text declares a record, and the
     * nested Identity and IdentityType definitions are carried inside it.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Account\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Account data schema\",\"fields\":[{\"name\":\"accountId\",\"type\":\"long\",\"doc\":\"ID of an account\"},{\"name\":\"identity\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"the associated identity of an account\"}]}"));
    /**
     * These lookups must stay below SCHEMA, because static fields initialise in textual order and
     * SCHEMA would still be null above it; a name missing from the schema would leave the field
     * null.
     */
    private final static RecordDataSchema.Field FIELD_AccountId = SCHEMA.getField("accountId");
    private final static RecordDataSchema.Field FIELD_Identity = SCHEMA.getField("identity");

    public Account() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Uses the given map as this record's backing data instead of starting from an empty one, as
     * the no-argument constructor does.
     */
    public Account(DataMap data) {
        super(data, SCHEMA);
    }

    public static Account.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for accountId
     * 
     * @see Account.Fields#accountId
     */
    public boolean hasAccountId() {
        return contains(FIELD_AccountId);
    }

    /**
     * Remover for accountId
     * 
     * @see Account.Fields#accountId
     */
    public void removeAccountId() {
        remove(FIELD_AccountId);
    }

    /**
     * Getter for accountId
     * 
     * @see Account.Fields#accountId
     */
    public Long getAccountId(GetMode mode) {
        // GetMode decides what happens when accountId is absent: STRICT, used by the no-argument
        // getter, throws because the field is required and has no default, while NULL returns
        // null.
        return obtainDirect(FIELD_AccountId, Long.class, mode);
    }

    /**
     * Getter for accountId
     * 
     * @see Account.Fields#accountId
     */
    public Long getAccountId() {
        return getAccountId(GetMode.STRICT);
    }

    /**
     * Setter for accountId
     * 
     * @see Account.Fields#accountId
     */
    public Account setAccountId(Long value, SetMode mode) {
        putDirect(FIELD_AccountId, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for accountId
     * 
     * @see Account.Fields#accountId
     */
    public Account setAccountId(Long value) {
        // DISALLOW_NULL makes a null argument throw instead of clearing the field; removeAccountId
        // is the way to clear it.
        putDirect(FIELD_AccountId, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for accountId
     * 
     * @see Account.Fields#accountId
     */
    public Account setAccountId(long value) {
        // The primitive is boxed to Long before it is stored, so a null can never reach the
        // DISALLOW_NULL check through this overload.
        putDirect(FIELD_AccountId, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for identity
     * 
     * @see Account.Fields#identity
     */
    public boolean hasIdentity() {
        return contains(FIELD_Identity);
    }

    /**
     * Remover for identity
     * 
     * @see Account.Fields#identity
     */
    public void removeIdentity() {
        remove(FIELD_Identity);
    }

    /**
     * Getter for identity
     * 
     * @see Account.Fields#identity
     */
    public Identity getIdentity(GetMode mode) {
        // Reads the nested record back as an Identity view over the stored map, with the same
        // GetMode rules as getAccountId.
        return obtainWrapped(FIELD_Identity, Identity.class, mode);
    }

    /**
     * Getter for identity
     * 
     * @see Account.Fields#identity
     */
    public Identity getIdentity() {
        return getIdentity(GetMode.STRICT);
    }

    /**
     * Setter for identity
     * 
     * @see Account.Fields#identity
     */
    public Account setIdentity(Identity value, SetMode mode) {
        putWrapped(FIELD_Identity, Identity.class, value, mode);
        return this;
    }

    /**
     * Setter for identity
     * 
     * @see Account.Fields#identity
     */
    public Account setIdentity(Identity value) {
        putWrapped(FIELD_Identity, Identity.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Account clone()
        throws CloneNotSupportedException
    {
        // The cast only narrows the inherited return type, so callers get an Account back without
        // casting themselves.
        return ((Account) super.clone());
    }

    @Override
    public Account copy()
        throws CloneNotSupportedException
    {
        return ((Account) super.copy());
    }

    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public PathSpec accountId() {
            // Appends the field name to this spec's components, so starting from the root,
            // fields().accountId() yields the one-step path accountId.
            return new PathSpec(getPathComponents(), "accountId");
        }

        public Identity.Fields identity() {
            // Returns the Identity path builder rather than a plain PathSpec, so a path can
            // continue into the identity record's own fields.
            return new Identity.Fields(getPathComponents(), "identity");
        }

    }

}

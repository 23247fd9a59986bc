/*
 * Holds one activation entry as a typed record over a DataMap: the identity type used to register,
 * a long account value, a long verification number and an activated flag, all declared in a schema
 * parsed when the class loads. Reads go through obtainDirect and writes through putDirect against
 * the cached schema fields, and each setter returns this so a record can be built in one chained
 * expression. The nested Fields class builds paths that name each of the four fields, for use
 * wherever a PathSpec is accepted.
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
 * The record of activation after a user registers
 */
public class ActivationRecord extends RecordTemplate
{

    /**
     * Shared root path with no components; each path from fields() is built by appending to it.
     */
    private final static ActivationRecord.Fields _fields = new ActivationRecord.Fields();
    /**
     * The schema declares the IdentityType enum with the symbols EMAIL and PHONE, so regType takes
     * only those two values; account is documented as a hash of the account ID, not the ID itself.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"ActivationRecord\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"The record of activation after a user registers\",\"fields\":[{\"name\":\"regType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"identity type used for registration\"},{\"name\":\"account\",\"type\":\"long\",\"doc\":\"the hash of the associated account ID\"},{\"name\":\"verification\",\"type\":\"long\",\"doc\":\"a system generated random integer for verification purpose\"},{\"name\":\"activated\",\"type\":\"boolean\",\"doc\":\"whether the account is activated\"}]}"));
    /**
     * All four lookups depend on SCHEMA already being set, so they must stay below it; a
     * misspelled name would leave its field null.
     */
    private final static RecordDataSchema.Field FIELD_RegType = SCHEMA.getField("regType");
    private final static RecordDataSchema.Field FIELD_Account = SCHEMA.getField("account");
    private final static RecordDataSchema.Field FIELD_Verification = SCHEMA.getField("verification");
    private final static RecordDataSchema.Field FIELD_Activated = SCHEMA.getField("activated");

    /**
     * Starts from an empty map, so the strict getters throw until each required field has been
     * set.
     */
    public ActivationRecord() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Uses the given map as this record's backing data instead of an empty one.
     */
    public ActivationRecord(DataMap data) {
        super(data, SCHEMA);
    }

    public static ActivationRecord.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public boolean hasRegType() {
        return contains(FIELD_RegType);
    }

    /**
     * Remover for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public void removeRegType() {
        remove(FIELD_RegType);
    }

    /**
     * Getter for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public IdentityType getRegType(GetMode mode) {
        // The stored symbol string is mapped back to the IdentityType constant of the same name;
        // STRICT, used by the no-argument getter, throws when regType is missing.
        return obtainDirect(FIELD_RegType, IdentityType.class, mode);
    }

    /**
     * Getter for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public IdentityType getRegType() {
        return getRegType(GetMode.STRICT);
    }

    /**
     * Setter for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public ActivationRecord setRegType(IdentityType value, SetMode mode) {
        // The enum is stored as its symbol string rather than as the Java constant, which is why
        // the data class is String: setRegType(IdentityType.PHONE) puts "PHONE" in the map under
        // regType.
        putDirect(FIELD_RegType, IdentityType.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for regType
     * 
     * @see ActivationRecord.Fields#regType
     */
    public ActivationRecord setRegType(IdentityType value) {
        // A null argument throws rather than clearing the field; removeRegType clears it.
        putDirect(FIELD_RegType, IdentityType.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public boolean hasAccount() {
        return contains(FIELD_Account);
    }

    /**
     * Remover for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public void removeAccount() {
        remove(FIELD_Account);
    }

    /**
     * Getter for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public Long getAccount(GetMode mode) {
        // account is read as a Long; with GetMode.NULL a missing value comes back as null instead
        // of throwing.
        return obtainDirect(FIELD_Account, Long.class, mode);
    }

    /**
     * Getter for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public Long getAccount() {
        return getAccount(GetMode.STRICT);
    }

    /**
     * Setter for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public ActivationRecord setAccount(Long value, SetMode mode) {
        putDirect(FIELD_Account, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public ActivationRecord setAccount(Long value) {
        putDirect(FIELD_Account, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for account
     * 
     * @see ActivationRecord.Fields#account
     */
    public ActivationRecord setAccount(long value) {
        // The primitive overload boxes the value to Long, so the DISALLOW_NULL check can never
        // fire here.
        putDirect(FIELD_Account, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public boolean hasVerification() {
        return contains(FIELD_Verification);
    }

    /**
     * Remover for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public void removeVerification() {
        remove(FIELD_Verification);
    }

    /**
     * Getter for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public Long getVerification(GetMode mode) {
        // Same GetMode rules as the other getters; the no-argument form throws when verification
        // has not been set.
        return obtainDirect(FIELD_Verification, Long.class, mode);
    }

    /**
     * Getter for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public Long getVerification() {
        return getVerification(GetMode.STRICT);
    }

    /**
     * Setter for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public ActivationRecord setVerification(Long value, SetMode mode) {
        putDirect(FIELD_Verification, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public ActivationRecord setVerification(Long value) {
        putDirect(FIELD_Verification, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for verification
     * 
     * @see ActivationRecord.Fields#verification
     */
    public ActivationRecord setVerification(long value) {
        // Boxed to Long before storing, like the other primitive setters.
        putDirect(FIELD_Verification, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public boolean hasActivated() {
        return contains(FIELD_Activated);
    }

    /**
     * Remover for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public void removeActivated() {
        remove(FIELD_Activated);
    }

    /**
     * Getter for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public Boolean isActivated(GetMode mode) {
        // The boolean field's getter is named isActivated, not getActivated; its return type is
        // boxed, so with GetMode.NULL a missing flag returns null, and unboxing that to a boolean
        // throws.
        return obtainDirect(FIELD_Activated, Boolean.class, mode);
    }

    /**
     * Getter for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public Boolean isActivated() {
        return isActivated(GetMode.STRICT);
    }

    /**
     * Setter for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public ActivationRecord setActivated(Boolean value, SetMode mode) {
        // SetMode controls what a null Boolean does here; the one-argument overloads below fix it
        // to DISALLOW_NULL.
        putDirect(FIELD_Activated, Boolean.class, Boolean.class, value, mode);
        return this;
    }

    /**
     * Setter for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public ActivationRecord setActivated(Boolean value) {
        putDirect(FIELD_Activated, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for activated
     * 
     * @see ActivationRecord.Fields#activated
     */
    public ActivationRecord setActivated(boolean value) {
        // The primitive is boxed to Boolean, so null cannot reach the check through this overload.
        putDirect(FIELD_Activated, Boolean.class, Boolean.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public ActivationRecord clone()
        throws CloneNotSupportedException
    {
        // The cast only narrows the inherited return type to ActivationRecord.
        return ((ActivationRecord) super.clone());
    }

    @Override
    public ActivationRecord copy()
        throws CloneNotSupportedException
    {
        return ((ActivationRecord) super.copy());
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

        /**
         * Each builder below extends this spec's path by one field name; none of the four fields
         * is a record, so each returns a plain PathSpec.
         */
        public PathSpec regType() {
            return new PathSpec(getPathComponents(), "regType");
        }

        public PathSpec account() {
            return new PathSpec(getPathComponents(), "account");
        }

        public PathSpec verification() {
            return new PathSpec(getPathComponents(), "verification");
        }

        public PathSpec activated() {
            return new PathSpec(getPathComponents(), "activated");
        }

    }

}

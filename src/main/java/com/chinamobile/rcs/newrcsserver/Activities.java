/*
 * Bundles a list of chat activities with the group ID they belong to, as a typed record over a
 * DataMap checked against a schema parsed when the class loads. The list is held as an
 * ActivityArray, stored and read as a wrapped value, while groupID is a plain long read and
 * written directly. Setters return this for chaining. The nested Fields builder names either field
 * as a path and reaches into the array's elements through ActivityArray.Fields.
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
 * data schema of activities
 */
public class Activities extends RecordTemplate
{

    /**
     * Shared root path with no components, returned by fields() and used as the start of every
     * path built from it.
     */
    private final static Activities.Fields _fields = new Activities.Fields();
    /**
     * Each array element is an Activity record carrying its own groupID, timestamp, sequence
     * number, sender Identity, message body, file name and raw bytes; the top-level groupID sits
     * beside the array, and nothing in this class checks that it matches the elements' values.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Activities\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"data schema of activities\",\"fields\":[{\"name\":\"activityArray\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Activity\",\"doc\":\"Activity, i.e. a chat message, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"fileName\",\"type\":\"string\",\"doc\":\"the original file name if it's a file/photo/video\"},{\"name\":\"fileData\",\"type\":\"bytes\",\"doc\":\"real content in bytes for non-text message\"}]}},\"doc\":\"array of activities\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"}]}"));
    /**
     * Both lookups read SCHEMA, so they must stay below it in the static initialisation order; an
     * unknown name would leave the field null.
     */
    private final static RecordDataSchema.Field FIELD_ActivityArray = SCHEMA.getField("activityArray");
    private final static RecordDataSchema.Field FIELD_GroupID = SCHEMA.getField("groupID");

    /**
     * Starts from an empty map; both fields are required, so the strict getters throw until each
     * one is set.
     */
    public Activities() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Uses the given map as this record's backing data instead of an empty one.
     */
    public Activities(DataMap data) {
        super(data, SCHEMA);
    }

    public static Activities.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public boolean hasActivityArray() {
        return contains(FIELD_ActivityArray);
    }

    /**
     * Remover for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public void removeActivityArray() {
        remove(FIELD_ActivityArray);
    }

    /**
     * Getter for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public ActivityArray getActivityArray(GetMode mode) {
        // The array comes back as an ActivityArray view of the stored list; STRICT, used by the
        // no-argument getter, throws when activityArray is absent, while GetMode.NULL returns
        // null.
        return obtainWrapped(FIELD_ActivityArray, ActivityArray.class, mode);
    }

    /**
     * Getter for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public ActivityArray getActivityArray() {
        return getActivityArray(GetMode.STRICT);
    }

    /**
     * Setter for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public Activities setActivityArray(ActivityArray value, SetMode mode) {
        // putWrapped stores the array's underlying data under activityArray; SetMode decides what
        // a null value does, and the one-argument overload below throws on null.
        putWrapped(FIELD_ActivityArray, ActivityArray.class, value, mode);
        return this;
    }

    /**
     * Setter for activityArray
     * 
     * @see Activities.Fields#activityArray
     */
    public Activities setActivityArray(ActivityArray value) {
        putWrapped(FIELD_ActivityArray, ActivityArray.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public boolean hasGroupID() {
        return contains(FIELD_GroupID);
    }

    /**
     * Remover for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public void removeGroupID() {
        remove(FIELD_GroupID);
    }

    /**
     * Getter for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public Long getGroupID(GetMode mode) {
        // groupID is read directly as a Long, with the same GetMode rules as the array getter.
        return obtainDirect(FIELD_GroupID, Long.class, mode);
    }

    /**
     * Getter for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public Long getGroupID() {
        return getGroupID(GetMode.STRICT);
    }

    /**
     * Setter for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public Activities setGroupID(Long value, SetMode mode) {
        putDirect(FIELD_GroupID, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public Activities setGroupID(Long value) {
        // A null Long throws instead of clearing the field; removeGroupID clears it.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for groupID
     * 
     * @see Activities.Fields#groupID
     */
    public Activities setGroupID(long value) {
        // The primitive is boxed to Long, so null cannot reach the DISALLOW_NULL check through
        // this overload.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Activities clone()
        throws CloneNotSupportedException
    {
        // The cast only narrows the inherited return type, so callers get an Activities back
        // without casting.
        return ((Activities) super.clone());
    }

    @Override
    public Activities copy()
        throws CloneNotSupportedException
    {
        return ((Activities) super.copy());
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

        public ActivityArray.Fields activityArray() {
            // Returns the array's own path builder instead of a plain PathSpec, so a path can go
            // on past activityArray into its items.
            return new ActivityArray.Fields(getPathComponents(), "activityArray");
        }

        public PathSpec groupID() {
            // Appends groupID to this spec's components; from the root, fields().groupID() is the
            // one-step path groupID.
            return new PathSpec(getPathComponents(), "groupID");
        }

    }

}

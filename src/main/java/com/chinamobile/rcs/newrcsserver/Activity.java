/*
 * Wraps one chat activity record as a typed view over a Rest.li DataMap, checked against a record
 * schema parsed once when the class loads. Every accessor goes through the RecordTemplate helpers
 * with a field descriptor looked up from that schema, so reads and writes act directly on the
 * underlying map. Enum fields are stored as their symbol strings, the sender as a nested map read
 * back as an Identity, and fileData as a ByteString. The nested Fields class builds projection
 * paths that follow the record's field names, with a deeper path for sender.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.ByteString;
import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

/**
 * Activity, i.e. a chat message, data schema
 */
public class Activity
    extends RecordTemplate
{

    /**
     * Shared root path builder with an empty path, handed out by fields(); its methods build a new
     * PathSpec on each call, so callers never change this instance.
     */
    private final static Activity.Fields _fields = new Activity.Fields();
    /**
     * Parsed from this JSON when the class loads; its field names must match the getField lookups
     * below and the name strings in Fields, or those lookups find nothing. The same record is
     * written out again inside ActivityArray's item schema.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Activity\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Activity, i.e. a chat message, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"fileName\",\"type\":\"string\",\"doc\":\"the original file name if it's a file/photo/video\"},{\"name\":\"fileData\",\"type\":\"bytes\",\"doc\":\"real content in bytes for non-text message\"}]}"));
    /**
     * Descriptors are resolved once from SCHEMA and reused by every accessor; each one names the
     * map key the template helpers read and write.
     */
    private final static RecordDataSchema.Field FIELD_ActivityType = SCHEMA.getField("activityType");
    private final static RecordDataSchema.Field FIELD_GroupID = SCHEMA.getField("groupID");
    private final static RecordDataSchema.Field FIELD_Timestamp = SCHEMA.getField("timestamp");
    private final static RecordDataSchema.Field FIELD_SequenceNumber = SCHEMA.getField("sequenceNumber");
    private final static RecordDataSchema.Field FIELD_Sender = SCHEMA.getField("sender");
    private final static RecordDataSchema.Field FIELD_MsgBody = SCHEMA.getField("msgBody");
    private final static RecordDataSchema.Field FIELD_FileName = SCHEMA.getField("fileName");
    private final static RecordDataSchema.Field FIELD_FileData = SCHEMA.getField("fileData");

    /**
     * Starts with an empty map, so every field is absent until set and the no-mode getters throw
     * on it.
     */
    public Activity() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps the given map as it is, with no schema check here; a stored value of the wrong type
     * only shows up when a getter converts it.
     */
    public Activity(DataMap data) {
        super(data, SCHEMA);
    }

    /**
     * Returns the shared root builder, e.g. fields().groupID() gives the path with the single
     * component groupID.
     */
    public static Activity.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public boolean hasActivityType() {
        // Checks only that the key is in the map and never throws, so it is the way to test a
        // field before a no-mode getter.
        return contains(FIELD_ActivityType);
    }

    /**
     * Remover for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public void removeActivityType() {
        // Deletes the key; afterwards hasActivityType is false and getActivityType() throws.
        remove(FIELD_ActivityType);
    }

    /**
     * Getter for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public ActivityType getActivityType(GetMode mode) {
        // The map holds the symbol string, which is turned into the enum on read; a string that
        // matches no constant comes back as $UNKNOWN. The mode sets what an absent field gives:
        // STRICT throws, NULL returns null.
        return obtainDirect(FIELD_ActivityType, ActivityType.class, mode);
    }

    /**
     * Getter for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public ActivityType getActivityType() {
        // SCHEMA declares no default for this field, so under STRICT an absent activityType throws
        // instead of returning null.
        return getActivityType(GetMode.STRICT);
    }

    /**
     * Setter for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public Activity setActivityType(ActivityType value, SetMode mode) {
        // The String.class argument makes the enum be stored as its name, e.g. PHOTO as "PHOTO",
        // matching the schema symbols; mode sets how null is handled, e.g. REMOVE_IF_NULL deletes
        // the key.
        putDirect(FIELD_ActivityType, ActivityType.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for activityType
     * 
     * @see Activity.Fields#activityType
     */
    public Activity setActivityType(ActivityType value) {
        // DISALLOW_NULL makes a null argument throw instead of storing or removing anything.
        putDirect(FIELD_ActivityType, ActivityType.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public boolean hasGroupID() {
        return contains(FIELD_GroupID);
    }

    /**
     * Remover for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public void removeGroupID() {
        remove(FIELD_GroupID);
    }

    /**
     * Getter for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public Long getGroupID(GetMode mode) {
        // With GetMode.NULL an absent groupID gives null, so unboxing that result into a long
        // would throw NullPointerException.
        return obtainDirect(FIELD_GroupID, Long.class, mode);
    }

    /**
     * Getter for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public Long getGroupID() {
        // STRICT never returns null for this field, since it throws when the key is absent.
        return getGroupID(GetMode.STRICT);
    }

    /**
     * Setter for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public Activity setGroupID(Long value, SetMode mode) {
        // Both class arguments are Long, so the value is stored with no conversion.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public Activity setGroupID(Long value) {
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for groupID
     * 
     * @see Activity.Fields#groupID
     */
    public Activity setGroupID(long value) {
        // The primitive is boxed to Long before storing, so it can never be null and DISALLOW_NULL
        // never triggers.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public boolean hasTimestamp() {
        return contains(FIELD_Timestamp);
    }

    /**
     * Remover for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public void removeTimestamp() {
        remove(FIELD_Timestamp);
    }

    /**
     * Getter for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public Long getTimestamp(GetMode mode) {
        // No unit is fixed by this class; the long comes back exactly as stored.
        return obtainDirect(FIELD_Timestamp, Long.class, mode);
    }

    /**
     * Getter for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public Long getTimestamp() {
        return getTimestamp(GetMode.STRICT);
    }

    /**
     * Setter for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public Activity setTimestamp(Long value, SetMode mode) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public Activity setTimestamp(Long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see Activity.Fields#timestamp
     */
    public Activity setTimestamp(long value) {
        // Primitive overload; as with setGroupID(long), boxing rules out null.
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public boolean hasSequenceNumber() {
        return contains(FIELD_SequenceNumber);
    }

    /**
     * Remover for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public void removeSequenceNumber() {
        remove(FIELD_SequenceNumber);
    }

    /**
     * Getter for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public Integer getSequenceNumber(GetMode mode) {
        // sequenceNumber is a schema int, so the value comes back as an Integer.
        return obtainDirect(FIELD_SequenceNumber, Integer.class, mode);
    }

    /**
     * Getter for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public Integer getSequenceNumber() {
        return getSequenceNumber(GetMode.STRICT);
    }

    /**
     * Setter for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public Activity setSequenceNumber(Integer value, SetMode mode) {
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, mode);
        return this;
    }

    /**
     * Setter for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public Activity setSequenceNumber(Integer value) {
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for sequenceNumber
     * 
     * @see Activity.Fields#sequenceNumber
     */
    public Activity setSequenceNumber(int value) {
        // Boxes to Integer, e.g. setSequenceNumber(7) stores 7 under sequenceNumber.
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for sender
     * 
     * @see Activity.Fields#sender
     */
    public boolean hasSender() {
        // True when a sender map is present at all; the Identity fields inside it are not checked
        // here.
        return contains(FIELD_Sender);
    }

    /**
     * Remover for sender
     * 
     * @see Activity.Fields#sender
     */
    public void removeSender() {
        remove(FIELD_Sender);
    }

    /**
     * Getter for sender
     * 
     * @see Activity.Fields#sender
     */
    public Identity getSender(GetMode mode) {
        // Unlike the direct getters, this wraps the nested map stored under sender in an Identity
        // template rather than converting a plain value.
        return obtainWrapped(FIELD_Sender, Identity.class, mode);
    }

    /**
     * Getter for sender
     * 
     * @see Activity.Fields#sender
     */
    public Identity getSender() {
        return getSender(GetMode.STRICT);
    }

    /**
     * Setter for sender
     * 
     * @see Activity.Fields#sender
     */
    public Activity setSender(Identity value, SetMode mode) {
        // Stores the Identity's underlying map under sender; mode handles null as in the other
        // setters.
        putWrapped(FIELD_Sender, Identity.class, value, mode);
        return this;
    }

    /**
     * Setter for sender
     * 
     * @see Activity.Fields#sender
     */
    public Activity setSender(Identity value) {
        putWrapped(FIELD_Sender, Identity.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public boolean hasMsgBody() {
        return contains(FIELD_MsgBody);
    }

    /**
     * Remover for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public void removeMsgBody() {
        remove(FIELD_MsgBody);
    }

    /**
     * Getter for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public String getMsgBody(GetMode mode) {
        // Returned unchanged; this class does not know whether the string is text or a link.
        return obtainDirect(FIELD_MsgBody, String.class, mode);
    }

    /**
     * Getter for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public String getMsgBody() {
        return getMsgBody(GetMode.STRICT);
    }

    /**
     * Setter for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public Activity setMsgBody(String value, SetMode mode) {
        // Stored as given; an empty string is kept as a present field, not treated as absent.
        putDirect(FIELD_MsgBody, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for msgBody
     * 
     * @see Activity.Fields#msgBody
     */
    public Activity setMsgBody(String value) {
        putDirect(FIELD_MsgBody, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public boolean hasFileName() {
        return contains(FIELD_FileName);
    }

    /**
     * Remover for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public void removeFileName() {
        remove(FIELD_FileName);
    }

    /**
     * Getter for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public String getFileName(GetMode mode) {
        // Same strict and null rules as getMsgBody; the name is returned as stored.
        return obtainDirect(FIELD_FileName, String.class, mode);
    }

    /**
     * Getter for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public String getFileName() {
        return getFileName(GetMode.STRICT);
    }

    /**
     * Setter for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public Activity setFileName(String value, SetMode mode) {
        putDirect(FIELD_FileName, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for fileName
     * 
     * @see Activity.Fields#fileName
     */
    public Activity setFileName(String value) {
        putDirect(FIELD_FileName, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public boolean hasFileData() {
        return contains(FIELD_FileData);
    }

    /**
     * Remover for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public void removeFileData() {
        remove(FIELD_FileData);
    }

    /**
     * Getter for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public ByteString getFileData(GetMode mode) {
        // Bytes are held as a ByteString, which is immutable, so they cannot be changed through
        // the returned value.
        return obtainDirect(FIELD_FileData, ByteString.class, mode);
    }

    /**
     * Getter for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public ByteString getFileData() {
        return getFileData(GetMode.STRICT);
    }

    /**
     * Setter for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public Activity setFileData(ByteString value, SetMode mode) {
        // This class does not tie fileData to fileName or activityType; nothing here checks that
        // they agree.
        putDirect(FIELD_FileData, ByteString.class, ByteString.class, value, mode);
        return this;
    }

    /**
     * Setter for fileData
     * 
     * @see Activity.Fields#fileData
     */
    public Activity setFileData(ByteString value) {
        putDirect(FIELD_FileData, ByteString.class, ByteString.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Activity clone()
        throws CloneNotSupportedException
    {
        // RecordTemplate.clone makes a shallow clone of the map, so nested data such as sender
        // stays shared; the cast holds because the runtime class stays Activity.
        return ((Activity) super.clone());
    }

    @Override
    public Activity copy()
        throws CloneNotSupportedException
    {
        // copy makes a deep copy of the data, so nested sender data is not shared with the result.
        return ((Activity) super.copy());
    }

    /**
     * Projection path builder: each method adds one field name to this spec's path components,
     * e.g. fields().msgBody() has the single component msgBody.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Used when this record is nested, e.g. ActivityArray.Fields.items() passes its own path
         * plus the wildcard, so the paths here extend that prefix.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        /**
         * Root spec with no components, used for the shared _fields instance.
         */
        public Fields() {
            super();
        }

        public PathSpec activityType() {
            return new PathSpec(getPathComponents(), "activityType");
        }

        public PathSpec groupID() {
            return new PathSpec(getPathComponents(), "groupID");
        }

        public PathSpec timestamp() {
            return new PathSpec(getPathComponents(), "timestamp");
        }

        public PathSpec sequenceNumber() {
            return new PathSpec(getPathComponents(), "sequenceNumber");
        }

        public Identity.Fields sender() {
            // Returns Identity's own Fields rather than a plain PathSpec, so callers can go one
            // level deeper into the sender record.
            return new Identity.Fields(getPathComponents(), "sender");
        }

        public PathSpec msgBody() {
            return new PathSpec(getPathComponents(), "msgBody");
        }

        public PathSpec fileName() {
            return new PathSpec(getPathComponents(), "fileName");
        }

        public PathSpec fileData() {
            // Plain PathSpec like the other leaf fields, since bytes have no subfields.
            return new PathSpec(getPathComponents(), "fileData");
        }

    }

}

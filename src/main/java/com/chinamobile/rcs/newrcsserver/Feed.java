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
 * Feed, i.e. a posted chat, data schema
 * 
 */
public class Feed
    extends RecordTemplate
{

    /**
     * Shared, stateless path builder with an empty root path, handed out by fields() so callers do
     * not allocate their own.
     */
    private final static Feed.Fields _fields = new Feed.Fields();
    /**
     * The schema is parsed once, when the class loads. A malformed string makes class
     * initialization fail, and every later use of Feed fails with it. The same Feed definition is
     * repeated inside the FeedArray and Feeds schema strings, so a field change here has to be
     * made in all three. No field is marked optional and none has a default, so all seven fields
     * are required.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Feed\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Feed, i.e. a posted chat, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"thumbnail\",\"type\":\"bytes\",\"doc\":\"thumbnail of a photo or a video\"}]}"));
    /**
     * getField returns null when the name does not match a field in SCHEMA. Each name here must
     * match the schema string exactly, including case: groupID, not groupId.
     */
    private final static RecordDataSchema.Field FIELD_ActivityType = SCHEMA.getField("activityType");
    private final static RecordDataSchema.Field FIELD_GroupID = SCHEMA.getField("groupID");
    private final static RecordDataSchema.Field FIELD_Timestamp = SCHEMA.getField("timestamp");
    private final static RecordDataSchema.Field FIELD_SequenceNumber = SCHEMA.getField("sequenceNumber");
    private final static RecordDataSchema.Field FIELD_Sender = SCHEMA.getField("sender");
    private final static RecordDataSchema.Field FIELD_MsgBody = SCHEMA.getField("msgBody");
    private final static RecordDataSchema.Field FIELD_Thumbnail = SCHEMA.getField("thumbnail");

    /**
     * Starts from an empty map. Every has method returns false and every strict getter throws
     * until the matching setter has run.
     */
    public Feed() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps the given map as it stands. Nothing is checked against the schema here, so a missing
     * or mistyped field only shows up when a getter reads it.
     */
    public Feed(DataMap data) {
        super(data, SCHEMA);
    }

    /**
     * The returned spec has an empty path, so fields().groupID() names the top-level groupID of a
     * Feed.
     */
    public static Feed.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for activityType
     * 
     * @see Feed.Fields#activityType
     */
    public boolean hasActivityType() {
        return contains(FIELD_ActivityType);
    }

    /**
     * Remover for activityType
     * 
     * @see Feed.Fields#activityType
     */
    public void removeActivityType() {
        remove(FIELD_ActivityType);
    }

    /**
     * Getter for activityType
     *
     * @see Feed.Fields#activityType
     */
    public ActivityType getActivityType(GetMode mode) {
        // With GetMode.NULL, an absent field yields null instead of an exception.
        return obtainDirect(FIELD_ActivityType, ActivityType.class, mode);
    }

    /**
     * Getter for activityType
     *
     * @see Feed.Fields#activityType
     */
    public ActivityType getActivityType() {
        // STRICT throws when activityType is absent, because the field is required and has no
        // default to fall back on.
        return getActivityType(GetMode.STRICT);
    }

    /**
     * Setter for activityType
     *
     * @see Feed.Fields#activityType
     */
    public Feed setActivityType(ActivityType value, SetMode mode) {
        // The enum is stored in the map as its symbol name string, so the raw DataMap holds text
        // such as "PHOTO" rather than an enum object.
        putDirect(FIELD_ActivityType, ActivityType.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for activityType
     *
     * @see Feed.Fields#activityType
     */
    public Feed setActivityType(ActivityType value) {
        // DISALLOW_NULL makes a null value throw instead of clearing the field. Use
        // removeActivityType to clear it.
        putDirect(FIELD_ActivityType, ActivityType.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for groupID
     * 
     * @see Feed.Fields#groupID
     */
    public boolean hasGroupID() {
        return contains(FIELD_GroupID);
    }

    /**
     * Remover for groupID
     * 
     * @see Feed.Fields#groupID
     */
    public void removeGroupID() {
        remove(FIELD_GroupID);
    }

    /**
     * Getter for groupID
     *
     * @see Feed.Fields#groupID
     */
    public Long getGroupID(GetMode mode) {
        return obtainDirect(FIELD_GroupID, Long.class, mode);
    }

    /**
     * Getter for groupID
     *
     * @see Feed.Fields#groupID
     */
    public Long getGroupID() {
        return getGroupID(GetMode.STRICT);
    }

    /**
     * Setter for groupID
     *
     * @see Feed.Fields#groupID
     */
    public Feed setGroupID(Long value, SetMode mode) {
        // Under SetMode.IGNORE_NULL a null leaves the current value untouched, while
        // REMOVE_IF_NULL deletes the field.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for groupID
     *
     * @see Feed.Fields#groupID
     */
    public Feed setGroupID(Long value) {
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for groupID
     *
     * @see Feed.Fields#groupID
     */
    public Feed setGroupID(long value) {
        // The primitive is boxed to Long before storing, so the map holds the same type whichever
        // groupID setter is used.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for timestamp
     * 
     * @see Feed.Fields#timestamp
     */
    public boolean hasTimestamp() {
        return contains(FIELD_Timestamp);
    }

    /**
     * Remover for timestamp
     * 
     * @see Feed.Fields#timestamp
     */
    public void removeTimestamp() {
        remove(FIELD_Timestamp);
    }

    /**
     * Getter for timestamp
     *
     * @see Feed.Fields#timestamp
     */
    public Long getTimestamp(GetMode mode) {
        // timestamp is a 64-bit long. The schema fixes no unit or epoch, so writers and readers
        // have to agree on one.
        return obtainDirect(FIELD_Timestamp, Long.class, mode);
    }

    /**
     * Getter for timestamp
     *
     * @see Feed.Fields#timestamp
     */
    public Long getTimestamp() {
        return getTimestamp(GetMode.STRICT);
    }

    /**
     * Setter for timestamp
     *
     * @see Feed.Fields#timestamp
     */
    public Feed setTimestamp(Long value, SetMode mode) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for timestamp
     *
     * @see Feed.Fields#timestamp
     */
    public Feed setTimestamp(Long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for timestamp
     *
     * @see Feed.Fields#timestamp
     */
    public Feed setTimestamp(long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for sequenceNumber
     * 
     * @see Feed.Fields#sequenceNumber
     */
    public boolean hasSequenceNumber() {
        return contains(FIELD_SequenceNumber);
    }

    /**
     * Remover for sequenceNumber
     * 
     * @see Feed.Fields#sequenceNumber
     */
    public void removeSequenceNumber() {
        remove(FIELD_SequenceNumber);
    }

    /**
     * Getter for sequenceNumber
     *
     * @see Feed.Fields#sequenceNumber
     */
    public Integer getSequenceNumber(GetMode mode) {
        // sequenceNumber is a 32-bit int, so the largest value it can carry is 2147483647. A
        // caller holding a long must narrow it before setting.
        return obtainDirect(FIELD_SequenceNumber, Integer.class, mode);
    }

    /**
     * Getter for sequenceNumber
     *
     * @see Feed.Fields#sequenceNumber
     */
    public Integer getSequenceNumber() {
        return getSequenceNumber(GetMode.STRICT);
    }

    /**
     * Setter for sequenceNumber
     *
     * @see Feed.Fields#sequenceNumber
     */
    public Feed setSequenceNumber(Integer value, SetMode mode) {
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, mode);
        return this;
    }

    /**
     * Setter for sequenceNumber
     *
     * @see Feed.Fields#sequenceNumber
     */
    public Feed setSequenceNumber(Integer value) {
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for sequenceNumber
     *
     * @see Feed.Fields#sequenceNumber
     */
    public Feed setSequenceNumber(int value) {
        putDirect(FIELD_SequenceNumber, Integer.class, Integer.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for sender
     * 
     * @see Feed.Fields#sender
     */
    public boolean hasSender() {
        return contains(FIELD_Sender);
    }

    /**
     * Remover for sender
     * 
     * @see Feed.Fields#sender
     */
    public void removeSender() {
        remove(FIELD_Sender);
    }

    /**
     * Getter for sender
     *
     * @see Feed.Fields#sender
     */
    public Identity getSender(GetMode mode) {
        // The returned Identity is a template built over the nested map stored under sender.
        return obtainWrapped(FIELD_Sender, Identity.class, mode);
    }

    /**
     * Getter for sender
     *
     * @see Feed.Fields#sender
     */
    public Identity getSender() {
        return getSender(GetMode.STRICT);
    }

    /**
     * Setter for sender
     *
     * @see Feed.Fields#sender
     */
    public Feed setSender(Identity value, SetMode mode) {
        // The Identity is stored as a nested record under sender. Null handling follows the given
        // mode, as for the direct fields.
        putWrapped(FIELD_Sender, Identity.class, value, mode);
        return this;
    }

    /**
     * Setter for sender
     *
     * @see Feed.Fields#sender
     */
    public Feed setSender(Identity value) {
        putWrapped(FIELD_Sender, Identity.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for msgBody
     * 
     * @see Feed.Fields#msgBody
     */
    public boolean hasMsgBody() {
        return contains(FIELD_MsgBody);
    }

    /**
     * Remover for msgBody
     * 
     * @see Feed.Fields#msgBody
     */
    public void removeMsgBody() {
        remove(FIELD_MsgBody);
    }

    /**
     * Getter for msgBody
     *
     * @see Feed.Fields#msgBody
     */
    public String getMsgBody(GetMode mode) {
        // Per the schema doc, msgBody holds either the message text or a link to the content. The
        // string alone does not say which, so activityType is what tells them apart.
        return obtainDirect(FIELD_MsgBody, String.class, mode);
    }

    /**
     * Getter for msgBody
     *
     * @see Feed.Fields#msgBody
     */
    public String getMsgBody() {
        return getMsgBody(GetMode.STRICT);
    }

    /**
     * Setter for msgBody
     *
     * @see Feed.Fields#msgBody
     */
    public Feed setMsgBody(String value, SetMode mode) {
        putDirect(FIELD_MsgBody, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for msgBody
     *
     * @see Feed.Fields#msgBody
     */
    public Feed setMsgBody(String value) {
        putDirect(FIELD_MsgBody, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for thumbnail
     * 
     * @see Feed.Fields#thumbnail
     */
    public boolean hasThumbnail() {
        return contains(FIELD_Thumbnail);
    }

    /**
     * Remover for thumbnail
     * 
     * @see Feed.Fields#thumbnail
     */
    public void removeThumbnail() {
        remove(FIELD_Thumbnail);
    }

    /**
     * Getter for thumbnail
     *
     * @see Feed.Fields#thumbnail
     */
    public ByteString getThumbnail(GetMode mode) {
        // The bytes type is surfaced as ByteString rather than byte[].
        return obtainDirect(FIELD_Thumbnail, ByteString.class, mode);
    }

    /**
     * Getter for thumbnail
     *
     * @see Feed.Fields#thumbnail
     */
    public ByteString getThumbnail() {
        return getThumbnail(GetMode.STRICT);
    }

    /**
     * Setter for thumbnail
     *
     * @see Feed.Fields#thumbnail
     */
    public Feed setThumbnail(ByteString value, SetMode mode) {
        putDirect(FIELD_Thumbnail, ByteString.class, ByteString.class, value, mode);
        return this;
    }

    /**
     * Setter for thumbnail
     *
     * @see Feed.Fields#thumbnail
     */
    public Feed setThumbnail(ByteString value) {
        putDirect(FIELD_Thumbnail, ByteString.class, ByteString.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Feed clone()
        throws CloneNotSupportedException
    {
        // Returns the subclass type so callers need no cast. This is the shallow variant: nested
        // records may still be shared with the original.
        return ((Feed) super.clone());
    }

    @Override
    public Feed copy()
        throws CloneNotSupportedException
    {
        // The deep variant: nested records such as sender are duplicated, so edits to the result
        // do not reach the original.
        return ((Feed) super.copy());
    }

    /**
     * Fields for com.chinamobile.rcs.newrcsserver.Feed
     * 
     */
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
         * type of the activity
         * 
         */
        public PathSpec activityType() {
            // Each call builds a new spec from this object's path plus the field name. Under
            // Feeds.fields().feedArray().items() it gives the path feedArray, wildcard,
            // activityType.
            return new PathSpec(getPathComponents(), "activityType");
        }

        /**
         * the group ID this activity is addressed to
         * 
         */
        public PathSpec groupID() {
            return new PathSpec(getPathComponents(), "groupID");
        }

        /**
         * the timestamp the activity is created
         * 
         */
        public PathSpec timestamp() {
            return new PathSpec(getPathComponents(), "timestamp");
        }

        /**
         * the sequence number of the activity within the group
         * 
         */
        public PathSpec sequenceNumber() {
            return new PathSpec(getPathComponents(), "sequenceNumber");
        }

        /**
         * sender's identity
         * 
         */
        public Identity.Fields sender() {
            // Returns Identity.Fields rather than a plain PathSpec so the sender's own fields can
            // be chained, as in sender().identityStr().
            return new Identity.Fields(getPathComponents(), "sender");
        }

        /**
         * a string representation of an activity, could be the text message itself, or a url link to the original content
         * 
         */
        public PathSpec msgBody() {
            return new PathSpec(getPathComponents(), "msgBody");
        }

        /**
         * thumbnail of a photo or a video
         * 
         */
        public PathSpec thumbnail() {
            return new PathSpec(getPathComponents(), "thumbnail");
        }

    }

}

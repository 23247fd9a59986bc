/*
 * Record template pairing a list of Feed records with the group they belong to, stored in one
 * DataMap checked against SCHEMA. Each of its two fields, feedArray and groupID, has a
 * has/remove/get/set group that reads and writes the map through the Rest.li RecordTemplate
 * helpers; the getters without a mode use STRICT and the setters without a mode use DISALLOW_NULL.
 * feedArray is read through FeedArray, which in turn wraps each element as a Feed. Fields and
 * fields() give PathSpec handles for projections over these nested paths.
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
 * data schema of feeds
 * 
 */
public class Feeds
    extends RecordTemplate
{

    /**
     * Root path holder returned by fields(); one shared instance, built with no path components.
     */
    private final static Feeds.Fields _fields = new Feeds.Fields();
    /**
     * Schema for both fields, with the Feed and Identity records written out inline under the
     * array; the FIELD_ constants below are looked up from it by name, so they must match the
     * names in this text.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Feeds\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"data schema of feeds\",\"fields\":[{\"name\":\"feedArray\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Feed\",\"doc\":\"Feed, i.e. a posted chat, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"thumbnail\",\"type\":\"bytes\",\"doc\":\"thumbnail of a photo or a video\"}]}},\"doc\":\"array of feeds\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID the feeds were addressed to\"}]}"));
    private final static RecordDataSchema.Field FIELD_FeedArray = SCHEMA.getField("feedArray");
    private final static RecordDataSchema.Field FIELD_GroupID = SCHEMA.getField("groupID");

    public Feeds() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps an existing map, so reads and writes through this object act on that map.
     */
    public Feeds(DataMap data) {
        super(data, SCHEMA);
    }

    public static Feeds.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for feedArray
     * 
     * @see Feeds.Fields#feedArray
     */
    public boolean hasFeedArray() {
        return contains(FIELD_FeedArray);
    }

    /**
     * Remover for feedArray
     * 
     * @see Feeds.Fields#feedArray
     */
    public void removeFeedArray() {
        remove(FIELD_FeedArray);
    }

    /**
     * Getter for feedArray
     *
     * @see Feeds.Fields#feedArray
     */
    public FeedArray getFeedArray(GetMode mode) {
        // Returns a FeedArray view over the stored list, so adding a Feed to the result changes
        // this record; with STRICT a missing feedArray raises an exception instead of returning
        // null.
        return obtainWrapped(FIELD_FeedArray, FeedArray.class, mode);
    }

    /**
     * Getter for feedArray
     *
     * @see Feeds.Fields#feedArray
     */
    public FeedArray getFeedArray() {
        return getFeedArray(GetMode.STRICT);
    }

    /**
     * Setter for feedArray
     *
     * @see Feeds.Fields#feedArray
     */
    public Feeds setFeedArray(FeedArray value, SetMode mode) {
        // Stores the array's underlying data list under feedArray; the mode decides what a null
        // value does, for example REMOVE_IF_NULL drops the field.
        putWrapped(FIELD_FeedArray, FeedArray.class, value, mode);
        return this;
    }

    /**
     * Setter for feedArray
     *
     * @see Feeds.Fields#feedArray
     */
    public Feeds setFeedArray(FeedArray value) {
        putWrapped(FIELD_FeedArray, FeedArray.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for groupID
     * 
     * @see Feeds.Fields#groupID
     */
    public boolean hasGroupID() {
        return contains(FIELD_GroupID);
    }

    /**
     * Remover for groupID
     * 
     * @see Feeds.Fields#groupID
     */
    public void removeGroupID() {
        remove(FIELD_GroupID);
    }

    /**
     * Getter for groupID
     *
     * @see Feeds.Fields#groupID
     */
    public Long getGroupID(GetMode mode) {
        // groupID is kept as a Long in the map; the getter hands back the boxed value, which is
        // null in non-strict modes when the field is absent.
        return obtainDirect(FIELD_GroupID, Long.class, mode);
    }

    /**
     * Getter for groupID
     *
     * @see Feeds.Fields#groupID
     */
    public Long getGroupID() {
        return getGroupID(GetMode.STRICT);
    }

    /**
     * Setter for groupID
     *
     * @see Feeds.Fields#groupID
     */
    public Feeds setGroupID(Long value, SetMode mode) {
        putDirect(FIELD_GroupID, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for groupID
     *
     * @see Feeds.Fields#groupID
     */
    public Feeds setGroupID(Long value) {
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for groupID
     *
     * @see Feeds.Fields#groupID
     */
    public Feeds setGroupID(long value) {
        // The primitive overload autoboxes, so it can never reach the null check that
        // DISALLOW_NULL guards in the Long overload.
        putDirect(FIELD_GroupID, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Feeds clone()
        throws CloneNotSupportedException
    {
        // clone copies the record shallowly, so the clone shares nested data such as the feed
        // list, while copy below copies deeply.
        return ((Feeds) super.clone());
    }

    @Override
    public Feeds copy()
        throws CloneNotSupportedException
    {
        return ((Feeds) super.copy());
    }

    /**
     * Fields for com.chinamobile.rcs.newrcsserver.Feeds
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
         * array of feeds
         * 
         */
        public FeedArray.Fields feedArray() {
            // Returns FeedArray.Fields rooted at feedArray, so
            // fields().feedArray().items().sender() reaches the sender of every feed.
            return new FeedArray.Fields(getPathComponents(), "feedArray");
        }

        /**
         * the group ID the feeds were addressed to
         * 
         */
        public PathSpec groupID() {
            return new PathSpec(getPathComponents(), "groupID");
        }

    }

}

/*
 * Typed list of Feed records backed by a Rest.li DataList, used as the type of the feedArray field
 * in Feeds. Every constructor ends in the DataList one, which binds the list to SCHEMA and to Feed
 * as the element class, so reads wrap each stored DataMap as a Feed and writes store each Feed's
 * map. The nested Fields builds PathSpec paths that reach into every element.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.WrappingArrayTemplate;

import java.util.Collection;
import java.util.List;

public class FeedArray
    extends WrappingArrayTemplate<Feed>
{

    /**
     * Array schema whose items repeat the whole Feed record definition inline; it is parsed once
     * when the class loads and shared by all instances.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Feed\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Feed, i.e. a posted chat, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"thumbnail\",\"type\":\"bytes\",\"doc\":\"thumbnail of a photo or a video\"}]}}"));

    public FeedArray() {
        this(new DataList());
    }

    public FeedArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    public FeedArray(Collection<Feed> c) {
        // Sizes the backing list to the collection first, so a collection of 3 feeds gets capacity
        // 3 before addAll appends them; a null collection fails here on size().
        this(new DataList(c.size()));
        addAll(c);
    }

    public FeedArray(DataList data) {
        super(data, SCHEMA, Feed.class);
    }

    @Override
    public FeedArray clone()
        throws CloneNotSupportedException
    {
        // clone and copy only narrow the return type; the work happens in the Rest.li base class.
        return ((FeedArray) super.clone());
    }

    @Override
    public FeedArray copy()
        throws CloneNotSupportedException
    {
        return ((FeedArray) super.copy());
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

        public Feed.Fields items() {
            // Uses the wildcard segment in place of an index, so items().msgBody() names msgBody
            // in every element of the array.
            return new Feed.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}

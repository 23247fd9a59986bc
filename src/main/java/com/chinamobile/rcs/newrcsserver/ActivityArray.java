/*
 * Holds an ordered list of Activity records as a typed view over a Rest.li DataList, checked
 * against an array schema whose item record repeats Activity's schema in full. Every constructor
 * ends in the DataList one, which binds the list, the schema and Activity as the element class, so
 * elements come back wrapped as Activity. Fields gives projection paths that reach every element
 * through a wildcard.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.WrappingArrayTemplate;

import java.util.Collection;
import java.util.List;

public class ActivityArray
    extends WrappingArrayTemplate<Activity>
{

    /**
     * The item record here must stay the same as Activity's own schema; changing a field there
     * without changing this string makes the two disagree.
     */
    private final static ArrayDataSchema SCHEMA = ((ArrayDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Activity\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Activity, i.e. a chat message, data schema\",\"fields\":[{\"name\":\"activityType\",\"type\":{\"type\":\"enum\",\"name\":\"ActivityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}},\"doc\":\"type of the activity\"},{\"name\":\"groupID\",\"type\":\"long\",\"doc\":\"the group ID this activity is addressed to\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"the timestamp the activity is created\"},{\"name\":\"sequenceNumber\",\"type\":\"int\",\"doc\":\"the sequence number of the activity within the group\"},{\"name\":\"sender\",\"type\":{\"type\":\"record\",\"name\":\"Identity\",\"doc\":\"Identity data schema\",\"fields\":[{\"name\":\"identityStr\",\"type\":\"string\",\"doc\":\"a string representation of an identity, could be a phone number or an email address\"},{\"name\":\"identityType\",\"type\":{\"type\":\"enum\",\"name\":\"IdentityType\",\"doc\":\"A type of an identity\",\"symbols\":[\"EMAIL\",\"PHONE\"],\"symbolDocs\":{\"EMAIL\":\"An identity associated with an email address.\",\"PHONE\":\"An identity associated with a phone number\"}},\"doc\":\"type of the identity\"}]},\"doc\":\"sender's identity\"},{\"name\":\"msgBody\",\"type\":\"string\",\"doc\":\"a string representation of an activity, could be the text message itself, or a url link to the original content\"},{\"name\":\"fileName\",\"type\":\"string\",\"doc\":\"the original file name if it's a file/photo/video\"},{\"name\":\"fileData\",\"type\":\"bytes\",\"doc\":\"real content in bytes for non-text message\"}]}}"));

    public ActivityArray() {
        this(new DataList());
    }

    public ActivityArray(int initialCapacity) {
        this(new DataList(initialCapacity));
    }

    /**
     * Reserves room for c.size() items, then adds each one through the template, storing each
     * element's data in the list; a null collection throws at c.size().
     */
    public ActivityArray(Collection<Activity> c) {
        this(new DataList(c.size()));
        addAll(c);
    }

    public ActivityArray(DataList data) {
        // Binds the given list directly; the other constructors pass a fresh list here.
        super(data, SCHEMA, Activity.class);
    }

    @Override
    public ActivityArray clone()
        throws CloneNotSupportedException
    {
        return ((ActivityArray) super.clone());
    }

    @Override
    public ActivityArray copy()
        throws CloneNotSupportedException
    {
        return ((ActivityArray) super.copy());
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

        public Activity.Fields items() {
            // The wildcard component stands for any index, so items().groupID() names groupID in
            // every element.
            return new Activity.Fields(getPathComponents(), PathSpec.WILDCARD);
        }

    }

}

/*
 * Lists the activity kinds a record can carry; data holds the constant names, checked against the
 * parsed enum schema.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Activity types supported.
 * 
 */
public enum ActivityType {

    MEMBERSHIP,
    TEXT,
    PHOTO,
    VIDEO,
    FILE,
    /**
     * Not a schema symbol; returned when a stored string matches none of the five symbols.
     */
    $UNKNOWN;
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"ActivityType\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"A type of an identity\",\"symbols\":[\"MEMBERSHIP\",\"TEXT\",\"PHOTO\",\"VIDEO\",\"FILE\"],\"symbolDocs\":{\"MEMBERSHIP\":\"Indicates someone joins or leaves a chat group\",\"TEXT\":\"Pure text.\",\"PHOTO\":\"An image\",\"VIDEO\":\"A video\",\"FILE\":\"A file attachment\"}}"));

}

/*
 * Names the cloud providers a CloudAccess record may hold; data holds the constant names under the
 * enum schema below.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Cloud provider supported
 * 
 */
public enum CloudProviders {

    DROPBOX,
    BOX,
    BAIDU,
    /**
     * Fallback for stored strings that match no schema symbol.
     */
    $UNKNOWN;
    private final static EnumDataSchema SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"enum\",\"name\":\"CloudProviders\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"A type of an identity\",\"symbols\":[\"DROPBOX\",\"BOX\",\"BAIDU\"],\"symbolDocs\":{\"DROPBOX\":\"Dropbox\",\"BOX\":\"Box\",\"BAIDU\":\"Baidu\"}}"));

}

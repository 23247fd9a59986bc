/*
 * Wraps a stored cloud access record, an access token string and the chosen provider, as a typed
 * view over a Rest.li DataMap checked by a schema parsed at class load. Accessors read and write
 * that map through field descriptors resolved once from the schema. The provider is kept as its
 * symbol string and turned back into a CloudProviders constant on read. Fields builds projection
 * paths for the two fields.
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
 * The schema of stored cloud provider access
 */
public class CloudAccess
    extends RecordTemplate
{

    private final static CloudAccess.Fields _fields = new CloudAccess.Fields();
    /**
     * Field names in this JSON must match the getField calls below and the strings in Fields.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"CloudAccess\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"The schema of stored cloud provider access\",\"fields\":[{\"name\":\"accessToken\",\"type\":\"string\",\"doc\":\"An OAuth2 access token\"},{\"name\":\"cloudProvider\",\"type\":{\"type\":\"enum\",\"name\":\"CloudProviders\",\"doc\":\"A type of an identity\",\"symbols\":[\"DROPBOX\",\"BOX\",\"BAIDU\"],\"symbolDocs\":{\"DROPBOX\":\"Dropbox\",\"BOX\":\"Box\",\"BAIDU\":\"Baidu\"}},\"doc\":\"Cloud provider of a user's own choice\"}]}"));
    private final static RecordDataSchema.Field FIELD_AccessToken = SCHEMA.getField("accessToken");
    private final static RecordDataSchema.Field FIELD_CloudProvider = SCHEMA.getField("cloudProvider");

    /**
     * Empty map: both fields start absent, so the no-mode getters throw until they are set.
     */
    public CloudAccess() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps the given map as it is; no schema check runs here.
     */
    public CloudAccess(DataMap data) {
        super(data, SCHEMA);
    }

    public static CloudAccess.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public boolean hasAccessToken() {
        return contains(FIELD_AccessToken);
    }

    /**
     * Remover for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public void removeAccessToken() {
        remove(FIELD_AccessToken);
    }

    /**
     * Getter for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public String getAccessToken(GetMode mode) {
        // STRICT throws when the token is absent, and GetMode.NULL returns null instead; the token
        // comes back exactly as stored.
        return obtainDirect(FIELD_AccessToken, String.class, mode);
    }

    /**
     * Getter for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public String getAccessToken() {
        return getAccessToken(GetMode.STRICT);
    }

    /**
     * Setter for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public CloudAccess setAccessToken(String value, SetMode mode) {
        // mode decides null handling, e.g. REMOVE_IF_NULL clears the key and DISALLOW_NULL throws.
        putDirect(FIELD_AccessToken, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for accessToken
     * 
     * @see CloudAccess.Fields#accessToken
     */
    public CloudAccess setAccessToken(String value) {
        putDirect(FIELD_AccessToken, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public boolean hasCloudProvider() {
        return contains(FIELD_CloudProvider);
    }

    /**
     * Remover for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public void removeCloudProvider() {
        remove(FIELD_CloudProvider);
    }

    /**
     * Getter for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public CloudProviders getCloudProvider(GetMode mode) {
        // Reads the stored symbol string and converts it; any string other than the three provider
        // names gives $UNKNOWN.
        return obtainDirect(FIELD_CloudProvider, CloudProviders.class, mode);
    }

    /**
     * Getter for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public CloudProviders getCloudProvider() {
        return getCloudProvider(GetMode.STRICT);
    }

    /**
     * Setter for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public CloudAccess setCloudProvider(CloudProviders value, SetMode mode) {
        // Stores the constant's name, e.g. BOX is kept as the string "BOX".
        putDirect(FIELD_CloudProvider, CloudProviders.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for cloudProvider
     * 
     * @see CloudAccess.Fields#cloudProvider
     */
    public CloudAccess setCloudProvider(CloudProviders value) {
        putDirect(FIELD_CloudProvider, CloudProviders.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public CloudAccess clone()
        throws CloneNotSupportedException
    {
        // Shallow clone of the map; the cast holds because the runtime class stays CloudAccess.
        return ((CloudAccess) super.clone());
    }

    @Override
    public CloudAccess copy()
        throws CloneNotSupportedException
    {
        // Deep copy of the data, unlike clone.
        return ((CloudAccess) super.copy());
    }

    /**
     * Projection path builder; each method adds one field name to this spec's components.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * Lets an outer record's path come before these field paths.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        public PathSpec accessToken() {
            return new PathSpec(getPathComponents(), "accessToken");
        }

        public PathSpec cloudProvider() {
            // From the root fields(), this gives the path with the single component cloudProvider.
            return new PathSpec(getPathComponents(), "cloudProvider");
        }

    }

}

/*
 * Typed view of a record with one long field, id, held in a DataMap and checked against SCHEMA,
 * which is parsed once from its JSON text when the class loads. Every accessor reaches the map
 * through FIELD_Id. Fields builds path specs that name id for projections. The newrcsserver
 * resource's get fills a new instance's id with the key it was asked for.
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
 * Rcsserver data schema
 */
public class Rcsserver extends RecordTemplate
{

    private final static Rcsserver.Fields _fields = new Rcsserver.Fields();
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Rcsserver\",\"namespace\":\"com.chinamobile.rcs.newrcsserver\",\"doc\":\"Rcsserver data schema\",\"fields\":[{\"name\":\"id\",\"type\":\"long\",\"doc\":\"ID of the server\"}]}"));
    /**
     * This must stay after SCHEMA, because static fields initialize in order and this line looks
     * up id in the parsed schema.
     */
    private final static RecordDataSchema.Field FIELD_Id = SCHEMA.getField("id");

    public Rcsserver() {
        super(new DataMap(), SCHEMA);
    }

    public Rcsserver(DataMap data) {
        super(data, SCHEMA);
    }

    public static Rcsserver.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for id
     * 
     * @see Rcsserver.Fields#id
     */
    public boolean hasId() {
        return contains(FIELD_Id);
    }

    /**
     * Remover for id
     * 
     * @see Rcsserver.Fields#id
     */
    public void removeId() {
        remove(FIELD_Id);
    }

    /**
     * Getter for id
     * 
     * @see Rcsserver.Fields#id
     */
    public Long getId(GetMode mode) {
        // With GetMode.NULL an absent id gives null; GetMode.STRICT, which getId() uses, throws
        // instead when the field is absent.
        return obtainDirect(FIELD_Id, Long.class, mode);
    }

    /**
     * Getter for id
     * 
     * @see Rcsserver.Fields#id
     */
    public Long getId() {
        return getId(GetMode.STRICT);
    }

    /**
     * Setter for id
     * 
     * @see Rcsserver.Fields#id
     */
    public Rcsserver setId(Long value, SetMode mode) {
        putDirect(FIELD_Id, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for id
     * 
     * @see Rcsserver.Fields#id
     */
    public Rcsserver setId(Long value) {
        // DISALLOW_NULL makes a null value an error rather than a removal; to clear the field, use
        // removeId or setId(value, SetMode.REMOVE_IF_NULL).
        putDirect(FIELD_Id, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for id
     * 
     * @see Rcsserver.Fields#id
     */
    public Rcsserver setId(long value) {
        putDirect(FIELD_Id, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public Rcsserver clone()
        throws CloneNotSupportedException
    {
        return ((Rcsserver) super.clone());
    }

    @Override
    public Rcsserver copy()
        throws CloneNotSupportedException
    {
        return ((Rcsserver) super.copy());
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

        public PathSpec id() {
            // Appends id to this spec's path, so the root spec from fields() gives the path /id.
            return new PathSpec(getPathComponents(), "id");
        }

    }

}

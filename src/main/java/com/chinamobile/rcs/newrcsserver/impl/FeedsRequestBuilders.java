/*
 * Builds client requests to the "feeds" resource, keyed by a Long groupId and an Integer
 * sequenceNumber, with the base URI template and request options kept by BuilderBase. One static
 * ResourceSpec that allows only GET is built at class load and shared by all instances. get()
 * passes it to a new FeedsGetRequestBuilder, and options() builds an OPTIONS request from the same
 * template and options. The nested Key assembles the compound key part by part.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Feeds;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Builders for building requests against resource "feeds" keyed by groupId and sequenceNumber.
 **/
public class FeedsRequestBuilders extends BuilderBase
{

  private static final String ORIGINAL_RESOURCE_PATH = "feeds";
  private static final ResourceSpec _resourceSpec;
  static
  {
    Map<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    Map<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    Map<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // Part names and types match those Key appends: groupId as Long and sequenceNumber as Integer.
    keyParts.put("groupId", new CompoundKey.TypeInfo(Long.class, Long.class));
    keyParts.put("sequenceNumber", new CompoundKey.TypeInfo(Integer.class, Integer.class));
    // GET is the only method in the spec; the request and response metadata maps are passed empty,
    // and Feeds is the value class.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, CompoundKey.class, null, null, Feeds.class, keyParts);
  }

  public FeedsRequestBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public FeedsRequestBuilders(RestliRequestOptions requestOptions)
  {
    super(ORIGINAL_RESOURCE_PATH, requestOptions);
  }

  public FeedsRequestBuilders(String primaryResourceName)
  {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public FeedsRequestBuilders(String primaryResourceName, RestliRequestOptions requestOptions)
  {
    // A caller-given name replaces the "feeds" path as the URI template used by get() and
    // options().
    super(primaryResourceName, requestOptions);
  }

  public static String getPrimaryResource()
  {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public FeedsGetRequestBuilder get()
  {
    return new FeedsGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Single Entity Key for "Feeds".
   **/
  public static class Key
    extends CompoundKey
  {

    /**
     * return
     *   reference to this key.
     */
    public Key setGroupId(Long groupId)
    {
      append("groupId", groupId);
      return this;
    }

    /**
     * Key Part groupId.
     */
    public Long getGroupId()
    {
      return ((Long) getPart("groupId"));
    }

    /**
     * return
     *   reference to this key.
     */
    public Key setSequenceNumber(Integer sequenceNumber)
    {
      // Returning this lets parts chain, e.g. new Key().setGroupId(3L).setSequenceNumber(4).
      append("sequenceNumber", sequenceNumber);
      return this;
    }

    /**
     * Key Part sequenceNumber.
     */
    public Integer getSequenceNumber()
    {
      return ((Integer) getPart("sequenceNumber"));
    }

  }

}

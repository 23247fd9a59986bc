/*
 * Standalone entry point for building client requests to the "feeds" resource, keyed by a Long
 * groupId and an Integer sequenceNumber; it holds its own base URI template and request options
 * instead of inheriting them. Constructors store the template, either the fixed "feeds" path or a
 * caller-given name, and normalize the options so getRequestOptions() never returns null. A static
 * ResourceSpec that allows GET only is shared across instances. get() passes that spec, with the
 * template and options, to a new FeedsGetBuilder, and options() builds an OPTIONS request. Key
 * builds the compound key part by part.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Feeds;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;
import com.linkedin.restli.internal.common.URIParamUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Builders for building requests against resource "feeds" keyed by groupId and sequenceNumber.
 **/
public class FeedsBuilders
{

  private final String _baseUriTemplate;
  /**
   * Never null after construction, because assignRequestOptions swaps a null argument for
   * DEFAULT_OPTIONS.
   */
  private RestliRequestOptions _requestOptions;
  private static final String ORIGINAL_RESOURCE_PATH = "feeds";
  private static final ResourceSpec _resourceSpec;
  static
  {
    Map<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    Map<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    Map<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    keyParts.put("groupId", new CompoundKey.TypeInfo(Long.class, Long.class));
    keyParts.put("sequenceNumber", new CompoundKey.TypeInfo(Integer.class, Integer.class));
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, CompoundKey.class, null, null, Feeds.class, keyParts);
  }

  public FeedsBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public FeedsBuilders(RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  public FeedsBuilders(String primaryResourceName)
  {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public FeedsBuilders(String primaryResourceName, RestliRequestOptions requestOptions)
  {
    // The given name replaces the fixed "feeds" path as the URI template for every request built
    // here and for getPathComponents().
    _baseUriTemplate = primaryResourceName;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  private String getBaseUriTemplate()
  {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions()
  {
    return _requestOptions;
  }

  public String[] getPathComponents()
  {
    // Derives the path segments from the stored template on every call; nothing is cached.
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions)
  {
    // E.g. new FeedsBuilders("feeds", null) ends up with DEFAULT_OPTIONS rather than null options.
    if (requestOptions == null)
    {
      return RestliRequestOptions.DEFAULT_OPTIONS;
    }
    else
    {
      return requestOptions;
    }
  }

  public static String getPrimaryResource()
  {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public FeedsGetBuilder get()
  {
    // Each call returns a new FeedsGetBuilder; the builders share only the static spec, the
    // template and the options object.
    return new FeedsGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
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
      // Returning this allows chaining such as new Key().setGroupId(7L).setSequenceNumber(1).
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

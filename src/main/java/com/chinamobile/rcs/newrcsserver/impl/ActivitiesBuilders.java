/*
 * Creates requests for the activities resource, whose Activities entities are addressed by a
 * compound key of a Long groupId and an Integer sequenceNumber. Like ActivationBuilders, it stores
 * its own base URI template and request options, sets them once per constructor, and passes them
 * with the static ResourceSpec to the GET and OPTIONS builders it creates. The nested Key class
 * writes and reads the two parts under the names declared in keyParts.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Activities;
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

/**
 * Rest.li builders for resource 'activities'.
 *
 */
public class ActivitiesBuilders
{

  /**
   * Either "activities" or the override path given to a constructor. getPathComponents also reads
   * it.
   */
  private final String _baseUriTemplate;
  /**
   * Never null after construction, because both constructors that assign it go through
   * assignRequestOptions.
   */
  private RestliRequestOptions _requestOptions;
  private static final String ORIGINAL_RESOURCE_PATH = "activities";

  private static final ResourceSpec _resourceSpec;

  static
  {
    // Both metadata maps stay empty because the resource declares no actions.
    HashMap<String,DynamicRecordMetadata> requestMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,DynamicRecordMetadata> responseMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,CompoundKey.TypeInfo> keyParts =
        new HashMap<String,CompoundKey.TypeInfo>();
    // groupId is a Long part. Key.setGroupId and Key.getGroupId must use this name.
    keyParts.put("groupId", new CompoundKey.TypeInfo(Long.class, Long.class));
    // sequenceNumber is an Integer, not a Long. Key's setter and getter for it use Integer to
    // match.
    keyParts.put("sequenceNumber", new CompoundKey.TypeInfo(Integer.class, Integer.class));
    // Declares GET as the only method, with CompoundKey keys and Activities values.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, CompoundKey.class, null, null, Activities.class, keyParts);
  }

  public ActivitiesBuilders()
  {
    // Keeps the "activities" path and uses the default options.
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivitiesBuilders(RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    // A null argument still leaves a usable value, because assignRequestOptions replaces it with
    // the defaults.
    this._requestOptions = assignRequestOptions(requestOptions);
  }

  public ActivitiesBuilders(String overrideResourcePath)
  {
    this(overrideResourcePath, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivitiesBuilders(String overrideResourcePath, RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = overrideResourcePath;
    this._requestOptions = assignRequestOptions(requestOptions);
  }

  /**
   * Private, so only the factory methods in this class read the template through it.
   */
  private String getBaseUriTemplate()
  {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions()
  {
    return _requestOptions;
  }

  /**
   * Splits the base template into path components with the Rest.li utility, so an override path is
   * reflected here.
   */
  public String[] getPathComponents()
  {
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions)
  {
    // On null it returns the defaults. Otherwise it returns the caller's options unchanged.
    if (requestOptions == null)
    {
      return RestliRequestOptions.DEFAULT_OPTIONS;
    }
    else
    {
      return requestOptions;
    }
  }

  /**
   * Static, so it returns "activities" even when an instance uses an override path.
   */
  public static String getPrimaryResource()
  {
    return ORIGINAL_RESOURCE_PATH;
  }

  /**
   * Builds an OPTIONS request on the same base template and request options.
   */
  public OptionsRequestBuilder options()
  {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  /**
   * Keys for {@link Activities}
   *
   */
  public static class Key
    extends CompoundKey
  {

    /**
     * Appends the groupId part and returns this, so calls chain, as in new
     * Key().setGroupId(7L).setSequenceNumber(3).
     */
    public Key setGroupId(Long value)
    {
      append("groupId", value);
      return this;
    }

    public Long getGroupId()
    {
      // The cast matches the Long type declared for groupId in keyParts.
      return (Long)getPart("groupId");
    }

    /**
     * Takes an Integer to match the type declared for sequenceNumber in keyParts.
     */
    public Key setSequenceNumber(Integer value)
    {
      append("sequenceNumber", value);
      return this;
    }

    public Integer getSequenceNumber()
    {
      // The cast matches the Integer type declared for sequenceNumber.
      return (Integer)getPart("sequenceNumber");
    }

  }

  /**
   * Creates a request to retrieve the entity by the given key.
   *
   */
  public ActivitiesGetBuilder get()
  {
    // The GET builder receives this instance's template and options along with the shared two-part
    // key spec.
    return new ActivitiesGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}

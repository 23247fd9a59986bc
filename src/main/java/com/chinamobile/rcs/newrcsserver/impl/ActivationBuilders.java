/*
 * Creates requests for the activation resource, whose ActivationRecord entities are addressed by a
 * three-part compound key. It does not extend a base builder, so it keeps its own base URI
 * template and request options; each constructor sets these once, and get() and options() pass
 * them to the builders they create. The static ResourceSpec declares GET as the only method,
 * registers no actions, and names the key parts regType, verification and account. The nested Key
 * class writes and reads parts under those same names.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.ActivationRecord;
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
 * Rest.li builders for resource 'activation'.
 *
 */
public class ActivationBuilders
{

  /**
   * Either "activation" or the override path given to a constructor. getPathComponents also reads
   * it.
   */
  private final String _baseUriTemplate;
  /**
   * Never null after construction, because every constructor passes its options through
   * assignRequestOptions.
   */
  private RestliRequestOptions _requestOptions;
  private static final String ORIGINAL_RESOURCE_PATH = "activation";

  private static final ResourceSpec _resourceSpec;

  static
  {
    // Both metadata maps stay empty because the resource declares no actions, so no action request
    // or response shapes exist.
    HashMap<String,DynamicRecordMetadata> requestMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,DynamicRecordMetadata> responseMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,CompoundKey.TypeInfo> keyParts =
        new HashMap<String,CompoundKey.TypeInfo>();
    // Names each key part and its type. Key's setters must use the same names and value types:
    // String for regType and Long for the other two.
    keyParts.put("regType", new CompoundKey.TypeInfo(String.class, String.class));
    keyParts.put("verification", new CompoundKey.TypeInfo(Long.class, Long.class));
    keyParts.put("account", new CompoundKey.TypeInfo(Long.class, Long.class));
    // GET is the only supported method. Keys are CompoundKey and values are ActivationRecord.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, CompoundKey.class, null, null, ActivationRecord.class, keyParts);
  }

  public ActivationBuilders()
  {
    // Keeps the "activation" path and uses the default options.
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivationBuilders(RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    this._requestOptions = assignRequestOptions(requestOptions);
  }

  public ActivationBuilders(String overrideResourcePath)
  {
    this(overrideResourcePath, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivationBuilders(String overrideResourcePath, RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = overrideResourcePath;
    this._requestOptions = assignRequestOptions(requestOptions);
  }

  /**
   * Private, so only the builder factories in this class read the template through it.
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
   * Splits the base template into path components with the Rest.li utility, so an override path
   * shows up here instead of "activation".
   */
  public String[] getPathComponents()
  {
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  /**
   * Falls back to the default options on null. For example, new
   * ActivationBuilders((RestliRequestOptions) null) ends up with DEFAULT_OPTIONS.
   */
  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions)
  {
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
   * Static, so it returns "activation" even when an instance uses an override path.
   */
  public static String getPrimaryResource()
  {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options()
  {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  /**
   * Keys for {@link ActivationRecord}
   *
   */
  public static class Key
    extends CompoundKey
  {

    /**
     * Appends the account part and returns this, so parts can be chained, as in new
     * Key().setAccount(1L).setRegType("sms").setVerification(2L).
     */
    public Key setAccount(Long value)
    {
      append("account", value);
      return this;
    }

    public Long getAccount()
    {
      // The cast matches the Long type declared for account in keyParts.
      return (Long)getPart("account");
    }

    public Key setRegType(String value)
    {
      append("regType", value);
      return this;
    }

    public String getRegType()
    {
      // The cast matches the String type declared for regType.
      return (String)getPart("regType");
    }

    public Key setVerification(Long value)
    {
      append("verification", value);
      return this;
    }

    public Long getVerification()
    {
      return (Long)getPart("verification");
    }

  }

  /**
   * Creates a request to retrieve the entity by the given key.
   *
   */
  public ActivationGetBuilder get()
  {
    // The GET builder receives this instance's template and options along with the shared
    // compound-key spec.
    return new ActivationGetBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}

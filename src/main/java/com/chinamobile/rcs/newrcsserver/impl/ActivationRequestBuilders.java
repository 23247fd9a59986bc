/*
 * Creates activation requests on top of Rest.li's BuilderBase, which holds the base URI template
 * and request options so this class needs no fields of its own for them. Its static spec matches
 * the one in ActivationBuilders: GET only, ActivationRecord values, and a compound key with parts
 * regType, verification and account, which the nested Key class fills by name. get() passes that
 * spec to an ActivationGetRequestBuilder.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.ActivationRecord;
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

/**
 * Rest.li request builder for resource 'activation'.
 *
 */
public class ActivationRequestBuilders extends BuilderBase
{

  /**
   * The default path, used unless a constructor receives an override path.
   */
  private static final String ORIGINAL_RESOURCE_PATH = "activation";

  /**
   * Built once when the class loads and shared by every builder this class creates.
   */
  private static final ResourceSpec _resourceSpec;

  static
  {
    HashMap<String,DynamicRecordMetadata> requestMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,DynamicRecordMetadata> responseMetadataMap =
        new HashMap<String, DynamicRecordMetadata>();
    HashMap<String,CompoundKey.TypeInfo> keyParts =
        new HashMap<String,CompoundKey.TypeInfo>();
    // These part names and types must match the strings and value types that Key uses: String for
    // regType and Long for verification and account.
    keyParts.put("regType", new CompoundKey.TypeInfo(String.class, String.class));
    keyParts.put("verification", new CompoundKey.TypeInfo(Long.class, Long.class));
    keyParts.put("account", new CompoundKey.TypeInfo(Long.class, Long.class));
    // Declares GET as the only method, with CompoundKey keys and ActivationRecord values. The
    // empty metadata maps mean the resource has no actions.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, CompoundKey.class, null, null, ActivationRecord.class, keyParts);
  }

  /**
   * Uses the "activation" path with the default request options.
   */
  public ActivationRequestBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivationRequestBuilders(RestliRequestOptions options)
  {
    super(ORIGINAL_RESOURCE_PATH, options);
  }

  public ActivationRequestBuilders(String overrideResourcePath)
  {
    this(overrideResourcePath, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  /**
   * Hands the override path and options to BuilderBase, which serves them back through
   * getBaseUriTemplate and getRequestOptions.
   */
  public ActivationRequestBuilders(String overrideResourcePath, RestliRequestOptions options)
  {
    super(overrideResourcePath, options);
  }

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
     * Appends the account part and returns this, so all three setters can be chained on one Key.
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
  public ActivationGetRequestBuilder get()
  {
    // The builder receives the template and options from BuilderBase and the shared compound-key
    // spec.
    return new ActivationGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}

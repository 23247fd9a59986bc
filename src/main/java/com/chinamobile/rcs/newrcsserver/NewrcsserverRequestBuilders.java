/*
 * Builds client requests for the newrcsserver resource, which supports only get, keyed by Long and
 * returning Rcsserver entities. The library's BuilderBase keeps the base URI template and options.
 * On each call, get and options pass these, with one static resource spec, to a new request
 * builder.
 */
package com.chinamobile.rcs.newrcsserver;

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
 * Rest.li Request Builders
 */
public class NewrcsserverRequestBuilders extends BuilderBase {

  private static final String ORIGINAL_RESOURCE_PATH = "newrcsserver";
  private static final ResourceSpec _resourceSpec;

  static
  {
    // Both metadata maps are passed empty because this resource declares no actions.
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();

    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // GET is the only method listed, with a plain Long key and no compound key parts or complex
    // key classes.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.GET), requestMetadataMap, responseMetadataMap, Long.class, null, null, Rcsserver.class, keyParts);
  }

  public NewrcsserverRequestBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public NewrcsserverRequestBuilders(RestliRequestOptions requestOptions) {
    // Defaults the base template to the literal newrcsserver path; the String constructors
    // substitute a caller-chosen name.
    super(ORIGINAL_RESOURCE_PATH, requestOptions);
  }

  public NewrcsserverRequestBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public NewrcsserverRequestBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    super(primaryResourceName, requestOptions);
  }

  public static String getPrimaryResource() {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public NewrcsserverGetRequestBuilder get() {
    return new NewrcsserverGetRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

}

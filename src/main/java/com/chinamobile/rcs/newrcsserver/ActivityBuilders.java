/*
 * Entry point for building client requests against the activity resource. Each instance holds a
 * base URI template and request options, and each factory method passes them, with one shared
 * static resource spec, to a new request builder. The spec declares create, with Long keys and
 * Activity entities, and an attachFile action that takes a String fileData and returns a Boolean.
 * Callers pick a factory method, then fill in and build the returned builder; beyond the template
 * and options an instance holds no state, so one instance can serve many requests.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;
import com.linkedin.restli.internal.common.URIParamUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Rest.li Client Request Builders
 */
public class ActivityBuilders {

  /**
   * Template every request starts from: the literal activity path, unless a caller supplies
   * another primary resource name.
   */
  private final String _baseUriTemplate;
  private RestliRequestOptions _requestOptions;

  private static final String ORIGINAL_RESOURCE_PATH = "activity";
  private static final ResourceSpec _resourceSpec;

  static
  {
    // Action parameter schemas keyed by action name; action builders look them up by these same
    // action and field strings, so renaming one here must be matched there.
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final ArrayList<FieldDef<?>> attachFileParams = new ArrayList<FieldDef<?>>();
    attachFileParams.add(new FieldDef<String>("fileData", String.class, DataTemplateUtil.getSchema(String.class)));
    requestMetadataMap.put("attachFile", new DynamicRecordMetadata("attachFile", attachFileParams));

    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    // The action's result travels in a single field named value, here a Boolean.
    responseMetadataMap.put("attachFile", new DynamicRecordMetadata("attachFile", Collections.singletonList(new FieldDef<Boolean>("value", Boolean.class, DataTemplateUtil.getSchema(Boolean.class)))));
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // Only CREATE is listed; the empty keyParts map and the two nulls describe a plain Long key
    // rather than a compound or complex key.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.CREATE), requestMetadataMap, responseMetadataMap, Long.class, null, null, Activity.class, keyParts);
  }

  public ActivityBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivityBuilders(RestliRequestOptions requestOptions) {
    _baseUriTemplate = ORIGINAL_RESOURCE_PATH;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  public ActivityBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivityBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    _baseUriTemplate = primaryResourceName;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  private String getBaseUriTemplate() {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions() {
    return _requestOptions;
  }

  public String[] getPathComponents() {
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  /**
   * Maps a null argument to the library defaults, so getRequestOptions never returns null.
   */
  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions) {
    if (requestOptions == null)
    {
      return RestliRequestOptions.DEFAULT_OPTIONS;
    }
    else
    {
      return requestOptions;
    }
  }

  public static String getPrimaryResource() {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public ActivityCreateBuilder create() {
    return new ActivityCreateBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Action Method: attachFile
   */
  public ActivityDoAttachFileBuilder actionAttachFile() {
    return new ActivityDoAttachFileBuilder(getBaseUriTemplate(), Boolean.class, _resourceSpec, getRequestOptions());
  }

}

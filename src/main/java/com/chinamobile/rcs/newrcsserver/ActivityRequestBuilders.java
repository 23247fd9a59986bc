/*
 * Builds client requests for the activity resource on top of the library's BuilderBase, which
 * keeps the base URI template and request options that each factory method reads. A static
 * resource spec, built once per class, declares create with Long keys and Activity entities, and
 * an attachFile action taking a String fileData and returning a Boolean. Every request builder
 * handed out shares that spec. Callers pick create, options or actionAttachFile, then fill in and
 * build the returned request builder.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Rest.li Request Builders
 */
public class ActivityRequestBuilders extends BuilderBase {

  private static final String ORIGINAL_RESOURCE_PATH = "activity";
  private static final ResourceSpec _resourceSpec;

  static
  {
    // Action and field names here are the keys later used to look parameters up, so they must stay
    // in step with the action builder.
    final HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    final ArrayList<FieldDef<?>> attachFileParams = new ArrayList<FieldDef<?>>();
    attachFileParams.add(new FieldDef<String>("fileData", String.class, DataTemplateUtil.getSchema(String.class)));
    requestMetadataMap.put("attachFile", new DynamicRecordMetadata("attachFile", attachFileParams));

    final HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    responseMetadataMap.put("attachFile", new DynamicRecordMetadata("attachFile", Collections.singletonList(new FieldDef<Boolean>("value", Boolean.class, DataTemplateUtil.getSchema(Boolean.class)))));
    final HashMap<String, CompoundKey.TypeInfo> keyParts = new HashMap<String, CompoundKey.TypeInfo>();
    // CREATE is the only supported method; the empty keyParts and the two nulls describe a plain
    // Long key rather than a compound or complex key.
    _resourceSpec = new ResourceSpecImpl(EnumSet.of(ResourceMethod.CREATE), requestMetadataMap, responseMetadataMap, Long.class, null, null, Activity.class, keyParts);
  }

  public ActivityRequestBuilders() {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivityRequestBuilders(RestliRequestOptions requestOptions) {
    // Uses the literal activity path as the base template; the String constructors substitute the
    // caller's resource name instead.
    super(ORIGINAL_RESOURCE_PATH, requestOptions);
  }

  public ActivityRequestBuilders(String primaryResourceName) {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActivityRequestBuilders(String primaryResourceName, RestliRequestOptions requestOptions) {
    super(primaryResourceName, requestOptions);
  }

  public static String getPrimaryResource() {
    return ORIGINAL_RESOURCE_PATH;
  }

  public OptionsRequestBuilder options() {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }

  public ActivityCreateRequestBuilder create() {
    return new ActivityCreateRequestBuilder(getBaseUriTemplate(), _resourceSpec, getRequestOptions());
  }

  /**
   * Action Method: attachFile
   */
  public ActivityDoAttachFileRequestBuilder actionAttachFile() {
    return new ActivityDoAttachFileRequestBuilder(getBaseUriTemplate(), Boolean.class, _resourceSpec, getRequestOptions());
  }

}

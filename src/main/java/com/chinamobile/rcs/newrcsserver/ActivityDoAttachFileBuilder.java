/*
 * Client side of the activity resource's attachFile action. The constructor names the action, and
 * paramFileData puts the fileData string into the request under the parameter definition that the
 * resource spec holds for that action. The response is a Boolean.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class ActivityDoAttachFileBuilder extends ActionRequestBuilderBase<Void, Boolean, ActivityDoAttachFileBuilder> {

  public ActivityDoAttachFileBuilder(String baseUriTemplate, Class<Boolean> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("attachFile");
  }

  public ActivityDoAttachFileBuilder paramFileData(String value) {
    super.setReqParam(_resourceSpec.getRequestMetadata("attachFile").getFieldDef("fileData"), value);
    return this;
  }

}

/*
 * Builds the same printMemberships request as RegistrationDoPrintMembershipsBuilder, with the
 * setter named groupIdParam. The server answers 404 when the group ID names no group; otherwise
 * the reply is a StringArray of members in joining order.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.StringArray;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class RegistrationDoPrintMembershipsRequestBuilder extends ActionRequestBuilderBase<Void, StringArray, RegistrationDoPrintMembershipsRequestBuilder> {

  public RegistrationDoPrintMembershipsRequestBuilder(String baseUriTemplate, Class<StringArray> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("printMemberships");
  }

  public RegistrationDoPrintMembershipsRequestBuilder groupIdParam(Long value) {
    super.setReqParam(_resourceSpec.getRequestMetadata("printMemberships").getFieldDef("groupId"), value);
    return this;
  }

}

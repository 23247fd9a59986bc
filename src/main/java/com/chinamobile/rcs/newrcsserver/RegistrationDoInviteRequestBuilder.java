/*
 * Builds the same invite action as the do-invite builder, with differently named setters. The
 * constructor names the action invite, and each setter finds its field in the shared resource spec
 * by action and field name, so those strings must match the spec's metadata keys.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class RegistrationDoInviteRequestBuilder extends ActionRequestBuilderBase<Void, Long, RegistrationDoInviteRequestBuilder> {

  public RegistrationDoInviteRequestBuilder(String baseUriTemplate, Class<Long> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("invite");
  }

  public RegistrationDoInviteRequestBuilder invitorParam(String value) {
    super.setReqParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("invitor"), value);
    return this;
  }

  public RegistrationDoInviteRequestBuilder inviteeParam(String value) {
    super.setReqParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("invitee"), value);
    return this;
  }

  public RegistrationDoInviteRequestBuilder groupIdParam(Long value) {
    // groupId is the only optional parameter, so it is set with setParam instead of setReqParam.
    super.setParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("groupId"), value);
    return this;
  }

}

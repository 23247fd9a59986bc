/*
 * Action builder for invite, returning a Long. The constructor fixes the action name, and each
 * param method finds its field in the shared spec by action and field name before storing the
 * value.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class RegistrationDoInviteBuilder extends ActionRequestBuilderBase<Void, Long, RegistrationDoInviteBuilder> {

  public RegistrationDoInviteBuilder(String baseUriTemplate, Class<Long> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("invite");
  }

  public RegistrationDoInviteBuilder paramInvitor(String value) {
    // invitor and invitee go through setReqParam as required parameters, while groupId uses
    // setParam and may be left unset.
    super.setReqParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("invitor"), value);
    return this;
  }

  public RegistrationDoInviteBuilder paramInvitee(String value) {
    super.setReqParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("invitee"), value);
    return this;
  }

  public RegistrationDoInviteBuilder paramGroupId(Long value) {
    super.setParam(_resourceSpec.getRequestMetadata("invite").getFieldDef("groupId"), value);
    return this;
  }

}

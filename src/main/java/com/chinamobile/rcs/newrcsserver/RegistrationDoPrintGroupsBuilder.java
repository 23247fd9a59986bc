/*
 * Action builder for printGroups, whose result is a LongArray. The constructor fixes the action
 * name, and paramOwner stores a required owner value found in the shared spec under printGroups
 * and owner.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.LongArray;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * Rest.li Action Request Builder.
 */
public class RegistrationDoPrintGroupsBuilder extends ActionRequestBuilderBase<Void, LongArray, RegistrationDoPrintGroupsBuilder> {

  public RegistrationDoPrintGroupsBuilder(String baseUriTemplate, Class<LongArray> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions) {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    super.name("printGroups");
  }

  public RegistrationDoPrintGroupsBuilder paramOwner(String value) {
    // These lookup strings must match the keys registered in RegistrationBuilders, since the field
    // definition comes from its spec.
    super.setReqParam(_resourceSpec.getRequestMetadata("printGroups").getFieldDef("owner"), value);
    return this;
  }

}

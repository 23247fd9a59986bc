/*
 * Builds the Rest.li action request that runs 'printGroups' on the registration resource and
 * expects a LongArray result. The constructor fixes the action name, and ownerParam fills the one
 * parameter the shared resource spec defines for that action.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.data.template.LongArray;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class RegistrationDoPrintGroupsRequestBuilder extends ActionRequestBuilderBase<Void, LongArray, RegistrationDoPrintGroupsRequestBuilder>
{
  public RegistrationDoPrintGroupsRequestBuilder(String baseUriTemplate, Class<LongArray> responseClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, responseClass, resourceSpec, requestOptions);
    super.name("printGroups");
  }

  public RegistrationDoPrintGroupsRequestBuilder ownerParam(String owner)
  {
    // The field definition is found by action name and field name, so both strings must match what
    // RegistrationRequestBuilders registers. The owner value is stored through the
    // required-parameter setter.
    super.setReqParam(_resourceSpec.getRequestMetadata("printGroups")
                                   .getFieldDef("owner"), owner);
    return this;
  }
}

/*
 * Builds the 'registerCloudProvider' action request that
 * RegistrationRequestBuilders.actionRegisterCloudProvider returns, with no response value (Void).
 * Calls to ownerParam and cloudAccessParam can be chained; each looks up its field definition by
 * action and field name in the shared resource spec.
 */
package com.chinamobile.rcs.newrcsserver;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class RegistrationDoRegisterCloudProviderRequestBuilder extends ActionRequestBuilderBase<Void, Void, RegistrationDoRegisterCloudProviderRequestBuilder>
{
  public RegistrationDoRegisterCloudProviderRequestBuilder(String baseUriTemplate, Class<Void> responseClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, responseClass, resourceSpec, requestOptions);
    super.name("registerCloudProvider");
  }

  public RegistrationDoRegisterCloudProviderRequestBuilder ownerParam(String owner)
  {
    // Owner is stored through the required-parameter setter, while cloudAccess below uses the
    // plain setter, so only owner is set as required.
    super.setReqParam(_resourceSpec.getRequestMetadata("registerCloudProvider")
                                   .getFieldDef("owner"), owner);
    return this;
  }

  public RegistrationDoRegisterCloudProviderRequestBuilder cloudAccessParam(CloudAccess cloudAccess)
  {
    // The field name must match the CloudAccess-typed FieldDef that RegistrationRequestBuilders
    // registers for this action.
    super.setParam(_resourceSpec.getRequestMetadata("registerCloudProvider")
                                               .getFieldDef("cloudAccess"), cloudAccess);
    return this;
  }
}
